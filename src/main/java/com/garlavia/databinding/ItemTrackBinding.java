/*
 * Binds the views of the item_track layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each child by id, stops at the first null and otherwise passes all of them to the private
 * constructor. Callers that already hold an inflated root can call bind directly. The root must be
 * a RelativeLayout, and itemTrack is that same root object rather than a child.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.garlavia.R;

public final class ItemTrackBinding implements ViewBinding {
  /**
   * Same object as itemTrack; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemTrack;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackDuration;

  @NonNull
  public final CircularImageView trackImage;

  @NonNull
  public final TextView trackTitle;

  private ItemTrackBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemTrack,
      @NonNull TextView trackArtist, @NonNull TextView trackDuration,
      @NonNull CircularImageView trackImage, @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.itemTrack = itemTrack;
    this.trackArtist = trackArtist;
    this.trackDuration = trackDuration;
    this.trackImage = trackImage;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below. A given parent still supplies the
    // root's layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as itemTrack, so it needs no lookup or null check. A root that is
      // not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout itemTrack = (RelativeLayout) rootView;

      id = R.id.trackArtist;
      TextView trackArtist = rootView.findViewById(id);
      if (trackArtist == null) {
        break missingId;
      }

      id = R.id.trackDuration;
      TextView trackDuration = rootView.findViewById(id);
      if (trackDuration == null) {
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

      return new ItemTrackBinding((RelativeLayout) rootView, itemTrack, trackArtist, trackDuration,
          trackImage, trackTitle);
    }
    // For example, if trackDuration is absent, id still holds R.id.trackDuration from the step
    // that broke out, and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
