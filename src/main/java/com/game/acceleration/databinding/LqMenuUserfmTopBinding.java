/*
 * Holds typed references to the views of the lq_menu_userfm_top layout, whose root is a
 * LinearLayout. bind finds twelve required views by ID in order and throws NullPointerException
 * naming the first one that is absent. The inflate methods only create the tree and hand its root
 * to bind. LqMenuUserfmBinding.bind also builds it from the view found under R.id.userfmTop, and
 * in that case that included view is the root here.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqMenuUserfmTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout canPauseLayout;

  @NonNull
  public final Button canStopBtn;

  @NonNull
  public final RelativeLayout canStopLayout;

  @NonNull
  public final ImageView canStopTimeImg;

  @NonNull
  public final TextView canStopTimeTxt;

  @NonNull
  public final RelativeLayout cannotStopLayout;

  @NonNull
  public final TextView cannotStopTxt;

  @NonNull
  public final RelativeLayout canotPauseLayout;

  @NonNull
  public final Button canotStopBtn;

  @NonNull
  public final ImageView canotStopImg;

  @NonNull
  public final RelativeLayout wyLoginfalseViprl;

  @NonNull
  public final TextView wyLoginfalseViptv;

  /**
   * Only bind calls this, after checking each view, so every argument arrives non-null.
   */
  private LqMenuUserfmTopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout canPauseLayout, @NonNull Button canStopBtn,
      @NonNull RelativeLayout canStopLayout, @NonNull ImageView canStopTimeImg,
      @NonNull TextView canStopTimeTxt, @NonNull RelativeLayout cannotStopLayout,
      @NonNull TextView cannotStopTxt, @NonNull RelativeLayout canotPauseLayout,
      @NonNull Button canotStopBtn, @NonNull ImageView canotStopImg,
      @NonNull RelativeLayout wyLoginfalseViprl, @NonNull TextView wyLoginfalseViptv) {
    this.rootView = rootView;
    this.canPauseLayout = canPauseLayout;
    this.canStopBtn = canStopBtn;
    this.canStopLayout = canStopLayout;
    this.canStopTimeImg = canStopTimeImg;
    this.canStopTimeTxt = canStopTimeTxt;
    this.cannotStopLayout = cannotStopLayout;
    this.cannotStopTxt = cannotStopTxt;
    this.canotPauseLayout = canotPauseLayout;
    this.canotStopBtn = canotStopBtn;
    this.canotStopImg = canotStopImg;
    this.wyLoginfalseViprl = wyLoginfalseViprl;
    this.wyLoginfalseViptv = wyLoginfalseViptv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqMenuUserfmTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqMenuUserfmTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root that bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.lq_menu_userfm_top, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqMenuUserfmTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any failed check breaks out to the throw with id naming the failed view; for example, if
    // canotStopBtn is missing, the first eight lookups succeed, id is R.id.canotStopBtn and the
    // exception reports that name.
    missingId: {
      id = R.id.canPauseLayout;
      // Lookups search the whole subtree below rootView, including rootView itself.
      RelativeLayout canPauseLayout = rootView.findViewById(id);
      if (canPauseLayout == null) {
        break missingId;
      }

      id = R.id.canStopBtn;
      Button canStopBtn = rootView.findViewById(id);
      if (canStopBtn == null) {
        break missingId;
      }

      id = R.id.canStopLayout;
      RelativeLayout canStopLayout = rootView.findViewById(id);
      if (canStopLayout == null) {
        break missingId;
      }

      id = R.id.canStopTimeImg;
      ImageView canStopTimeImg = rootView.findViewById(id);
      if (canStopTimeImg == null) {
        break missingId;
      }

      id = R.id.canStopTimeTxt;
      TextView canStopTimeTxt = rootView.findViewById(id);
      if (canStopTimeTxt == null) {
        break missingId;
      }

      id = R.id.cannotStopLayout;
      RelativeLayout cannotStopLayout = rootView.findViewById(id);
      if (cannotStopLayout == null) {
        break missingId;
      }

      id = R.id.cannotStopTxt;
      TextView cannotStopTxt = rootView.findViewById(id);
      if (cannotStopTxt == null) {
        break missingId;
      }

      id = R.id.canotPauseLayout;
      RelativeLayout canotPauseLayout = rootView.findViewById(id);
      if (canotPauseLayout == null) {
        break missingId;
      }

      id = R.id.canotStopBtn;
      Button canotStopBtn = rootView.findViewById(id);
      if (canotStopBtn == null) {
        break missingId;
      }

      id = R.id.canotStopImg;
      ImageView canotStopImg = rootView.findViewById(id);
      if (canotStopImg == null) {
        break missingId;
      }

      id = R.id.wy_loginfalse_viprl;
      RelativeLayout wyLoginfalseViprl = rootView.findViewById(id);
      if (wyLoginfalseViprl == null) {
        break missingId;
      }

      id = R.id.wy_loginfalse_viptv;
      TextView wyLoginfalseViptv = rootView.findViewById(id);
      if (wyLoginfalseViptv == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error; when called from
      // LqMenuUserfmBinding, the view under R.id.userfmTop must therefore be a LinearLayout.
      return new LqMenuUserfmTopBinding((LinearLayout) rootView, canPauseLayout, canStopBtn,
          canStopLayout, canStopTimeImg, canStopTimeTxt, cannotStopLayout, cannotStopTxt,
          canotPauseLayout, canotStopBtn, canotStopImg, wyLoginfalseViprl, wyLoginfalseViptv);
    }
    // Turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
