/*
 * Shows a full-width drop-down with a title and a four-column grid of TaskTypeModel options.
 * Tapping an option passes that model to onSelect and closes the popup.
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

class PartTimeOptionFilterPopupView(
    context: Context,
    title: String,
    options: List<TaskTypeModel>,
    private val onSelect: (TaskTypeModel) -> Unit
) : PartShadowPopupView(context) {

    /**
     * Constructor arguments are kept here until onCreate, when the views exist.
     */
    private val popupTitle = title
    private val optionItems = options

    override fun getImplLayoutId(): Int = R.layout.popup_part_time_option_filter

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = popupTitle
        findViewById<RecyclerView>(R.id.rv_options).grid(4).setup {
            addType<TaskTypeModel>(R.layout.item_full_time_filter_option)
            // A click on a row's tv_option view reports the model bound to that row, then
            // dismisses the popup.
            onClick(R.id.tv_option) {
                onSelect(getModel())
                dismiss()
            }
        }.setModels(optionItems)
    }
}
