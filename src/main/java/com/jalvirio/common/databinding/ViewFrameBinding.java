/*
 * Binds the view_frame layout, whose root FrameLayout is exposed both as the root and as
 * flContent. inflate inflates the layout unattached, optionally adds it to the parent, and then
 * binds it. bind only checks the root for null and casts it.
 */
package com.jalvirio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.R;

public final class ViewFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView; there is no child lookup.
   */
  @NonNull
  public final FrameLayout flContent;

  private ViewFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the sibling binding; the parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrameBinding bind(@NonNull View rootView) {
    // Fails with a named exception before the cast, because the @NonNull annotation does not stop
    // null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContent = (FrameLayout) rootView;

    return new ViewFrameBinding((FrameLayout) rootView, flContent);
  }
}
