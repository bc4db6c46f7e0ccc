/*
 * Binds the player_dialog layout: a RelativeLayout root containing a MaterialCardView, a
 * LinearLayout content area, title and content text views, a close image, a pro-tips LinearLayout
 * and a text1 view. Callers inflate through either inflate method, both of which finish in bind,
 * or call bind on a view they already hold. bind checks seven IDs in a fixed order and builds the
 * instance only when all of them are present.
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

import com.google.android.material.card.MaterialCardView;
import com.garlavia.R;

public final class PlayerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentDialog;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final LinearLayout proTipsButton;

  @NonNull
  public final TextView text1;

  private PlayerDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView contentDialog, @NonNull LinearLayout dialogContent,
      @NonNull TextView dialogTitle, @NonNull MaterialCardView materialCard,
      @NonNull LinearLayout proTipsButton, @NonNull TextView text1) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentDialog = contentDialog;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.materialCard = materialCard;
    this.proTipsButton = proTipsButton;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent is only used to produce layout parameters, and
    // attaching happens in the addView call, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.player_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failure path breaks out of this labelled block to the throw below; only the path where
    // all seven views were found reaches the return.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_dialog;
      TextView contentDialog = rootView.findViewById(id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.material_card;
      MaterialCardView materialCard = rootView.findViewById(id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.pro_tips_button;
      LinearLayout proTipsButton = rootView.findViewById(id);
      if (proTipsButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new PlayerDialogBinding((RelativeLayout) rootView, closeButton, contentDialog,
          dialogContent, dialogTitle, materialCard, proTipsButton, text1);
    }
    // If dialog_content were the missing view, id would be R.id.dialog_content here, and
    // getResourceName would give its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
