/*
 * Shows salary ranges as options in a four-column grid inside a full-screen-width shadow popup.
 * Each option is pre-marked when the current min and max match its range. Tapping an option turns
 * its id into a (min, max) pair, passes that pair and the option's label to onSelect, and closes
 * the popup.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class FullTimeSalaryFilterPopupView(
    context: Context,
    currentMinAmount: Double,
    currentMaxAmount: Double,
    private val onSelect: (Double, Double, String) -> Unit
) : PartShadowPopupView(context) {

    /**
     * The third argument is 1 only when the incoming bounds match that range exactly. For example,
     * min 3.0 and max 5.0 mark only "3-5K", and both at or below 0.0 mark "全部". Bounds that match
     * no range leave every option unmarked.
     */
    private val salaryOptions = mutableListOf(
        TaskTypeModel("全部", 0, if (currentMinAmount <= 0.0 && currentMaxAmount <= 0.0) 1 else 0),
        TaskTypeModel("3K以下", 1, if (currentMinAmount <= 0.0 && currentMaxAmount == 3.0) 1 else 0),
        TaskTypeModel("3-5K", 2, if (currentMinAmount == 3.0 && currentMaxAmount == 5.0) 1 else 0),
        TaskTypeModel("5-10K", 3, if (currentMinAmount == 5.0 && currentMaxAmount == 10.0) 1 else 0),
        TaskTypeModel("10-20K", 4, if (currentMinAmount == 10.0 && currentMaxAmount == 20.0) 1 else 0),
        TaskTypeModel("20-50K", 5, if (currentMinAmount == 20.0 && currentMaxAmount == 50.0) 1 else 0),
        TaskTypeModel("50K以上", 6, if (currentMinAmount == 50.0 && currentMaxAmount <= 0.0) 1 else 0),
    )

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_salary).grid(4).setup {
            addType<TaskTypeModel>(R.layout.item_full_time_filter_option)
            onClick(R.id.tv_option) {
                val model = getModel<TaskTypeModel>()
                // The range comes from the option's id, not from its label, so ids here must stay
                // in step with the branches of salaryRange.
                val range = salaryRange(model.id)
                onSelect(range.first, range.second, model.typename)
                dismiss()
            }
        }.models = salaryOptions
    }

    /**
     * A 0.0 bound matches the `<= 0.0` checks in salaryOptions. So id 6 gives 50.0 to 0.0, and any
     * other id, including 0 for "全部", gives 0.0 to 0.0.
     */
    private fun salaryRange(optionId: Int): Pair<Double, Double> = when (optionId) {
        1 -> 0.0 to 3.0
        2 -> 3.0 to 5.0
        3 -> 5.0 to 10.0
        4 -> 10.0 to 20.0
        5 -> 20.0 to 50.0
        6 -> 50.0 to 0.0
        else -> 0.0 to 0.0
    }

    override fun getImplLayoutId(): Int = R.layout.popup_full_time_salary_filter

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)
}
