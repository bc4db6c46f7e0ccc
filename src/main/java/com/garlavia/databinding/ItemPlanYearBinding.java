/*
 * Binds the item_plan_year layout, which has the same shape as item_plan but uses radioYearly in
 * place of radioMonthly. inflate creates the view tree without attaching it and adds it to the
 * parent only if asked. bind then resolves the price label, radio button and description by id. If
 * the layout lacks any of them, bind throws a NullPointerException carrying the absent id's
 * resource name.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ItemPlanYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthlySubsPrice;

  @NonNull
  public final RadioButton radioYearly;

  @NonNull
  public final TextView subscribeDescc;

  private ItemPlanYearBinding(@NonNull RelativeLayout rootView, @NonNull TextView monthlySubsPrice,
      @NonNull RadioButton radioYearly, @NonNull TextView subscribeDescc) {
    this.rootView = rootView;
    this.monthlySubsPrice = monthlySubsPrice;
    this.radioYearly = radioYearly;
    this.subscribeDescc = subscribeDescc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the returned view the
    // inflated root.
    View root = inflater.inflate(R.layout.item_plan_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanYearBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.monthlySubsPrice;
      TextView monthlySubsPrice = rootView.findViewById(id);
      if (monthlySubsPrice == null) {
        break missingId;
      }

      // This id, not R.id.radioMonthly, must exist in the yearly layout, so a layout that still
      // carries radioMonthly fails here.
      id = R.id.radioYearly;
      RadioButton radioYearly = rootView.findViewById(id);
      if (radioYearly == null) {
        break missingId;
      }

      id = R.id.subscribeDescc;
      TextView subscribeDescc = rootView.findViewById(id);
      if (subscribeDescc == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new ItemPlanYearBinding((RelativeLayout) rootView, monthlySubsPrice, radioYearly,
          subscribeDescc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
