/*
 * Binds the activity_app_linking layout, whose ConstraintLayout root holds one included header.
 * bind finds the include's root view by ID and passes it to LayoutHeaderBinding.bind, so the
 * nested binding handles the header's own children.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityAppLinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderBinding header;

  private ActivityAppLinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_linking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLinkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Only the include's root is checked here. The views inside the header are resolved by
      // LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      return new ActivityAppLinkingBinding((ConstraintLayout) rootView, binding_header);
    }
    // Reached only after the break, and id then still holds R.id.header because that is the only
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
