/*
 * Shows a full-width bottom sheet with a wheel picker for one of two choices: a recurring cycle
 * (type 1, a period plus a day) or a duration (type 2, days, hours and minutes). onCreate first
 * fills the parallel option lists. It then builds the picker inside cl_group with a custom layout,
 * gives the picker copies of the lists and shows it at once. Confirming reaches the select
 * listener, which turns wheel indexes into labels, passes them to block and closes the sheet.
 */
package com.solvanex.c2g.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.solvanex.c2g.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * type picks which data set onCreate loads; any value other than 1 or 2 leaves every list empty
 * and gives the picker no data. block receives the labels of the first, second and third wheel,
 * and the third is empty unless type is 2.
 */
class BottomGroupCharginCyclePop(
    context: Context,
    val type: Int = 1,
    val block: (String, String, String) -> Unit
) : BottomPopupView(context) {
    private lateinit var cl_group: ConstraintLayout
    private lateinit var pvOptions: OptionsPickerView<Any>

    /**
     * Labels of the first wheel. options2Items[i] and options3Items[i] must hold the choices for
     * options1Items[i], so the lists have to keep the same length and order.
     */
    private val options1Items = mutableListOf<String>()

    private val options2Items = mutableListOf<List<String>>()

    /**
     * Filled only for type 2, with one list of minute labels for each day and hour.
     */
    private val options3Items = mutableListOf<List<List<String>>>()

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_pickview_popview
    }

    override fun onCreate() {
        super.onCreate()
        cl_group = findViewById(R.id.cl_group)

        when (type) {
            1 -> {
                initJsonData()
            }

            2 -> {
                initBanTime()
            }
        }
        // The indexes are wheel positions. An index outside the lists ends the callback without
        // calling block or dismissing, so the sheet stays open.
        pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            if (options1 >= options1Items.size) return@OnOptionsSelectListener
            // For type 2, every level is bounds-checked before the three labels are read.
            if (type == 2) {
                if (options1 >= options2Items.size || option2 >= options2Items[options1].size || options1 >= options3Items.size || option2 >= options3Items[options1].size || options3 >= options3Items[options1][option2].size) return@OnOptionsSelectListener
            }
            val text1 = options1Items[options1]
            val text2 = options2Items[options1][option2]
            // Only type 2 has a third level; other types report an empty third label.
            val text3 = if (type == 2) {
                options3Items[options1][option2][options3]
            } else ""

            block.invoke(text1, text2, text3)
            dismiss()
        }).setLineSpacingMultiplier(2F)
            .isAlphaGradient(true)
            .setContentTextSize(15)
            .setOutSideCancelable(false)
            .setBgColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setOutSideColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
            .setTextColorCenter(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48))
            .setDividerColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_D47F48))
            //背景设置为透明
            .setBackgroundId(0xFFFFFF)
            .isRestoreItem(true)
            .setDecorView(cl_group)
            .setLayoutRes(R.layout.popview_group_charge_picker) {
                val tvSubmit = it.findViewById<TextView>(R.id.tv_submit)
                val options3Wheel = it.findViewById<WheelView>(R.id.options3)
                // The third wheel is shown only for type 2, which matches the third list passed to
                // setPicker below.
                if (type == 2) {
                    options3Wheel.visibility = View.VISIBLE
                }

                // returnData hands the current wheel positions to the select listener above, which
                // then runs block and dismisses.
                tvSubmit.setOnClickListener { pvOptions.returnData() }
            }
            .build()

        when (type) {
            // toList passes copies, so clearing or refilling the backing lists later does not
            // change what the picker holds.
            1 -> pvOptions.setPicker(options1Items.toList(), options2Items.toList(), null)
            2 -> pvOptions.setPicker(
                options1Items.toList(),
                options2Items.toList(),
                options3Items.toList()
            )
        }


        pvOptions.show()
    }

    /**
     * Type 1 data: weekly, monthly and quarterly. Weekly pairs with seven weekday labels, monthly
     * with days 1 to 28, and quarterly with four empty labels. For example, picking index 1 and
     * then 27 yields "每月", "28日" and "".
     */
    private fun initJsonData() {
        options1Items.clear()
        options2Items.clear()
        options1Items.addAll(listOf("每周", "每月", "每季"))
        val weekdayLabels = (1..7).map {
            when (it) {
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                7 -> "周日"
                else -> ""
            }
        }.toMutableList()
        val monthDayLabels = (1..28).map {
            "${it}日"
        }.toMutableList()

        val quarterLabels = mutableListOf<String>()
        quarterLabels.addAll(listOf("", "", "", ""))


        options2Items.addAll(listOf(weekdayLabels, monthDayLabels, quarterLabels))

    }

    /**
     * Builds 30 day labels (0 to 29). For each day it builds the same 24 hour labels, and for each
     * hour 60 minute labels, so each type 2 onCreate creates 30 × 24 × 60 = 43,200 minute strings.
     */
    private fun initBanTime() {
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()

        // 选项1
        options1Items.addAll((0../* max */29).map {
            "${it}天"
        })
        options2Items.addAll((0../* max */29).map {
            (0..23).map { "${it}小时" }
        })
        options3Items.addAll((0../* max */29).map {
            (0..23).map {
                (0..59).map { "${it}分钟" }
            }
        })
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

}
