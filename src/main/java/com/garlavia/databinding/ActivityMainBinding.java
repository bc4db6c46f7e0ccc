/*
 * Binds the activity_main layout, a RelativeLayout root holding a background image, two
 * LinearLayouts and two TextViews. bind looks up all five by ID in a fixed order and constructs
 * the binding only if each one is found. Otherwise it throws a NullPointerException naming the
 * first missing ID. inflate creates the tree and delegates to bind.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final LinearLayout signinButton;

  @NonNull
  public final LinearLayout signupButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so instances come from bind and all fields are non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull LinearLayout signinButton, @NonNull LinearLayout signupButton,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.signinButton = signinButton;
    this.signupButton = signupButton;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id then holds the ID whose lookup was
    // null.
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.signinButton;
      LinearLayout signinButton = rootView.findViewById(id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.signupButton;
      LinearLayout signupButton = rootView.findViewById(id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Last lookup: if every earlier view exists but text2 does not, the message names text2.
      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bgimage, signinButton, signupButton,
          text1, text2);
    }
    // getResourceName turns the ID into its resource name for the message, and the exception ends
    // binding without building an instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
