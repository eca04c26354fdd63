/*
 * Gives typed access to the views of the lq_userinfo_layout layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and delegate to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks sixteen child IDs one after another and throws
 * on the first absent one. It builds the immutable binding only when every lookup has succeeded.
 * Here main is not the root but a separate LinearLayout found inside the RelativeLayout root.
 */
package com.game.acceleration.databinding;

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

import com.game.acceleration.R;

public final class LqUserinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView g3367Birthdaytv;

  @NonNull
  public final TextView g3367Text1;

  @NonNull
  public final TextView g3367Text2;

  @NonNull
  public final TextView g3367Text3;

  @NonNull
  public final TextView g3367Text4;

  @NonNull
  public final TextView g3367Text5;

  /**
   * A descendant located by ID, unlike getRoot(), which returns the RelativeLayout that was passed
   * to bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final TextView wyCitytv;

  @NonNull
  public final ImageView wyFaceImg;

  @NonNull
  public final TextView wySextv;

  private LqUserinfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView g3367Birthdaytv, @NonNull TextView g3367Text1,
      @NonNull TextView g3367Text2, @NonNull TextView g3367Text3, @NonNull TextView g3367Text4,
      @NonNull TextView g3367Text5, @NonNull LinearLayout main, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull TextView wyCitytv,
      @NonNull ImageView wyFaceImg, @NonNull TextView wySextv) {
    this.rootView = rootView;
    this.g3367Birthdaytv = g3367Birthdaytv;
    this.g3367Text1 = g3367Text1;
    this.g3367Text2 = g3367Text2;
    this.g3367Text3 = g3367Text3;
    this.g3367Text4 = g3367Text4;
    this.g3367Text5 = g3367Text5;
    this.main = main;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.wyCitytv = wyCitytv;
    this.wyFaceImg = wyFaceImg;
    this.wySextv = wySextv;
  }

  /**
   * Returns the RelativeLayout at the top of the tree that every field belongs to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root's layout params are not
   * resolved against any container and the caller must place the view itself.
   */
  @NonNull
  public static LqUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so LayoutInflater returns the inflated root rather than the
   * parent; attaching, if requested, is a separate addView call. A true attachToParent with a null
   * parent fails in addView.
   */
  @NonNull
  public static LqUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_userinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup leaves id at the ID just tried and breaks out of the labeled block, so the
   * error names the first missing view. The order is g3367_birthdaytv, the five g3367 texts, main,
   * rl1 to rl6, then wy_citytv, wy_face_img and wy_sextv. rootView must be a RelativeLayout for
   * the final cast.
   */
  @NonNull
  public static LqUserinfoLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it still sees the ID that failed.
    int id;
    missingId: {
      id = R.id.g3367_birthdaytv;
      TextView g3367Birthdaytv = (TextView) rootView.findViewById(id);
      if (g3367Birthdaytv == null) {
        break missingId;
      }

      id = R.id.g3367_text_1;
      TextView g3367Text1 = (TextView) rootView.findViewById(id);
      if (g3367Text1 == null) {
        break missingId;
      }

      id = R.id.g3367_text_2;
      TextView g3367Text2 = (TextView) rootView.findViewById(id);
      if (g3367Text2 == null) {
        break missingId;
      }

      id = R.id.g3367_text_3;
      TextView g3367Text3 = (TextView) rootView.findViewById(id);
      if (g3367Text3 == null) {
        break missingId;
      }

      id = R.id.g3367_text_4;
      TextView g3367Text4 = (TextView) rootView.findViewById(id);
      if (g3367Text4 == null) {
        break missingId;
      }

      id = R.id.g3367_text_5;
      TextView g3367Text5 = (TextView) rootView.findViewById(id);
      if (g3367Text5 == null) {
        break missingId;
      }

      // Unlike bindings that use the root as main, this lookup can fail, because main must exist
      // as its own view with this ID.
      id = R.id.main;
      LinearLayout main = (LinearLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = (RelativeLayout) rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.wy_citytv;
      TextView wyCitytv = (TextView) rootView.findViewById(id);
      if (wyCitytv == null) {
        break missingId;
      }

      id = R.id.wy_face_img;
      ImageView wyFaceImg = (ImageView) rootView.findViewById(id);
      if (wyFaceImg == null) {
        break missingId;
      }

      id = R.id.wy_sextv;
      TextView wySextv = (TextView) rootView.findViewById(id);
      if (wySextv == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups returned non-null views.
      return new LqUserinfoLayoutBinding((RelativeLayout) rootView, g3367Birthdaytv, g3367Text1,
          g3367Text2, g3367Text3, g3367Text4, g3367Text5, main, rl1, rl2, rl3, rl4, rl5, rl6,
          wyCitytv, wyFaceImg, wySextv);
    }
    // Converts the numeric ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
