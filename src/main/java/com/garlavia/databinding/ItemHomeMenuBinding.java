/*
 * Binds the item_home_menu layout, a LinearLayout root with five required children: two TextViews,
 * two ImageViews and a CardView. Three of these ids, channelName, favorite and stationName, are
 * also used by ItemChannelBinding. Construction follows the same path as the other bindings:
 * inflate, then bind, which checks each id in order and throws on the first one that is missing.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as CardView, so the element with this id must be a CardView or a subclass of it.
   * Otherwise the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView rowRelativeLatout;

  @NonNull
  public final TextView stationName;

  /**
   * Private, so instances come only from bind, after all five children have been found.
   */
  private ItemHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView channelName,
      @NonNull ImageView favorite, @NonNull ImageView imageView,
      @NonNull CardView rowRelativeLatout, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.favorite = favorite;
    this.imageView = imageView;
    this.rowRelativeLatout = rowRelativeLatout;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while still letting parent supply its layout
    // parameters. The flag is honoured explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    // A true flag with a null parent throws here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the block with the id of the first child that
    // was not found.
    missingId: {
      id = R.id.channelName;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rowRelativeLatout;
      CardView rowRelativeLatout = rootView.findViewById(id);
      if (rowRelativeLatout == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      // Reached only when all five children exist. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemHomeMenuBinding((LinearLayout) rootView, channelName, favorite, imageView,
          rowRelativeLatout, stationName);
    }
    // Reached only through a break. It looks up the resource name of the missing id and reports it
    // in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
