/*
 * Shows a bottom sheet that hosts a wheel date picker and reports the chosen date to block as a
 * formatted string. Callers may chain setDateRange before showing the sheet to bound the wheels
 * and preselect a date. onCreate builds the picker inside cl_group, clamps the preselection into
 * the range, and shows the picker at once. The custom submit button makes the picker deliver its
 * value to the select listener. That listener stores the date in calendar, formats it according to
 * isDay, invokes block and dismisses.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.solvanex.datastore.ThemeConfig
import com.solvanex.open.R
import com.solvanex.util.DateUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Calendar

class BottomUserTimePopupView(
    context: Context, var isDay: Boolean = true,
    val block: (dataString: String) -> Unit
) : BottomPopupView(context) {
    /**
     * Provides the default initial wheel position and, after a pick, holds the last selected date.
     */
    val calendar = Calendar.getInstance()
    /**
     * These three fields stay null unless setDateRange is called. In that case onCreate falls back
     * to its built-in bounds and start.
     */
    private var rangeStart: Calendar? = null
    private var rangeEnd: Calendar? = null
    private var selectedDate: Calendar? = null
    private var pvTime: TimePickerView? = null

    /**
     * Each argument is cloned, so later changes to the caller's Calendar objects do not reach the
     * picker. This must be called before the popup is created, because only onCreate reads these
     * fields.
     */
    fun setDateRange(start: Calendar, end: Calendar, selected: Calendar): BottomUserTimePopupView {
        rangeStart = start.clone() as Calendar
        rangeEnd = end.clone() as Calendar
        selectedDate = selected.clone() as Calendar
        return this
    }


    lateinit var tv_submit: TextView
    private lateinit var cl_group: ConstraintLayout


    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_pickview_popview
    }

    override fun onCreate() {
        super.onCreate()
        cl_group = findViewById(R.id.cl_group)
        // Default start position is the first day of the year set here, keeping the current time
        // of day.
        calendar.set(Calendar.YEAR, 2020)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        // The default lower bound is fixed here. The upper bound stays at the current moment.
        minDate.set(1950, 0, 1)
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
        val startDate = Calendar.getInstance().apply {
            time = calendar.time
        }
        // A supplied range replaces the default bounds entirely.
        rangeStart?.let {
            minDate.timeInMillis = it.timeInMillis
        }
        rangeEnd?.let {
            maxDate.timeInMillis = it.timeInMillis
        }
        // keep the preselected date inside the allowed range
        selectedDate?.let {
            val target = it.timeInMillis
            // coerceIn throws if the minimum is greater than the maximum, so a range whose end
            // lies before its start fails here. A preselection later than the end is moved to the
            // end itself, and one earlier than the start is moved to the start.
            startDate.timeInMillis = target.coerceIn(minDate.timeInMillis, maxDate.timeInMillis)
        }
        pvTime = TimePickerBuilder(context,
            OnTimeSelectListener { date, v ->
               calendar.time = date
                // With a day column, the string is year, month and day joined by dashes. Otherwise
                // it is year and month joined by a dot.
                if (isDay) {
                    block.invoke(DateUtil.dateToString(date, "yyyy-MM-dd"))
                } else {
                    block.invoke(DateUtil.dateToString(date, "yyyy.MM"))
                }
                dismiss()
            }).setLayoutRes(
            com.solvanex.tjk.R.layout.time_picker_bill_popview

        ) { v ->
            tv_submit = v.findViewById(com.solvanex.tjk.R.id.tv_submit)
            // returnData makes the picker pass its current wheel value to the OnTimeSelectListener
            // above. That listener is the only path that calls block.
            tv_submit.setOnClickListener {
                pvTime?.returnData()
            }
        }.setLineSpacingMultiplier(2.0F).setDecorView(cl_group).isAlphaGradient(true).isCyclic(false).setOutSideCancelable(false)
        .setType(booleanArrayOf(true, true, isDay, false, false, false)).setDate(startDate).setRangDate(minDate, maxDate)
            .setBgColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF)).setOutSideColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setTextColorCenter(
                if (ThemeConfig.theme == "freshBlue")
                    ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3) else ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48)
            )
            .setDividerColor(
                if (ThemeConfig.theme == "freshBlue")
                    ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3) else ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48)
            ).setBackgroundId(0xFFFFFF)
            .build()

        // Because cl_group is the picker's decor view, the wheels appear inside this sheet rather
        // than over the whole window.
        pvTime?.show()
    }


    /**
     * Forces the sheet to the full screen width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }


}
