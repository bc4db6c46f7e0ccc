/*
 * Binds the activity_support layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required view by ID in order and passes them to the private
 * constructor. The included error_check_layout and header are stored as nested bindings made by
 * their own classes' bind methods. All fields are final, so an instance always refers to the
 * single tree it was created from, and getRoot returns that tree's RelativeLayout root.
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

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final EditText editSubject;

  /**
   * The two included layouts are held as binding objects, built from each included layout's root
   * view, rather than as plain views.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout requestSupport;

  @NonNull
  public final TextView text1;

  /**
   * Only stores references that bind has already found to be non-null; being private, it can be
   * reached only through bind.
   */
  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull EditText editFeedback, @NonNull EditText editSubject,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout requestSupport, @NonNull TextView text1) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.editFeedback = editFeedback;
    this.editSubject = editSubject;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
    this.requestSupport = requestSupport;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets container layout parameters only once a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the layout's own root is returned; the parent, if given, only
    // supplies layout parameters. When attaching is requested, the parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the first required view not
    // found. For example, if editSubject and text1 were both missing, the exception would name
    // editSubject, because its lookup runs earlier.
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.editFeedback;
      EditText editFeedback = rootView.findViewById(id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.editSubject;
      EditText editSubject = rootView.findViewById(id);
      if (editSubject == null) {
        break missingId;
      }

      id = R.id.error_check_layout;
      // Found as a plain View because it is the root of the included error layout; it is checked
      // for null before being wrapped.
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.requestSupport;
      LinearLayout requestSupport = rootView.findViewById(id);
      if (requestSupport == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySupportBinding((RelativeLayout) rootView, bgimage, editFeedback,
          editSubject, binding_errorCheckLayout, binding_header, requestSupport, text1);
    }
    // Turns the numeric ID into its full resource name, such as one ending in id/requestSupport,
    // so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
