/*
 * Holds the four views of the congrats_dialog_layout layout: a done button and three text views.
 * inflate builds the layout and passes its root to bind. bind finds each view under that root and
 * only then calls the private constructor, so every field is non-null in any returned instance.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class CongratsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout doneButton;

  @NonNull
  public final TextView heaing;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView text1;

  /**
   * Reached only from bind after all four lookups succeeded.
   */
  private CongratsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout doneButton, @NonNull TextView heaing, @NonNull TextView msg,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.heaing = heaing;
    this.msg = msg;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static CongratsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.congrats_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks doneButton, heaing, msg and text1 in that order. The first one findViewById cannot find
   * is the one named in the NullPointerException, and the lookups after it are skipped.
   */
  @NonNull
  public static CongratsDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.doneButton;
      LinearLayout doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.heaing;
      TextView heaing = rootView.findViewById(id);
      if (heaing == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CongratsDialogLayoutBinding((RelativeLayout) rootView, doneButton, heaing, msg,
          text1);
    }
    // Turns the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
