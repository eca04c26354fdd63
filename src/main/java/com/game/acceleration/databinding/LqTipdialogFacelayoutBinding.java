/*
 * Binds the lq_tipdialog_facelayout resource to typed fields: a LinearLayout root, sixteen
 * ImageViews and one Button. inflate loads the resource and passes the root to bind, which looks
 * up bimg1 to bimg8, then img1 to img8, then wy_face_okbtn. The first id it cannot find ends the
 * process with a NullPointerException naming that id. When all seventeen are present, the private
 * constructor stores them in final fields, and getRoot returns the view bind was given.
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

/**
 * Instances exist only through bind; the sixteen image fields fall into two runs of eight, named
 * as they stand.
 */
public final class LqTipdialogFacelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bimg1;

  @NonNull
  public final ImageView bimg2;

  @NonNull
  public final ImageView bimg3;

  @NonNull
  public final ImageView bimg4;

  @NonNull
  public final ImageView bimg5;

  @NonNull
  public final ImageView bimg6;

  @NonNull
  public final ImageView bimg7;

  @NonNull
  public final ImageView bimg8;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final Button wyFaceOkbtn;

  /**
   * Every image parameter has the same type, so the compiler cannot catch a swapped argument; bind
   * passes them as bimg1 to bimg8 then img1 to img8, and changing that order on only one side
   * would silently attach fields to the wrong views.
   */
  private LqTipdialogFacelayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bimg1,
      @NonNull ImageView bimg2, @NonNull ImageView bimg3, @NonNull ImageView bimg4,
      @NonNull ImageView bimg5, @NonNull ImageView bimg6, @NonNull ImageView bimg7,
      @NonNull ImageView bimg8, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull Button wyFaceOkbtn) {
    this.rootView = rootView;
    this.bimg1 = bimg1;
    this.bimg2 = bimg2;
    this.bimg3 = bimg3;
    this.bimg4 = bimg4;
    this.bimg5 = bimg5;
    this.bimg6 = bimg6;
    this.bimg7 = bimg7;
    this.bimg8 = bimg8;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.wyFaceOkbtn = wyFaceOkbtn;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static LqTipdialogFacelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqTipdialogFacelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params for that container; attach stays
    // false so the call returns the root, which bind requires.
    View root = inflater.inflate(R.layout.lq_tipdialog_facelayout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqTipdialogFacelayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Every bimg lookup precedes every img lookup, so if bimg3 and img3 are both absent the
    // exception names bimg3, and wy_face_okbtn is checked last.
    missingId: {
      id = R.id.bimg1;
      ImageView bimg1 = rootView.findViewById(id);
      if (bimg1 == null) {
        break missingId;
      }

      id = R.id.bimg2;
      ImageView bimg2 = rootView.findViewById(id);
      if (bimg2 == null) {
        break missingId;
      }

      id = R.id.bimg3;
      ImageView bimg3 = rootView.findViewById(id);
      if (bimg3 == null) {
        break missingId;
      }

      id = R.id.bimg4;
      ImageView bimg4 = rootView.findViewById(id);
      if (bimg4 == null) {
        break missingId;
      }

      id = R.id.bimg5;
      ImageView bimg5 = rootView.findViewById(id);
      if (bimg5 == null) {
        break missingId;
      }

      id = R.id.bimg6;
      ImageView bimg6 = rootView.findViewById(id);
      if (bimg6 == null) {
        break missingId;
      }

      id = R.id.bimg7;
      ImageView bimg7 = rootView.findViewById(id);
      if (bimg7 == null) {
        break missingId;
      }

      id = R.id.bimg8;
      ImageView bimg8 = rootView.findViewById(id);
      if (bimg8 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.wy_face_okbtn;
      Button wyFaceOkbtn = rootView.findViewById(id);
      if (wyFaceOkbtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, so bind must be
      // given this layout's own root.
      return new LqTipdialogFacelayoutBinding((LinearLayout) rootView, bimg1, bimg2, bimg3, bimg4,
          bimg5, bimg6, bimg7, bimg8, img1, img2, img3, img4, img5, img6, img7, img8, wyFaceOkbtn);
    }
    // The int id is turned back into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
