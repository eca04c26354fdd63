/*
 * Binds the sdk_toast_layout: a single text view, g3367ToastTipTv, inside a LinearLayout root.
 * inflate creates the tree and bind finds that text view by ID. bind throws a NullPointerException
 * naming the ID if the view is absent, and otherwise returns the binding.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class SdkToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView g3367ToastTipTv;

  private SdkToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView g3367ToastTipTv) {
    this.rootView = rootView;
    this.g3367ToastTipTv = g3367ToastTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root matching layout params. A true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.sdk_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup here, so a break always reports the g3367_toast_tip_tv ID.
    missingId: {
      id = R.id.g3367_toast_tip_tv;
      TextView g3367ToastTipTv = rootView.findViewById(id);
      if (g3367ToastTipTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new SdkToastLayoutBinding((LinearLayout) rootView, g3367ToastTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
