/*
 * Gives typed access to the RelativeLayout root of the lq_game_searchgame_item layout and five
 * views in it: an ImageView, a plain View, a Button and two TextViews. bind looks each up by id in
 * declaration order and builds the instance only when none is missing. inflate creates the tree
 * and defers to bind.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqGameSearchgameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so any widget class under the item id satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View item;

  @NonNull
  public final Button itemBtn;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  private LqGameSearchgameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull View item, @NonNull Button itemBtn, @NonNull TextView itmeName,
      @NonNull TextView itmeType) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.itemBtn = itemBtn;
    this.itmeName = itmeName;
    this.itmeType = itmeType;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameSearchgameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameSearchgameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the root of this layout. The addView call afterwards
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lq_game_searchgame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameSearchgameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      // This lookup accepts any view type, so it can only fail because the id is absent.
      View item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_btn;
      Button itemBtn = rootView.findViewById(id);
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

      // rootView must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new LqGameSearchgameItemBinding((RelativeLayout) rootView, img, item, itemBtn,
          itmeName, itmeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
