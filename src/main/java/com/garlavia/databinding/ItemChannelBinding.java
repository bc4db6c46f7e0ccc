/*
 * Binds the item_channel layout, a LinearLayout root with two required TextViews and two required
 * ImageViews, each looked up by id. The inflate overloads end in bind, which checks the four
 * children in declaration order and throws on the first one absent, naming its resource id.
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
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView stationImage;

  @NonNull
  public final TextView stationName;

  /**
   * Private, so instances come only from bind, once all four children have been found.
   */
  private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView channelName,
      @NonNull ImageView favorite, @NonNull ImageView stationImage,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.favorite = favorite;
    this.stationImage = stationImage;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends the root its layout parameters without attaching it. The explicit addView below
    // handles attachment, so the returned root is the item's own view.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the exception after the block names the view that was
    // missing.
    int id;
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

      id = R.id.stationImage;
      ImageView stationImage = rootView.findViewById(id);
      if (stationImage == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ItemChannelBinding((LinearLayout) rootView, channelName, favorite, stationImage,
          stationName);
    }
    // Runs only after a break. It converts the numeric id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
