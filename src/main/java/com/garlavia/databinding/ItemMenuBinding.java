/*
 * Wraps the item_menu layout so callers reach its views through typed final fields. Each inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id,
 * stops at the first one that is absent, and otherwise stores them all. navRating is kept as a
 * nested RatingMenuBinding, and menuRow is the root itself rather than a separate child.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.garlavia.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView menuImage;

  @NonNull
  public final TextView menuName;

  /**
   * Same object as rootView; bind assigns it by casting the root, without a lookup.
   */
  @NonNull
  public final RelativeLayout menuRow;

  @NonNull
  public final RatingMenuBinding navRating;

  @NonNull
  public final LinearLayout option;

  private ItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull CircularImageView menuImage,
      @NonNull TextView menuName, @NonNull RelativeLayout menuRow, @NonNull RatingMenuBinding navRating,
      @NonNull LinearLayout option) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuName = menuName;
    this.menuRow = menuRow;
    this.navRating = navRating;
    this.option = option;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Ids are checked in field order, so if menuImage and navRating are both absent, the message
    // names menuImage.
    missingId: {
      id = R.id.menuImage;
      CircularImageView menuImage = rootView.findViewById(id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menuName;
      TextView menuName = rootView.findViewById(id);
      if (menuName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // remaining ids are checked.
      RelativeLayout menuRow = (RelativeLayout) rootView;

      id = R.id.navRating;
      View navRating = rootView.findViewById(id);
      if (navRating == null) {
        break missingId;
      }
      // The nested binding built from the found view is stored, not the raw view.
      RatingMenuBinding binding_navRating = RatingMenuBinding.bind(navRating);

      id = R.id.option;
      LinearLayout option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      return new ItemMenuBinding((RelativeLayout) rootView, menuImage, menuName, menuRow,
          binding_navRating, option);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
