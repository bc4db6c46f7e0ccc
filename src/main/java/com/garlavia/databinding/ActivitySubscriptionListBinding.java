/*
 * Binds the activity_subscription_list layout. inflate builds the tree and passes its root to
 * bind, which checks three required views in order: the included error layout and the header, both
 * wrapped as nested bindings, and the RecyclerView. If any is missing, bind throws with the name
 * of the first missing ID; otherwise the private constructor stores the root and the three
 * references.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivitySubscriptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as bindings for included layouts rather than as views, so callers reach their inner
   * views through these objects.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView subscriptionList;

  private ActivitySubscriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull LayoutHeaderBinding header,
      @NonNull RecyclerView subscriptionList) {
    this.rootView = rootView;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
    this.subscriptionList = subscriptionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the returned value is this layout's root; the parent
    // only supplies layout parameters, and attaching is done by hand afterward.
    View root = inflater.inflate(R.layout.activity_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break leaves the ID of the first missing view.
    // For example, if the header is absent, the error layout lookup has already passed and id
    // holds R.id.header.
    missingId: {
      id = R.id.error_check_layout;
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so ErrorShowBinding.bind always receives the found
      // view.
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.subscriptionList;
      RecyclerView subscriptionList = rootView.findViewById(id);
      if (subscriptionList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a RelativeLayout fails at
      // this cast.
      return new ActivitySubscriptionListBinding((RelativeLayout) rootView, binding_errorCheckLayout,
          binding_header, subscriptionList);
    }
    // Turns the recorded ID into its full resource name so the exception message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
