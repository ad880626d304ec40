/*
 * Draws a stroke-only outline with a fixed colour and a 2dp stroke, meant to sit over an avatar. A
 * corner radius attribute gives a rounded rectangle; without one, the outline is a circle.
 */
package com.solvanex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 企业认证头像外圈：盖在头像上，画一圈描边（圆角由 avatarRingCornerRadius 定，未设则为圆）
 */
class EnterpriseAuthAvatarRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val cornerRadius: Float
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#FF8C00")
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EnterpriseAuthAvatarRingView)
        cornerRadius = a.getDimension(R.styleable.EnterpriseAuthAvatarRingView_avatarRingCornerRadius, -1f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Insets the outline by half the stroke so the whole stroke stays inside the view: a 4px
        // stroke on a 100px view uses the rectangle 2..98.
        val half = paint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        // An unset radius uses half the view's shorter side, e.g. 50 for a 100×120 view.
        val r = if (cornerRadius < 0) minOf(width, height) / 2f else cornerRadius
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
