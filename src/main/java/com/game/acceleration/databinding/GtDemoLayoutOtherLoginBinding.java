/*
 * Holds the inflated gt_demo_layout_other_login tree with typed references to its RelativeLayout
 * root and seven descendants: three ImageViews, a nested RelativeLayout, a TextView and two plain
 * Views. inflate builds the tree from R.layout.gt_demo_layout_other_login. bind then resolves
 * every id in a fixed order and builds the binding only when all seven are present.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class GtDemoLayoutOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView weixin;

  private GtDemoLayoutOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qq,
      @NonNull RelativeLayout relative, @NonNull TextView title, @NonNull View view,
      @NonNull View view1, @NonNull ImageView weibo, @NonNull ImageView weixin) {
    this.rootView = rootView;
    this.qq = qq;
    this.relative = relative;
    this.title = title;
    this.view = view;
    this.view1 = view1;
    this.weibo = weibo;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtDemoLayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtDemoLayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns the layout root, which bind
    // needs. Attaching, when asked, is a separate addView on parent.
    View root = inflater.inflate(R.layout.gt_demo_layout_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtDemoLayoutOtherLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qq;
      ImageView qq = (ImageView) rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view1 are fetched without a cast, so any View subclass under these ids satisfies
      // the binding.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.weibo;
      ImageView weibo = (ImageView) rootView.findViewById(id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = (ImageView) rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      // Only the root is cast here. If the view passed to bind is not a RelativeLayout, this
      // throws ClassCastException even though every child was found.
      return new GtDemoLayoutOtherLoginBinding((RelativeLayout) rootView, qq, relative, title, view,
          view1, weibo, weixin);
    }
    // Because lookups stop at the first null, only one missing id is reported per call: with both
    // title and weixin absent, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
