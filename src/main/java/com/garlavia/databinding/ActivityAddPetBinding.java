/*
 * Holds typed references to the twelve views of the activity_add_pet layout under a RelativeLayout
 * root. Callers either inflate the layout, which then delegates to bind, or call bind on a view
 * that is already inflated. bind looks up each view by ID in a fixed order and builds the instance
 * only when all of them are found. A missing view stops the lookups and throws a
 * NullPointerException naming the first absent ID.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.garlavia.R;

public final class ActivityAddPetBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton catButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout datepick;

  @NonNull
  public final MaterialButton dogButton;

  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final AutoCompleteTextView editPetBreed;

  @NonNull
  public final EditText editPetName;

  @NonNull
  public final LinearLayout petLayout;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final CircularImageView userImage;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ActivityAddPetBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton catButton,
      @NonNull ImageView closeButton, @NonNull LinearLayout datepick,
      @NonNull MaterialButton dogButton, @NonNull TextView editBirthday,
      @NonNull AutoCompleteTextView editPetBreed, @NonNull EditText editPetName,
      @NonNull LinearLayout petLayout, @NonNull LinearLayout saveButton, @NonNull TextView text1,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull CircularImageView userImage) {
    this.rootView = rootView;
    this.catButton = catButton;
    this.closeButton = closeButton;
    this.datepick = datepick;
    this.dogButton = dogButton;
    this.editBirthday = editBirthday;
    this.editPetBreed = editPetBreed;
    this.editPetName = editPetName;
    this.petLayout = petLayout;
    this.saveButton = saveButton;
    this.text1 = text1;
    this.toggleGroup = toggleGroup;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself. The parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_pet, parent, false);
    // Attaching is done here by hand, so a true attachToParent with a null parent throws at
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPetBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below. Reaching the return means all twelve lookups succeeded.
    missingId: {
      // Lookups run in this order, so if both cat_button and closeButton are absent, the error
      // names cat_button.
      id = R.id.cat_button;
      MaterialButton catButton = rootView.findViewById(id);
      if (catButton == null) {
        break missingId;
      }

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

      id = R.id.dog_button;
      MaterialButton dogButton = rootView.findViewById(id);
      if (dogButton == null) {
        break missingId;
      }

      id = R.id.editBirthday;
      TextView editBirthday = rootView.findViewById(id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.editPetBreed;
      AutoCompleteTextView editPetBreed = rootView.findViewById(id);
      if (editPetBreed == null) {
        break missingId;
      }

      id = R.id.editPetName;
      EditText editPetName = rootView.findViewById(id);
      if (editPetName == null) {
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

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = rootView.findViewById(id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityAddPetBinding((RelativeLayout) rootView, catButton, closeButton, datepick,
          dogButton, editBirthday, editPetBreed, editPetName, petLayout, saveButton, text1,
          toggleGroup, userImage);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
