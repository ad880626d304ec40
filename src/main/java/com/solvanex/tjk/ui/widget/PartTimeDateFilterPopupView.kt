/*
 * Shows a full-width drop-down calendar for picking a date range as two yyyy-MM-dd strings, and
 * passes them to onConfirm only after checking them. Tapping the start or end label chooses which
 * date the next day tap sets. Every tap, month step or reset changes start, end, selectingEnd or
 * month, then rebuilds the whole grid through renderCalendar. renderCalendar builds cells with
 * renderCell, paints the range band on each cell's wrapper with PartTimeDateRangeDrawable, and
 * attaches a click listener to each day. Views are bound in onCreate, so renderCalendar must not
 * run before it.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.tooltip.toast
import com.solvanex.tjk.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PartTimeDateFilterPopupView(
    context: Context,
    private val initialStart: String,
    private val initialEnd: String,
    private val onConfirm: (String, String) -> Unit
) : PartShadowPopupView(context) {

    private lateinit var grid: GridLayout
    private lateinit var startView: TextView
    private lateinit var endView: TextView

    private var start = initialStart
    private var end = initialEnd
    /**
     * When true, the next day tapped becomes the end date, and the labels and hint text follow
     * this flag.
     */
    private var selectingEnd = false
    /**
     * Displayed month, always kept on its first day so that DAY_OF_WEEK gives the weekday of the
     * grid's first date.
     */
    private val month = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
    }
    /**
     * Non-lenient, so an impossible date fails to parse instead of rolling over. Its fixed-width
     * output also lets dates be compared as plain strings.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        isLenient = false
    }

    private fun getBlue(): Int = ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0095FF)

    override fun getImplLayoutId(): Int = R.layout.popup_part_time_date_filter

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()
        grid = findViewById(R.id.date_calendar)
        startView = findViewById(R.id.date_start)
        endView = findViewById(R.id.date_end)
        // Opens on the month of the initial start when it parses; otherwise the current month
        // stays shown.
        runCatching { formatter.parse(start) }.getOrNull()?.let {
            month.time = it
            month.set(Calendar.DAY_OF_MONTH, 1)
        }
        listOf(startView, endView).forEach { view ->
            val calendar = ContextCompat.getDrawable(context, R.drawable.ic_part_time_list_calendar)
            if (calendar != null) {
                calendar.setBounds(0, 0, dp(16), dp(16))
                view.setCompoundDrawablesRelative(null, null, calendar, null)
            }
        }
        startView.setOnClickListener {
            selectingEnd = false
            renderCalendar()
        }
        endView.setOnClickListener {
            selectingEnd = true
            renderCalendar()
        }
        findViewById<View>(R.id.date_previous).setOnClickListener {
            month.add(Calendar.MONTH, -1)
            renderCalendar()
        }
        findViewById<View>(R.id.date_next).setOnClickListener {
            month.add(Calendar.MONTH, 1)
            renderCalendar()
        }
        findViewById<View>(R.id.date_reset).setOnClickListener {
            start = ""
            end = ""
            selectingEnd = false
            renderCalendar()
        }
        findViewById<View>(R.id.date_confirm).setOnClickListener {
            // Accepts both dates or neither, so a cleared range is confirmed as two empty strings.
            if (start.isBlank() != end.isBlank()) {
                toast("请选择完整的兼职日期范围")
                return@setOnClickListener
            }
            if (start.isNotBlank() && start > end) {
                toast("开始日期不能晚于结束日期")
                return@setOnClickListener
            }
            onConfirm(start, end)
            dismiss()
        }
        renderCalendar()
    }

    private fun renderCalendar() {
        startView.text = if (start.isBlank()) "开始日期" else start
        endView.text = if (end.isBlank()) "结束日期" else end
        startView.setTextColor(if (selectingEnd) Color.parseColor("#999999") else getBlue())
        endView.setTextColor(if (selectingEnd) getBlue() else Color.parseColor("#999999"))
        findViewById<TextView>(R.id.date_select_hint).text = if (selectingEnd) "选择结束日期" else "选择开始日期"

        findViewById<TextView>(R.id.date_month).text = "${month.get(Calendar.YEAR)}年${month.get(Calendar.MONTH) + 1}月"
        grid.removeAllViews()
        listOf("一", "二", "三", "四", "五", "六", "日").forEach { day ->
            renderCell(day, weekday = true)
        }
        // Weeks start on Monday: blank cells before the first day of the month
        val leadingBlankCount = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a month starting on Monday gets
        // (2+5)%7=0 blanks and one starting on Sunday gets (1+5)%7=6.
        repeat(leadingBlankCount) {
            renderCell("")
        }
        val lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        (1..lastDay).forEach { day ->
            val dateCalendar = (month.clone() as Calendar).apply {
                set(Calendar.DAY_OF_MONTH, day)
            }
            val date = formatter.format(dateCalendar.time)
            val cell = renderCell(day.toString())
            // Column of this day, 0 for Monday through 6 for Sunday, with the leading blanks
            // counted.
            val weekIndex = (leadingBlankCount + day - 1) % 7
            // The band appears only when the range spans more than one day; a one-day range shows
            // just its circle.
            if (start.isNotBlank() && end.isNotBlank() && start < end && date >= start && date <= end) {
                val cellParent = cell.parent as FrameLayout
                // Band ends are rounded where a row or the month cuts the range. For example, a
                // Monday inside the range gets a rounded left end, while the start day begins the
                // band at its centre, under the circle.
                cellParent.background = PartTimeDateRangeDrawable(
                    color = Color.parseColor("#E9F6FF"),
                    diameter = dp(32).toFloat(),
                    startsHere = date == start,
                    endsHere = date == end,
                    roundLeft = date != start && (weekIndex == 0 || day == 1),
                    roundRight = date != end && (weekIndex == 6 || day == month.getActualMaximum(Calendar.DAY_OF_MONTH))
                )
            }
            if (date == start || date == end) {
                val circle = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(getBlue())
                }
                cell.background = circle
                cell.setTextColor(Color.WHITE)
            }
            (cell.parent as FrameLayout).setOnClickListener {
                if (selectingEnd) {
                    // A day equal to start is allowed, which gives a one-day range.
                    if (start.isNotBlank() && date < start) {
                        toast("结束日期不能早于开始日期")
                        return@setOnClickListener
                    }
                    end = date
                } else {
                    start = date
                    // A new start later than the current end clears the end, and the next tap then
                    // picks the end.
                    if (end.isNotBlank() && end < start) end = ""
                    selectingEnd = true
                }
                renderCalendar()
            }
        }
        // Pads the last row to seven cells. For example, 6 leading blanks plus 31 days is 37, so
        // (7 - 37 % 7) % 7 = 5; the outer modulo turns a full row into 0.
        val trailingBlankCount = (7 - (leadingBlankCount + lastDay) % 7) % 7
        repeat(trailingBlankCount) {
            renderCell("")
        }
    }

    /**
     * Centres a 32dp TextView in a FrameLayout, adds it to the grid and returns the TextView.
     * Callers reach the wrapper through parent for the band and the click target.
     */
    private fun renderCell(text: String, weekday: Boolean = false): TextView {
        val cell = TextView(context).apply {
            this.text = text
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor(if (weekday) "#8B96A9" else "#333333"))
            layoutParams = FrameLayout.LayoutParams(dp(32), dp(32), Gravity.CENTER)
        }
        grid.addView(FrameLayout(cell.context).apply {
            layoutParams = GridLayout.LayoutParams().apply {
                // Zero width with column weight 1 lets the cells share each row's width evenly.
                width = 0
                height = dp(34)
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }
            addView(cell)
        })
        return cell
    }

    /**
     * Rounds to the nearest pixel; for example, 16dp at density 2.75 is 44 + 0.5, which truncates
     * to 44.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
