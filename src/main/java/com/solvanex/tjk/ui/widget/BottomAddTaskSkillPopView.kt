/*
 * Partial-shadow popup listing nine publish entries; clicking one reports its TYPE_ code to block.
 * onCreate wires the close button, then binds each entry view id to its code through
 * bindPublishEntry.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View

import com.solvanex.tjk.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomAddTaskSkillPopView(
    context: Context,
    private val block: (Int) -> Unit
) : PartShadowPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        bindPublishEntry(R.id.cl_enterprise_service, TYPE_ENTERPRISE_SERVICE)
        bindPublishEntry(R.id.cl_personal_service, TYPE_PERSONAL_SERVICE)
        bindPublishEntry(R.id.cl_full_time, TYPE_FULL_TIME)
        bindPublishEntry(R.id.cl_reward_task, TYPE_REWARD_TASK)
        bindPublishEntry(R.id.cl_part_time, TYPE_PART_TIME)
        bindPublishEntry(R.id.cl_resume, TYPE_RESUME)
        bindPublishEntry(R.id.cl_brand, TYPE_BRAND)
        bindPublishEntry(R.id.cl_entrepreneurship, TYPE_ENTREPRENEURSHIP)
        bindPublishEntry(R.id.cl_dynamic, TYPE_DYNAMIC)
    }

    /**
     * Unlike the close button, an entry click does not dismiss the popup itself.
     */
    private fun bindPublishEntry(viewId: Int, publishType: Int) {
        findViewById<View>(viewId).setOnClickListener { block(publishType) }
    }

    /**
     * Codes run from 1 to 9 in the order the entries are bound; block receives them as plain Ints.
     */
    companion object {
        const val TYPE_ENTERPRISE_SERVICE = 1
        const val TYPE_PERSONAL_SERVICE = 2
        const val TYPE_FULL_TIME = 3
        const val TYPE_REWARD_TASK = 4
        const val TYPE_PART_TIME = 5
        const val TYPE_RESUME = 6
        const val TYPE_BRAND = 7
        const val TYPE_ENTREPRENEURSHIP = 8
        const val TYPE_DYNAMIC = 9
    }

    override fun getImplLayoutId() = R.layout.layout_bottom_add_task_skill_view

    /**
     * Width is set to the full screen width.
     */
    override fun getPopupWidth() = XPopupUtils.getScreenWidth(context)
}
