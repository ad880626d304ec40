/*
 * Shows a bottom popup holding a year-and-month wheel picker that opens on the given date. When
 * the submit button in the picker's custom layout is tapped, the picker reports the chosen date to
 * the callback and the popup closes. onCreate builds the picker inside the popup's group layout
 * and shows it. The picker's range runs from a fixed start to the day the popup was constructed,
 * and its wheel colours depend on the active theme.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.solvanex.datastore.ThemeConfig
import com.solvanex.open.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Calendar
import java.util.Date

/**
 * 底部日期选择弹窗
 */
class BottomBillTimePopupView(
    context: Context,
    val date : Date,
    val block: (date: Date) -> Unit,
) : BottomPopupView(context) {

    /**
     * Built in onCreate and read later by the submit handler, so it stays nullable until build
     * returns.
     */
    private var pvTime: TimePickerView? = null
    private lateinit var cl_group: ConstraintLayout
    /**
     * Captured when the popup is constructed; its year, month and day become the picker's upper
     * bound.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Assigned only inside the custom layout callback, when the picker inflates its layout.
     */
    lateinit var tv_submit: TextView


    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_pickview_popview
    }

    override fun onCreate() {
        super.onCreate()
        cl_group = findViewById(R.id.cl_group)
        var selectedDate: Calendar = Calendar.getInstance()
        selectedDate.time = date

        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()

        // Calendar months are zero-based, so 1 selects the second month.
        startDate.set(2026, 1, 1)
        endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Fires once returnData is called; it passes the picked Date to block and then closes the
        // popup, so one selection ends the dialog.
        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            block.invoke(date)
            dismiss()
        }
        ).setLayoutRes(com.solvanex.tjk.R.layout.time_picker_bill_popview, CustomListener { v ->
            tv_submit = v.findViewById(com.solvanex.tjk.R.id.tv_submit)
            tv_submit.setOnClickListener { //完成按钮
                // Makes the picker emit its current wheel values through the select listener
                // above.
                pvTime?.returnData()

            }
        })
            .setLineSpacingMultiplier(2f)
            .setDecorView(cl_group)
            .isAlphaGradient(true)
            .isCyclic(false)
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setBgColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setOutSideColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setTextColorCenter(ContextCompat.getColor(context, if(ThemeConfig.getTheme()=="freshBlue"){
                com.solvanex.theme.R.color.color1_0096F3
            }else{
                com.solvanex.theme.R.color.color1_D47F48
            }))
            .setDividerColor(ContextCompat.getColor(context, if(ThemeConfig.getTheme()=="freshBlue"){
                com.solvanex.theme.R.color.color1_0096F3
            }else{
                com.solvanex.theme.R.color.color1_D47F48
            }))
            .setBackgroundId(0x00FFFFFF)
            .build()


        // Because of setDecorView, the picker is shown inside cl_group, within this popup rather
        // than over the whole window.
        pvTime?.show()

    }

    override fun getPopupWidth(): Int {
        // The popup spans the full screen width.
        return XPopupUtils.getScreenWidth(context)
    }
}
