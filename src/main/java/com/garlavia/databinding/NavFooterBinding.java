/*
 * Binds the nav_footer layout, a LinearLayout root with a nested row layout, a pages layout and
 * four text views, to typed fields. inflate creates the layout and passes its root to bind. bind
 * finds the children by id in field order, stops at the first null with that id's name in the
 * exception, and otherwise builds the binding. navFooter is the root itself rather than a
 * looked-up child.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class NavFooterBinding implements ViewBinding {
  /**
   * Same object as navFooter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPages;

  @NonNull
  public final LinearLayout navFooter;

  @NonNull
  public final LinearLayout navFooterRow;

  @NonNull
  public final TextView pp;

  @NonNull
  public final TextView subscribe;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView tvAppVersion;

  private NavFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPages,
      @NonNull LinearLayout navFooter, @NonNull LinearLayout navFooterRow, @NonNull TextView pp,
      @NonNull TextView subscribe, @NonNull TextView terms, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.llPages = llPages;
    this.navFooter = navFooter;
    this.navFooterRow = navFooterRow;
    this.pp = pp;
    this.subscribe = subscribe;
    this.terms = terms;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llPages is checked first, so its absence is reported ahead of any other missing view.
      id = R.id.llPages;
      LinearLayout llPages = rootView.findViewById(id);
      if (llPages == null) {
        break missingId;
      }

      // Cast between lookups and not null-checked. A non-LinearLayout root throws
      // ClassCastException here, after llPages is found but before navFooterRow is looked up.
      LinearLayout navFooter = (LinearLayout) rootView;

      id = R.id.navFooterRow;
      LinearLayout navFooterRow = rootView.findViewById(id);
      if (navFooterRow == null) {
        break missingId;
      }

      // pp, subscribe, terms and tvAppVersion are each required TextViews, and a null one ends
      // binding with its own id.
      id = R.id.pp;
      TextView pp = rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.subscribe;
      TextView subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as navFooter.
      return new NavFooterBinding((LinearLayout) rootView, llPages, navFooter, navFooterRow, pp,
          subscribe, terms, tvAppVersion);
    }
    // If, say, terms is absent while the earlier views exist, id still holds R.id.terms and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
