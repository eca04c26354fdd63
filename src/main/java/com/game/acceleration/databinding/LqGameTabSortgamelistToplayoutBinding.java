/*
 * Gives typed access to a layout with a RelativeLayout root: ten child views found by id, a nested
 * binding for an included item, and the root itself. The inflate methods inflate the layout and
 * hand its root to bind. bind checks each id in turn, binds the included view through
 * LqGameTabMygameItem2Binding.bind, and only then builds the instance. A missing id stops the
 * search and throws a NullPointerException carrying that id's resource name.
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

public final class LqGameTabSortgamelistToplayoutBinding implements ViewBinding {
  /**
   * Same object as the view field, since bind fills both from the passed root cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hotLl;

  @NonNull
  public final ImageView idImage1;

  @NonNull
  public final ImageView idImage2;

  @NonNull
  public final ImageView idImage3;

  @NonNull
  public final TextView idName1;

  @NonNull
  public final TextView idName2;

  @NonNull
  public final TextView idName3;

  @NonNull
  public final TextView idType1;

  @NonNull
  public final TextView idType2;

  @NonNull
  public final TextView idType3;

  /**
   * Built from the view found under R.id.item; that view's own children are reached through this
   * binding's fields rather than through this class.
   */
  @NonNull
  public final LqGameTabMygameItem2Binding item;

  @NonNull
  public final RelativeLayout view;

  private LqGameTabSortgamelistToplayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hotLl, @NonNull ImageView idImage1, @NonNull ImageView idImage2,
      @NonNull ImageView idImage3, @NonNull TextView idName1, @NonNull TextView idName2,
      @NonNull TextView idName3, @NonNull TextView idType1, @NonNull TextView idType2,
      @NonNull TextView idType3, @NonNull LqGameTabMygameItem2Binding item,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.hotLl = hotLl;
    this.idImage1 = idImage1;
    this.idImage2 = idImage2;
    this.idImage3 = idImage3;
    this.idName1 = idName1;
    this.idName2 = idName2;
    this.idName3 = idName3;
    this.idType1 = idType1;
    this.idType2 = idType2;
    this.idType3 = idType3;
    this.item = item;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameTabSortgamelistToplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameTabSortgamelistToplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns this layout's root for bind; the parent, if any, only lends
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.lq_game_tab_sortgamelist_toplayout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameTabSortgamelistToplayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hot_ll;
      LinearLayout hotLl = rootView.findViewById(id);
      if (hotLl == null) {
        break missingId;
      }

      id = R.id.id_image1;
      ImageView idImage1 = rootView.findViewById(id);
      if (idImage1 == null) {
        break missingId;
      }

      id = R.id.id_image2;
      ImageView idImage2 = rootView.findViewById(id);
      if (idImage2 == null) {
        break missingId;
      }

      id = R.id.id_image3;
      ImageView idImage3 = rootView.findViewById(id);
      if (idImage3 == null) {
        break missingId;
      }

      id = R.id.id_name1;
      TextView idName1 = rootView.findViewById(id);
      if (idName1 == null) {
        break missingId;
      }

      id = R.id.id_name2;
      TextView idName2 = rootView.findViewById(id);
      if (idName2 == null) {
        break missingId;
      }

      id = R.id.id_name3;
      TextView idName3 = rootView.findViewById(id);
      if (idName3 == null) {
        break missingId;
      }

      id = R.id.id_type1;
      TextView idType1 = rootView.findViewById(id);
      if (idType1 == null) {
        break missingId;
      }

      id = R.id.id_type2;
      TextView idType2 = rootView.findViewById(id);
      if (idType2 == null) {
        break missingId;
      }

      id = R.id.id_type3;
      TextView idType3 = rootView.findViewById(id);
      if (idType3 == null) {
        break missingId;
      }

      id = R.id.item;
      // Looked up as a plain View: only the presence of the id is checked here, and the nested
      // bind handles its children.
      View item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so a failure inside the included layout
      // propagates out of this bind.
      LqGameTabMygameItem2Binding binding_item = LqGameTabMygameItem2Binding.bind(item);

      // Needs no lookup and no null check because it is the root itself, so view and getRoot()
      // return the same object.
      RelativeLayout view = (RelativeLayout) rootView;

      return new LqGameTabSortgamelistToplayoutBinding((RelativeLayout) rootView, hotLl, idImage1,
          idImage2, idImage3, idName1, idName2, idName3, idType1, idType2, idType3, binding_item,
          view);
    }
    // Example: id_image1 and id_image2 are found but id_image3 is not; id is R.id.id_image3, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
