/*
 * Binds the station_info_dialog_layout layout: a RelativeLayout root with a close image, a message
 * text, a pet image, a text1 view and an okay button built from a LinearLayout. Both inflate
 * methods route through bind, which can also be applied to a view inflated elsewhere. Each view is
 * resolved once into a final field.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class StationInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout okayButton;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final TextView text1;

  private StationInfoDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView message, @NonNull LinearLayout okayButton,
      @NonNull ImageView petImage, @NonNull TextView text1) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.message = message;
    this.okayButton = okayButton;
    this.petImage = petImage;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no layout parameters and nothing is
    // attached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the inflater return the layout's own root,
    // which bind needs. Attaching is done separately below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.station_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okayButton;
      LinearLayout okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.petImage;
      ImageView petImage = rootView.findViewById(id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new StationInfoDialogLayoutBinding((RelativeLayout) rootView, closeButton, message,
          okayButton, petImage, text1);
    }
    // id is left at the failing lookup, for instance R.id.petImage when the first three views
    // exist but petImage does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
