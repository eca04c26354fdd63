/*
 * Gives typed access to a layout with a LinearLayout root: a TextView, a RecyclerView, an
 * ImageView and a RelativeLayout, each found by id. inflate inflates the layout and forwards its
 * root to bind. bind performs the four lookups in order and builds the binding only after all of
 * them succeed; otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqGameTabTjgameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idBookName;

  /**
   * Only the RecyclerView instance is held; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final ImageView wyRightImg;

  @NonNull
  public final RelativeLayout wyTypegamelistRl;

  private LqGameTabTjgameItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idBookName, @NonNull RecyclerView rl, @NonNull ImageView wyRightImg,
      @NonNull RelativeLayout wyTypegamelistRl) {
    this.rootView = rootView;
    this.idBookName = idBookName;
    this.rl = rl;
    this.wyRightImg = wyRightImg;
    this.wyTypegamelistRl = wyTypegamelistRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameTabTjgameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameTabTjgameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.lq_game_tab_tjgame_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameTabTjgameItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_book_name;
      TextView idBookName = rootView.findViewById(id);
      if (idBookName == null) {
        break missingId;
      }

      id = R.id.rl;
      // A view under this id that is not a RecyclerView throws ClassCastException from the generic
      // findViewById assignment.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.wy_right_img;
      ImageView wyRightImg = rootView.findViewById(id);
      if (wyRightImg == null) {
        break missingId;
      }

      id = R.id.wy_typegamelist_rl;
      RelativeLayout wyTypegamelistRl = rootView.findViewById(id);
      if (wyTypegamelistRl == null) {
        break missingId;
      }

      return new LqGameTabTjgameItemBinding((LinearLayout) rootView, idBookName, rl, wyRightImg,
          wyTypegamelistRl);
    }
    // Example: if wy_right_img is missing, id holds R.id.wy_right_img, and getResourceName turns
    // it back into the name shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
