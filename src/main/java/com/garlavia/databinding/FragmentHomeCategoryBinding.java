/*
 * Holds typed references to the children of the fragment_home_category layout, so callers reach
 * those views without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up each required child by id in a fixed order and fails on the first one that is absent.
 * Two children, musicLayout and noInternet, are wrapped in nested bindings built from their own
 * subtrees. Every reference is final, so the set of views held cannot change after construction.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.ads.AdView;
import com.xw.repo.widget.BounceScrollView;
import com.garlavia.R;

public final class FragmentHomeCategoryBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final ImageButton collapseExpande;

  @NonNull
  public final ImageButton imagePlayButton;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llNameTitle;

  @NonNull
  public final BounceScrollView mBounceScrollView;

  @NonNull
  public final BounceScrollView mVetBounceScrollView;

  @NonNull
  public final RelativeLayout mainPetOwner;

  @NonNull
  public final RelativeLayout mainview;

  /**
   * This is a nested binding, not a view. It is built over the subtree found at R.id.musicLayout
   * and gives access to the children of that included layout.
   */
  @NonNull
  public final LayoutMusicBinding musicLayout;

  /**
   * A nested binding built the same way, from the subtree found at R.id.noInternet.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  /**
   * Looked up under R.id.player_view. The field name and the resource id are spelled differently,
   * so search for the id when tracing this view in the layout resource.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final RecyclerView rvProChannel;

  @NonNull
  public final RecyclerView rvStationCategory;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  @NonNull
  public final TextView tvFeat;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvMusicforPet;

  @NonNull
  public final TextView tvPetMusicSuggestion;

  @NonNull
  public final TextView tvPetOwnerName;

  @NonNull
  public final TextView tvVetName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final RelativeLayout videoFrameLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body just stores them.
   */
  private FragmentHomeCategoryBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView bgimage, @NonNull ImageButton collapseExpande,
      @NonNull ImageButton imagePlayButton, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llNameTitle, @NonNull BounceScrollView mBounceScrollView,
      @NonNull BounceScrollView mVetBounceScrollView, @NonNull RelativeLayout mainPetOwner,
      @NonNull RelativeLayout mainview, @NonNull LayoutMusicBinding musicLayout,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull SimpleExoPlayerView playerView,
      @NonNull RecyclerView rvChannels, @NonNull RecyclerView rvProChannel,
      @NonNull RecyclerView rvStationCategory, @NonNull ProgressBar spinnerVideoDetails,
      @NonNull TextView tvFeat, @NonNull TextView tvFirstName, @NonNull TextView tvMusicforPet,
      @NonNull TextView tvPetMusicSuggestion, @NonNull TextView tvPetOwnerName,
      @NonNull TextView tvVetName, @NonNull TextView tvVideoTitle,
      @NonNull RelativeLayout videoFrameLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.bgimage = bgimage;
    this.collapseExpande = collapseExpande;
    this.imagePlayButton = imagePlayButton;
    this.ivThumbnail = ivThumbnail;
    this.llNameTitle = llNameTitle;
    this.mBounceScrollView = mBounceScrollView;
    this.mVetBounceScrollView = mVetBounceScrollView;
    this.mainPetOwner = mainPetOwner;
    this.mainview = mainview;
    this.musicLayout = musicLayout;
    this.noInternet = noInternet;
    this.playerView = playerView;
    this.rvChannels = rvChannels;
    this.rvProChannel = rvProChannel;
    this.rvStationCategory = rvStationCategory;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.tvFeat = tvFeat;
    this.tvFirstName = tvFirstName;
    this.tvMusicforPet = tvMusicforPet;
    this.tvPetMusicSuggestion = tvPetMusicSuggestion;
    this.tvPetOwnerName = tvPetOwnerName;
    this.tvVetName = tvVetName;
    this.tvVideoTitle = tvVideoTitle;
    this.videoFrameLayout = videoFrameLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same root object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, appends the root to parent before
   * binding.
   */
  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater build the root's layout parameters
    // from parent without attaching it. Attachment is done explicitly below, so the returned view
    // is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home_category, parent, false);
    // parent is declared nullable, but when attachToParent is true and parent is null this call
    // throws NullPointerException, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed order and returns a binding once all
   * are found. The first missing child aborts the whole bind with an exception.
   */
  @NonNull
  public static FragmentHomeCategoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that was not found; the
    // error message after the block depends on this.
    int id;
    // A labeled block serves as the single exit for every failed lookup, because a break skips the
    // return and lands on the error code. For example, if adView is found but bgimage is not, id
    // equals R.id.bgimage at the break and the message names that id.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bgimage;
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.collapseExpande;
      ImageButton collapseExpande = rootView.findViewById(id);
      if (collapseExpande == null) {
        break missingId;
      }

      id = R.id.imagePlayButton;
      ImageButton imagePlayButton = rootView.findViewById(id);
      if (imagePlayButton == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llNameTitle;
      LinearLayout llNameTitle = rootView.findViewById(id);
      if (llNameTitle == null) {
        break missingId;
      }

      id = R.id.mBounceScrollView;
      BounceScrollView mBounceScrollView = rootView.findViewById(id);
      if (mBounceScrollView == null) {
        break missingId;
      }

      id = R.id.mVetBounceScrollView;
      BounceScrollView mVetBounceScrollView = rootView.findViewById(id);
      if (mVetBounceScrollView == null) {
        break missingId;
      }

      id = R.id.mainPetOwner;
      RelativeLayout mainPetOwner = rootView.findViewById(id);
      if (mainPetOwner == null) {
        break missingId;
      }

      id = R.id.mainview;
      RelativeLayout mainview = rootView.findViewById(id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.musicLayout;
      // Fetched as a plain View, because only its subtree is needed to build the nested binding on
      // the next line.
      View musicLayout = rootView.findViewById(id);
      if (musicLayout == null) {
        break missingId;
      }
      LayoutMusicBinding binding_musicLayout = LayoutMusicBinding.bind(musicLayout);

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.player_view;
      SimpleExoPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rvChannels;
      RecyclerView rvChannels = rootView.findViewById(id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.rvProChannel;
      RecyclerView rvProChannel = rootView.findViewById(id);
      if (rvProChannel == null) {
        break missingId;
      }

      id = R.id.rvStationCategory;
      RecyclerView rvStationCategory = rootView.findViewById(id);
      if (rvStationCategory == null) {
        break missingId;
      }

      id = R.id.spinnerVideoDetails;
      ProgressBar spinnerVideoDetails = rootView.findViewById(id);
      if (spinnerVideoDetails == null) {
        break missingId;
      }

      id = R.id.tvFeat;
      TextView tvFeat = rootView.findViewById(id);
      if (tvFeat == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvMusicforPet;
      TextView tvMusicforPet = rootView.findViewById(id);
      if (tvMusicforPet == null) {
        break missingId;
      }

      id = R.id.tvPetMusicSuggestion;
      TextView tvPetMusicSuggestion = rootView.findViewById(id);
      if (tvPetMusicSuggestion == null) {
        break missingId;
      }

      id = R.id.tvPetOwnerName;
      TextView tvPetOwnerName = rootView.findViewById(id);
      if (tvPetOwnerName == null) {
        break missingId;
      }

      id = R.id.tvVetName;
      TextView tvVetName = rootView.findViewById(id);
      if (tvVetName == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoFrameLayout;
      RelativeLayout videoFrameLayout = rootView.findViewById(id);
      if (videoFrameLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root passed in is a
      // RelativeLayout; any other root type fails here with ClassCastException rather than the
      // missing-id exception.
      return new FragmentHomeCategoryBinding((RelativeLayout) rootView, adView, bgimage,
          collapseExpande, imagePlayButton, ivThumbnail, llNameTitle, mBounceScrollView,
          mVetBounceScrollView, mainPetOwner, mainview, binding_musicLayout, binding_noInternet,
          playerView, rvChannels, rvProChannel, rvStationCategory, spinnerVideoDetails, tvFeat,
          tvFirstName, tvMusicforPet, tvPetMusicSuggestion, tvPetOwnerName, tvVetName,
          tvVideoTitle, videoFrameLayout);
    }
    // Turns the numeric id into its resource name so the message is readable. This line runs only
    // after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller has to catch that type to
    // intercept the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
