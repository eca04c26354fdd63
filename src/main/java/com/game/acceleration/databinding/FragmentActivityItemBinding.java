/*
 * Binds one item layout: a round image, a hot marker, a state text and a tip container. Bind looks
 * up these four children by id and throws NullPointerException naming the first one missing. The
 * ConstraintLayout root is kept both privately, for getRoot, and publicly as rootView.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.widget.YLCircleImageView;
import com.game.acceleration.R;

public final class FragmentActivityItemBinding implements ViewBinding {
  /**
   * Holds the root for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final YLCircleImageView actImg;

  @NonNull
  public final ImageView hotImg;

  /**
   * This is the same object as rootView_. It is taken from the root without an id lookup, so it
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final LinearLayout tipLayout;

  private FragmentActivityItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull YLCircleImageView actImg, @NonNull ImageView hotImg,
      @NonNull ConstraintLayout rootView, @NonNull TextView stateTxt,
      @NonNull LinearLayout tipLayout) {
    this.rootView_ = rootView_;
    this.actImg = actImg;
    this.hotImg = hotImg;
    this.rootView = rootView;
    this.stateTxt = stateTxt;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false means inflate does not add the view; addView does that and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so the error path can report which view was missing.
    missingId: {
      id = R.id.actImg;
      YLCircleImageView actImg = rootView.findViewById(id);
      if (actImg == null) {
        break missingId;
      }

      id = R.id.hotImg;
      ImageView hotImg = rootView.findViewById(id);
      if (hotImg == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.stateTxt;
      TextView stateTxt = rootView.findViewById(id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      return new FragmentActivityItemBinding((ConstraintLayout) rootView, actImg, hotImg, rootView2, stateTxt, tipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
