/*
 * Binds the activity_favorite_station layout: a RelativeLayout root with a RecyclerView and four
 * included layouts (error, header, music and nodata). bind resolves each include by finding its
 * root view by ID and passing it to that include's binding class, then finds the list. inflate
 * creates the tree and delegates to bind. The first ID not found is named in a
 * NullPointerException, and no instance is built.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityFavoriteStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LayoutMusicBinding musicLayout;

  @NonNull
  public final LayoutNodataBinding nodataLayout;

  /**
   * The list view. The included layouts above are held as separate bindings, not as views.
   */
  @NonNull
  public final RecyclerView stationList;

  private ActivityFavoriteStationBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull LayoutHeaderBinding header,
      @NonNull LayoutMusicBinding musicLayout, @NonNull LayoutNodataBinding nodataLayout,
      @NonNull RecyclerView stationList) {
    this.rootView = rootView;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
    this.musicLayout = musicLayout;
    this.nodataLayout = nodataLayout;
    this.stationList = stationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the layout root and the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_favorite_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteStationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break reports exactly the lookup that failed.
    missingId: {
      id = R.id.error_check_layout;
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.musicLayout;
      // Included layouts are found by the include's ID and passed to their own bind, which
      // resolves the views inside them.
      View musicLayout = rootView.findViewById(id);
      if (musicLayout == null) {
        break missingId;
      }
      LayoutMusicBinding binding_musicLayout = LayoutMusicBinding.bind(musicLayout);

      id = R.id.nodataLayout;
      View nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        break missingId;
      }
      LayoutNodataBinding binding_nodataLayout = LayoutNodataBinding.bind(nodataLayout);

      // Checked last. With all four includes present but no stationList, the message names
      // stationList.
      id = R.id.stationList;
      RecyclerView stationList = rootView.findViewById(id);
      if (stationList == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityFavoriteStationBinding((RelativeLayout) rootView, binding_errorCheckLayout,
          binding_header, binding_musicLayout, binding_nodataLayout, stationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
