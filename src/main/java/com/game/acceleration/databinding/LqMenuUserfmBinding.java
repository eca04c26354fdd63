/*
 * Holds typed references to the views of the lq_menu_userfm layout, whose root is a
 * SmartRefreshLayout. Either inflate method creates the view tree and passes its root to bind.
 * bind looks up every required view by ID in a fixed order and stops at the first one that is
 * absent. The nested userfmTop section is handed to LqMenuUserfmTopBinding.bind, so its views are
 * reached through the userfmTop field. Instances come only from bind through the private
 * constructor, and every field is final, so the references stay tied to the tree that was bound.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LqMenuUserfmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as refreshLayout, because bind casts the one root
   * view into both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView g3367Img1;

  @NonNull
  public final ImageView g3367Img2;

  @NonNull
  public final ImageView g3367Img3;

  @NonNull
  public final ImageView g3367Img4;

  @NonNull
  public final ImageView g3367Img5;

  @NonNull
  public final ImageView g3367Img6;

  @NonNull
  public final ImageView g3367Redbot4;

  @NonNull
  public final TextView g3367Redbottv4;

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

  @NonNull
  public final TextView g3367Text6;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView imgFalse;

  @NonNull
  public final ImageView imgTrue;

  @NonNull
  public final LinearLayout main;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
  public final RelativeLayout rlLogingFalse;

  @NonNull
  public final RelativeLayout rlLogingTrue;

  /**
   * A nested binding rather than a view; its root and child views come from
   * LqMenuUserfmTopBinding.
   */
  @NonNull
  public final LqMenuUserfmTopBinding userfmTop;

  @NonNull
  public final ImageView userimg;

  @NonNull
  public final TextView wyUserfmName;

  @NonNull
  public final TextView wyUserfmNumber;

  /**
   * Private, so bind is the only way to build an instance; each argument is stored as given
   * without checks, since bind has already rejected nulls.
   */
  private LqMenuUserfmBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView g3367Img1,
      @NonNull ImageView g3367Img2, @NonNull ImageView g3367Img3, @NonNull ImageView g3367Img4,
      @NonNull ImageView g3367Img5, @NonNull ImageView g3367Img6, @NonNull ImageView g3367Redbot4,
      @NonNull TextView g3367Redbottv4, @NonNull TextView g3367Text1, @NonNull TextView g3367Text2,
      @NonNull TextView g3367Text3, @NonNull TextView g3367Text4, @NonNull TextView g3367Text5,
      @NonNull TextView g3367Text6, @NonNull ClassicsHeader header, @NonNull ImageView imgFalse,
      @NonNull ImageView imgTrue, @NonNull LinearLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rlLogingFalse, @NonNull RelativeLayout rlLogingTrue,
      @NonNull LqMenuUserfmTopBinding userfmTop, @NonNull ImageView userimg,
      @NonNull TextView wyUserfmName, @NonNull TextView wyUserfmNumber) {
    this.rootView = rootView;
    this.g3367Img1 = g3367Img1;
    this.g3367Img2 = g3367Img2;
    this.g3367Img3 = g3367Img3;
    this.g3367Img4 = g3367Img4;
    this.g3367Img5 = g3367Img5;
    this.g3367Img6 = g3367Img6;
    this.g3367Redbot4 = g3367Redbot4;
    this.g3367Redbottv4 = g3367Redbottv4;
    this.g3367Text1 = g3367Text1;
    this.g3367Text2 = g3367Text2;
    this.g3367Text3 = g3367Text3;
    this.g3367Text4 = g3367Text4;
    this.g3367Text5 = g3367Text5;
    this.g3367Text6 = g3367Text6;
    this.header = header;
    this.imgFalse = imgFalse;
    this.imgTrue = imgTrue;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rlLogingFalse = rlLogingFalse;
    this.rlLogingTrue = rlLogingTrue;
    this.userfmTop = userfmTop;
    this.userimg = userimg;
    this.wyUserfmName = wyUserfmName;
    this.wyUserfmNumber = wyUserfmNumber;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqMenuUserfmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqMenuUserfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are resolved against it, but
    // attaching is always deferred to the next step so that the inflater returns the layout root,
    // which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.lq_menu_userfm, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqMenuUserfmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below with id
    // still holding the ID that failed; for example, if rl3 is missing, every lookup through rl2
    // succeeds, id is R.id.rl3 and the message names that resource.
    missingId: {
      id = R.id.g3367_img_1;
      // findViewById searches the root and all of its descendants, so a view may sit at any depth
      // in the layout.
      ImageView g3367Img1 = rootView.findViewById(id);
      if (g3367Img1 == null) {
        break missingId;
      }

      id = R.id.g3367_img_2;
      ImageView g3367Img2 = rootView.findViewById(id);
      if (g3367Img2 == null) {
        break missingId;
      }

      id = R.id.g3367_img_3;
      ImageView g3367Img3 = rootView.findViewById(id);
      if (g3367Img3 == null) {
        break missingId;
      }

      id = R.id.g3367_img_4;
      ImageView g3367Img4 = rootView.findViewById(id);
      if (g3367Img4 == null) {
        break missingId;
      }

      id = R.id.g3367_img_5;
      ImageView g3367Img5 = rootView.findViewById(id);
      if (g3367Img5 == null) {
        break missingId;
      }

      id = R.id.g3367_img_6;
      ImageView g3367Img6 = rootView.findViewById(id);
      if (g3367Img6 == null) {
        break missingId;
      }

      id = R.id.g3367_redbot_4;
      ImageView g3367Redbot4 = rootView.findViewById(id);
      if (g3367Redbot4 == null) {
        break missingId;
      }

      id = R.id.g3367_redbottv_4;
      TextView g3367Redbottv4 = rootView.findViewById(id);
      if (g3367Redbottv4 == null) {
        break missingId;
      }

      id = R.id.g3367_text_1;
      TextView g3367Text1 = rootView.findViewById(id);
      if (g3367Text1 == null) {
        break missingId;
      }

      id = R.id.g3367_text_2;
      TextView g3367Text2 = rootView.findViewById(id);
      if (g3367Text2 == null) {
        break missingId;
      }

      id = R.id.g3367_text_3;
      TextView g3367Text3 = rootView.findViewById(id);
      if (g3367Text3 == null) {
        break missingId;
      }

      id = R.id.g3367_text_4;
      TextView g3367Text4 = rootView.findViewById(id);
      if (g3367Text4 == null) {
        break missingId;
      }

      id = R.id.g3367_text_5;
      TextView g3367Text5 = rootView.findViewById(id);
      if (g3367Text5 == null) {
        break missingId;
      }

      id = R.id.g3367_text_6;
      TextView g3367Text6 = rootView.findViewById(id);
      if (g3367Text6 == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_false;
      ImageView imgFalse = rootView.findViewById(id);
      if (imgFalse == null) {
        break missingId;
      }

      id = R.id.img_true;
      ImageView imgTrue = rootView.findViewById(id);
      if (imgTrue == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type throws ClassCastException
      // here, after the earlier views were already found and before the missing-view check can run
      // for the later ones.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_loging_false;
      RelativeLayout rlLogingFalse = rootView.findViewById(id);
      if (rlLogingFalse == null) {
        break missingId;
      }

      id = R.id.rl_loging_true;
      RelativeLayout rlLogingTrue = rootView.findViewById(id);
      if (rlLogingTrue == null) {
        break missingId;
      }

      id = R.id.userfmTop;
      // Looked up as a plain View because its typed binding is built from it on the next line.
      View userfmTop = rootView.findViewById(id);
      if (userfmTop == null) {
        break missingId;
      }
      // A missing view inside the nested layout makes LqMenuUserfmTopBinding.bind throw its own
      // NullPointerException, which leaves this method uncaught and names that inner ID rather
      // than one from this layout; that bind also casts this view to LinearLayout.
      LqMenuUserfmTopBinding binding_userfmTop = LqMenuUserfmTopBinding.bind(userfmTop);

      id = R.id.userimg;
      ImageView userimg = rootView.findViewById(id);
      if (userimg == null) {
        break missingId;
      }

      id = R.id.wy_userfm_name;
      TextView wyUserfmName = rootView.findViewById(id);
      if (wyUserfmName == null) {
        break missingId;
      }

      id = R.id.wy_userfm_number;
      TextView wyUserfmNumber = rootView.findViewById(id);
      if (wyUserfmNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all fields of the result are
      // set.
      return new LqMenuUserfmBinding((SmartRefreshLayout) rootView, g3367Img1, g3367Img2, g3367Img3,
          g3367Img4, g3367Img5, g3367Img6, g3367Redbot4, g3367Redbottv4, g3367Text1, g3367Text2,
          g3367Text3, g3367Text4, g3367Text5, g3367Text6, header, imgFalse, imgTrue, main,
          refreshLayout, rl1, rl2, rl3, rl4, rl5, rl6, rlLogingFalse, rlLogingTrue,
          binding_userfmTop, userimg, wyUserfmName, wyUserfmNumber);
    }
    // getResourceName turns the failed integer ID into its full package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
