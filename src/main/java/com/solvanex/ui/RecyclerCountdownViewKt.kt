package com.solvanex.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 列表项里的倒计时：显示到 endTime（毫秒时间戳）的剩余 时:分:秒，离开窗口时停表、回来时续上，
 * 到点回调一次 OnCountdownEndListener
 */
class RecyclerCountdownViewKt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var onEnd: (() -> Unit)? = null

    private var counting = false

    var endTime = 0L
        @JvmName("updateEndTime") set(value) {
            field = value
            removeCallbacks(tick)
            tick.run()
        }

    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - System.currentTimeMillis()
            text = format(left)
            counting = left > 0
            if (left > 0) postDelayed(this, 1000L - left % 1000L) else onEnd?.invoke()
        }
    }

    fun setEndTime(time: Long) {
        endTime = time
    }

    fun stop() {
        counting = false
        removeCallbacks(tick)
    }

    fun setOnCountdownEndListener(listener: () -> Unit) {
        onEnd = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (counting || endTime > System.currentTimeMillis()) tick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    private fun format(leftMs: Long): String {
        val s = leftMs.coerceAtLeast(0L) / 1000L
        return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
