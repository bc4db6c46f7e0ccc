/*
 * Gives typed access to the views of the activity_paywall layout. inflate builds the view tree
 * from that resource and hands it to bind, which looks up the one required child and packages it
 * with the root. Callers use getRoot as the content view and paywallHostFragment to reach the
 * fragment host. The root also serves as the container field.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView paywallHostFragment;

  private ActivityPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView paywallHostFragment) {
    this.rootView = rootView;
    this.container = container;
    this.paywallHostFragment = paywallHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Attachment happens next only when asked, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is exposed as container, so container and getRoot return the same object.
      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.paywall_host_fragment;
      FragmentContainerView paywallHostFragment = rootView.findViewById(id);
      if (paywallHostFragment == null) {
        break missingId;
      }

      return new ActivityPaywallBinding((ConstraintLayout) rootView, container,
          paywallHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
