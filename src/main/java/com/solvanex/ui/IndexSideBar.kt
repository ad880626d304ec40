/*
 * Draws the letters A to Z and then "#" in equal rows down the view, and turns touches into letter
 * callbacks. A touch is mapped to a row by the finger's height. The change listener fires on each
 * new row during a press or drag, and the stop listener fires once with the row where the finger
 * lifts.
 */
package com.solvanex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 通讯录右侧字母索引：按下 / 滑动时回调当前字母，抬起时回调最后的字母
 */
class IndexSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 27 entries: A to Z, then "#".
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private var onChange: ((String) -> Unit)? = null
    private var onStop: ((String) -> Unit)? = null
    /**
     * The row last reported, or -1 between gestures, so the first touch of a new press always
     * reports.
     */
    private var current = -1

    fun setOnTouchingLetterChangeListener(listener: (String) -> Unit) {
        onChange = listener
    }

    fun setOnTouchingLetterStopListener(listener: (String) -> Unit) {
        onStop = listener
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat() / letters.size
        // The baseline sits at three quarters of each row: with rows 20px high, "A" is drawn at
        // 15.
        letters.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, h * i + h * 0.75f, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Scales y to a row and clamps it, so dragging above or below the view reports A or "#".
        // With a height of 540, y=100 gives 100/540*27 = 5, which is "F".
        val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (i != current) {
                current = i
                onChange?.invoke(letters[i])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                onStop?.invoke(letters[i])
            }
        }
        // Always consumes the event, so the whole gesture keeps arriving here.
        return true
    }
}
