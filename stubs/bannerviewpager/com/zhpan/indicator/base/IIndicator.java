package com.zhpan.indicator.base;

/**
 * Replaces com.zhpan.indicator.base.IIndicator (BannerViewPager's indicator, not served here):
 * what the banner tells its indicator, the number of pages, the scroll position and the look of
 * the sliders. Slide mode 0 moves the checked slider page by page; any other mode lets it follow
 * the scroll.
 */
public interface IIndicator {

    void setPageSize(int pageSize);

    void onPageScrolled(int position, float positionOffset);

    void setSlideMode(int slideMode);

    void setSliderGap(float gap);

    void setSliderColor(int normalColor, int checkedColor);

    void setSliderRadius(float normalRadius, float checkedRadius);
}
