/*
 * Binds the guide_two layout, a FrameLayout root holding one required ImageView looked up by
 * R.id.ivBookOne. Both inflate overloads feed into bind, which throws a NullPointerException that
 * names the id if the view is absent.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class GuideTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBookOne;

  private GuideTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBookOne) {
    this.rootView = rootView;
    this.ivBookOne = ivBookOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root and not parent. A
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBookOne;
      ImageView ivBookOne = rootView.findViewById(id);
      if (ivBookOne == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new GuideTwoBinding((FrameLayout) rootView, ivBookOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
