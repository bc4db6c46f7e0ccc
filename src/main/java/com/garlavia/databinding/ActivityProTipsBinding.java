/*
 * Binds the activity_pro_tips layout, which must contain two MaterialButtons, a
 * MaterialButtonToggleGroup, a LinearLayout, two WebViews and an included header wrapped in
 * LayoutHeaderBinding. inflate builds the tree. bind resolves each required ID in field order and
 * returns an object whose fields are all non-null, or throws naming the first ID it could not
 * find. Nothing here links the buttons to the WebViews; callers decide that.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.garlavia.R;

public final class ActivityProTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton catButton;

  @NonNull
  public final MaterialButton dogButton;

  /**
   * Holds the object that LayoutHeaderBinding.bind returns for the view with the header ID, giving
   * typed access to the included layout.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Both WebViews are bound; this class sets no visibility or content on either.
   */
  @NonNull
  public final WebView webViewCat;

  @NonNull
  public final WebView webViewDog;

  private ActivityProTipsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton catButton,
      @NonNull MaterialButton dogButton, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout tablayout, @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull WebView webViewCat, @NonNull WebView webViewDog) {
    this.rootView = rootView;
    this.catButton = catButton;
    this.dogButton = dogButton;
    this.header = header;
    this.tablayout = tablayout;
    this.toggleGroup = toggleGroup;
    this.webViewCat = webViewCat;
    this.webViewDog = webViewDog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout. Letting the inflater attach it would return parent instead.
    View root = inflater.inflate(R.layout.activity_pro_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the first check: if cat_button is absent, id already holds it when the break
      // fires, and no later lookups run.
      id = R.id.cat_button;
      MaterialButton catButton = rootView.findViewById(id);
      if (catButton == null) {
        break missingId;
      }

      id = R.id.dog_button;
      MaterialButton dogButton = rootView.findViewById(id);
      if (dogButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check. Any exception from LayoutHeaderBinding.bind propagates
      // instead of producing the missing-ID message below.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.tablayout;
      LinearLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = rootView.findViewById(id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.webViewCat;
      WebView webViewCat = rootView.findViewById(id);
      if (webViewCat == null) {
        break missingId;
      }

      id = R.id.webViewDog;
      WebView webViewDog = rootView.findViewById(id);
      if (webViewDog == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a RelativeLayout is detected only after all
      // children are found.
      return new ActivityProTipsBinding((RelativeLayout) rootView, catButton, dogButton,
          binding_header, tablayout, toggleGroup, webViewCat, webViewDog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
