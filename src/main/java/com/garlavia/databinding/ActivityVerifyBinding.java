/*
 * Exposes the views of the activity_verify layout: a back image, an OtpView, resend and verify
 * controls, a title text and an included error layout wrapped in ErrorShowBinding. Both inflate
 * overloads finish in bind, which finds the six views in order under the RelativeLayout root and
 * either returns the completed binding or throws a NullPointerException with the resource name of
 * the first one that is absent.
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

import com.mukesh.OtpView;
import com.garlavia.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout verifyButton;

  private ActivityVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull OtpView otpView,
      @NonNull TextView resendButton, @NonNull TextView text1, @NonNull LinearLayout verifyButton) {
    this.rootView = rootView;
    this.back = back;
    this.errorCheckLayout = errorCheckLayout;
    this.otpView = otpView;
    this.resendButton = resendButton;
    this.text1 = text1;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens afterwards by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and reaches the throw, with id still holding the view
    // just found missing, so only the first absent view is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error_check_layout;
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      // Reached only when the view exists, so ErrorShowBinding.bind always gets a non-null view;
      // it runs before otpView and the later views are looked up.
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.otpView;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendButton;
      TextView resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      LinearLayout verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityVerifyBinding((RelativeLayout) rootView, back, binding_errorCheckLayout,
          otpView, resendButton, text1, verifyButton);
    }
    // Names the first missing view, such as "com.garlavia:id/otpView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
