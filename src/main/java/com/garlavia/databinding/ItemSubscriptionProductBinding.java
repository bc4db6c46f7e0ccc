/*
 * Binds the item_subscription_product layout, a RelativeLayout root with nine view fields, one of
 * which is the root itself. They are a price container, monthly and offer price labels, an
 * AppCompatRadioButton, duration, title and offer labels and a side image. bind resolves eight of
 * them by id in field order; rlMonth is not looked up but is the root cast to RelativeLayout.
 * Every lookup must succeed before the constructor runs, and the first failure throws a
 * NullPointerException naming its id. The radio button uses the id radioMonthly, as
 * ItemPlanBinding does, but is typed AppCompatRadioButton here.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ItemSubscriptionProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView monthlySubsPrice;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final AppCompatRadioButton radioMonthly;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvOfferText;

  private ItemSubscriptionProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull TextView monthlySubsPrice,
      @NonNull TextView offerPrice, @NonNull AppCompatRadioButton radioMonthly,
      @NonNull RelativeLayout rlMonth, @NonNull ImageView sideImage, @NonNull TextView tvDuration,
      @NonNull TextView tvMonthTitle, @NonNull TextView tvOfferText) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.monthlySubsPrice = monthlySubsPrice;
    this.offerPrice = offerPrice;
    this.radioMonthly = radioMonthly;
    this.rlMonth = rlMonth;
    this.sideImage = sideImage;
    this.tvDuration = tvDuration;
    this.tvMonthTitle = tvMonthTitle;
    this.tvOfferText = tvOfferText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent when one is given, but attachment waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_subscription_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.monthlySubsPrice;
      TextView monthlySubsPrice = rootView.findViewById(id);
      if (monthlySubsPrice == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = rootView.findViewById(id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      // findViewById's generic result is assigned as AppCompatRadioButton, so the view with this
      // id must be one or a subclass, or a ClassCastException follows.
      AppCompatRadioButton radioMonthly = rootView.findViewById(id);
      if (radioMonthly == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-id path; instead
      // the cast fails if the root is not a RelativeLayout.
      RelativeLayout rlMonth = (RelativeLayout) rootView;

      id = R.id.sideImage;
      ImageView sideImage = rootView.findViewById(id);
      if (sideImage == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // This is the last of eight lookups. For example, with everything present except
      // tvOfferText, id ends as R.id.tvOfferText and that name is reported.
      id = R.id.tvOfferText;
      TextView tvOfferText = rootView.findViewById(id);
      if (tvOfferText == null) {
        break missingId;
      }

      return new ItemSubscriptionProductBinding((RelativeLayout) rootView, llPrice,
          monthlySubsPrice, offerPrice, radioMonthly, rlMonth, sideImage, tvDuration, tvMonthTitle,
          tvOfferText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
