/*
 * Binds the no_internet layout's message text and try-again button to typed fields. inflate
 * creates the layout and passes the root to bind. bind looks up the two children, stops at the
 * first null and otherwise builds the binding. noInternet is the root itself, cast to
 * RelativeLayout, and needs no lookup.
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

import com.garlavia.R;

public final class LayoutNoInternetBinding implements ViewBinding {
  /**
   * Same object as noInternet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noInternet;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout tryAgainButton;

  private LayoutNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noInternet, @NonNull TextView text1,
      @NonNull LinearLayout tryAgainButton) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.text1 = text1;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs first, so a root of the wrong type throws ClassCastException before any
      // missing-view check.
      RelativeLayout noInternet = (RelativeLayout) rootView;

      // findViewById's result is cast to TextView on assignment. A view of another class under
      // this id therefore throws ClassCastException, not the missing-view error.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      LinearLayout tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new LayoutNoInternetBinding((RelativeLayout) rootView, noInternet, text1,
          tryAgainButton);
    }
    // A null text1 reports R.id.text1, and a null tryAgainButton reports R.id.tryAgainButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
