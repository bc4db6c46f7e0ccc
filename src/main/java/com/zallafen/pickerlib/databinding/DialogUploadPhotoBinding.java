/*
 * Binds the upload-photo dialog layout to typed fields for its root, its heading and its camera
 * and gallery rows. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when all four are found. The root view must itself be a LinearLayout, because bind
 * casts it.
 */
package com.zallafen.pickerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallafen.pickerlib.R;

public final class DialogUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogUploadPhoto;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout openCamera;

  @NonNull
  public final LinearLayout openGallery;

  private DialogUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogUploadPhoto, @NonNull TextView heading,
      @NonNull LinearLayout openCamera, @NonNull LinearLayout openGallery) {
    this.rootView = rootView;
    this.dialogUploadPhoto = dialogUploadPhoto;
    this.heading = heading;
    this.openCamera = openCamera;
    this.openGallery = openGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the root is added afterwards only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingName;
    // missingName is set before each lookup, so a break leaves it naming the view that failed. For
    // example, if heading is absent, the exception names heading and the two later views are not
    // searched.
    missingId: {
      missingName = "dialogUploadPhoto";
      LinearLayout dialogUploadPhoto = rootView.findViewById(R.id.dialog_upload_photo);
      if (dialogUploadPhoto == null) {
        break missingId;
      }

      missingName = "heading";
      TextView heading = rootView.findViewById(R.id.heading);
      if (heading == null) {
        break missingId;
      }

      missingName = "openCamera";
      LinearLayout openCamera = rootView.findViewById(R.id.open_camera);
      if (openCamera == null) {
        break missingId;
      }

      missingName = "openGallery";
      LinearLayout openGallery = rootView.findViewById(R.id.open_gallery);
      if (openGallery == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogUploadPhotoBinding((LinearLayout) rootView, dialogUploadPhoto, heading,
          openCamera, openGallery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
