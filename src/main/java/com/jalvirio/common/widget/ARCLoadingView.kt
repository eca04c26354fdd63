/*
 * A spinner view that draws a 90-degree stroked arc and asks for a redraw on every frame, moving
 * the arc's start angle 8 degrees each time.
 */
package com.jalvirio.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A loading spinner: a quarter arc that turns while the view is shown. */
class ARCLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#3D7BFF")
    }
    private val oval = RectF()
    private var startAngle = 0f

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        // The oval is inset by the stroke width, so the stroke, which is centred on the oval's
        // edge, stays inside the view.
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, startAngle, 90f, false, paint)
        // The modulo keeps the angle within 0 to 360: after 45 frames it is back at 0.
        startAngle = (startAngle + 8f) % 360f
        // Asking for the next frame from onDraw itself keeps the arc turning for as long as the
        // view is drawn.
        postInvalidateOnAnimation()
    }
}
