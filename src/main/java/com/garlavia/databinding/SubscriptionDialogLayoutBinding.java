/*
 * Binds the subscription_dialog_layout layout, whose RelativeLayout root holds a close image, a
 * heading, a tvMessage text, a text1 view and an okay button built from a LinearLayout. The
 * inflate methods create the view and pass it to bind, which resolves the five children once so
 * callers then use the fields directly.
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
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class SubscriptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout okayButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvMessage;

  private SubscriptionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView heading, @NonNull LinearLayout okayButton,
      @NonNull TextView text1, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.heading = heading;
    this.okayButton = okayButton;
    this.text1 = text1;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; in that case, layout_ attributes on the
    // root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout parameters, because attaching is left to addView.
    // attachToParent set to true with a null parent fails at that call with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.subscription_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.okayButton;
      LinearLayout okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass; any other root type throws
      // ClassCastException.
      return new SubscriptionDialogLayoutBinding((RelativeLayout) rootView, closeButton, heading,
          okayButton, text1, tvMessage);
    }
    // id names the check that broke out, for example R.id.tvMessage when the four earlier views
    // exist, and getResourceName expands it to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
