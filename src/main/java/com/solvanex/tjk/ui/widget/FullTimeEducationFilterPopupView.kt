/*
 * Shows a screen-wide partial-shadow popup with a three-column grid of education levels where
 * several can be picked at once, and reports the picks only when it closes. Taps flip ischeck
 * flags in place on educationOptions, which is also the grid's model list, and set
 * selectionChanged. On dismiss, the checked entries other than id 0 are passed to the callback as
 * a set.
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

class FullTimeEducationFilterPopupView(
    context: Context,
    currentEducation: Set<Int>,
    private val onDismissSelection: (Set<Int>) -> Unit
) : PartShadowPopupView(context) {

    /**
     * Only a tap sets this, so a popup closed untouched skips the callback and the caller keeps
     * its old filter.
     */
    private var selectionChanged = false

    private val educationOptions = mutableListOf(
        TaskTypeModel("全部", 0, if (currentEducation.isEmpty()) 1 else 0),
        TaskTypeModel("大专", 5, if (currentEducation.contains(5)) 1 else 0),
        TaskTypeModel("本科", 6, if (currentEducation.contains(6)) 1 else 0),
        TaskTypeModel("硕士", 7, if (currentEducation.contains(7)) 1 else 0),
        TaskTypeModel("中专/中技", 3, if (currentEducation.contains(3)) 1 else 0),
        TaskTypeModel("高中", 4, if (currentEducation.contains(4)) 1 else 0),
        TaskTypeModel("初中及以下", 2, if (currentEducation.contains(2)) 1 else 0)
    )

    override fun getImplLayoutId(): Int {
        return R.layout.popup_full_time_education_filter
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_education)
        recyclerView.grid(3).setup {
            addType<TaskTypeModel>(R.layout.item_full_time_filter_option)
            onClick(R.id.tv_option) {
                val model = getModel<TaskTypeModel>()
                // The "all" option (id 0) is exclusive with the specific options
                if (model.id == 0) {
                    educationOptions.forEach {
                        it.ischeck = if (it.id == 0) 1 else 0
                    }
                } else {
                    // For example, with 5 and 6 checked, tapping 5 unchecks it and leaves 6.
                    // Tapping 6 next leaves no specific row checked, so the check below re-selects
                    // id 0.
                    educationOptions.first { it.id == 0 }.ischeck = 0
                    model.ischeck = if (model.ischeck == 1) 0 else 1
                    if (educationOptions.none { it.id != 0 && it.ischeck == 1 }) {
                        educationOptions.first { it.id == 0 }.ischeck = 1
                    }
                }
                selectionChanged = true
                // A full refresh is needed because one tap can change two rows: the tapped one and
                // id 0.
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }.setModels(educationOptions)
    }

    override fun onDismiss() {
        if (selectionChanged) {
            // Id 0 is filtered out, so choosing 全部 yields an empty set, mirroring how an empty
            // incoming set checks id 0.
            val selectedEducation = educationOptions
                .filter { it.id != 0 && it.ischeck == 1 }
                .map { it.id }
                .toSet()
            onDismissSelection(selectedEducation)
        }
        super.onDismiss()
    }
}
