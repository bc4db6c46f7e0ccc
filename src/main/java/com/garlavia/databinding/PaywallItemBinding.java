/*
 * Binds the paywall_item layout to typed, final references: a card, an inner ConstraintLayout, the
 * root and three text views for title, description and price. Both inflate methods end in bind,
 * and bind can also be called on a view inflated elsewhere. Either way, each view is looked up
 * once and then read directly from the fields.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class PaywallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This view is not found by ID: bind stores the root view here, so this field and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView paywallItemDescription;

  @NonNull
  public final TextView paywallItemPrice;

  @NonNull
  public final TextView paywallItemTitle;

  private PaywallItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout frameLayout,
      @NonNull TextView paywallItemDescription, @NonNull TextView paywallItemPrice,
      @NonNull TextView paywallItemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.paywallItemDescription = paywallItemDescription;
    this.paywallItemPrice = paywallItemPrice;
    this.paywallItemTitle = paywallItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent only supplies layout parameters, and the
    // addView below does the attaching, so setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.paywall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException before the text views are looked up.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.paywall_item_description;
      TextView paywallItemDescription = rootView.findViewById(id);
      if (paywallItemDescription == null) {
        break missingId;
      }

      id = R.id.paywall_item_price;
      TextView paywallItemPrice = rootView.findViewById(id);
      if (paywallItemPrice == null) {
        break missingId;
      }

      id = R.id.paywall_item_title;
      TextView paywallItemTitle = rootView.findViewById(id);
      if (paywallItemTitle == null) {
        break missingId;
      }

      return new PaywallItemBinding((ConstraintLayout) rootView, cardView, constraintLayout,
          frameLayout, paywallItemDescription, paywallItemPrice, paywallItemTitle);
    }
    // id still holds the lookup that failed. For example, if card_view is found but
    // constraintLayout is not, id is R.id.constraintLayout, and getResourceName renders it as its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
