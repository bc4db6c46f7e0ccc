/*
 * Binds the item_navigation layout, whose LinearLayout root holds an image view and a text view.
 * inflate builds the tree and passes its root to bind. bind looks up both children and returns a
 * binding holding them in final fields, or throws naming the first absent id.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ItemNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView tvNavigationName;

  private ItemNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavigation,
      @NonNull TextView tvNavigationName) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.tvNavigationName = tvNavigationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null then; the inflation
      // step itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // ivNavigation is checked before tvNavigationName, so if both are missing the exception names
    // ivNavigation.
    missingId: {
      id = R.id.ivNavigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.tvNavigationName;
      TextView tvNavigationName = rootView.findViewById(id);
      if (tvNavigationName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemNavigationBinding((LinearLayout) rootView, ivNavigation, tvNavigationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
