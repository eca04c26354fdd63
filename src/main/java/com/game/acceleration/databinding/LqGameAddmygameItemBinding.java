/*
 * Gives typed access to the LinearLayout root of the lq_game_addmygame_item layout and to two
 * ImageViews, two TextViews and a RelativeLayout inside it. Each inflate call builds a fresh tree
 * and passes it to bind, so every call yields a new instance with its own views. bind fails with
 * NullPointerException naming the first absent id.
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

public final class LqGameAddmygameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  @NonNull
  public final RelativeLayout listItem;

  /**
   * Private; the static methods are the only way in, and they supply views already checked for
   * null.
   */
  private LqGameAddmygameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgCheck, @NonNull TextView itmeName, @NonNull TextView itmeType,
      @NonNull RelativeLayout listItem) {
    this.rootView = rootView;
    this.img = img;
    this.imgCheck = imgCheck;
    this.itmeName = itmeName;
    this.itmeType = itmeType;
    this.listItem = listItem;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameAddmygameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameAddmygameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as this layout's root rather than parent. When
    // attachToParent is true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.lq_game_addmygame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameAddmygameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order img, img_check, itme_name, itme_type, list_item; the first null
    // wins and later ones are not searched.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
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

      id = R.id.list_item;
      RelativeLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      return new LqGameAddmygameItemBinding((LinearLayout) rootView, img, imgCheck, itmeName,
          itmeType, listItem);
    }
    // getResourceName resolves the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
