/*
 * Binds the dialog_layout layout: a LinearLayout root with a message TextView and cancel and ok
 * TextViews. inflate builds the layout and hands the root to bind. bind finds each child or throws
 * NullPointerException naming the first missing id. Only when all three are found does it call the
 * private constructor, which stores the root twice, once as rootView and once as
 * dialogDefaultLayout.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Refers to the same object as the root view, not to a child.
   */
  @NonNull
  public final LinearLayout dialogDefaultLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView okButton;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout dialogDefaultLayout, @NonNull TextView msg, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogDefaultLayout = dialogDefaultLayout;
    this.msg = msg;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findViewById, so it is never checked for
      // absence; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout dialogDefaultLayout = (LinearLayout) rootView;

      // id is reassigned before the next possible break, so the value left over from cancel_button
      // is never reported for this step.
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      return new DialogLayoutBinding((LinearLayout) rootView, cancelButton, dialogDefaultLayout,
          msg, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
