/*
 * Gives the player screen typed access to every required view in the activity_player layout,
 * including an ad banner, a media route button, two seek bars and two included sub-layouts.
 * inflate builds the tree and bind resolves each child under the RelativeLayout root, in field
 * order, into one object with final fields. Two children are wrapped in their own binding objects
 * rather than stored as plain views. Construction is all-or-nothing: any absent ID aborts bind
 * with an exception naming it, so a returned binding has no null fields.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.garlavia.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Mobile Ads AdView, so the layout element with this ID must be that class or a
   * subclass, else bind fails with ClassCastException.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final TextView endTime;

  /**
   * Binding for an included sub-layout, not a raw view; its children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ErrorShowBinding errorCheckLayout;

  @NonNull
  public final TextView headText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView home;

  /**
   * Also a nested binding. itemTrackView is a separate LinearLayout that is looked up
   * independently.
   */
  @NonNull
  public final ItemTrackBinding itemTrack;

  @NonNull
  public final LinearLayout itemTrackView;

  /**
   * Typed as the androidx MediaRouter button, so the layout element must be that class.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView musicDesc;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final ImageView next;

  /**
   * A LinearLayout, not an ImageView. The icon inside it is bound separately as playPauseIcon.
   */
  @NonNull
  public final LinearLayout playPauseButton;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final ImageView playlist;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ProgressBar progressNextSong;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showDialog;

  @NonNull
  public final RelativeLayout showDialogRl;

  @NonNull
  public final ImageView shuffle;

  @NonNull
  public final TextView startTIme;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvConnectedDevice;

  @NonNull
  public final TextView tvNexttrack;

  @NonNull
  public final AppCompatSeekBar volumeSeekbar;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. Arguments are stored without further checks.
   */
  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView back, @NonNull ImageView blurImage, @NonNull TextView endTime,
      @NonNull ErrorShowBinding errorCheckLayout, @NonNull TextView headText,
      @NonNull RelativeLayout header, @NonNull ImageView home, @NonNull ItemTrackBinding itemTrack,
      @NonNull LinearLayout itemTrackView, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull ImageView menu, @NonNull TextView musicDesc, @NonNull TextView musicTitle,
      @NonNull ImageView next, @NonNull LinearLayout playPauseButton,
      @NonNull ImageView playPauseIcon, @NonNull ImageView playlist, @NonNull ImageView previous,
      @NonNull ProgressBar progressNextSong, @NonNull ImageView repeat,
      @NonNull AppCompatSeekBar seekbar, @NonNull ImageView share, @NonNull ImageView showDialog,
      @NonNull RelativeLayout showDialogRl, @NonNull ImageView shuffle,
      @NonNull TextView startTIme, @NonNull ImageView titleImage,
      @NonNull TextView tvConnectedDevice, @NonNull TextView tvNexttrack,
      @NonNull AppCompatSeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.blurImage = blurImage;
    this.endTime = endTime;
    this.errorCheckLayout = errorCheckLayout;
    this.headText = headText;
    this.header = header;
    this.home = home;
    this.itemTrack = itemTrack;
    this.itemTrackView = itemTrackView;
    this.mediaRouteButton = mediaRouteButton;
    this.menu = menu;
    this.musicDesc = musicDesc;
    this.musicTitle = musicTitle;
    this.next = next;
    this.playPauseButton = playPauseButton;
    this.playPauseIcon = playPauseIcon;
    this.playlist = playlist;
    this.previous = previous;
    this.progressNextSong = progressNextSong;
    this.repeat = repeat;
    this.seekbar = seekbar;
    this.share = share;
    this.showDialog = showDialog;
    this.showDialogRl = showDialogRl;
    this.shuffle = shuffle;
    this.startTIme = startTIme;
    this.titleImage = titleImage;
    this.tvConnectedDevice = tvConnectedDevice;
    this.tvNexttrack = tvNexttrack;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, because there is
    // no parent to generate them from. The view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view manually. This way bind receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null, so the exception names only the first
    // missing ID. Later views are not searched.
    missingId: {
      id = R.id.adView;
      // findViewById searches rootView and its descendants. The assignment casts the result to
      // AdView, so a view with this ID but another type throws ClassCastException instead of
      // returning null.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blurImage;
      ImageView blurImage = rootView.findViewById(id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.error_check_layout;
      // Fetched as a plain View and passed to ErrorShowBinding.bind only after the null check.
      // Anything that bind throws propagates out of this method unchanged.
      View errorCheckLayout = rootView.findViewById(id);
      if (errorCheckLayout == null) {
        break missingId;
      }
      ErrorShowBinding binding_errorCheckLayout = ErrorShowBinding.bind(errorCheckLayout);

      id = R.id.headText;
      TextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.itemTrack;
      View itemTrack = rootView.findViewById(id);
      if (itemTrack == null) {
        break missingId;
      }
      // Same pattern as the error layout. If ItemTrackBinding.bind fails, the failure comes from
      // that call, not from the missingId message here.
      ItemTrackBinding binding_itemTrack = ItemTrackBinding.bind(itemTrack);

      id = R.id.itemTrackView;
      LinearLayout itemTrackView = rootView.findViewById(id);
      if (itemTrackView == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = rootView.findViewById(id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.musicDesc;
      TextView musicDesc = rootView.findViewById(id);
      if (musicDesc == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      TextView musicTitle = rootView.findViewById(id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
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

      id = R.id.playlist;
      ImageView playlist = rootView.findViewById(id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progressNextSong;
      ProgressBar progressNextSong = rootView.findViewById(id);
      if (progressNextSong == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The XML ID here is show_dialog, while the next lookup uses showDialogRl, so both spellings
      // must exist in the layout.
      id = R.id.show_dialog;
      ImageView showDialog = rootView.findViewById(id);
      if (showDialog == null) {
        break missingId;
      }

      id = R.id.showDialogRl;
      RelativeLayout showDialogRl = rootView.findViewById(id);
      if (showDialogRl == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageView shuffle = rootView.findViewById(id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.startTIme;
      TextView startTIme = rootView.findViewById(id);
      if (startTIme == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tvConnectedDevice;
      TextView tvConnectedDevice = rootView.findViewById(id);
      if (tvConnectedDevice == null) {
        break missingId;
      }

      id = R.id.tvNexttrack;
      TextView tvNexttrack = rootView.findViewById(id);
      if (tvNexttrack == null) {
        break missingId;
      }

      id = R.id.volume_seekbar;
      AppCompatSeekBar volumeSeekbar = rootView.findViewById(id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only after all lookups succeed.
      return new ActivityPlayerBinding((RelativeLayout) rootView, adView, back, blurImage, endTime,
          binding_errorCheckLayout, headText, header, home, binding_itemTrack, itemTrackView,
          mediaRouteButton, menu, musicDesc, musicTitle, next, playPauseButton, playPauseIcon,
          playlist, previous, progressNextSong, repeat, seekbar, share, showDialog, showDialogRl,
          shuffle, startTIme, titleImage, tvConnectedDevice, tvNexttrack, volumeSeekbar);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null. For example,
    // with headText missing, the message ends in id/headText.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the check runs at bind time, a layout edit that drops a view surfaces on the first
    // inflate rather than later, when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
