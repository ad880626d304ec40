/*
 * Shows a full-width drop-down list of TaskTypeModel rows, at most half the screen tall. Tapping a
 * row hands its typename to block and dismisses the popup. setListArea must be called before
 * onCreate, since setModels reads arealist once at creation.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class SkillPickviewPopupView(context: Context,
                             val block: (String) -> Unit
)  : PartShadowPopupView(context) {

    private lateinit var rv_filter: RecyclerView

    /**
     * Defaults to empty, so without setListArea the list shows no rows.
     */
    private var arealist = listOf<TaskTypeModel>()

    fun setListArea(arealist: List<TaskTypeModel>): SkillPickviewPopupView {
        this.arealist = arealist
        return this
    }

    override fun onCreate() {
        super.onCreate()
        rv_filter = findViewById(R.id.rv_filter)
        rv_filter.linear().setup {
            addType<TaskTypeModel> { com.solvanex.open.R.layout.item_skill_filter_pop_view }
            onClick(R.id.tv_title) {
                val model = getModel<TaskTypeModel>()
                // Only typename reaches the caller; the model's id is not passed.
                block.invoke(model.typename)
                dismiss()
            }
        }.setModels(arealist)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_skill_pickview_popview
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context);
    }

    /**
     * Caps the popup height at half the screen height, using integer division.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.getScreenHeight(context) / 2;
    }
}
