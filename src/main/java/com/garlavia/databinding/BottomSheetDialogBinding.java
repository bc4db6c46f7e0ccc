/*
 * Binds the bottom_sheet_dialog layout: a close image and five LinearLayout rows (copy, favorite,
 * home, share, view channel) under a RelativeLayout root. The inflate overloads create the tree,
 * optionally attach it, and hand the root to bind. bind looks up the six IDs in declaration order
 * and returns the binding only if every one is found; otherwise it throws a NullPointerException
 * whose message names the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout favorite;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout viewChannel;

  private BottomSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout copy, @NonNull LinearLayout favorite,
      @NonNull LinearLayout home, @NonNull LinearLayout share, @NonNull LinearLayout viewChannel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copy = copy;
    this.favorite = favorite;
    this.home = home;
    this.share = share;
    this.viewChannel = viewChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; with both copy and share absent, the break at copy fires
    // first, so only copy is reported.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.favorite;
      LinearLayout favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_channel;
      LinearLayout viewChannel = rootView.findViewById(id);
      if (viewChannel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new BottomSheetDialogBinding((RelativeLayout) rootView, closeButton, copy, favorite,
          home, share, viewChannel);
    }
    // getResourceName gives "package:type/entry", so a missing view_channel reads as
    // "com.garlavia:id/view_channel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
