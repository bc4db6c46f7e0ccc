/*
 * Binds the item_station_content layout: a RelativeLayout root holding a header row, a title label
 * and a RecyclerView. bind looks up the header, the RecyclerView and the title in that order.
 * rowLayout needs no lookup because it is the root itself. Any absent id makes bind throw with
 * that id's name, so every binding it returns holds all four views.
 */
package com.garlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlavia.R;

public final class ItemStationContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rowHeader;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final RelativeLayout rowLayout;

  /**
   * bind sets no adapter or layout manager on this view; it stores it as found.
   */
  @NonNull
  public final RecyclerView rvRowData;

  @NonNull
  public final TextView tvRowHead;

  private ItemStationContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rowHeader, @NonNull RelativeLayout rowLayout,
      @NonNull RecyclerView rvRowData, @NonNull TextView tvRowHead) {
    this.rootView = rootView;
    this.rowHeader = rowHeader;
    this.rowLayout = rowLayout;
    this.rvRowData = rvRowData;
    this.tvRowHead = tvRowHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rowHeader;
      RelativeLayout rowHeader = rootView.findViewById(id);
      if (rowHeader == null) {
        break missingId;
      }

      // The cast happens before the RecyclerView and title lookups, so a root of another type
      // fails with ClassCastException even if those views exist.
      RelativeLayout rowLayout = (RelativeLayout) rootView;

      id = R.id.rvRowData;
      RecyclerView rvRowData = rootView.findViewById(id);
      if (rvRowData == null) {
        break missingId;
      }

      id = R.id.tvRowHead;
      TextView tvRowHead = rootView.findViewById(id);
      if (tvRowHead == null) {
        break missingId;
      }

      return new ItemStationContentBinding((RelativeLayout) rootView, rowHeader, rowLayout,
          rvRowData, tvRowHead);
    }
    // id holds the lookup that returned null, for example R.id.rvRowData if the header exists but
    // the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
