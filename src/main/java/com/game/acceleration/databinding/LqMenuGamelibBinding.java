/*
 * Binds the lq_menu_gamelib layout, a CoordinatorLayout root holding an app bar, a toolbar, a tab
 * strip, a view pager and a nested top section. bind resolves each child by id in a fixed order.
 * For the nested section it delegates to LqMenuGamelibTopBinding.bind, so that section's own
 * children are checked and wrapped in a separate binding object. inflate builds the tree and then
 * calls bind, so both entry points share the same checks.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.game.acceleration.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class LqMenuGamelibBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding for the included top section rather than a raw view. Its root is the view found
   * under the gTopLayout id.
   */
  @NonNull
  public final LqMenuGamelibTopBinding gTopLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private LqMenuGamelibBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LqMenuGamelibTopBinding gTopLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.gTopLayout = gTopLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqMenuGamelibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqMenuGamelibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_menu_gamelib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqMenuGamelibBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order app_bar, gTopLayout, tabLayout, toolbar, viewPager. The first
    // one missing is the one reported, and later ids are not checked.
    missingId: {
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }
      View gTopLayout = rootView.findViewById(R.id.gTopLayout);
      if (gTopLayout == null) {
        id = R.id.gTopLayout;
        break missingId;
      }
      // This nested bind runs before tabLayout is looked up. It throws its own
      // NullPointerException if a child of the top section is missing, so that failure takes
      // precedence over any missing view checked after it.
      LqMenuGamelibTopBinding binding_gTopLayout = LqMenuGamelibTopBinding.bind(gTopLayout);
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      // The root is cast to CoordinatorLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new LqMenuGamelibBinding((CoordinatorLayout) rootView, appBar, binding_gTopLayout,
          tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
