/*
 * Binds the activity_home layout, whose root is a DrawerLayout holding an included app bar, a
 * NavigationView and an included footer. bind resolves the two includes through their own binding
 * classes, takes the drawer from the root itself and finds the navigation view. It throws a
 * NullPointerException that names the first missing ID.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.garlavia.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarHomeBinding appBarHome;

  /**
   * Same object as rootView, kept as a separate field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavFooterBinding navFooter;

  @NonNull
  public final NavigationView navView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarHomeBinding appBarHome,
      @NonNull DrawerLayout drawerLayout, @NonNull NavFooterBinding navFooter,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarHome = appBarHome;
    this.drawerLayout = drawerLayout;
    this.navFooter = navFooter;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below is the only way the tree joins the parent, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarHome;
      View appBarHome = rootView.findViewById(id);
      if (appBarHome == null) {
        break missingId;
      }
      // The app bar include's children are bound by AppBarHomeBinding, not checked here.
      AppBarHomeBinding binding_appBarHome = AppBarHomeBinding.bind(appBarHome);

      // The root view itself is the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The drawer step does no lookup and leaves id unchanged, so a failure reported after it
      // names navFooter or nav_view.
      id = R.id.navFooter;
      View navFooter = rootView.findViewById(id);
      if (navFooter == null) {
        break missingId;
      }
      NavFooterBinding binding_navFooter = NavFooterBinding.bind(navFooter);

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout has already failed at the earlier cast, before navFooter
      // was looked up.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBarHome, drawerLayout,
          binding_navFooter, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
