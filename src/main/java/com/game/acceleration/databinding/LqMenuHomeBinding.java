/*
 * Binds lq_menu_home, a LinearLayout root, to twenty typed child references: text views, images, a
 * GIF view, a CustomRecyclerView, and several RelativeLayout, LinearLayout and ConstraintLayout
 * containers. bind looks every child up by id in declaration order before building the binding, so
 * an instance exists only when all twenty were found. inflate creates the view tree and routes
 * through bind. getRoot hands back the LinearLayout for the caller to place as content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.widget.CustomRecyclerView;
import com.game.acceleration.R;

import pl.droidsonroids.gif.GifImageView;

public final class LqMenuHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edSearch;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  /**
   * Uses the same recyclerView id as LqMenuFlfmBinding. Each binding searches only its own tree,
   * so the shared id does not clash.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView wyAddImg;

  @NonNull
  public final GifImageView wyGifimg;

  @NonNull
  public final TextView wySendwlTv;

  /**
   * wy_serach_img, ed_search and topLayout are ids also used by LqMenuGamelibTopBinding. Lookups
   * are scoped to the tree passed to bind, so each binding resolves its own copy.
   */
  @NonNull
  public final ImageView wySerachImg;

  @NonNull
  public final ImageView wySpeedImg;

  @NonNull
  public final TextView wyTime;

  @NonNull
  public final TextView wyTopAddspeed;

  @NonNull
  public final TextView wyTopStopspeed;

  @NonNull
  public final LinearLayout wyUserFale;

  @NonNull
  public final RelativeLayout wyUserFalseLl;

  @NonNull
  public final TextView wyUserFalseLlTv;

  @NonNull
  public final LinearLayout wyUserTrue;

  @NonNull
  public final RelativeLayout wyUserTrueLl;

  @NonNull
  public final TextView wyWlTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores them.
   */
  private LqMenuHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView edSearch,
      @NonNull TextView itmeName, @NonNull TextView itmeType,
      @NonNull CustomRecyclerView recyclerView, @NonNull RelativeLayout selectLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView wyAddImg,
      @NonNull GifImageView wyGifimg, @NonNull TextView wySendwlTv, @NonNull ImageView wySerachImg,
      @NonNull ImageView wySpeedImg, @NonNull TextView wyTime, @NonNull TextView wyTopAddspeed,
      @NonNull TextView wyTopStopspeed, @NonNull LinearLayout wyUserFale,
      @NonNull RelativeLayout wyUserFalseLl, @NonNull TextView wyUserFalseLlTv,
      @NonNull LinearLayout wyUserTrue, @NonNull RelativeLayout wyUserTrueLl,
      @NonNull TextView wyWlTv) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.itmeName = itmeName;
    this.itmeType = itmeType;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.topLayout = topLayout;
    this.wyAddImg = wyAddImg;
    this.wyGifimg = wyGifimg;
    this.wySendwlTv = wySendwlTv;
    this.wySerachImg = wySerachImg;
    this.wySpeedImg = wySpeedImg;
    this.wyTime = wyTime;
    this.wyTopAddspeed = wyTopAddspeed;
    this.wyTopStopspeed = wyTopStopspeed;
    this.wyUserFale = wyUserFale;
    this.wyUserFalseLl = wyUserFalseLl;
    this.wyUserFalseLlTv = wyUserFalseLlTv;
    this.wyUserTrue = wyUserTrue;
    this.wyUserTrueLl = wyUserTrueLl;
    this.wyWlTv = wyWlTv;
  }

  /**
   * Returns the LinearLayout that bind received, so it is the same view the caller passed in or
   * the one inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root. The root's layout_
    // attributes from XML are therefore not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create layout params matching the
    // parent's type, and addView below attaches the root with those params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lq_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqMenuHomeBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups run in sequence and the first null breaks out. For example, in a layout
    // missing only wy_time, the eleven earlier lookups succeed, id is set to R.id.wy_time, and no
    // later id is examined.
    missingId: {
      TextView edSearch = rootView.findViewById(R.id.ed_search);
      if (edSearch == null) {
        id = R.id.ed_search;
        break missingId;
      }
      TextView itmeName = rootView.findViewById(R.id.itme_name);
      if (itmeName == null) {
        id = R.id.itme_name;
        break missingId;
      }
      TextView itmeType = rootView.findViewById(R.id.itme_type);
      if (itmeType == null) {
        id = R.id.itme_type;
        break missingId;
      }
      // findViewById is generic, so the cast happens at this assignment. A view with this id but
      // an incompatible class throws ClassCastException here rather than returning null.
      CustomRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      RelativeLayout selectLayout = rootView.findViewById(R.id.selectLayout);
      if (selectLayout == null) {
        id = R.id.selectLayout;
        break missingId;
      }
      ConstraintLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        id = R.id.topLayout;
        break missingId;
      }
      ImageView wyAddImg = rootView.findViewById(R.id.wy_add_img);
      if (wyAddImg == null) {
        id = R.id.wy_add_img;
        break missingId;
      }
      GifImageView wyGifimg = rootView.findViewById(R.id.wy_gifimg);
      if (wyGifimg == null) {
        id = R.id.wy_gifimg;
        break missingId;
      }
      TextView wySendwlTv = rootView.findViewById(R.id.wy_sendwl_tv);
      if (wySendwlTv == null) {
        id = R.id.wy_sendwl_tv;
        break missingId;
      }
      ImageView wySerachImg = rootView.findViewById(R.id.wy_serach_img);
      if (wySerachImg == null) {
        id = R.id.wy_serach_img;
        break missingId;
      }
      ImageView wySpeedImg = rootView.findViewById(R.id.wy_speed_img);
      if (wySpeedImg == null) {
        id = R.id.wy_speed_img;
        break missingId;
      }
      TextView wyTime = rootView.findViewById(R.id.wy_time);
      if (wyTime == null) {
        id = R.id.wy_time;
        break missingId;
      }
      TextView wyTopAddspeed = rootView.findViewById(R.id.wy_top_addspeed);
      if (wyTopAddspeed == null) {
        id = R.id.wy_top_addspeed;
        break missingId;
      }
      TextView wyTopStopspeed = rootView.findViewById(R.id.wy_top_stopspeed);
      if (wyTopStopspeed == null) {
        id = R.id.wy_top_stopspeed;
        break missingId;
      }
      LinearLayout wyUserFale = rootView.findViewById(R.id.wy_user_fale);
      if (wyUserFale == null) {
        id = R.id.wy_user_fale;
        break missingId;
      }
      RelativeLayout wyUserFalseLl = rootView.findViewById(R.id.wy_user_false_ll);
      if (wyUserFalseLl == null) {
        id = R.id.wy_user_false_ll;
        break missingId;
      }
      TextView wyUserFalseLlTv = rootView.findViewById(R.id.wy_user_false_ll_tv);
      if (wyUserFalseLlTv == null) {
        id = R.id.wy_user_false_ll_tv;
        break missingId;
      }
      LinearLayout wyUserTrue = rootView.findViewById(R.id.wy_user_true);
      if (wyUserTrue == null) {
        id = R.id.wy_user_true;
        break missingId;
      }
      RelativeLayout wyUserTrueLl = rootView.findViewById(R.id.wy_user_true_ll);
      if (wyUserTrueLl == null) {
        id = R.id.wy_user_true_ll;
        break missingId;
      }
      TextView wyWlTv = rootView.findViewById(R.id.wy_wl_tv);
      if (wyWlTv == null) {
        id = R.id.wy_wl_tv;
        break missingId;
      }
      // The root cast to LinearLayout throws ClassCastException if lq_menu_home's root is another
      // type. Arguments must follow the constructor's parameter order exactly, because many share
      // the type TextView and a swap would still compile.
      return new LqMenuHomeBinding((LinearLayout) rootView, edSearch, itmeName, itmeType,
          recyclerView, selectLayout, topLayout, wyAddImg, wyGifimg, wySendwlTv, wySerachImg,
          wySpeedImg, wyTime, wyTopAddspeed, wyTopStopspeed, wyUserFale, wyUserFalseLl,
          wyUserFalseLlTv, wyUserTrue, wyUserTrueLl, wyWlTv);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing wy_time
    // produces a message ending in id/wy_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
