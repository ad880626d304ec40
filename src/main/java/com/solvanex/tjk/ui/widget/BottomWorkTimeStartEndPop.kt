/*
 * Shows a bottom popup in which the user picks a start time and then an end time, both as hour and
 * minute on the current day, and returns them as epoch millis through block. onCreate builds a
 * TimePickerView inside cl_group from a custom layout. The visibility of view_line_start decides
 * which of the two fields the confirm button fills. A start_time or end_time of 0 means "not
 * chosen yet". onDismiss tears the picker down and empties cl_group, so the popup can be shown
 * again.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.datastore.ThemeConfig
import com.solvanex.open.R
import com.solvanex.util.DateUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Calendar
import java.util.Date

/**
 * start_time and end_time are updated in place as the user picks. block is called only once, after
 * a valid end time, and the popup then closes itself.
 */
class BottomWorkTimeStartEndPop(
    context: Context,
    var start_time: Long,
    var end_time: Long,
    private val disallowEqualTime: Boolean = false,

    val block: (Long, Long) -> Unit
) : BottomPopupView(context) {

    /**
     * Container passed to setDecorView, so the picker's views are added to it rather than shown as
     * a dialog.
     */
    private lateinit var cl_group: ConstraintLayout

    /**
     * Set only after build() returns, and cleared in onDismiss. The submit button reads it at
     * click time, so it is non-null whenever the user can tap.
     */
    private var pvTime: TimePickerView? = null

    /**
     * Whichever underline is VISIBLE marks the active field: start if view_line_start is visible,
     * otherwise end.
     */
    lateinit var view_line_start: View
    lateinit var view_line_end: View
    lateinit var tv_start_time: TextView
    lateinit var tv_end_time: TextView
    lateinit var tv_submit: TextView
    lateinit var tv_rest: TextView
    lateinit var ll_end_time: LinearLayout
    lateinit var ll_start_time: LinearLayout

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_pickview_popview
    }

    override fun onCreate() {
        super.onCreate()
        cl_group = findViewById(R.id.cl_group)
        // Calendar.set(y, m, d) keeps the current time of day, so both bounds carry today's date
        // and the picker's range is limited to today.
        val startDate = Calendar.getInstance()

        val endDate = Calendar.getInstance()
        startDate.set(
            startDate.get(Calendar.YEAR),
            startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH)
        )
        endDate.set(
            startDate.get(Calendar.YEAR),
            startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH)
        )
        // The picker opens at the preset start time if there is one, otherwise at now.
        val selectedDate = Calendar.getInstance()
        if (start_time != 0L) {
            LogCat.d("设置时间===========")
            selectedDate.timeInMillis = start_time
        }
        //时间选择器（自定义布局）

        val pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                // First confirm: store the start time and move the underline to the end field, so
                // the next confirm fills the end time.
                if (view_line_start.visibility == View.VISIBLE) {
                    tv_start_time.text = DateUtil.dateToString(
                        date,
                        "HH:mm"
                    )
                    start_time = TimeUtils.date2Millis(date)
                    view_line_start.visibility = View.INVISIBLE
                    view_line_end.visibility = View.VISIBLE
                } else {
                    // An end time cannot be taken before a start time exists, for example after
                    // the reset button cleared it.
                    if (start_time == 0L) {
                        toast("请选择任务开始时间")
                        return
                    }
                    end_time = TimeUtils.date2Millis(date)
                    val startTimeStr = TimeUtils.millis2String(start_time, "HH:mm")
                    val endTimeStr = DateUtil.dateToString(
                        date,
                        "HH:mm"
                    )
                    // Compared as "HH:mm" text, so equality is to the minute. For example,
                    // 09:30:00 and 09:30:59 count as equal. end_time is cleared so a rejected
                    // value is not kept.
                    if (disallowEqualTime && endTimeStr == startTimeStr) {
                        end_time = 0
                        toast("起始时间不能等于结束时间")
                        return
                    }
                    tv_end_time.text = endTimeStr
                    block(start_time, end_time)
                    dismiss()
                }
            }

        }).setLayoutRes(
            R.layout.time_picker_popview
        ) { v: View ->

            view_line_start = v.findViewById(R.id.view_line_start)
            view_line_end = v.findViewById(R.id.view_line_end)
            tv_start_time = v.findViewById(R.id.tv_start_time)
            tv_end_time = v.findViewById(R.id.tv_end_time)
            tv_submit = v.findViewById(R.id.tv_submit)
            tv_rest = v.findViewById(R.id.tv_rest)
            ll_end_time = v.findViewById(R.id.ll_end_time)
            ll_start_time = v.findViewById(R.id.ll_start_time)
            ll_start_time.setOnClickListener {
                view_line_end.visibility = View.INVISIBLE
                view_line_start.visibility = View.VISIBLE
            }
            ll_end_time.setOnClickListener {
                view_line_end.visibility = View.VISIBLE
                view_line_start.visibility = View.INVISIBLE
            }

            // Preset values are shown only when non-zero, because 0 is the unset marker.
            if (start_time != 0L) {

                tv_start_time.text = TimeUtils.millis2String(
                    start_time,
                    "HH:mm"
                )
            }
            if (end_time != 0L) {

                tv_end_time.text = TimeUtils.millis2String(
                    end_time,
                    "HH:mm"
                )
            }

            // returnData makes the picker call onTimeSelect with the wheel's current hour and
            // minute.
            tv_submit.setOnClickListener {
                this@BottomWorkTimeStartEndPop.pvTime?.returnData()
            }
            // Reset clears both values and returns focus to the start field, so the two-step
            // selection begins again.
            tv_rest.setOnClickListener {

                view_line_end.visibility = View.INVISIBLE
                view_line_start.visibility = View.VISIBLE

                tv_start_time.text = ""
                tv_end_time.text = ""
                start_time = 0
                end_time = 0


            }
        }.setLineSpacingMultiplier(2f)
            .setDecorView(cl_group) //非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
            .isAlphaGradient(true)
            .isCyclic(false)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .setBgColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setOutSideColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setTextColorCenter(
                if (ThemeConfig.theme == "freshBlue")
                    ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3)
                else
                    ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48)
            )
            .setDividerColor(
                if (ThemeConfig.theme == "freshBlue")
                    ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3)
                else
                    ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48)
            )
            .setBackgroundId(0xFFFFFF)
            .build()
        this.pvTime = pvTime


        // Back-key cancelling is turned off on the built picker, matching
        // setOutSideCancelable(false) above.
        this.pvTime?.setKeyBackCancelable(false)

        pvTime?.setDate(selectedDate)//设置选中时间
        pvTime?.show()

    }

    override fun onDismiss() {
        // Dismissed immediately and released, so a later onCreate builds a fresh picker.
        pvTime?.dismissImmediately()
        pvTime = null

        // Guarded because onDismiss can run before onCreate has assigned cl_group. Removing the
        // picker's views stops the next picker from stacking on top of them.
        if (this::cl_group.isInitialized) {
            cl_group.removeAllViews()
        }
        super.onDismiss()
    }

    /**
     * The popup always spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
