/*
 * Wraps the lq_web_view layout and holds typed references to its views: a nested title bar, a top
 * progress bar, a WebView and two LinearLayouts. Both inflate methods create the view tree and
 * pass it to bind. bind finds each required view by ID, wraps the title bar in its own
 * TitlelayoutBinding, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;
import com.tencent.smtt.sdk.WebView;

public final class LqWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitlelayoutBinding titleLayout;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final WebView webview;

  private LqWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout main, @NonNull TitlelayoutBinding titleLayout,
      @NonNull ProgressBar topProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ll = ll;
    this.main = main;
    this.titleLayout = titleLayout;
    this.topProgress = topProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params for
    // parent without adding it yet. The add, if requested, happens just below.
    View root = inflater.inflate(R.layout.lq_web_view, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried. The throw
    // below therefore reports exactly the first missing view.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root layout itself serves as "main".
      LinearLayout main = (LinearLayout) rootView;
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitlelayoutBinding binding_titleLayout = TitlelayoutBinding.bind(titleLayout);
      id = R.id.top_progress;
      ProgressBar topProgress = rootView.findViewById(id);
      if (topProgress == null) {
        break missingId;
      }
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is passed twice because it fills both the private root slot and the public main
      // field.
      return new LqWebViewBinding(main, ll, main, binding_titleLayout, topProgress,
          webview);
    }
    // getResourceName turns the int ID into a package:id/entry name. For example, a missing title
    // bar gives a message ending in id/titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
