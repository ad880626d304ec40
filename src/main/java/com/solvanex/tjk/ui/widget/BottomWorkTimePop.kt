/*
 * A bottom popup hosts a wheel picker of one to three columns and reports the selected wheel
 * indices through block. In onCreate, the init step chosen by type fills the option lists, then
 * the picker is built into cl_group and given those lists. Type 1 offers a period column with
 * weekday or day-of-month entries, type 2 offers day, hour and minute, type 3 offers two 1K–50K
 * columns and type 4 offers a single 1–24 column. Selection is reported only from the custom
 * submit button, and the popup then dismisses itself. Any other type leaves the lists empty.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomWorkTimePop(
    context: Context,
    val type: Int = 1,
    val block: ((Int, Int, Int) -> Unit),
) : BottomPopupView(context) {

    private lateinit var pvOptions: OptionsPickerView<Any>
    private lateinit var cl_group: ConstraintLayout
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_worktime_popview
    }

    override fun onCreate() {
        super.onCreate()
        cl_group = findViewById(R.id.cl_group)

        // The lists must be filled before setPicker reads them below. They are field initializers,
        // so they already exist by the time onCreate runs, even though they are declared after it.
        if (type == 1) initJsonData() else if (type == 2) initBanTime() else if (type == 3) initResumeMoneyData() else if (type == 4) initHourDataSimple()
        //条件选择器
        pvOptions =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                if (options1 < options1Items.size) {
                    // For type 2, every index is bounds-checked against the nested lists before
                    // block is called. Other types check only the first index. For example, (29,
                    // 23, 59) passes because there are 30 days, 24 hours and 60 minutes.
                    if (type != 2 || (options1 < options2Items.size && option2 < options2Items[options1].size && options1 < options3Items.size && option2 < options3Items[options1].size && options3 < options3Items[options1][option2].size)
                    ) {
                        block.invoke(options1, option2, options3)
                        dismiss()
                    }
                }
            }).setOptionsSelectChangeListener { options1, options2, option3 ->
                if (type == 3) {
                    // For type 3, the second wheel is kept above the first. If the user picks 10K
                    // (index 9) and then 5K (index 4), the selection resets to (9, 10), which
                    // shows 10K and 11K.
                    if (options2 < options1) {
                        pvOptions.setSelectOptions(options1, options1 + 1)
                    }
                }

            }.setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .setCyclic(true, true, true)
                .setBgColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
                .setOutSideColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FFFFFF))
                .setTextColorCenter(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3))
                .setDividerColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3))
                .setBackgroundId(0xFFFFFF)
                .isRestoreItem(true)
                .setDecorView(cl_group)
                .setLayoutRes(R.layout.popview_worktime_charge_picker, CustomListener { v ->
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_submit)
                    // The third wheel in the layout is shown only for type 2, the only type that
                    // supplies third-column data.
                    val options3 = v.findViewById<WheelView>(R.id.options3)
                    if (type == 2) {
                        options3.visibility = View.VISIBLE
                    }

                    tvSubmit.setOnClickListener {
                        // returnData passes the current wheel positions to the select listener
                        // above, which calls block and dismisses the popup.
                        pvOptions.returnData()
                    }

                })
                .build()
        if (type == 1) {
            // Passing null for a column leaves that wheel without data, so type 1 uses two wheels.
            pvOptions.setPicker(
                options1Items.toList(),
                options2Items.toList(),
                null
            )
        } else if (type == 2) {
            pvOptions.setPicker(
                options1Items.toList(),
                options2Items.toList(),
                options3Items.toList()
            )
        } else if (type == 3) {
            pvOptions.setPicker(
                options1Items.toList(),
                options2Items.toList(),
                null
            )
        } else if (type == 4) {
            pvOptions.setPicker(
                options1Items.toList(),
                null,
                null
            )
        }
        pvOptions.show()
    }

    private val options1Items = mutableListOf<String>()
    /**
     * Each entry is indexed by the position in the first column, so the second wheel's contents
     * follow the first selection.
     */
    private val options2Items = mutableListOf<List<String>>()
    /**
     * Each entry is indexed first by the day position and then by the hour position.
     */
    private val options3Items = mutableListOf<MutableList<MutableList<String>>>()

    private fun initJsonData() {
        options1Items.clear()
        options2Items.clear()
        val providers = mutableListOf<String>("每周", "每月", "每季");
        options1Items.addAll(providers)
        val options2List1 =
            (1..7).map { i ->
                when (i) {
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

        val options2List2 = (1..28).map { i ->
            "${i}日"
        }.toMutableList()
        // The third period entry gets four blank second-column items, so its second index ranges
        // from 0 to 3 with no labels shown.
        val options2List3 = mutableListOf<String>("", "", "", "")
        options2Items.addAll(listOf(options2List1, options2List2, options2List3))
    }

    private fun initResumeMoneyData() {
        options1Items.clear()
        options2Items.clear()
        val options1 = (1..50).map { i ->
            "${i}K"
        }.toMutableList()
        options1Items.addAll(options1)

        val options2 = (1..50).map { i ->
            "${i}K"
        }.toMutableList()
        // Each of the 50 first-column entries gets its own copy of the same 1K–50K list.
        options2Items.addAll((1..50).map {
            options2.toMutableList()
        }.toMutableList())
    }

    private fun initHourDataSimple() {
        options1Items.clear()
        val options1 = (1..24).map { i ->
            i.toString()
        }.toMutableList()
        options1Items.addAll(options1)
    }

    private fun initBanTime() {
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        // Each index equals its value because counting starts at 0, so block receives (days,
        // hours, minutes) directly. For example, 1 day, 2 hours and 30 minutes arrives as (1, 2,
        // 30).
        val day = (0..29).map { i -> "${i}天" }.toMutableList()
        val hour = (0..23).map { i -> "${i}小时" }.toMutableList()
        val minute = (0..59).map { i -> "${i}分钟" }.toMutableList()
        options1Items.addAll(day)
        options2Items.addAll((0..29).map {
            hour.toMutableList()
        })
        options3Items.addAll((0..29).map {
            (0..23).map {
                minute.toMutableList()
            }.toMutableList()
        })
    }

    /**
     * The popup is as wide as the screen.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
