/*
 * A LinearLayout subclass whose measure pass passes straight through to LinearLayout, so it sizes
 * and places children exactly as a plain LinearLayout does.
 */
package com.game.acceleration.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MyLinearLayout @JvmOverloads constructor(
    private val mContext: Context, private val attrs: AttributeSet? = null, private val defStyleAttr: Int = 0
) :
    LinearLayout(
        mContext, attrs,
        defStyleAttr
    ) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
