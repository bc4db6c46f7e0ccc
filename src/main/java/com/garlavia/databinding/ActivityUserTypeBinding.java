/*
 * Binds the activity_user_type layout: two LinearLayout containers, a title text view and two
 * included layouts, an error view and a header, each wrapped in its own binding object. The
 * inflate overloads create the tree and hand the root to bind; bind checks the five IDs in a fixed
 * order, binding each included layout as soon as it is found, and either returns a fully filled
 * binding or throws a NullPointerException naming the first missing ID.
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

import com.garlavia.R;

public final class ActivityUserTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout consumerLayout;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView text1;

  private ActivityUserTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout consumerLayout, @NonNull LinearLayout continueButton,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull LayoutHeaderBinding header,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.consumerLayout = consumerLayout;
    this.continueButton = continueButton;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent even though it is not attached; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this block reaches the throw below with id naming the view that was just
    // looked up and found null.
    missingId: {
      id = R.id.consumerLayout;
      LinearLayout consumerLayout = rootView.findViewById(id);
      if (consumerLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      LinearLayout continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // error_check_layout is fetched as a plain View and then wrapped by ErrorShowBinding.bind;
      // note the snake-case ID differs from the field name.
      id = R.id.error_check_layout;
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      // Binding happens only after the null check, so the included binding is never handed a null
      // view.
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityUserTypeBinding((RelativeLayout) rootView, consumerLayout, continueButton,
          binding_errorCheckLayout, binding_header, text1);
    }
    // The message carries the full resource name, such as "com.garlavia:id/continueButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
