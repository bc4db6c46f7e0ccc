/*
 * Binds the item_subscription layout, a RelativeLayout root with a date label and a title label.
 * Both inflate overloads finish in bind, which finds subsDate and then subsTitle and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subsDate;

  @NonNull
  public final TextView subsTitle;

  private ItemSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView subsDate,
      @NonNull TextView subsTitle) {
    this.rootView = rootView;
    this.subsDate = subsDate;
    this.subsTitle = subsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the inflated root; the parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // With both ids absent, the message names subsDate, since its check runs first.
    missingId: {
      id = R.id.subsDate;
      TextView subsDate = rootView.findViewById(id);
      if (subsDate == null) {
        break missingId;
      }

      id = R.id.subsTitle;
      TextView subsTitle = rootView.findViewById(id);
      if (subsTitle == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ItemSubscriptionBinding((RelativeLayout) rootView, subsDate, subsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
