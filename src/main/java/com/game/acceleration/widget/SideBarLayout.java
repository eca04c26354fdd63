package com.game.acceleration.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.game.acceleration.databinding.ViewSidebarLayoutBinding;

/**
 * The A-Z letter bar beside the sorted game lists (view_sidebar_layout). Touching a letter shows it
 * large in the tip and hands it to the OnSideBarLayoutListener, which scrolls the list;
 * OnItemScrollUpdateText highlights the letter of the list's current position.
 */
public class SideBarLayout extends RelativeLayout implements SideBarSortView.OnIndexChangedListener {
    private final ViewSidebarLayoutBinding binding;
    private OnSideBarLayoutListener listener;

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.sortView.setIndexChangedListener(this);
        onSideBarScrollEndHideText();
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    public void OnItemScrollUpdateText(String word) {
        binding.sortView.onitemScrollUpdateText(word);
    }

    @Override
    public void onSideBarScrollUpdateItem(String word) {
        binding.tvTips.setText(word);
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.imgTips.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onSideBarScrollUpdateItem(word);
        }
    }

    @Override
    public void onSideBarScrollEndHideText() {
        binding.tvTips.setVisibility(View.GONE);
        binding.imgTips.setVisibility(View.GONE);
    }
}
