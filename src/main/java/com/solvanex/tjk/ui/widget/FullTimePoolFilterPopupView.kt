/*
 * Shows a screen-wide popup with two single-choice grids: experience in four columns and sort
 * order in two. Each grid starts with the row whose id equals the incoming value checked. A tap
 * checks only that row in its own list. Reset returns both lists to id 0, and confirm sends the
 * checked id of each list to onConfirm and then dismisses. onConfirm is called only from the
 * confirm button, so closing the popup any other way reports nothing.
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

class FullTimePoolFilterPopupView(
    context: Context,
    currentExperience: Int,
    currentSortType: Int,
    private val onConfirm: (Int, Int) -> Unit
) : PartShadowPopupView(context) {

    /**
     * A row is checked only if its id equals the incoming value. A value matching no id leaves
     * every row unchecked until a tap, and confirm then reports 0.
     */
    private val experienceOptions = mutableListOf(
        TaskTypeModel("不限", 0, if (currentExperience == 0) 1 else 0),
        TaskTypeModel("1年以内", 4, if (currentExperience == 4) 1 else 0),
        TaskTypeModel("1-3年", 5, if (currentExperience == 5) 1 else 0),
        TaskTypeModel("3-5年", 6, if (currentExperience == 6) 1 else 0),
        TaskTypeModel("5年以上", 7, if (currentExperience == 7) 1 else 0)
    )

    /**
     * Rows are shown in this order, but ids are compared by value, so 点击率优先 (id 2) sitting before
     * 距离优先 (id 1) does not change what is reported.
     */
    private val sortOptions = mutableListOf(
        TaskTypeModel("不限", 0, if (currentSortType == 0) 1 else 0),
        TaskTypeModel("点击率优先", 2, if (currentSortType == 2) 1 else 0),
        TaskTypeModel("距离优先", 1, if (currentSortType == 1) 1 else 0),
        TaskTypeModel("信用分优先", 3, if (currentSortType == 3) 1 else 0)
    )

    override fun getImplLayoutId(): Int {
        return R.layout.popup_full_time_pool_filter
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        val experienceRecyclerView = findViewById<RecyclerView>(R.id.rv_experience)
        val sortRecyclerView = findViewById<RecyclerView>(R.id.rv_sort)

        experienceRecyclerView.grid(4).setup {
            addType<TaskTypeModel>(R.layout.item_full_time_filter_option)
            onClick(R.id.tv_option) {
                val model = getModel<TaskTypeModel>()
                // Sets the tapped row and clears every other, keeping at most one checked row in
                // the list.
                experienceOptions.forEach {
                    it.ischeck = if (it.id == model.id) 1 else 0
                }
                experienceRecyclerView.adapter?.notifyDataSetChanged()
            }
        }.setModels(experienceOptions)

        sortRecyclerView.grid(2).setup {
            addType<TaskTypeModel>(R.layout.item_full_time_filter_sort)
            onClick(R.id.cl_sort) {
                val model = getModel<TaskTypeModel>()
                sortOptions.forEach {
                    it.ischeck = if (it.id == model.id) 1 else 0
                }
                sortRecyclerView.adapter?.notifyDataSetChanged()
            }
        }.setModels(sortOptions)

        // Reset only changes flags and redraws both grids; nothing reaches the caller until
        // confirm is tapped.
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            experienceOptions.forEach { it.ischeck = if (it.id == 0) 1 else 0 }
            sortOptions.forEach { it.ischeck = if (it.id == 0) 1 else 0 }
            experienceRecyclerView.adapter?.notifyDataSetChanged()
            sortRecyclerView.adapter?.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // firstOrNull picks the single checked row; with none checked, that list reports 0.
            onConfirm(
                experienceOptions.firstOrNull { it.ischeck == 1 }?.id ?: 0,
                sortOptions.firstOrNull { it.ischeck == 1 }?.id ?: 0
            )
            dismiss()
        }
    }
}
