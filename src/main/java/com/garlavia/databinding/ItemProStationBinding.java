/*
 * Binds the item_pro_station layout: a LinearLayout root with channel and station name labels plus
 * favorite and station image views. Its fields, types and lookup order match ItemStationBinding;
 * only the inflated layout resource differs, so each of the two layouts must declare these four
 * ids. bind looks up each id in turn from the given root and builds the binding once all four are
 * found, otherwise it throws with the name of the first missing id.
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

public final class ItemProStationBinding implements ViewBinding {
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

  private ItemProStationBinding(@NonNull LinearLayout rootView, @NonNull TextView channelName,
      @NonNull ImageView favorite, @NonNull ImageView stationImage, @NonNull TextView stationName) {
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
  public static ItemProStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.item_pro_station and returns its root, since nothing is attached at this
    // step.
    View root = inflater.inflate(R.layout.item_pro_station, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProStationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // If channelName is present but favorite is absent, the break leaves id at R.id.favorite and
    // the exception message ends in that resource name.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemProStationBinding((LinearLayout) rootView, channelName, favorite, stationImage,
          stationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
