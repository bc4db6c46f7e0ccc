/*
 * Binds the activity_login layout: a RelativeLayout root with a back image, an email field, an
 * included error layout, two LinearLayouts and two TextViews. inflate creates the tree and passes
 * it to bind. bind finds the seven IDs in a fixed order, wraps the error include in
 * ErrorShowBinding, and throws a NullPointerException naming the first ID that is absent.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editEmail;

  /**
   * Binding for the error include. Its views are reached through it, not as fields here.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final LinearLayout requestCodeButton;

  @NonNull
  public final TextView signup;

  @NonNull
  public final LinearLayout signupLL;

  @NonNull
  public final TextView text1;

  /**
   * Private, and bind is the only caller, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText editEmail, @NonNull ErrorShowBinding errorCheckLayout,
      @NonNull LinearLayout requestCodeButton, @NonNull TextView signup,
      @NonNull LinearLayout signupLL, @NonNull TextView text1) {
    this.rootView = rootView;
    this.back = back;
    this.editEmail = editEmail;
    this.errorCheckLayout = errorCheckLayout;
    this.requestCodeButton = requestCodeButton;
    this.signup = signup;
    this.signupLL = signupLL;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root itself is returned. The manual addView below
    // handles attaching and throws if the parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the exception after this block. Because id is set before each
    // lookup, the message names that view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.error_check_layout;
      // Looked up as a plain View and then handed to ErrorShowBinding.bind, which resolves the
      // include's contents.
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.requestCodeButton;
      LinearLayout requestCodeButton = rootView.findViewById(id);
      if (requestCodeButton == null) {
        break missingId;
      }

      id = R.id.signup;
      TextView signup = rootView.findViewById(id);
      if (signup == null) {
        break missingId;
      }

      // If signup exists but signupLL does not, all earlier lookups have passed and the error
      // names signupLL.
      id = R.id.signupLL;
      LinearLayout signupLL = rootView.findViewById(id);
      if (signupLL == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, back, editEmail,
          binding_errorCheckLayout, requestCodeButton, signup, signupLL, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
