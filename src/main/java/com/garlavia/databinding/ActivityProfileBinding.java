/*
 * Resolves the views of the activity_profile layout into typed fields. Among them are a
 * RecyclerView, a CircularImageView from the shapeimageview library, and two included sub-layouts
 * wrapped in ErrorShowBinding and LayoutHeaderBinding. inflate builds the tree under a
 * RelativeLayout root, and bind checks each ID in field order; the first absent one aborts with a
 * NullPointerException naming it. A returned object therefore holds no nulls and keeps no state
 * beyond the view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.garlavia.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the XML element with this ID must be a LinearLayout or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final ImageView editYourName;

  /**
   * Same ErrorShowBinding type that the player screen uses for its error_check_layout ID. Each
   * screen gets its own instance, bound to its own views.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout logoutButton;

  @NonNull
  public final TextView petInfo;

  @NonNull
  public final RecyclerView petList;

  @NonNull
  public final TextView subscribeTop;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvSubscriptionLeft;

  @NonNull
  public final TextView userEmail;

  /**
   * The XML element must be this library class for the assignment cast in bind to succeed.
   */
  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Fields are final and assigned once here, so a binding cannot be repointed at other views. A
   * re-inflated layout needs a new binding.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addButton,
      @NonNull ImageView bgimage, @NonNull ImageView editYourName,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout logoutButton, @NonNull TextView petInfo,
      @NonNull RecyclerView petList, @NonNull TextView subscribeTop, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView tvSubscriptionLeft,
      @NonNull TextView userEmail, @NonNull CircularImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bgimage = bgimage;
    this.editYourName = editYourName;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
    this.logoutButton = logoutButton;
    this.petInfo = petInfo;
    this.petList = petList;
    this.subscribeTop = subscribeTop;
    this.text = text;
    this.text1 = text1;
    this.tvSubscriptionLeft = tvSubscriptionLeft;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-style layout params.
    // addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for the error message: with both userEmail and userName missing, the
    // break after userEmail fires first, so the exception names userEmail.
    missingId: {
      id = R.id.addButton;
      LinearLayout addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bgimage;
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.edit_your_name;
      ImageView editYourName = rootView.findViewById(id);
      if (editYourName == null) {
        break missingId;
      }

      // The included view is fetched as a plain View and wrapped after the null check. An
      // exception from ErrorShowBinding.bind propagates unchanged rather than through the
      // missing-ID path.
      id = R.id.error_check_layout;
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      // Here header resolves to an included layout, whereas in the player layout the same
      // R.id.header is a RelativeLayout. One ID constant can serve both because R.id values are
      // shared across layouts.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.logoutButton;
      LinearLayout logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.petInfo;
      TextView petInfo = rootView.findViewById(id);
      if (petInfo == null) {
        break missingId;
      }

      id = R.id.petList;
      RecyclerView petList = rootView.findViewById(id);
      if (petList == null) {
        break missingId;
      }

      id = R.id.subscribeTop;
      TextView subscribeTop = rootView.findViewById(id);
      if (subscribeTop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionLeft;
      TextView tvSubscriptionLeft = rootView.findViewById(id);
      if (tvSubscriptionLeft == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type surfaces as ClassCastException
      // only once every child is present.
      return new ActivityProfileBinding((RelativeLayout) rootView, addButton, bgimage, editYourName,
          binding_errorCheckLayout, binding_header, logoutButton, petInfo, petList, subscribeTop, text,
          text1, tvSubscriptionLeft, userEmail, userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
