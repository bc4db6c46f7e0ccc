/*
 * Binds the activity_register layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required view by ID and gives them to the private constructor.
 * The included error_check_layout is kept as an ErrorShowBinding rather than a plain view. All
 * fields are final, so each instance stays tied to the single tree it was built from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the incoming root to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatCheckBox checkboxSubscribe;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  /**
   * Nested binding for the included error layout, built through ErrorShowBinding.bind from that
   * layout's root view.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final TextView pp;

  @NonNull
  public final LinearLayout requestCodeButton;

  @NonNull
  public final TextView signin;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout vetLayout;

  /**
   * Only stores views that bind has already checked for null; it is private, so bind is the single
   * way to create an instance.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatCheckBox checkboxSubscribe,
      @NonNull EditText editCode, @NonNull EditText editEmail, @NonNull EditText editFirstName,
      @NonNull EditText editLastName, @NonNull ErrorShowBinding errorCheckLayout,
      @NonNull TextView pp, @NonNull LinearLayout requestCodeButton, @NonNull TextView signin,
      @NonNull TextView terms, @NonNull TextView text1, @NonNull LinearLayout vetLayout) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.checkboxSubscribe = checkboxSubscribe;
    this.editCode = editCode;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.errorCheckLayout = errorCheckLayout;
    this.pp = pp;
    this.requestCodeButton = requestCodeButton;
    this.signin = signin;
    this.terms = terms;
    this.text1 = text1;
    this.vetLayout = vetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no container layout parameters until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back even when a parent is given, with the
    // parent used only for layout parameters; attaching happens below. A caller asking to attach
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the first required ID not found.
    // Lookups run in field order: if both editEmail and terms were missing, the exception would
    // name editEmail, the earlier of the two.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxSubscribe;
      AppCompatCheckBox checkboxSubscribe = rootView.findViewById(id);
      if (checkboxSubscribe == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      EditText editFirstName = rootView.findViewById(id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.editLastName;
      EditText editLastName = rootView.findViewById(id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.error_check_layout;
      // Fetched as a plain View because it is an included layout's root; the null check must come
      // before the call to ErrorShowBinding.bind.
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.pp;
      TextView pp = rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.requestCodeButton;
      LinearLayout requestCodeButton = rootView.findViewById(id);
      if (requestCodeButton == null) {
        break missingId;
      }

      id = R.id.signin;
      TextView signin = rootView.findViewById(id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.vetLayout;
      LinearLayout vetLayout = rootView.findViewById(id);
      if (vetLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root that is not a RelativeLayout fails
      // at this cast with ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, back, checkbox, checkboxSubscribe,
          editCode, editEmail, editFirstName, editLastName, binding_errorCheckLayout, pp, requestCodeButton,
          signin, terms, text1, vetLayout);
    }
    // Resolves the numeric ID to its full resource name, such as one ending in id/vetLayout, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
