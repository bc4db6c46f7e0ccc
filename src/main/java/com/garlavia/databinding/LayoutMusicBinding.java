/*
 * Gives typed access to the views of the layout_music layout: cast controls, play/pause and next
 * controls, and the track image, title and artist views. inflate builds the layout and forwards
 * its root to bind. bind looks up nine children by id in field order, breaks out at the first null
 * and otherwise hands them, with the root, to the private constructor. musicLayout is the root
 * itself rather than a looked-up child, so the root must be a RelativeLayout.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.garlavia.R;

public final class LayoutMusicBinding implements ViewBinding {
  /**
   * Same object as musicLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton castButton;

  @NonNull
  public final LinearLayout castLayout;

  /**
   * Looked up under R.id.media_route_button, whose id name differs from the field name.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout playPauseButton;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final CircularImageView trackImage;

  @NonNull
  public final TextView trackTitle;

  private LayoutMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton castButton,
      @NonNull LinearLayout castLayout, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull RelativeLayout musicLayout, @NonNull ImageView nextButton,
      @NonNull LinearLayout playPauseButton, @NonNull ImageView playPauseIcon,
      @NonNull TextView trackArtist, @NonNull CircularImageView trackImage,
      @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.castButton = castButton;
    this.castLayout = castLayout;
    this.mediaRouteButton = mediaRouteButton;
    this.musicLayout = musicLayout;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.playPauseIcon = playPauseIcon;
    this.trackArtist = trackArtist;
    this.trackImage = trackImage;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. A true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.castButton;
      ImageButton castButton = rootView.findViewById(id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.castLayout;
      LinearLayout castLayout = rootView.findViewById(id);
      if (castLayout == null) {
        break missingId;
      }

      // The id uses the name media_route_button, so a missing-view message for this view shows
      // that name rather than the field name.
      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = rootView.findViewById(id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      // Taken from the root by cast, with no null check. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining six lookups run.
      RelativeLayout musicLayout = (RelativeLayout) rootView;

      id = R.id.nextButton;
      ImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      LinearLayout playPauseButton = rootView.findViewById(id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playPauseIcon;
      ImageView playPauseIcon = rootView.findViewById(id);
      if (playPauseIcon == null) {
        break missingId;
      }

      id = R.id.trackArtist;
      TextView trackArtist = rootView.findViewById(id);
      if (trackArtist == null) {
        break missingId;
      }

      id = R.id.trackImage;
      CircularImageView trackImage = rootView.findViewById(id);
      if (trackImage == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = rootView.findViewById(id);
      if (trackTitle == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as musicLayout.
      return new LayoutMusicBinding((RelativeLayout) rootView, castButton, castLayout,
          mediaRouteButton, musicLayout, nextButton, playPauseButton, playPauseIcon, trackArtist,
          trackImage, trackTitle);
    }
    // If castButton and trackTitle are both missing, the very first check breaks out, so only
    // castButton's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
