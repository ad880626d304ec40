/*
 * Draws a horizontal dashed line across the view's full width at its vertical centre, in a fixed
 * colour. The paint and path are built once and reused on every draw.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class QuickTaskDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CDD8E4")
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        // Stroke and dash sizes scale with screen density: a 1dp stroke, 3dp dashes and 3dp gaps
        // on any screen.
        pathEffect = DashPathEffect(
            floatArrayOf(
                resources.displayMetrics.density * 3,
                resources.displayMetrics.density * 3
            ),
            0f
        )
    }

    private val linePath = Path()

    init {
        // 使用软件图层绘制虚线
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // The path is reset on each draw so it tracks the current width and height after resizes
        // without allocating a new one.
        linePath.reset()
        val centerY = height / 2f
        linePath.moveTo(0f, centerY)
        linePath.lineTo(width.toFloat(), centerY)
        
        canvas.drawPath(linePath, linePaint)
    }
}
