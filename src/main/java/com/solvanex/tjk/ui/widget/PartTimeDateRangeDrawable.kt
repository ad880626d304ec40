/*
 * Draws the range band behind one calendar day as a strip centred vertically and at most diameter
 * tall. The strip covers the whole cell, or only the half past the centre for a start or end day,
 * and either end can be rounded into a half-circle. All geometry is recomputed from bounds in
 * draw, reusing one RectF and one Path.
 */
package com.solvanex.tjk.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class PartTimeDateRangeDrawable(
    color: Int,
    private val diameter: Float,
    private val startsHere: Boolean,
    private val endsHere: Boolean,
    private val roundLeft: Boolean,
    private val roundRight: Boolean
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setColor(color)
    }
    private val band = RectF()
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val centerX = bounds.exactCenterX()
        // The band is capped by the cell height; for example, 32dp in a 34dp cell stays 32dp with
        // a 16dp radius.
        val bandHeight = diameter.coerceAtMost(bounds.height().toFloat())
        val top = bounds.exactCenterY() - bandHeight / 2f
        band.set(
            if (startsHere) centerX else bounds.left.toFloat(),
            top,
            if (endsHere) centerX else bounds.right.toFloat(),
            top + bandHeight
        )
        val radius = bandHeight / 2f
        val leftRadius = if (roundLeft) radius else 0f
        val rightRadius = if (roundRight) radius else 0f
        path.reset()
        // Radii go in x,y pairs clockwise from the top-left, so the left radius sets the top-left
        // and bottom-left corners.
        path.addRoundRect(
            band,
            floatArrayOf(
                leftRadius, leftRadius,
                rightRadius, rightRadius,
                rightRadius, rightRadius,
                leftRadius, leftRadius
            ),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Drawable兼容接口要求实现")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
