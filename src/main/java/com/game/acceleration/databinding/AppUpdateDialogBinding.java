/*
 * Binds the views of the update dialog layout: two action texts, a title, scrollable content, and
 * a download area with its progress bar. Inflate creates the layout and hands its root to bind.
 * Bind looks up all nine required views in a fixed order and throws NullPointerException naming
 * the first one that is absent.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class AppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView but1;

  @NonNull
  public final TextView but2;

  @NonNull
  public final LinearLayout downloadView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ScrollView tvContentParent;

  @NonNull
  public final TextView updateTxt;

  @NonNull
  public final ConstraintLayout versionDetailsView;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private AppUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView but1,
      @NonNull TextView but2, @NonNull LinearLayout downloadView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTxt, @NonNull TextView tvContent,
      @NonNull ScrollView tvContentParent, @NonNull TextView updateTxt,
      @NonNull ConstraintLayout versionDetailsView) {
    this.rootView = rootView;
    this.but1 = but1;
    this.but2 = but2;
    this.downloadView = downloadView;
    this.progressBar = progressBar;
    this.titleTxt = titleTxt;
    this.tvContent = tvContent;
    this.tvContentParent = tvContentParent;
    this.updateTxt = updateTxt;
    this.versionDetailsView = versionDetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    // Inflate itself never attaches, so the root is added at most once.
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view; the order
    // here decides which id is reported when several are absent.
    missingId: {
      id = R.id.but_1;
      TextView but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but_2;
      TextView but2 = rootView.findViewById(id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.download_view;
      LinearLayout downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_parent;
      ScrollView tvContentParent = rootView.findViewById(id);
      if (tvContentParent == null) {
        break missingId;
      }

      id = R.id.updateTxt;
      TextView updateTxt = rootView.findViewById(id);
      if (updateTxt == null) {
        break missingId;
      }

      id = R.id.version_details_view;
      // Each typed lookup casts the found view to the field's type, so a view with this id but of
      // another class throws ClassCastException.
      ConstraintLayout versionDetailsView = rootView.findViewById(id);
      if (versionDetailsView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new AppUpdateDialogBinding((LinearLayout) rootView, but1, but2, downloadView,
          progressBar, titleTxt, tvContent, tvContentParent, updateTxt, versionDetailsView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
