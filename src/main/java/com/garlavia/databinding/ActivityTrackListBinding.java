/*
 * Holds typed references to the views of the activity_track_list layout: a RelativeLayout root,
 * four included sub-layouts each wrapped in its own binding object, a play/pause container and
 * icon, a station image and a RecyclerView. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind looks up every view under the root and either builds the binding with all references filled
 * or throws a NullPointerException naming the first ID it could not find. All fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityTrackListBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout playPauseButton;

  @NonNull
  public final ImageView playistPlayPauseIcon;

  @NonNull
  public final ImageView stationImage;

  @NonNull
  public final RecyclerView trackList;

  private ActivityTrackListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull LayoutHeaderBinding header,
      @NonNull LayoutMusicBinding musicLayout, @NonNull LayoutNodataBinding nodataLayout,
      @NonNull LinearLayout playPauseButton, @NonNull ImageView playistPlayPauseIcon,
      @NonNull ImageView stationImage, @NonNull RecyclerView trackList) {
    this.rootView = rootView;
    this.errorCheckLayout = errorCheckLayout;
    this.header = header;
    this.musicLayout = musicLayout;
    this.nodataLayout = nodataLayout;
    this.playPauseButton = playPauseButton;
    this.playistPlayPauseIcon = playistPlayPauseIcon;
    this.stationImage = stationImage;
    this.trackList = trackList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and its layout_* attributes are not turned into
    // LayoutParams by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build LayoutParams for the root from
    // the parent while leaving it detached; attaching is done by hand below. attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackListBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so when a lookup fails and the labeled block is left,
    // it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.error_check_layout;
      View errorCheckLayout = rootView.findViewById(id);
      // Each included layout is bound through its own binding class before the next lookup, so
      // these four checks nest, and a missing one falls out of every enclosing if to the throw.
      if (errorCheckLayout != null) {
        ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);
        id = R.id.header;
        View header = rootView.findViewById(id);
        if (header != null) {
          LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);
          id = R.id.musicLayout;
          View musicLayout = rootView.findViewById(id);
          if (musicLayout != null) {
            LayoutMusicBinding binding_musicLayout = LayoutMusicBinding.bind(musicLayout);
            id = R.id.nodataLayout;
            View nodataLayout = rootView.findViewById(id);
            if (nodataLayout != null) {
              LayoutNodataBinding binding_nodataLayout = LayoutNodataBinding.bind(nodataLayout);
              id = R.id.playPauseButton;
              // From here the plain views are checked one after another; any null breaks straight
              // to the throw with id still set to that view.
              LinearLayout playPauseButton = rootView.findViewById(id);
              if (playPauseButton == null) {
                break missingId;
              }

              id = R.id.playistPlayPauseIcon;
              ImageView playistPlayPauseIcon = rootView.findViewById(id);
              if (playistPlayPauseIcon == null) {
                break missingId;
              }

              id = R.id.stationImage;
              ImageView stationImage = rootView.findViewById(id);
              if (stationImage == null) {
                break missingId;
              }

              id = R.id.trackList;
              RecyclerView trackList = rootView.findViewById(id);
              if (trackList == null) {
                break missingId;
              }

              // The cast assumes the layout's root element is a RelativeLayout; any other root
              // type throws ClassCastException here.
              return new ActivityTrackListBinding((RelativeLayout) rootView,
                  binding_errorCheckLayout, binding_header, binding_musicLayout,
                  binding_nodataLayout, playPauseButton, playistPlayPauseIcon, stationImage,
                  trackList);
            }
          }
        }
      }
    }
    // getResourceName gives "package:type/entry", so a missing trackList reads as
    // "com.garlavia:id/trackList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
