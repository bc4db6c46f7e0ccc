/*
 * Binds the loader_layout layout, which has one required GifView child under a RelativeLayout
 * root. inflate creates the layout and hands the root to bind. bind returns the binding, or throws
 * with the child's resource name when the child is absent.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cunoraz.gifview.library.GifView;
import com.garlavia.R;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view held; bind looks up no other.
   */
  @NonNull
  public final GifView gif1;

  private LoaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GifView gif1) {
    this.rootView = rootView;
    this.gif1 = gif1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      // id is assigned only in the failure branch. Java's definite-assignment rule accepts this
      // because the code after the block is reached only through the break.
      GifView gif1 = rootView.findViewById(R.id.gif1);
      if (gif1 == null) {
        id = R.id.gif1;
        break missingId;
      }
      // The root is cast after gif1 is found, so a missing gif1 is reported whatever the root's
      // type.
      return new LoaderLayoutBinding((RelativeLayout) rootView, gif1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
