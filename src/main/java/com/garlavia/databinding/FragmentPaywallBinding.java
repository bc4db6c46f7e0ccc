/*
 * Gives typed access to the children of the fragment_paywall layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which resolves each required child by id in
 * a fixed order and throws on the first one that is absent. The child at R.id.header is wrapped in
 * its own LayoutHeaderBinding instead of being held as a view.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class FragmentPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton collapseExpandeOne;

  @NonNull
  public final ImageButton collapseExpandeSecond;

  @NonNull
  public final TextView contentText;

  /**
   * This is a nested binding, not a view. bind creates it from the subtree found at R.id.header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout llFirstQues;

  @NonNull
  public final LinearLayout llSecondQues;

  @NonNull
  public final RecyclerView paywallList;

  @NonNull
  public final LinearLayout subscribeButton;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvFirstNote;

  @NonNull
  public final TextView tvSecondNote;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton collapseExpandeOne, @NonNull ImageButton collapseExpandeSecond,
      @NonNull TextView contentText, @NonNull LayoutHeaderBinding header,
      @NonNull LinearLayout llFirstQues, @NonNull LinearLayout llSecondQues,
      @NonNull RecyclerView paywallList, @NonNull LinearLayout subscribeButton,
      @NonNull TextView text2, @NonNull TextView tvFirstNote, @NonNull TextView tvSecondNote) {
    this.rootView = rootView;
    this.collapseExpandeOne = collapseExpandeOne;
    this.collapseExpandeSecond = collapseExpandeSecond;
    this.contentText = contentText;
    this.header = header;
    this.llFirstQues = llFirstQues;
    this.llSecondQues = llSecondQues;
    this.paywallList = paywallList;
    this.subscribeButton = subscribeButton;
    this.text2 = text2;
    this.tvFirstNote = tvFirstNote;
    this.tvSecondNote = tvSecondNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be derived from it. Attachment
    // happens on the next lines, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in the order listed. id always holds the id of the lookup in progress, so
   * a break reports exactly the view that was missing.
   */
  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapseExpandeOne;
      ImageButton collapseExpandeOne = rootView.findViewById(id);
      if (collapseExpandeOne == null) {
        break missingId;
      }

      id = R.id.collapseExpandeSecond;
      ImageButton collapseExpandeSecond = rootView.findViewById(id);
      if (collapseExpandeSecond == null) {
        break missingId;
      }

      // The id here is content_text while the field is contentText; the same split between id and
      // field name applies to paywall_list below.
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View, because it serves only as the root handed to
      // LayoutHeaderBinding.bind on the next line.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.llFirstQues;
      LinearLayout llFirstQues = rootView.findViewById(id);
      if (llFirstQues == null) {
        break missingId;
      }

      id = R.id.llSecondQues;
      LinearLayout llSecondQues = rootView.findViewById(id);
      if (llSecondQues == null) {
        break missingId;
      }

      id = R.id.paywall_list;
      RecyclerView paywallList = rootView.findViewById(id);
      if (paywallList == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      LinearLayout subscribeButton = rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvFirstNote;
      TextView tvFirstNote = rootView.findViewById(id);
      if (tvFirstNote == null) {
        break missingId;
      }

      id = R.id.tvSecondNote;
      TextView tvSecondNote = rootView.findViewById(id);
      if (tvSecondNote == null) {
        break missingId;
      }

      // Reached only when every child was found. If the root is not a RelativeLayout, this cast
      // throws ClassCastException.
      return new FragmentPaywallBinding((RelativeLayout) rootView, collapseExpandeOne,
          collapseExpandeSecond, contentText, binding_header, llFirstQues, llSecondQues,
          paywallList, subscribeButton, text2, tvFirstNote, tvSecondNote);
    }
    // Reached only through a break. The failing id is converted to its resource name and thrown as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
