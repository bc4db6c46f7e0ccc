/*
 * Wraps the views of the change_name_dialog layout in one object, so callers reach the close
 * button, the two name fields, the save button, the circular image and the other views through
 * fields rather than repeated lookups. Callers get an instance either from inflate, which builds
 * the layout and hands its root to bind, or from bind on a view tree that already exists. bind
 * resolves every required id before the private constructor runs. As a result, a returned instance
 * never holds a null view, and a missing one surfaces at once as an exception.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.garlavia.R;

public final class ChangeNameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout datepick;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final LinearLayout petLayout;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CircularImageView userImage;

  private ChangeNameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout datepick,
      @NonNull AppCompatEditText firstName, @NonNull AppCompatEditText lastName,
      @NonNull LinearLayout petLayout, @NonNull LinearLayout saveButton, @NonNull TextView text1,
      @NonNull CircularImageView userImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.datepick = datepick;
    this.firstName = firstName;
    this.lastName = lastName;
    this.petLayout = petLayout;
    this.saveButton = saveButton;
    this.text1 = text1;
    this.userImage = userImage;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the same type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built detached and its XML layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static ChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to compute layout parameters, and attaching is done
   * by hand afterwards; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ChangeNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id always holds the id being tried, so the first absent view
   * decides the error. Example: if closeButton and datepick are found but first_name is not, id is
   * R.id.first_name when the block breaks, and the message ends in id/first_name.
   */
  @NonNull
  public static ChangeNameDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.datepick;
      LinearLayout datepick = rootView.findViewById(id);
      if (datepick == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.petLayout;
      LinearLayout petLayout = rootView.findViewById(id);
      if (petLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      LinearLayout saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ChangeNameDialogBinding((RelativeLayout) rootView, closeButton, datepick,
          firstName, lastName, petLayout, saveButton, text1, userImage);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
