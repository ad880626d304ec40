/*
 * Draws a rectangular stroke inset inside the drawable's bounds and paints it with a linear
 * gradient. The gradient's endpoints are recomputed whenever the bounds change, so the shader
 * exists only once bounds have been set.
 */
package com.solvanex.open

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.cos
import kotlin.math.sin

/**
 * A border of strokeDp pixels around the bounds, painted with a linear gradient of gradientColor
 * (at positions, or evenly spread when null) running at angle degrees.
 */
class GradientBorderDrawable(
    private val gradientColor: IntArray,
    private val positions: FloatArray? = null,
    private val strokeDp: Float,
    private val angle: Float = 0f,
) : Drawable() {

    constructor(gradientColor: IntArray, BorderPx: Float, angle: Float) : this(gradientColor, null, BorderPx, angle)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeDp
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val rad = Math.toRadians(angle.toDouble())
        // At 0° the gradient runs from the left edge to the right edge. At 45° on 200 by 100
        // bounds, dx ≈ 70.7 and dy ≈ 35.4, so the axis tilts about 26.6° rather than 45°.
        val dx = (cos(rad) * bounds.width() / 2).toFloat()
        val dy = (sin(rad) * bounds.height() / 2).toFloat()
        paint.shader = LinearGradient(
            bounds.exactCenterX() - dx, bounds.exactCenterY() - dy,
            bounds.exactCenterX() + dx, bounds.exactCenterY() + dy,
            gradientColor, positions, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        // Insetting by half the stroke keeps the whole line inside the bounds: with a 4 px stroke
        // on 0..200, the rect runs 2..198 and the paint covers 0..200.
        val half = strokeDp / 2
        val b = bounds
        canvas.drawRect(b.left + half, b.top + half, b.right - half, b.bottom - half, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
