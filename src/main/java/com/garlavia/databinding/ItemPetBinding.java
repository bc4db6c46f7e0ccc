/*
 * Binds the item_pet layout: a RelativeLayout root with breed, date, edit and name labels, a
 * delete image and a circular pet image. bind checks six ids in field order and builds the binding
 * only when every one is found; the first missing id ends the search and is reported by name. Both
 * inflate overloads end in bind, so a layout lacking any of these ids fails when it is inflated
 * rather than when the view is first used.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.garlavia.R;

public final class ItemPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView breed;

  @NonNull
  public final TextView date;

  /**
   * Unlike editButton, which is a TextView, this control is an ImageView.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final CircularImageView petImage;

  @NonNull
  public final TextView petName;

  private ItemPetBinding(@NonNull RelativeLayout rootView, @NonNull TextView breed,
      @NonNull TextView date, @NonNull ImageView deleteButton, @NonNull TextView editButton,
      @NonNull CircularImageView petImage, @NonNull TextView petName) {
    this.rootView = rootView;
    this.breed = breed;
    this.date = date;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.petImage = petImage;
    this.petName = petName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root, not the parent.
    // Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.item_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Example: a layout with breed and date but no deleteButton leaves id at R.id.deleteButton,
    // and the lookups for editButton, petImage and petName never run.
    missingId: {
      id = R.id.breed;
      TextView breed = rootView.findViewById(id);
      if (breed == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.petImage;
      CircularImageView petImage = rootView.findViewById(id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.petName;
      TextView petName = rootView.findViewById(id);
      if (petName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new ItemPetBinding((RelativeLayout) rootView, breed, date, deleteButton, editButton,
          petImage, petName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
