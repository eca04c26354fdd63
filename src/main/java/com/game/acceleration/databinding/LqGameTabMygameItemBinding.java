/*
 * Gives typed access to the six child views of one inflated item layout whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and pass its root to bind. bind looks
 * each child up by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. The first id not found ends the search, and bind throws a NullPointerException naming
 * it, so no instance ever holds a null field.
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

public final class LqGameTabMygameItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view to RelativeLayout, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  private LqGameTabMygameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout item, @NonNull TextView itemBtn,
      @NonNull TextView itmeName, @NonNull TextView itmeType) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.item = item;
    this.itemBtn = itemBtn;
    this.itmeName = itmeName;
    this.itmeType = itmeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameTabMygameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameTabMygameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs, while the
    // parent still supplies layout params; attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.lq_game_tab_mygame_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameTabMygameItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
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

      return new LqGameTabMygameItemBinding((RelativeLayout) rootView, img, imgDelete, item,
          itemBtn, itmeName, itmeType);
    }
    // Example: img is found but img_delete is not, so id still holds R.id.img_delete and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
