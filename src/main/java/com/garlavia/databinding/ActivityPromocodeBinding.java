/*
 * Binds the activity_promocode layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up each required view by ID and hands them all
 * to the private constructor. The two included sublayouts, error_check_layout and header, are
 * stored as nested binding objects rather than plain views. Every field is final and set once, so
 * one binding instance always describes exactly one inflated tree, whose RelativeLayout root
 * getRoot returns for use as the screen's content.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

/**
 * Holds one reference per required view. The constructor is private, so instances come only from
 * bind, either directly or through inflate.
 */
public final class ActivityPromocodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed as
   * RelativeLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final ImageButton collapseExpandeOne;

  @NonNull
  public final ImageButton collapseExpandeSecond;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final EditText editPromocode;

  /**
   * Binding for the included error_check_layout, made by passing the found view to
   * ErrorShowBinding.bind instead of storing the view itself.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  /**
   * Binding for the included header layout, made the same way through LayoutHeaderBinding.bind.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llFirstQues;

  @NonNull
  public final LinearLayout llSecondQues;

  @NonNull
  public final TextView monthlySubsPrice;

  @NonNull
  public final AppCompatRadioButton radioMonthly;

  @NonNull
  public final AppCompatRadioButton radioYearly;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final LinearLayout subscribeButton;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvFirstNote;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvSecondNote;

  @NonNull
  public final TextView tvYearMonthly;

  @NonNull
  public final TextView tvYearTitle;

  @NonNull
  public final TextView yearlySubsPrice;

  /**
   * Receives views that bind has already found to be non-null and only stores them; it does no
   * lookups or checks of its own.
   */
  private ActivityPromocodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull Button btnVerifyCode, @NonNull ImageButton collapseExpandeOne,
      @NonNull ImageButton collapseExpandeSecond, @NonNull TextView contentText,
      @NonNull EditText editPromocode, @NonNull ErrorShowBinding errorCheckLayout,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout llFirstQues,
      @NonNull LinearLayout llSecondQues, @NonNull TextView monthlySubsPrice,
      @NonNull AppCompatRadioButton radioMonthly, @NonNull AppCompatRadioButton radioYearly,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlYear,
      @NonNull RecyclerView rvSubscription, @NonNull LinearLayout subscribeButton,
      @NonNull TextView text2, @NonNull TextView tvFirstNote, @NonNull TextView tvMonthTitle,
      @NonNull TextView tvSecondNote, @NonNull TextView tvYearMonthly,
      @NonNull TextView tvYearTitle, @NonNull TextView yearlySubsPrice) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.btnVerifyCode = btnVerifyCode;
    this.collapseExpandeOne = collapseExpandeOne;
    this.collapseExpandeSecond = collapseExpandeSecond;
    this.contentText = contentText;
    this.editPromocode = editPromocode;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
    this.llFirstQues = llFirstQues;
    this.llSecondQues = llSecondQues;
    this.monthlySubsPrice = monthlySubsPrice;
    this.radioMonthly = radioMonthly;
    this.radioYearly = radioYearly;
    this.rlMonth = rlMonth;
    this.rlYear = rlYear;
    this.rvSubscription = rvSubscription;
    this.subscribeButton = subscribeButton;
    this.text2 = text2;
    this.tvFirstNote = tvFirstNote;
    this.tvMonthTitle = tvMonthTitle;
    this.tvSecondNote = tvSecondNote;
    this.tvYearMonthly = tvYearMonthly;
    this.tvYearTitle = tvYearTitle;
    this.yearlySubsPrice = yearlySubsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the inflater returns the layout's own root rather
    // than the parent, while the parent still supplies layout parameters for that root. Attaching
    // is then done by hand below, which keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_promocode, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested, so a caller that asks to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromocodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // names the first required view that was not found. Lookups run in field order. For example,
    // if only editPromocode is missing, the five lookups before it succeed and id holds
    // R.id.editPromocode when the break fires.
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.btnVerifyCode;
      Button btnVerifyCode = rootView.findViewById(id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.collapseExpandeOne;
      ImageButton collapseExpandeOne = rootView.findViewById(id);
      if (collapseExpandeOne == null) {
        break missingId;
      }

      id = R.id.collapseExpandeSecond;
      ImageButton collapseExpandeSecond = rootView.findViewById(id);
      if (collapseExpandeSecond == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.editPromocode;
      EditText editPromocode = rootView.findViewById(id);
      if (editPromocode == null) {
        break missingId;
      }

      id = R.id.error_check_layout;
      // Found as a plain View because it is the root of an included layout, and it must be
      // non-null before it is passed on to ErrorShowBinding.bind.
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.header;
      // Same pattern as the error layout: the header's root view is checked for null first and
      // then wrapped by LayoutHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.llFirstQues;
      LinearLayout llFirstQues = rootView.findViewById(id);
      if (llFirstQues == null) {
        break missingId;
      }

      id = R.id.llSecondQues;
      LinearLayout llSecondQues = rootView.findViewById(id);
      if (llSecondQues == null) {
        break missingId;
      }

      id = R.id.monthlySubsPrice;
      TextView monthlySubsPrice = rootView.findViewById(id);
      if (monthlySubsPrice == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      AppCompatRadioButton radioMonthly = rootView.findViewById(id);
      if (radioMonthly == null) {
        break missingId;
      }

      id = R.id.radioYearly;
      AppCompatRadioButton radioYearly = rootView.findViewById(id);
      if (radioYearly == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rlYear;
      RelativeLayout rlYear = rootView.findViewById(id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = rootView.findViewById(id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      LinearLayout subscribeButton = rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvFirstNote;
      TextView tvFirstNote = rootView.findViewById(id);
      if (tvFirstNote == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondNote;
      TextView tvSecondNote = rootView.findViewById(id);
      if (tvSecondNote == null) {
        break missingId;
      }

      id = R.id.tvYearMonthly;
      TextView tvYearMonthly = rootView.findViewById(id);
      if (tvYearMonthly == null) {
        break missingId;
      }

      id = R.id.tvYearTitle;
      TextView tvYearTitle = rootView.findViewById(id);
      if (tvYearTitle == null) {
        break missingId;
      }

      id = R.id.yearlySubsPrice;
      TextView yearlySubsPrice = rootView.findViewById(id);
      if (yearlySubsPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast requires the passed root to
      // be a RelativeLayout; any other root type throws ClassCastException here instead of the
      // missing-ID error.
      return new ActivityPromocodeBinding((RelativeLayout) rootView, bgimage, btnVerifyCode,
          collapseExpandeOne, collapseExpandeSecond, contentText, editPromocode, binding_errorCheckLayout,
          binding_header, llFirstQues, llSecondQues, monthlySubsPrice, radioMonthly, radioYearly,
          rlMonth, rlYear, rvSubscription, subscribeButton, text2, tvFirstNote, tvMonthTitle,
          tvSecondNote, tvYearMonthly, tvYearTitle, yearlySubsPrice);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:id/entry,
    // so the message names the missing view, for example ending in id/editPromocode.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, when the binding is created, rather than
    // later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
