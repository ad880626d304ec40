package com.solvanex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 开关：点击切换，状态改变时回调 OnCheckedChangeListener
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val trackColorOn: Int
    private val trackColorOff: Int
    private val thumbColor: Int
    private val trackPadding: Float

    var isChecked = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            listener?.onCheckedChanged(this, value)
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        isChecked = a.getBoolean(R.styleable.SwitchButton_isChecked, false)
        trackColorOn = a.getColor(R.styleable.SwitchButton_trackColorOn, Color.parseColor("#0095FF"))
        trackColorOff = a.getColor(R.styleable.SwitchButton_trackColorOff, Color.parseColor("#E5E5E5"))
        thumbColor = Color.WHITE
        trackPadding = a.getDimension(R.styleable.SwitchButton_trackPadding, 2 * resources.displayMetrics.density)
        a.recycle()
        isClickable = true
        setOnClickListener { toggle() }
    }

    fun toggle() {
        isChecked = !isChecked
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        listener = l
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * d).toInt(), widthMeasureSpec).coerceAtMost((44 * d).toInt()),
            resolveSize((24 * d).toInt(), heightMeasureSpec).coerceAtMost((24 * d).toInt())
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isChecked) trackColorOn else trackColorOff
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        val r = h / 2 - trackPadding
        paint.color = thumbColor
        canvas.drawCircle(if (isChecked) width - h / 2 else h / 2, h / 2, r, paint)
    }
}
