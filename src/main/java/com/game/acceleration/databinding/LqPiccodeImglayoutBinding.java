/*
 * Holds typed references to the three required views of the lq_piccode_imglayout layout, which has
 * a RelativeLayout root: an ImageView, a TextView and an EditText, all found by bind, which throws
 * NullPointerException naming the first missing ID.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqPiccodeImglayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lqPiccodeImg;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final EditText wyCaptcha;

  private LqPiccodeImglayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lqPiccodeImg, @NonNull TextView tvColumn, @NonNull EditText wyCaptcha) {
    this.rootView = rootView;
    this.lqPiccodeImg = lqPiccodeImg;
    this.tvColumn = tvColumn;
    this.wyCaptcha = wyCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqPiccodeImglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqPiccodeImglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind always gets the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lq_piccode_imglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqPiccodeImglayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw with id on that view; if only wy_captcha is absent, the
    // first two lookups pass and the message names wy_captcha.
    missingId: {
      id = R.id.lq_piccode_img;
      ImageView lqPiccodeImg = rootView.findViewById(id);
      if (lqPiccodeImg == null) {
        break missingId;
      }

      id = R.id.tv_column;
      TextView tvColumn = rootView.findViewById(id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.wy_captcha;
      EditText wyCaptcha = rootView.findViewById(id);
      if (wyCaptcha == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new LqPiccodeImglayoutBinding((RelativeLayout) rootView, lqPiccodeImg, tvColumn,
          wyCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
