/*
 * Binds the layout_nodata layout, a LinearLayout root holding one required TextView. inflate
 * creates the layout and passes the root to bind. bind finds the text view by id and otherwise
 * throws with its resource name. nodataLayout is the root itself.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class LayoutNodataBinding implements ViewBinding {
  /**
   * Same object as nodataLayout. This root is a LinearLayout, not a RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final LinearLayout nodataLayout;

  private LayoutNodataBinding(@NonNull LinearLayout rootView, @NonNull TextView nodata,
      @NonNull LinearLayout nodataLayout) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.nodataLayout = nodataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the block leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing nodata view is reported even when the
      // root is not a LinearLayout.
      LinearLayout nodataLayout = (LinearLayout) rootView;

      return new LayoutNodataBinding((LinearLayout) rootView, nodata, nodataLayout);
    }
    // The only id that can reach this point is R.id.nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
