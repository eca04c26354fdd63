/*
 * A swipe-to-reveal container that scrolls its first child sideways to show an action area,
 * keeping the scroll between 0 and that area's width. onLayout reads the width from the second
 * child of the first child, which must be a LinearLayout. onTouchEvent drags the content and, on
 * release, snaps it open or closed. swipeOpen and swipeClose animate through the Scroller, and
 * computeScroll applies its progress on each frame. The listener is told about a change before the
 * scroll starts.
 */
package com.game.acceleration.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.max

class SwipeLayout @JvmOverloads constructor(
    private val mContext: Context, private val attrs: AttributeSet? = null, private val defStyleAttr: Int = 0
) :
    FrameLayout(mContext, attrs, defStyleAttr) {
    /**
     * The width of the action area and the largest allowed scrollX; it stays 0 until a layout pass
     * with changed bounds, so a drag before that cannot open anything.
     */
    private var swipeWidth = 0
    var swipeStatus = false
        private set
    private var mSwipeListener: SwipeListener? = null
    private var currentX = 0
    private var currentY = 0
    private var lastX = 0
    private var lastY = 0
    private val mScroller: Scroller = Scroller(mContext)
    private val sileInt = ViewConfiguration.get(mContext).scaledTouchSlop

    interface SwipeListener {
        fun onOpen(isFromActionUp: Boolean, smoothScroll: Boolean)
        fun onClose(isFromActionUp: Boolean, smoothScroll: Boolean)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Needs at least one child. That child is measured again with UNSPECIFIED width so it can
        // grow wider than this layout and keep the action area past the right edge; its height
        // follows the child's own layout params.
        val childView: View = getChildAt(0)
        val childLayoutParams: ViewGroup.LayoutParams = childView.layoutParams
        val width = View.MeasureSpec.makeMeasureSpec(
            max(0, View.MeasureSpec.getSize(widthMeasureSpec)),
            View.MeasureSpec.UNSPECIFIED
        )
        val height = getChildMeasureSpec(heightMeasureSpec, 0, childLayoutParams.height)
        childView.measure(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The cast throws unless the first child is a LinearLayout; its second child is taken
            // as the action area.
            val ll0: LinearLayout = getChildAt(0) as LinearLayout
            val itemWidth: Int = ll0.measuredWidth
            val operateContainer: View = ll0.getChildAt(1)
            swipeWidth = operateContainer.measuredWidth
        }
    }

    override fun computeScroll() {
        // Returns true while an animation from swipeOpen or swipeClose is running; postInvalidate
        // asks for another frame, which calls computeScroll again until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
            postInvalidate()
        }
    }


    override fun onTouchEvent(e: MotionEvent): Boolean {
        currentX = e.x.toInt()
        currentY = e.y.toInt()
        when (e.action) {
            // DOWN only records the touch point, at the end of the method, as the start for the
            // first MOVE delta.
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left gives a positive delta and reveals the actions. For
                // example, with swipeWidth 200 and scrollX 180, a 30 px move gives 210, which is
                // clamped to 200. The early return skips the lastX update, so the next delta is
                // still measured from the last unclamped point.
                var scrollBy = lastX - currentX
                val futureScrollX: Int = scrollX + scrollBy
                if (futureScrollX > swipeWidth) {
                    scrollTo(swipeWidth, 0)
                    return true
                } else if (futureScrollX < 0) {
                    scrollTo(0, 0)
                    return true
                }
                scrollBy(scrollBy, 0)
            }
            else -> {
                // Any action other than DOWN or MOVE settles the layout: open if scrolled past a
                // quarter of swipeWidth, otherwise close. For example, with width 200, scrollX 60
                // is more than 50, so it opens.
                if (scrollX > swipeWidth / 4) {
                    swipeOpen(true, true)
                } else {
                    swipeClose(true, true)
                }
            }
        }
        lastX = currentX
        lastY = currentY
        return true
    }

    fun setSwipeListener(swipeListener: SwipeListener) {
        mSwipeListener = swipeListener
    }

    fun swipeOpen(isFromActionUp: Boolean, smoothScroll: Boolean) {
        // The listener is called whatever the current state, so opening a layout that is already
        // open notifies it again.
        if (null != mSwipeListener) {
            mSwipeListener!!.onOpen(isFromActionUp, smoothScroll)
        }
        if (smoothScroll) {
            // The duration in milliseconds equals the distance in pixels; for example, scrollX 60
            // to 200 moves 140 px over 140 ms.
            mScroller.startScroll(scrollX, 0, (swipeWidth - scrollX), 0, abs((swipeWidth - scrollX)))
            postInvalidate()
        } else {
            scrollTo(swipeWidth, 0)
        }
        swipeStatus = true
    }

    fun swipeClose(isFromActionUp: Boolean, smoothScroll: Boolean) {
        if (null != mSwipeListener) {
            mSwipeListener!!.onClose(isFromActionUp, smoothScroll)
        }
        if (smoothScroll) {
            mScroller.startScroll(scrollX, 0, -scrollX, 0, abs(-scrollX))
            postInvalidate()
        } else {
            scrollTo(0, 0)
        }
        // Set at once, before a smooth animation has finished.
        swipeStatus = false
    }

}
