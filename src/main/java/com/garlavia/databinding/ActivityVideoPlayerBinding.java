/*
 * Holds the views of the activity_video_player layout: a back ImageButton, an ExoPlayer
 * SimpleExoPlayerView and a ProgressBar, plus the root RelativeLayout itself under the name
 * parent. inflate creates the tree and defers to bind, which checks three IDs and throws a
 * NullPointerException naming the first one missing.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garlavia.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  /**
   * Same object as rootView, so getRoot() and parent return the identical RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivBack,
      @NonNull RelativeLayout parent, @NonNull SimpleExoPlayerView playerView,
      @NonNull ProgressBar spinnerVideoDetails) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.parent = parent;
    this.playerView = playerView;
    this.spinnerVideoDetails = spinnerVideoDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBack is checked before rootView is cast for parent, so a missing ivBack is reported even
      // when the root is not a RelativeLayout; otherwise the cast throws ClassCastException.
      id = R.id.ivBack;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root layout itself is exposed as "parent"
      RelativeLayout parent = (RelativeLayout) rootView;

      // The view ID is player_view while the field is playerView; a missing view is reported by
      // the ID name.
      id = R.id.player_view;
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.spinnerVideoDetails;
      ProgressBar spinnerVideoDetails = rootView.findViewById(id);
      if (spinnerVideoDetails == null) {
        break missingId;
      }

      // rootView was already cast once for parent, so this second cast cannot fail here.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, ivBack, parent, playerView,
          spinnerVideoDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
