package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.List;

/**
 * Replaces com.zhpan.bannerview.BannerViewPager (BannerViewPager, not served here): a ViewPager2
 * of the given items that turns to the next page every interval (back to the first after the
 * last), each turn taking the scroll duration, and keeps the app's indicator view in step. The
 * turning pauses while the given lifecycle is paused and stops when it is destroyed or stopLoop is
 * called. The indicator here is always the app's own view, placed by its layout, so the gravity
 * setting has nothing to place.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private int scrollDuration;
    private int slideMode;
    private float sliderGap;
    private int normalColor;
    private int checkedColor;
    private float normalRadius;
    private float checkedRadius;
    private int indicatorVisibility = View.VISIBLE;
    private boolean looping;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset);
                }
            }
        });
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                pauseLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** Shows the items as pages, from the first, and starts turning them. */
    public void create(List<T> data) {
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
        if (indicator != null) {
            indicator.setSlideMode(slideMode);
            indicator.setSliderGap(sliderGap);
            if (normalColor != 0 || checkedColor != 0) {
                indicator.setSliderColor(normalColor, checkedColor);
            }
            if (normalRadius != 0 || checkedRadius != 0) {
                indicator.setSliderRadius(normalRadius, checkedRadius);
            }
            indicator.setPageSize(data.size());
            if (indicator instanceof View) {
                ((View) indicator).setVisibility(indicatorVisibility);
            }
        }
        pauseLoop();
        startLoop();
    }

    public void stopLoop() {
        pauseLoop();
    }

    private void startLoop() {
        if (!looping && adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            handler.postDelayed(turn, interval);
        }
    }

    private void pauseLoop() {
        looping = false;
        handler.removeCallbacks(turn);
    }

    private void turnPage() {
        int next = (pager.getCurrentItem() + 1) % adapter.getItemCount();
        int width = pager.getWidth();
        if (next == 0 || scrollDuration <= 0 || width == 0 || !pager.beginFakeDrag()) {
            // After the last page this scrolls back across every page to the first, where the
            // library's endless loop carries on forward to the first page.
            pager.setCurrentItem(next, true);
        } else {
            int[] dragged = {0};
            ValueAnimator drag = ValueAnimator.ofInt(0, width).setDuration(scrollDuration);
            drag.addUpdateListener(a -> {
                int x = (int) a.getAnimatedValue();
                pager.fakeDragBy(dragged[0] - x);
                dragged[0] = x;
            });
            drag.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    pager.endFakeDrag();
                }
            });
            drag.start();
        }
        handler.postDelayed(turn, interval);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
