/*
 * Binds the lq_sortlistlayout resource to typed fields: a LinearLayout root plus five children
 * looked up by id. Each inflate overload loads the resource and passes its root to bind. bind
 * finds emptyLayout, recyclerView, retryBtn, sidebarview and textView1 in that order, throwing a
 * NullPointerException that names the first absent one. Once all are found, it stores them through
 * the private constructor.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.widget.CustomRecyclerView;
import com.game.acceleration.R;
import com.game.acceleration.widget.SideBarLayout;

/**
 * Only bind creates instances; fields are assigned once in the constructor.
 */
public final class LqSortlistlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final SideBarLayout sidebarview;

  @NonNull
  public final TextView textView1;

  private LqSortlistlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull CustomRecyclerView recyclerView,
      @NonNull Button retryBtn, @NonNull SideBarLayout sidebarview, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.sidebarview = sidebarview;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied and the root is left unattached.
   */
  @NonNull
  public static LqSortlistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqSortlistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach stays false, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.lq_sortlistlayout, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqSortlistlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Only the first missing view in this sequence is reported; if sidebarview and emptyLayout are
    // both absent, the message names emptyLayout.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.sidebarview;
      SideBarLayout sidebarview = rootView.findViewById(id);
      if (sidebarview == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LqSortlistlayoutBinding((LinearLayout) rootView, emptyLayout, recyclerView,
          retryBtn, sidebarview, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
