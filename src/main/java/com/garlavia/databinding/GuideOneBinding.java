/*
 * Binds the guide_one layout, whose FrameLayout root holds one required ImageView found by
 * R.id.ivBookOne. Both inflate overloads end in bind, which looks that view up and throws a
 * NullPointerException naming the id if it is absent.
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

public final class GuideOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBookOne;

  private GuideOneBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBookOne) {
    this.rootView = rootView;
    this.ivBookOne = ivBookOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets its layout parameters from
    // parent. Attachment is then done by hand, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBookOne;
      ImageView ivBookOne = rootView.findViewById(id);
      if (ivBookOne == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new GuideOneBinding((FrameLayout) rootView, ivBookOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
