/*
 * Binds the activity_alexa_linking layout, a RelativeLayout root holding a TextView and an
 * ImageView. inflate creates the view tree and hands it to bind, which finds both children by ID
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ActivityAlexaLinkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appLinking;

  @NonNull
  public final ImageView title;

  private ActivityAlexaLinkingBinding(@NonNull RelativeLayout rootView, @NonNull TextView appLinking,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.appLinking = appLinking;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlexaLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlexaLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent, if any, only supplies layout parameters. Attaching happens
    // on the next line when asked for.
    View root = inflater.inflate(R.layout.activity_alexa_linking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlexaLinkingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID of the missing view
    // for the message below.
    missingId: {
      id = R.id.appLinking;
      TextView appLinking = rootView.findViewById(id);
      if (appLinking == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed in is not a RelativeLayout.
      return new ActivityAlexaLinkingBinding((RelativeLayout) rootView, appLinking, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
