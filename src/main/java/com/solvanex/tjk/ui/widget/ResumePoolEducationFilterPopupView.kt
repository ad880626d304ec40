/*
 * A part-shadow popup shows education levels in a three-column grid, with their ticks set from the
 * caller's current set of level ids. The option with id 0 stands for all levels. The click handler
 * keeps it ticked exactly when no other level is ticked. On dismiss, if any option was tapped, the
 * callback gets the ids of the ticked non-zero options. A choice of all levels therefore comes
 * back as an empty set.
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

class ResumePoolEducationFilterPopupView(
    context: Context,
    currentEducation: Set<Int>,
    private val onDismissSelection: (Set<Int>) -> Unit
) : PartShadowPopupView(context) {

    private var selectionChanged = false
    /**
     * ischeck is 1 when ticked and 0 otherwise. For example, currentEducation {4, 5} ticks ids 5
     * and 4 only, and an empty set ticks id 0 only.
     */
    private val educationOptions = mutableListOf(
        TaskTypeModel("全部", 0, if (currentEducation.isEmpty()) 1 else 0),
        TaskTypeModel("博士", 6, if (currentEducation.contains(6)) 1 else 0),
        TaskTypeModel("硕士", 5, if (currentEducation.contains(5)) 1 else 0),
        TaskTypeModel("本科", 4, if (currentEducation.contains(4)) 1 else 0),
        TaskTypeModel("大专", 3, if (currentEducation.contains(3)) 1 else 0),
        TaskTypeModel("高中/中专", 2, if (currentEducation.contains(2)) 1 else 0),
        TaskTypeModel("初中及以下", 1, if (currentEducation.contains(1)) 1 else 0)
    )

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_education).apply {
            grid(3).setup {
                addType<TaskTypeModel>(R.layout.item_full_time_filter_option)
                onClick(R.id.tv_option) {
                    val model = getModel<TaskTypeModel>()
                    // Choosing the all option clears every specific level.
                    if (model.id == 0) {
                        educationOptions.forEach { it.ischeck = if (it.id == 0) 1 else 0 }
                    } else {
                        // Choosing a level clears the all option and toggles that level. If this
                        // leaves no level ticked, all is ticked again. For example, with only id 4
                        // ticked, tapping it again ends with id 0 ticked.
                        educationOptions.first { it.id == 0 }.ischeck = 0
                        model.ischeck = if (model.ischeck == 1) 0 else 1
                        if (educationOptions.none { it.id != 0 && it.ischeck == 1 }) {
                            educationOptions.first { it.id == 0 }.ischeck = 1
                        }
                    }
                    // This is set on any tap, even one that leaves the ticks unchanged, so the
                    // callback can receive the same set it started with.
                    selectionChanged = true
                    // The whole list is refreshed because one tap can change several items.
                    this@apply.adapter?.notifyDataSetChanged()
                }
            }.setModels(educationOptions)
        }
    }

    override fun onDismiss() {
        // If no option was tapped, the callback is not called at all.
        if (selectionChanged) {
            onDismissSelection(
                educationOptions.filter { it.id != 0 && it.ischeck == 1 }.map { it.id }.toSet()
            )
        }
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_full_time_education_filter

    /**
     * Uses the full screen width as the popup width.
     */
    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)
}
