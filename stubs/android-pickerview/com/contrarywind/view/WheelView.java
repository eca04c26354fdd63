package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Replaces com.contrarywind.view.WheelView (Android-PickerView's WheelView, not served here): a
 * scrolling wheel of items, Android's NumberPicker showing the items' texts. The pickers fill it,
 * style it and read the chosen index. The text colour and size take effect on Android 10 and
 * later, where NumberPicker allows them; there the given divider colour also replaces the theme's
 * divider, which earlier versions draw under it.
 */
public class WheelView extends NumberPicker {

    private final Paint divider = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        divider.setColor(Color.TRANSPARENT);
        divider.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** Shows the items, each with the suffix, keeping the chosen index where it still fits. */
    public void setItems(List<?> items, String suffix) {
        int chosen = getValue();
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item)) + suffix;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.min(chosen, texts.length - 1));
    }

    /** Colours 0 and sizes 0 keep the theme's. */
    public void style(int dividerColor, int textColorCenter, int textSizeSp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        if (dividerColor != 0) {
            setSelectionDividerHeight(0);
            divider.setColor(dividerColor);
        }
        if (textColorCenter != 0) {
            setTextColor(textColorCenter);
        }
        if (textSizeSp > 0) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    getResources().getDisplayMetrics()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (divider.getColor() != 0) {
            // NumberPicker shows three rows; the chosen one is the middle third.
            float top = getHeight() / 3f;
            canvas.drawLine(0, top, getWidth(), top, divider);
            canvas.drawLine(0, 2 * top, getWidth(), 2 * top, divider);
        }
    }
}
