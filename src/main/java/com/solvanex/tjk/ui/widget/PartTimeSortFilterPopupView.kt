package com.solvanex.tjk.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Part-time sort options under the sort tab, one a row with the current one checked; a tap passes
 * the chosen option to onSelect and closes the popup.
 */
class PartTimeSortFilterPopupView(
    context: Context,
    private val options: List<TaskTypeModel>,
    private val onSelect: (TaskTypeModel) -> Unit
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_part_time_sort_filter

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_options).linear().setup {
            addType<TaskTypeModel>(R.layout.item_part_time_filter_sort)
            onClick(R.id.cl_sort_option) {
                onSelect(getModel())
                dismiss()
            }
        }.setModels(options)
    }
}
