/*
 * One highlighted index, selected, is written from two places: onitemScrollUpdateText when the
 * list reports its letter, and onTouchEvent when the finger is on the bar. Each change calls
 * invalidate, so onDraw repaints all 27 letters in equal rows. A second index, touched, holds the
 * letter last reported in the current gesture, and the listener is told each new letter and the
 * end of the gesture.
 */
package com.game.acceleration.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.game.acceleration.R;

/**
 * The letter bar of SideBarLayout: "A" to "Z" and "#" from top to bottom. A touch reports the
 * letter under the finger; the list's current letter is drawn highlighted.
 */
public class SideBarSortView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 11sp converted to pixels for this display; a letter is never drawn larger than this.
     */
    private final float textSize;
    /**
     * -1 highlights no letter until the first touch or scroll update.
     */
    private int selected = -1;
    /**
     * -1 between gestures, so a press always reports its letter.
     */
    private int touched = -1;
    private OnIndexChangedListener listener;

    public interface OnIndexChangedListener {
        void onSideBarScrollUpdateItem(String word);

        void onSideBarScrollEndHideText();
    }

    public SideBarSortView(Context context) {
        this(context, null);
    }

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics());
    }

    public void setIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights word; a word that is no letter of the bar leaves the highlight where it is.
     */
    public void onitemScrollUpdateText(String word) {
        for (int i = 0; i < LETTERS.length; i++) {
            // Skips the redraw when the letter is already highlighted.
            if (LETTERS[i].equals(word) && i != selected) {
                selected = i;
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) LETTERS.length;
        // Caps the text at 90% of a row so letters don't overlap on a short bar: 20px rows draw at
        // 18px at most.
        paint.setTextSize(Math.min(textSize, itemHeight * 0.9f));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(),
                    i == selected ? R.color.color_F67B7C : R.color.color_808088));
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // Subtracting half of ascent plus descent places the glyph's middle, not its baseline,
            // at the row's middle.
            float y = itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the finger to a row: y 300 on a 540px bar gives 300/540*27 = 15, the letter P.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Dragging past the ends gives rows below 0 or above 26; these clamp to A and #.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touched = -1;
                // A press reports its letter as a move onto it does.
            case MotionEvent.ACTION_MOVE:
                // Each letter is reported once while the finger stays on it.
                if (index != touched) {
                    touched = index;
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSideBarScrollUpdateItem(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                if (listener != null) {
                    listener.onSideBarScrollEndHideText();
                }
                break;
        }
        // Returning true for every event keeps the gesture's move and up events coming to this
        // view.
        return true;
    }
}
