/*
 * Binds the children of the lq_search_layout resource to typed, final fields so callers can reach
 * them without their own lookups. Each inflate overload loads the layout and hands its root to
 * bind, which looks up twelve child views by id in a fixed order. If every view is found, bind
 * builds the object through the private constructor. The first child it cannot find ends the
 * process with a NullPointerException that names that id. After construction nothing is
 * reassigned, and getRoot returns the same RelativeLayout that bind was given.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.widget.CustomRecyclerView;
import com.game.acceleration.R;
import com.game.acceleration.widget.FlowLayout;

/**
 * Instances come only from bind, because the constructor is private; each public field holds the
 * child found under the matching R.id.
 */
public final class LqSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtntv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FlowLayout fl;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final Button wyNofindCallme;

  @NonNull
  public final ImageView wyRemoveImg;

  private LqSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtntv,
      @NonNull LinearLayout contentLayout, @NonNull EditText edSearch,
      @NonNull LinearLayout emptyLayout, @NonNull FlowLayout fl,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout hotLayout,
      @NonNull RecyclerView hotRecyclerView, @NonNull CustomRecyclerView recyclerView,
      @NonNull RelativeLayout topLayout, @NonNull Button wyNofindCallme,
      @NonNull ImageView wyRemoveImg) {
    this.rootView = rootView;
    this.cancelBtntv = cancelBtntv;
    this.contentLayout = contentLayout;
    this.edSearch = edSearch;
    this.emptyLayout = emptyLayout;
    this.fl = fl;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.hotRecyclerView = hotRecyclerView;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.wyNofindCallme = wyNofindCallme;
    this.wyRemoveImg = wyRemoveImg;
  }

  /**
   * Returns the exact view passed to bind, cast to RelativeLayout, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays detached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LqSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for that
    // container; attach stays false because inflating with attach true returns the parent rather
    // than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.lq_search_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in this fixed order, so when several views are absent the error names only the
    // first: a layout lacking both ed_search and hotLayout reports ed_search.
    missingId: {
      id = R.id.cancel_btntv;
      TextView cancelBtntv = rootView.findViewById(id);
      if (cancelBtntv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FlowLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.hotLayout;
      LinearLayout hotLayout = rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = rootView.findViewById(id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wy_nofind_callme;
      Button wyNofindCallme = rootView.findViewById(id);
      if (wyNofindCallme == null) {
        break missingId;
      }

      id = R.id.wy_remove_img;
      ImageView wyRemoveImg = rootView.findViewById(id);
      if (wyRemoveImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind must
      // receive this layout's own root, not a child of it.
      return new LqSearchLayoutBinding((RelativeLayout) rootView, cancelBtntv, contentLayout,
          edSearch, emptyLayout, fl, historyLayout, hotLayout, hotRecyclerView, recyclerView,
          topLayout, wyNofindCallme, wyRemoveImg);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
