/*
 * Binds the status_loading_layout layout, exposing the ARCLoadingView avi, the root
 * NestedScrollView a second time as loadingView, and the text view loading_view_tv. bind looks up
 * avi, takes the root as loadingView without a lookup, and then looks up loading_view_tv. It
 * throws an exception naming the first missing id.
 */
package com.jalvirio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.R;
import com.jalvirio.common.widget.ARCLoadingView;

public final class StatusLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ARCLoadingView avi;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final NestedScrollView loadingView;

  @NonNull
  public final TextView loadingViewTv;

  private StatusLoadingLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ARCLoadingView avi, @NonNull NestedScrollView loadingView,
      @NonNull TextView loadingViewTv) {
    this.rootView = rootView;
    this.avi = avi;
    this.loadingView = loadingView;
    this.loadingViewTv = loadingViewTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the scroll view root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.status_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // If avi is missing, id is R.id.avi at the throw. If avi exists but loading_view_tv does not,
    // id has moved on and the message names loading_view_tv.
    missingId: {
      id = R.id.avi;
      ARCLoadingView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      // the root view is itself the loading view
      NestedScrollView loadingView = (NestedScrollView) rootView;

      id = R.id.loading_view_tv;
      TextView loadingViewTv = rootView.findViewById(id);
      if (loadingViewTv == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the root is not a NestedScrollView.
      return new StatusLoadingLayoutBinding((NestedScrollView) rootView, avi, loadingView,
          loadingViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
