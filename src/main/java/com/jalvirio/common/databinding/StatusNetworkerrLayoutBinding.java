/*
 * Binds the network-error status layout, whose root scroll view holds an image and a retry text
 * view, to typed fields. Both inflate overloads inflate the layout unattached, add it to the
 * parent only on request, and then pass the root to bind. bind looks up each child by id and stops
 * at the first missing one. The root is also exposed as emptyLayout.
 */
package com.jalvirio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.R;

public final class StatusNetworkerrLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView: bind casts the root view itself rather than looking up a child.
   */
  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView retryBtn;

  private StatusNetworkerrLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView emptyLayout, @NonNull ImageView image,
      @NonNull TextView retryBtn) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.image = image;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusNetworkerrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusNetworkerrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the view from being added
    // twice; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.status_networkerr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusNetworkerrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If a lookup fails, the break leaves this block with id still holding the failing id, so the
    // exception below can name it.
    missingId: {
      NestedScrollView emptyLayout = (NestedScrollView) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      return new StatusNetworkerrLayoutBinding((NestedScrollView) rootView, emptyLayout, image,
          retryBtn);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. one ending in
    // "id/retryBtn", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
