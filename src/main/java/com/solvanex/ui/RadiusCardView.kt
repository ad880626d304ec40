package com.solvanex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 四角可分别设圆角的容器，子 View 按圆角裁剪
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val radii: FloatArray
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        val tl = a.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadius, 0f)
        val tr = a.getDimension(R.styleable.RadiusCardView_rcv_topRightRadius, 0f)
        val br = a.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadius, 0f)
        val bl = a.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadius, 0f)
        a.recycle()
        radii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
