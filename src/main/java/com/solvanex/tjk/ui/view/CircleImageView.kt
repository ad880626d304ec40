/*
 * Draws an image view clipped to a rounded rectangle, or to a circle when no corner radius
 * attribute is set, with an optional stroke along the same outline. The constructor reads the
 * radius, border colour and border width once. Each draw rebuilds the clip path from the current
 * size, draws the image inside it, then strokes that path.
 */
package com.solvanex.tjk.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.solvanex.tjk.R

/**
 * 圆形（或设了 cavatar_corner_radius 时圆角）头像，可带描边
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val cornerRadius: Float
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        // A default of -1 marks the radius as unset; any value of 0 or more is used as given, and
        // 0 gives square corners.
        cornerRadius = a.getDimension(R.styleable.CircleImageView_cavatar_corner_radius, -1f)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_cborder_color, 0)
        borderPaint.strokeWidth = a.getDimension(R.styleable.CircleImageView_cborder_width, 0f)
        a.recycle()
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // An unset radius becomes half the shorter side: a 120×80 view gets 40, so each short side
        // becomes a full semicircle.
        val radius = if (cornerRadius >= 0) cornerRadius else minOf(w, h) / 2
        // The path is a reused field, so it is cleared before each rebuild; without this, outlines
        // from earlier sizes would pile up.
        path.reset()
        path.addRoundRect(0f, 0f, w, h, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        // Restoring before the stroke keeps the border outside the clip, and a zero width skips
        // the stroke.
        canvas.restore()
        if (borderPaint.strokeWidth > 0) canvas.drawPath(path, borderPaint)
    }
}
