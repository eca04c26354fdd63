/*
 * Gives typed access to the LinearLayout root of the lq_game_tab_all_item layout and four views in
 * it, including one of the app's own MyRecyclerView type. inflate creates the tree and calls bind,
 * which resolves the four ids in turn. bind either returns a fully populated instance or throws
 * NullPointerException naming the first id not found.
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
import com.game.acceleration.widget.MyRecyclerView;

public final class LqGameTabAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idBookName;

  @NonNull
  public final MyRecyclerView rl;

  @NonNull
  public final ImageView wyRightImg;

  @NonNull
  public final RelativeLayout wyTypegamelistRl;

  /**
   * Stores bind's results without further checks; it cannot be called from outside this class.
   */
  private LqGameTabAllItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idBookName,
      @NonNull MyRecyclerView rl, @NonNull ImageView wyRightImg,
      @NonNull RelativeLayout wyTypegamelistRl) {
    this.rootView = rootView;
    this.idBookName = idBookName;
    this.rl = rl;
    this.wyRightImg = wyRightImg;
    this.wyTypegamelistRl = wyTypegamelistRl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameTabAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameTabAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params only; the inflated view is the layout root.
    // Attaching via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.lq_game_tab_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameTabAllItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_book_name;
      TextView idBookName = rootView.findViewById(id);
      if (idBookName == null) {
        break missingId;
      }

      id = R.id.rl;
      // The view under this id must be a MyRecyclerView; another type makes the implicit cast
      // throw ClassCastException.
      MyRecyclerView rl = rootView.findViewById(id);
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

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException before any
      // instance exists.
      return new LqGameTabAllItemBinding((LinearLayout) rootView, idBookName, rl, wyRightImg,
          wyTypegamelistRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
