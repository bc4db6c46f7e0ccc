/*
 * Gives typed access to the activity_tutorial layout: a ViewPager with a WormDotsIndicator, two
 * text views and a next-button container under a RelativeLayout root. inflate builds the view tree
 * and passes its root to bind, which looks up the five views in order and returns the binding only
 * when all are present; otherwise it throws a NullPointerException with the full resource name of
 * the first one missing.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.garlavia.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout requestNextButton;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout requestNextButton, @NonNull TextView skipText, @NonNull TextView text1,
      @NonNull ViewPager viewPager, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.requestNextButton = requestNextButton;
    this.skipText = skipText;
    this.text1 = text1;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the caller to place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and reaches the throw, with id still
    // set to the view that failed; checks run in field order, so with skipText and viewPager both
    // absent the message names skipText.
    missingId: {
      id = R.id.requestNextButton;
      LinearLayout requestNextButton = rootView.findViewById(id);
      if (requestNextButton == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = rootView.findViewById(id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityTutorialBinding((RelativeLayout) rootView, requestNextButton, skipText,
          text1, viewPager, wormDotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
