/*
 * Lists request progress entries in a full-width bottom sheet. The entries come from either a list
 * of RequestList items or a list of SkillServerItemProgress items. onCreate sets up the
 * RecyclerView with a linear layout, registers the item layout for the non-empty list's type, and
 * binds that list's entries in reverse order.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.RequestList
import com.solvanex.tjk.ui.skill.SkillServerItemProgress
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomTaskStatusView(
    context: Context, var progressList: List<RequestList> = arrayListOf(),
    var skillprogressList: List<SkillServerItemProgress> = arrayListOf(),
    val block: (TaskTypeModel) -> Unit
) : BottomPopupView(context) {
    private lateinit var rv_type: RecyclerView
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_taskstatus_view
    }

    override fun onCreate() {
        super.onCreate()
        rv_type = findViewById(R.id.rv_type)
        // When both lists are empty, no adapter is set up and the list stays blank.
        if (progressList.isNotEmpty()) {
            rv_type.linear().setup {
                addType<RequestList>(R.layout.item_request_list_view)
            }
            // The entries are shown reversed, so a list given as a, b, c appears as c, b, a.
            rv_type.models = progressList.reversed()
        }
        if (skillprogressList.isNotEmpty()) {
            rv_type.linear().setup {
                addType<SkillServerItemProgress>(R.layout.item_skill_request_list_view)
            }
            rv_type.models = skillprogressList.reversed()
        }

    }

    /**
     * Makes the sheet as wide as the screen.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
