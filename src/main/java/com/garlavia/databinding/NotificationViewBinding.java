/*
 * Binds the notification_view layout, a LinearLayout root with four required image controls:
 * previous, play, pause and next. inflate creates the layout and hands the root to bind. bind
 * looks each control up by id in field order, stops at the first null and otherwise builds the
 * binding. notiview is the root itself rather than a child.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class NotificationViewBinding implements ViewBinding {
  /**
   * Same object as notiview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout notiview;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView previousButton;

  private NotificationViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView nextButton,
      @NonNull LinearLayout notiview, @NonNull ImageView pause, @NonNull ImageView play,
      @NonNull ImageView previousButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.notiview = notiview;
    this.pause = pause;
    this.play = play;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // nextButton is checked first, so its absence is reported before any other.
      id = R.id.nextButton;
      ImageView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Cast after nextButton is found and before the other lookups. A non-LinearLayout root
      // throws ClassCastException at this point.
      LinearLayout notiview = (LinearLayout) rootView;

      // pause and play are separate ImageViews, and each must exist for binding to succeed.
      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageView previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as notiview.
      return new NotificationViewBinding((LinearLayout) rootView, nextButton, notiview, pause, play,
          previousButton);
    }
    // If only previousButton is absent, the three earlier checks pass and id holds
    // R.id.previousButton when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
