/*
 * Wraps the lq_vipdialog layout, a LinearLayout root holding an ImageView and a Button. The
 * inflate overloads inflate the layout and delegate to bind, which finds both children by ID or
 * throws naming the first missing one.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqVipdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wyCloseImg;

  @NonNull
  public final Button wyLqBtn;

  private LqVipdialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView wyCloseImg,
      @NonNull Button wyLqBtn) {
    this.rootView = rootView;
    this.wyCloseImg = wyCloseImg;
    this.wyLqBtn = wyLqBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LqVipdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqVipdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_vipdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * wyCloseImg is checked before wyLqBtn, so if both are absent the error names wy_close_img. id
   * keeps the failed ID for the message built after the block.
   */
  @NonNull
  public static LqVipdialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wy_close_img;
      ImageView wyCloseImg = (ImageView) rootView.findViewById(id);
      if (wyCloseImg == null) {
        break missingId;
      }

      id = R.id.wy_lq_btn;
      Button wyLqBtn = (Button) rootView.findViewById(id);
      if (wyLqBtn == null) {
        break missingId;
      }

      return new LqVipdialogBinding((LinearLayout) rootView, wyCloseImg, wyLqBtn);
    }
    // Resolves the failed numeric ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
