/*
 * Builds small views in code and formats countdown text for quick-task screens. qtDp converts dp
 * to pixels. text makes a styled TextView, and button builds on it. tags clears a container and
 * fills it with chip labels taken from a QuickTaskRecord, using QuickTaskRules for device names
 * and review times. remaining and detailedRemaining format the time left until a millisecond
 * deadline, with negative values clamped to zero.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvanex.theme.R

object QuickTaskUi {
    /**
     * Adds 0.5 before truncating so the result is rounded: density 2.75 with 12 dp gives 33.5,
     * which becomes 33 px.
     */
    fun Context.qtDp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
    /**
     * The extension above and this overload both compile to qtDp(Context, int) on the JVM, so this
     * one needs a separate JVM name.
     */
    @JvmName("qtDpOf")
    fun qtDp(context: Context, value: Int): Int = context.qtDp(value)

    fun blue(context: Context): Int = ContextCompat.getColor(context, R.color.color1_0095FF)

    fun text(context: Context, value: String, size: Float = 14f) = TextView(context).apply {
        text = value
        textSize = size
        setTextColor(Color.parseColor("#333333"))
    }

    fun button(
        context: Context,
        value: String,
        primary: Boolean = true,
        click: (() -> Unit)? = null
    ) = text(context, value).apply {
        gravity = android.view.Gravity.CENTER
        setPadding(context.qtDp(12), 0, context.qtDp(12), 0)
        setBackgroundResource(
            if (primary) com.solvanex.tjk.R.drawable.qt_blue else com.solvanex.tjk.R.drawable.qt_soft_button
        )
        setTextColor(if (primary) Color.WHITE else Color.parseColor("#333333"))
        // A fixed 28 dp height and an 8 dp start margin space the buttons out in a horizontal
        // LinearLayout.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.qtDp(28)).also {
            it.marginStart = context.qtDp(8)
        }
        // A button with no click handler is disabled and gets no listener.
        isEnabled = click != null
        if (click != null) setOnClickListener { click() }
    }

    fun tags(container: ViewGroup, record: QuickTaskRecord, averages: Boolean = false) {
        // Clears any earlier chips so that binding the same container again does not add
        // duplicates.
        container.removeAllViews()
        val form = record.form
        val tags = buildList {
            // A frequency of 0 gives one label and any other value gives the other; a null
            // frequency adds no chip.
            form.frequency?.let { add(if (it == 0) "每人一次" else "每天可做") }
            // Sorting keeps the chip order stable. Indexes outside deviceNames are dropped by
            // getOrNull.
            addAll(form.devices.sorted().mapNotNull { QuickTaskRules.deviceNames.getOrNull(it) }.map {
                if (it == "不限") "不限设备" else it
            })
            // In averages mode, the record's own average strings are shown and blank ones are
            // skipped; otherwise the form's review minutes are shown through timeText.
            if (averages) {
                record.averageCompletion?.takeIf { it.isNotBlank() }?.let { add("人均用时$it") }
                record.averageReview?.takeIf { it.isNotBlank() }?.let { add("平均审核$it") }
            } else {
                form.reviewMinutes?.let { add("审核时间${QuickTaskRules.timeText(it)}") }
            }
        }
        tags.forEach { value ->
            container.addView(text(container.context, value, 11f).apply {
                setTextColor(Color.parseColor("#7F8795"))
                setPadding(context.qtDp(4), context.qtDp(2), context.qtDp(4), context.qtDp(2))
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#F4F5F7"))
                    cornerRadius = context.qtDp(3).toFloat()
                }
                // MarginLayoutParams lets the end and bottom spacing apply inside whatever
                // ViewGroup holds the chips.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.marginEnd = context.qtDp(4)
                    it.bottomMargin = context.qtDp(4)
                }
            })
        }
    }

    fun remaining(deadline: Long, now: Long = System.currentTimeMillis()): String {
        // With 3,725,000 ms left, this gives 3725 s, shown as "01:02:05". Hours are not capped at
        // 24, so 90000 s shows as "25:00:00".
        val seconds = (deadline - now).coerceAtLeast(0L) / 1000
        return "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /**
     * Reads the clock itself and starts from the largest non-zero unit: 90061 s gives 1 day, 1 h,
     * 1 m and 1 s, and 59 s shows only seconds.
     */
    fun detailedRemaining(deadline: Long): String {
        val seconds = (deadline - System.currentTimeMillis()).coerceAtLeast(0L) / 1000
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        val minutes = seconds % 3600 / 60
        val second = seconds % 60
        return when {
            days > 0 -> "%d天%02d时%02d分%02d秒".format(days, hours, minutes, second)
            hours > 0 -> "%d时%02d分%02d秒".format(hours, minutes, second)
            minutes > 0 -> "%d分%02d秒".format(minutes, second)
            else -> "${second}秒"
        }
    }
}
