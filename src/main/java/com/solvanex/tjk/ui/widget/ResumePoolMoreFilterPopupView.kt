/*
 * Shows a full-screen-width drop-down panel where the user picks one work-experience bucket and
 * one sort order, then reports both. Each option list is built once from the current values, and
 * ischeck 1 marks the selected entry. A tap rewrites every flag in its list and refreshes that
 * grid. Reset restores the defaults (id -1 and id 0). Confirm reads the checked entries, passes
 * them to onConfirm and dismisses the panel.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * currentWorkYears and currentSortType only seed the initial checked flags. A value that matches
 * no option leaves that list with nothing checked until the user taps an entry.
 */
class ResumePoolMoreFilterPopupView(
    context: Context,
    currentWorkYears: Int,
    currentSortType: Int,
    private val onConfirm: (workYears: Int, sortType: Int, sortName: String) -> Unit
) : PartShadowPopupView(context) {

    private val workYearOptions = mutableListOf(
        TaskTypeModel("不限", -1, if (currentWorkYears == -1) 1 else 0),
        TaskTypeModel("应届生", 1, if (currentWorkYears == 1) 1 else 0),
        TaskTypeModel("1年以内", 2, if (currentWorkYears == 2) 1 else 0),
        TaskTypeModel("1-3年", 3, if (currentWorkYears == 3) 1 else 0),
        TaskTypeModel("3-5年", 4, if (currentWorkYears == 4) 1 else 0),
        TaskTypeModel("5年以上", 5, if (currentWorkYears == 5) 1 else 0)
    )

    /**
     * Display order differs from id order: id 2 is listed second and id 1 third. Selection is
     * therefore always matched by id, never by position.
     */
    private val sortOptions = mutableListOf(
        TaskTypeModel("不限", 0, if (currentSortType == 0) 1 else 0),
        TaskTypeModel("点击率优先", 2, if (currentSortType == 2) 1 else 0),
        TaskTypeModel("距离优先", 1, if (currentSortType == 1) 1 else 0),
        TaskTypeModel("信用分优先", 3, if (currentSortType == 3) 1 else 0)
    )

    override fun onCreate() {
        super.onCreate()
        val rvExperience = findViewById<RecyclerView>(R.id.rv_experience)
        val rvSort = findViewById<RecyclerView>(R.id.rv_sort)

        rvExperience.grid(4).setup {
            addType<TaskTypeModel>(R.layout.item_full_time_filter_option)
            onClick(R.id.tv_option) {
                val model = getModel<TaskTypeModel>()
                // Clearing every other flag while setting the tapped one keeps at most one option
                // checked. Tapping the option that is already checked leaves it checked.
                workYearOptions.forEach { option ->
                    option.ischeck = if (option.id == model.id) 1 else 0
                }
                // A full refresh is used because both the old and the new selected rows change
                // their look.
                rvExperience.adapter?.notifyDataSetChanged()
            }
        }.setModels(workYearOptions)

        rvSort.grid(2).setup {
            addType<TaskTypeModel>(R.layout.item_part_time_filter_sort)
            onClick(R.id.cl_sort_option) {
                val model = getModel<TaskTypeModel>()
                sortOptions.forEach { option ->
                    option.ischeck = if (option.id == model.id) 1 else 0
                }
                rvSort.adapter?.notifyDataSetChanged()
            }
        }.setModels(sortOptions)

        // Reset only changes the flags. Nothing reaches onConfirm until confirm is pressed.
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            workYearOptions.forEach { it.ischeck = if (it.id == -1) 1 else 0 }
            sortOptions.forEach { it.ischeck = if (it.id == 0) 1 else 0 }
            rvExperience.adapter?.notifyDataSetChanged()
            rvSort.adapter?.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // With nothing checked, work years fall back to -1 and sort falls back to the first
            // entry, id 0. Both match the reset defaults.
            val selectedWorkYears = workYearOptions.firstOrNull { it.ischeck == 1 }?.id ?: -1
            val selectedSort = sortOptions.firstOrNull { it.ischeck == 1 } ?: sortOptions.first()
            onConfirm(selectedWorkYears, selectedSort.id, selectedSort.typename)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_full_time_pool_filter
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
