/*
 * A RecyclerView that, when a finger moves more sideways than up or down, asks its parent to stop
 * intercepting touches so the horizontal drag reaches the list and its rows. The event then always
 * goes on to normal RecyclerView dispatch.
 */
package com.game.acceleration.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 滑动冲突处理
 */
class MyRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * The last touch point: set on DOWN and moved forward on each MOVE, so the offsets below
     * measure one step at a time rather than the whole gesture.
     */
    private var mDownX = 0
    private var mDownY = 0
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x.toInt()
                mDownY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val offsetX: Int = abs(moveX - mDownX)
                val offsetY: Int = abs(moveY - mDownY)
                // For example, a step of 5 px across and 3 px down makes the parent stop
                // intercepting.
                if (offsetX > offsetY) {
                    //通知最外层父控件停止拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                //更新最后的位置
                mDownX = moveX
                mDownY = moveY
            }
            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
