/*
 * Gives typed access to a layout whose root is a RelativeLayout. It holds a FrameLayout, a
 * LinearLayout named menu, and four groups of an ImageView, a LinearLayout and a TextView,
 * prefixed fl, mine, speed and yxk. inflate inflates the layout and passes its root to bind. bind
 * makes fourteen lookups by id in the order the fields are declared and builds the instance only
 * when all of them succeed. The root is exposed twice, as getRoot() and as main. The first missing
 * id ends the search with a NullPointerException carrying that id's resource name.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqMainLayoutBinding implements ViewBinding {
  /**
   * Shared with main: bind sets both from the passed root cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class only holds the reference and adds no children to it.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView flImg;

  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final TextView flTxt;

  /**
   * Not found by id but taken from the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final TextView mineTxt;

  @NonNull
  public final ImageView speedImg;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView speedTxt;

  @NonNull
  public final ImageView yxkImg;

  @NonNull
  public final LinearLayout yxkLayout;

  @NonNull
  public final TextView yxkTxt;

  private LqMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView flImg, @NonNull LinearLayout flLayout, @NonNull TextView flTxt,
      @NonNull RelativeLayout main, @NonNull LinearLayout menu, @NonNull ImageView mineImg,
      @NonNull LinearLayout mineLayout, @NonNull TextView mineTxt, @NonNull ImageView speedImg,
      @NonNull LinearLayout speedLayout, @NonNull TextView speedTxt, @NonNull ImageView yxkImg,
      @NonNull LinearLayout yxkLayout, @NonNull TextView yxkTxt) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flImg = flImg;
    this.flLayout = flLayout;
    this.flTxt = flTxt;
    this.main = main;
    this.menu = menu;
    this.mineImg = mineImg;
    this.mineLayout = mineLayout;
    this.mineTxt = mineTxt;
    this.speedImg = speedImg;
    this.speedLayout = speedLayout;
    this.speedTxt = speedTxt;
    this.yxkImg = yxkImg;
    this.yxkLayout = yxkLayout;
    this.yxkTxt = yxkTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout's own root for bind; the parent, when given, only
    // lends layout params.
    View root = inflater.inflate(R.layout.lq_main_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow declaration order, so a layout missing both flImg and yxkTxt reports only
    // flImg.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flImg;
      ImageView flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.flLayout;
      LinearLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.flTxt;
      TextView flTxt = rootView.findViewById(id);
      if (flTxt == null) {
        break missingId;
      }

      // No id lookup here, so nothing can break out at this step; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mineImg;
      ImageView mineImg = rootView.findViewById(id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mineLayout;
      LinearLayout mineLayout = rootView.findViewById(id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.mineTxt;
      TextView mineTxt = rootView.findViewById(id);
      if (mineTxt == null) {
        break missingId;
      }

      id = R.id.speedImg;
      ImageView speedImg = rootView.findViewById(id);
      if (speedImg == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      LinearLayout speedLayout = rootView.findViewById(id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedTxt;
      TextView speedTxt = rootView.findViewById(id);
      if (speedTxt == null) {
        break missingId;
      }

      id = R.id.yxkImg;
      ImageView yxkImg = rootView.findViewById(id);
      if (yxkImg == null) {
        break missingId;
      }

      id = R.id.yxkLayout;
      LinearLayout yxkLayout = rootView.findViewById(id);
      if (yxkLayout == null) {
        break missingId;
      }

      id = R.id.yxkTxt;
      TextView yxkTxt = rootView.findViewById(id);
      if (yxkTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which is what the @NonNull
      // fields rely on.
      return new LqMainLayoutBinding((RelativeLayout) rootView, flContent, flImg, flLayout, flTxt,
          main, menu, mineImg, mineLayout, mineTxt, speedImg, speedLayout, speedTxt, yxkImg,
          yxkLayout, yxkTxt);
    }
    // Example: with every view present except yxkTxt, id is R.id.yxkTxt and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
