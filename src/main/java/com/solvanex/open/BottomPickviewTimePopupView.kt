/*
 * Shows a bottom sheet with an embedded wheel date picker that collects a start date and then an
 * end date and passes both to block as epoch millis. onCreate sets the selectable range, then
 * builds the picker with a custom header layout. Which underline is visible, start or end, decides
 * which field the next confirmed wheel value fills. start_time and end_time are shared by the
 * header, the confirm listener and the reset button, with 0 meaning unset.
 */
package com.solvanex.open

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.drake.tooltip.toast
import com.solvanex.datastore.ThemeConfig
import com.solvanex.util.DateUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Calendar
import java.util.Date

/**
 * @Description： 底部选择器弹框
 */

class BottomPickviewTimePopupView(
    context: Context,
    var start_time: Long,
    var end_time: Long,
    var isRusume : Boolean = false,
    val block: (startPVTime: Long, endPVTime: Long) -> Unit,
) : BottomPopupView(context) {
    /**
     * These views are bound inside the setLayoutRes callback in onCreate, so reading them any
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view_line_start: View
    lateinit var view_line_end: View
    lateinit var tv_start_time: TextView
    lateinit var tv_end_time: TextView
    lateinit var tv_submit: TextView
    lateinit var tv_rest: TextView
    lateinit var ll_start_time: LinearLayout
    lateinit var ll_end_time: LinearLayout

    private var pvTime: TimePickerView? = null
    /**
     * This sets the third flag in setType, which is the day wheel. isRusume mode sets it to false
     * before build, so only the year and month wheels are shown.
     */
    var isMonth: Boolean = true
    /**
     * The picker is attached into this layout through setDecorView, so it must be looked up before
     * build.
     */
    private lateinit var cl_group: ConstraintLayout

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_pickview_popview
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // This lookup must come before the builder chain, because setDecorView(cl_group) reads it.
        cl_group = findViewById(R.id.cl_group)
        // 控制时间范围：履历模式为 2000-01-01 至今天，否则为今天至 2050-12-31
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        if (isRusume) {
            isMonth = false
            startDate[2000, 0] = 1
            endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH]] = endDate[Calendar.DAY_OF_MONTH]
        } else {
            startDate[startDate[Calendar.YEAR], startDate[Calendar.MONTH]] = startDate[Calendar.DAY_OF_MONTH]
            // Month index 11 is December, so the range ends on December 31 of 2050.
            endDate[2050, 11] = 31
        }

        // 默认选中的日期
        val calendar = Calendar.getInstance()
        // When start_time is 0 (unset), the wheel opens on the current moment.
        if (start_time != 0L) {
            calendar.timeInMillis = start_time
        }
        pvTime = TimePickerBuilder(context,
            OnTimeSelectListener { date, v: View? ->
                if (view_line_start.visibility == View.VISIBLE) {
                    tv_start_time.text = DateUtil.dateToString(date, "yyyy-MM-dd")
                    start_time = TimeUtils.date2Millis(date)
                    view_line_start.visibility = View.INVISIBLE
                    view_line_end.visibility = View.VISIBLE
                } else if (start_time != 0L) {
                    end_time = TimeUtils.date2Millis(date)
                    // An end earlier than the start is rejected. end_time is reset to 0 and the
                    // popup stays open so the user can pick again.
                    if (end_time < start_time) {
                        end_time = 0
                        toast("任务结束时间不能小于任务开始时间")
                        return@OnTimeSelectListener
                    }
                    tv_end_time.text = DateUtil.dateToString(date, "yyyy-MM-dd")
                    // This is only reached when a start is set and end_time is at least
                    // start_time. The caller receives both values, then the popup closes.
                    block.invoke(start_time, end_time)
                    dismiss()
                } else {
                    // This happens when the end field has focus but no start is set, for example
                    // after a reset followed by tapping the end field.
                    toast("请选择任务开始时间")
                }
            })
            .setLayoutRes(R.layout.time_picker_popview
            ) { v ->
                view_line_start = v.findViewById(R.id.view_line_start)
                view_line_end = v.findViewById(R.id.view_line_end)
                tv_start_time = v.findViewById(R.id.tv_start_time)
                tv_end_time = v.findViewById(R.id.tv_end_time)
                tv_submit = v.findViewById(R.id.tv_submit)
                tv_rest = v.findViewById(R.id.tv_rest)
                ll_end_time = v.findViewById(R.id.ll_end_time)
                ll_start_time = v.findViewById(R.id.ll_start_time)
                // Tapping a header field only moves the focus underline. It changes neither the
                // wheel nor the stored values.
                ll_start_time.setOnClickListener {
                    view_line_end.visibility = View.INVISIBLE
                    view_line_start.visibility = View.VISIBLE
                }
                ll_end_time.setOnClickListener {
                    view_line_end.visibility = View.VISIBLE
                    view_line_start.visibility = View.INVISIBLE
                }
                if (start_time != 0L) {
                    tv_start_time.text = TimeUtils.millis2String(start_time, "yyyy-MM-dd")
                }
                if (end_time != 0L) {
                    tv_end_time.text = TimeUtils.millis2String(end_time, "yyyy-MM-dd")
                }
                // returnData hands the wheel's current date to the OnTimeSelectListener above, so
                // every confirm tap goes through the start or end logic.
                tv_submit.setOnClickListener { pvTime?.returnData() }
                // Reset clears both values and gives focus back to the start field, so the next
                // confirm fills the start again.
                tv_rest.setOnClickListener {
                    view_line_end.visibility = View.INVISIBLE
                    view_line_start.visibility = View.VISIBLE
                    tv_start_time.text = ""
                    tv_end_time.text = ""
                    start_time = 0
                    end_time = 0
                }
            }
            .setLineSpacingMultiplier(2f)
            .setDecorView(cl_group)
            .isAlphaGradient(true)
            .isCyclic(false)
            .setType(booleanArrayOf(true, true, isMonth, false, false, false)) //年月日 !只能拿到年月日,时分秒改为false
            .setDate(calendar)
            .setOutSideCancelable(false)
            .setRangDate(startDate, endDate)
            .setBgColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setOutSideColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setTextColorCenter(if (ThemeConfig.theme == "freshBlue")
                ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3)
            else
                ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48))
            .setDividerColor(if (ThemeConfig.theme == "freshBlue")
                ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3)
            else
                ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48))
            .setBackgroundId(16777215).build()


        // Shows the picker built above inside cl_group.
        pvTime?.show()
    }

}
