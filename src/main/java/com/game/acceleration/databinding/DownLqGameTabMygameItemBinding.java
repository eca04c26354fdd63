/*
 * Binds one list row: an image, a delete icon, an action text, a name, a type label, and an item
 * container found by id. Bind looks up all six views in order and throws NullPointerException
 * naming the first one missing. The root itself must be a RelativeLayout.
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

public final class DownLqGameTabMygameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The delete icon is the one view this row has that CommonListItemBinding's row does not.
   */
  @NonNull
  public final ImageView imgDelete;

  /**
   * Unlike in CommonListItemBinding, item is looked up by R.id.item; findViewById also matches the
   * root itself if the root carries that id.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  private DownLqGameTabMygameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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
  public static DownLqGameTabMygameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownLqGameTabMygameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps inflate from adding the row. addView below does that only on
    // request and throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.down_lq_game_tab_mygame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownLqGameTabMygameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first sets id, so a break leaves id naming the view that was not found; the
    // order below decides which missing view is reported.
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new DownLqGameTabMygameItemBinding((RelativeLayout) rootView, img, imgDelete, item,
          itemBtn, itmeName, itmeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
