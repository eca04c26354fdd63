/*
 * Binds the piccode_layout views: an image, a text view and an EditText under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind resolves each view by ID, throws a
 * NullPointerException naming the first missing one, and otherwise returns a binding whose fields
 * and getRoot expose those views.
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

public final class PiccodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lqPiccodeImg;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final EditText wyCaptcha;

  private PiccodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lqPiccodeImg,
      @NonNull TextView tvColumn, @NonNull EditText wyCaptcha) {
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
  public static PiccodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiccodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // The optional addView below does the attaching, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.piccode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiccodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early at the first absent view. For example, if tv_column is missing, id
    // equals R.id.tv_column when control reaches the throw.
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

      // All three children were found, so construction cannot fail except through this cast, which
      // requires the root to be a RelativeLayout.
      return new PiccodeLayoutBinding((RelativeLayout) rootView, lqPiccodeImg, tvColumn, wyCaptcha);
    }
    // The message combines a fixed prefix with the resource name of the failing ID, e.g. one
    // ending in id/wy_captcha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
