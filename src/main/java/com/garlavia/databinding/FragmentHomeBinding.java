/*
 * Binds the fragment_home layout: a RelativeLayout holding an AdView, two ImageViews, a
 * LinearLayout, two RecyclerViews, a TextView and two included sections that get their own binding
 * objects. inflate builds the layout and passes its root to bind. bind finds each child in order;
 * for the two included sections it finds their root view, then delegates to
 * LayoutMusicBinding.bind and LayoutNoInternetBinding.bind. The constructor runs only after every
 * lookup and nested bind succeeded, so all fields, nested bindings included, are non-null.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.garlavia.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final LinearLayout mainview;

  /**
   * A binding object rather than a view, built by LayoutMusicBinding.bind from the view found
   * under the musicLayout id.
   */
  @NonNull
  public final LayoutMusicBinding musicLayout;

  /**
   * Likewise a binding object, built by LayoutNoInternetBinding.bind from the view under the
   * noInternet id.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvStationCategory;

  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final TextView tvChannelName;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView back, @NonNull ImageView bgimage, @NonNull LinearLayout mainview,
      @NonNull LayoutMusicBinding musicLayout, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull RecyclerView rvStationCategory, @NonNull RecyclerView stationList,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.bgimage = bgimage;
    this.mainview = mainview;
    this.musicLayout = musicLayout;
    this.noInternet = noInternet;
    this.rvStationCategory = rvStationCategory;
    this.stationList = stationList;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if adView through mainview exist but musicLayout does not, id is R.id.musicLayout
    // at the break. LayoutMusicBinding.bind is then never called, and the message ends in
    // id/musicLayout.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgimage;
      ImageView bgimage = rootView.findViewById(id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.mainview;
      LinearLayout mainview = rootView.findViewById(id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.musicLayout;
      // Held as a plain View; only the nested bind below works with its concrete type.
      View musicLayout = rootView.findViewById(id);
      if (musicLayout == null) {
        break missingId;
      }
      // If the nested bind throws, its exception propagates straight out of this method without
      // passing through the missingId block, and no later lookups here run.
      LayoutMusicBinding binding_musicLayout = LayoutMusicBinding.bind(musicLayout);

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // Same pattern as musicLayout: a failure inside LayoutNoInternetBinding.bind skips the
      // remaining lookups.
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.rvStationCategory;
      RecyclerView rvStationCategory = rootView.findViewById(id);
      if (rvStationCategory == null) {
        break missingId;
      }

      id = R.id.stationList;
      RecyclerView stationList = rootView.findViewById(id);
      if (stationList == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, adView, back, bgimage, mainview,
          binding_musicLayout, binding_noInternet, rvStationCategory, stationList, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
