/*
 * Gives typed access to five child views of an inflated item layout whose root is a SwipeLayout.
 * The inflate methods inflate the layout and pass its root to bind. bind looks the children up by
 * id one after another and calls the private constructor only once all five are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.game.acceleration.widget.SwipeLayout;

public final class LqGameTabMygameItemDelBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout, so getRoot hands callers that type directly. The cast in bind throws
   * ClassCastException if the inflated root is anything else.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  private LqGameTabMygameItemDelBinding(@NonNull SwipeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout item, @NonNull TextView itemBtn, @NonNull TextView itmeName,
      @NonNull TextView itmeType) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.itemBtn = itemBtn;
    this.itmeName = itmeName;
    this.itmeType = itmeType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameTabMygameItemDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameTabMygameItemDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root rather than parent; parent only
    // lends layout params until the optional addView below.
    View root = inflater.inflate(R.layout.lq_game_tab_mygame_item_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameTabMygameItemDelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null, so views after it are never checked and only that one id is
    // reported.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_btn;
      TextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itme_name;
      TextView itmeName = rootView.findViewById(id);
      if (itmeName == null) {
        break missingId;
      }

      id = R.id.itme_type;
      TextView itmeType = rootView.findViewById(id);
      if (itmeType == null) {
        break missingId;
      }

      return new LqGameTabMygameItemDelBinding((SwipeLayout) rootView, img, item, itemBtn, itmeName,
          itmeType);
    }
    // getResourceName turns the saved int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
