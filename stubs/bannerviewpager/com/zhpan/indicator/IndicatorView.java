package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;

/**
 * Replaces com.zhpan.indicator.IndicatorView (BannerViewPager's indicator, not served here): a row
 * of round sliders, one for each page, the current page's in the checked colour.
 */
public class IndicatorView extends View implements IIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private float position;
    private int slideMode;
    private float gap;
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.WHITE;
    private float normalRadius;
    private float checkedRadius;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 6 * density;
        normalRadius = 3 * density;
        checkedRadius = 3 * density;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        position = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        // Every mode but 0 slides the same round dot here; the library's other modes, such as worm
        // or scale, draw their own effects.
        this.position = slideMode == 0 ? Math.round(position + positionOffset) : position + positionOffset;
        invalidate();
    }

    @Override
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    @Override
    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    @Override
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    @Override
    public void setSliderRadius(float normalRadius, float checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
        requestLayout();
    }

    private float step() {
        return 2 * Math.max(normalRadius, checkedRadius) + gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float diameter = 2 * Math.max(normalRadius, checkedRadius);
        int width = pageSize == 0 ? 0 : (int) Math.ceil(pageSize * step() - gap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float first = getPaddingLeft() + Math.max(normalRadius, checkedRadius);
        float cy = getHeight() / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            canvas.drawCircle(first + i * step(), cy, normalRadius, paint);
        }
        if (pageSize > 0) {
            paint.setColor(checkedColor);
            canvas.drawCircle(first + position * step(), cy, checkedRadius, paint);
        }
    }
}
