/*
 * Binds the error_show layout, a RelativeLayout root holding the error_text_msg TextView. The
 * errorCheckLayout field is the root itself, so only one lookup can fail. inflate builds the
 * layout and passes it to bind, which throws NullPointerException naming error_text_msg when that
 * view is absent.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ErrorShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout errorCheckLayout;

  @NonNull
  public final TextView errorTextMsg;

  private ErrorShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorCheckLayout, @NonNull TextView errorTextMsg) {
    this.rootView = rootView;
    this.errorCheckLayout = errorCheckLayout;
    this.errorTextMsg = errorTextMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before id is ever assigned; no id is needed here because this step
      // cannot break.
      RelativeLayout errorCheckLayout = (RelativeLayout) rootView;

      id = R.id.error_text_msg;
      TextView errorTextMsg = rootView.findViewById(id);
      if (errorTextMsg == null) {
        break missingId;
      }

      return new ErrorShowBinding((RelativeLayout) rootView, errorCheckLayout, errorTextMsg);
    }
    // Only reached when error_text_msg was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
