/*
 * Gives typed access to the RelativeLayout root of the lq_game_tab_mygame_item_2 layout and six
 * views in it: two ImageViews, a nested RelativeLayout and three TextViews. Both inflate overloads
 * end in bind, which looks up all six ids. It builds the instance only if every one resolves, so
 * callers never see a partly filled binding.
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

public final class LqGameTabMygameItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout item;

  /**
   * Typed TextView, so bind accepts any TextView or subclass under the item_btn id.
   */
  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  private LqGameTabMygameItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameTabMygameItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameTabMygameItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. addView then attaches when asked, which
    // requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.lq_game_tab_mygame_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameTabMygameItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the six ids is assigned before its lookup, so the id reported after a break is
    // always the one whose view was null.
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
      // item is found by id like the others and must be a RelativeLayout, or the implicit cast
      // throws ClassCastException.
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

      return new LqGameTabMygameItem2Binding((RelativeLayout) rootView, img, imgDelete, item,
          itemBtn, itmeName, itmeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the full resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
