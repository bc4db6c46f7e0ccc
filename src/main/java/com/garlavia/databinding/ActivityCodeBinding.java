/*
 * Binds the activity_code layout: a RelativeLayout root with an image, a verify button, a code
 * field and two included layouts, one for errors and one for the header. bind looks up the five
 * IDs in order and wraps each include in its own binding class. It throws a NullPointerException
 * naming the first ID it cannot find. inflate just creates the tree and calls bind.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final EditText editPromocode;

  /**
   * Binding for the included error_check_layout, built from that include's root view.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  private ActivityCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull Button btnVerifyCode, @NonNull EditText editPromocode,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.btnVerifyCode = btnVerifyCode;
    this.editPromocode = editPromocode;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching is done by hand
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup returned null, and id then holds that view's ID.
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.btnVerifyCode;
      Button btnVerifyCode = rootView.findViewById(id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.editPromocode;
      EditText editPromocode = rootView.findViewById(id);
      if (editPromocode == null) {
        break missingId;
      }

      id = R.id.error_check_layout;
      // Fetched as a plain View because only its binding class knows its children.
      // ErrorShowBinding.bind resolves them next.
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      // Runs only after the error include has been bound. If header is missing, the
      // ErrorShowBinding just built is dropped and the message names header.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityCodeBinding((RelativeLayout) rootView, bgimage, btnVerifyCode,
          editPromocode, binding_errorCheckLayout, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
