/*
 * Binds the petdetail_dialog_layout layout, whose RelativeLayout root holds a close image, a
 * heading, a birthday text, a text1 view and an okay button built from a LinearLayout. inflate
 * creates the view and hands it to bind, which fills the final fields once so callers can read
 * views without further lookups.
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

public final class PetdetailDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout okayButton;

  @NonNull
  public final TextView petBirthday;

  @NonNull
  public final TextView text1;

  private PetdetailDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView heading, @NonNull LinearLayout okayButton,
      @NonNull TextView petBirthday, @NonNull TextView text1) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.heading = heading;
    this.okayButton = okayButton;
    this.petBirthday = petBirthday;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetdetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters, so layout_ attributes on the
    // layout's root take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetdetailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflater
    // returns the layout's own root in both cases, which is what bind expects.
    View root = inflater.inflate(R.layout.petdetail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetdetailDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.okayButton;
      LinearLayout okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.petBirthday;
      TextView petBirthday = rootView.findViewById(id);
      if (petBirthday == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new PetdetailDialogLayoutBinding((RelativeLayout) rootView, closeButton, heading,
          okayButton, petBirthday, text1);
    }
    // Each failed check breaks out with id still set to its own lookup, e.g. R.id.okayButton when
    // heading was found but okayButton was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
