/*
 * Holds the views of the app_bar_home layout, whose root is a CoordinatorLayout also exposed as
 * appBarHome, alongside a MediaRouteButton, a CenteredToolbar and a toolbar logo image. inflate
 * builds the tree and calls bind, which casts the root, looks up the three child IDs in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;
import com.garlavia.util.CenteredToolbar;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, so appBarHome and getRoot() return the identical CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout appBarHome;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final CenteredToolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout appBarHome, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull CenteredToolbar toolbar, @NonNull ImageView toolbarLogo) {
    this.rootView = rootView;
    this.appBarHome = appBarHome;
    this.mediaRouteButton = mediaRouteButton;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every break, so the throw below always has a looked-up ID to name.
    missingId: {
      // The root layout itself is exposed as "appBarHome"
      CoordinatorLayout appBarHome = (CoordinatorLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException whether or not these children exist; the IDs here are snake
      // case, unlike the field names.
      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = rootView.findViewById(id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = rootView.findViewById(id);
      if (toolbarLogo == null) {
        break missingId;
      }

      return new AppBarHomeBinding((CoordinatorLayout) rootView, appBarHome, mediaRouteButton,
          toolbar, toolbarLogo);
    }
    // Names the first missing view by its ID name, such as "com.garlavia:id/toolbar_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
