/*
 * Binds the nav_header_main layout to typed fields: the user image, name and email, subscription
 * texts, a close button, a divider and a RecyclerView. inflate creates the layout and passes the
 * root to bind. bind resolves nine children by id in field order, breaking out at the first null,
 * and otherwise passes them with the root to the private constructor. navHeaderMain is the root
 * itself, so the root must be a RelativeLayout.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.garlavia.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Same object as navHeaderMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDrawerButton;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only a null fails.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final RelativeLayout navHeaderMain;

  /**
   * Only the reference is held; bind sets up no adapter or layout manager for it.
   */
  @NonNull
  public final RecyclerView sideRecyclerView;

  @NonNull
  public final TextView subscribeTop;

  @NonNull
  public final TextView tvSubscriptionLeft;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDrawerButton, @NonNull View dividerFirst,
      @NonNull RelativeLayout navHeaderMain, @NonNull RecyclerView sideRecyclerView,
      @NonNull TextView subscribeTop, @NonNull TextView tvSubscriptionLeft,
      @NonNull TextView userEmail, @NonNull CircularImageView userImage,
      @NonNull LinearLayout userLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.closeDrawerButton = closeDrawerButton;
    this.dividerFirst = dividerFirst;
    this.navHeaderMain = navHeaderMain;
    this.sideRecyclerView = sideRecyclerView;
    this.subscribeTop = subscribeTop;
    this.tvSubscriptionLeft = tvSubscriptionLeft;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeDrawerButton;
      ImageView closeDrawerButton = rootView.findViewById(id);
      if (closeDrawerButton == null) {
        break missingId;
      }

      // No cast to a narrower type applies here, so any view with this id passes the check.
      id = R.id.dividerFirst;
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check. A non-RelativeLayout root throws
      // ClassCastException before sideRecyclerView and the later views are looked up.
      RelativeLayout navHeaderMain = (RelativeLayout) rootView;

      // The result is cast to RecyclerView on assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      id = R.id.sideRecyclerView;
      RecyclerView sideRecyclerView = rootView.findViewById(id);
      if (sideRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscribeTop;
      TextView subscribeTop = rootView.findViewById(id);
      if (subscribeTop == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionLeft;
      TextView tvSubscriptionLeft = rootView.findViewById(id);
      if (tvSubscriptionLeft == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as navHeaderMain.
      return new NavHeaderMainBinding((RelativeLayout) rootView, closeDrawerButton, dividerFirst,
          navHeaderMain, sideRecyclerView, subscribeTop, tvSubscriptionLeft, userEmail, userImage,
          userLayout, userName);
    }
    // With userEmail and userName both missing, the userEmail check comes first and breaks out, so
    // only userEmail's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
