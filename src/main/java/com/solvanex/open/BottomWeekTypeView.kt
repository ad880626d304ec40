/*
 * Lets the user pick any number of week types from a fixed list shown in a three-column grid
 * inside a bottom popup, and returns the picked items. setType has to be called before onCreate,
 * because getData copies each item's ischeck flag from model by id when the grid is built. A tap
 * toggles the adapter's checked state, and its onChecked callback writes ischeck back onto the
 * item. On submit the items with ischeck 1 are collected, mirrored into model, passed to block,
 * and the popup closes.
 */
package com.solvanex.open

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.getMutable
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomWeekTypeView(
    context: Context,
    val block: (List<TaskTypeModel>) -> Unit
) : BottomPopupView(context) {

    private lateinit var rv_type: RecyclerView
    private lateinit var tv_submit: DrawableTextView
    /**
     * The caller's earlier choices: this list is read when the grid is built and has its ischeck
     * flags overwritten in place on submit.
     */
    var model: List<TaskTypeModel> = mutableListOf()

    fun setType(model: List<TaskTypeModel>): BottomWeekTypeView {
        this.model = model
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_weektype_view

    override fun onCreate() {
        super.onCreate()
        rv_type = findViewById(R.id.rv_type)
        tv_submit = findViewById(R.id.tv_submit)
        rv_type.grid(3).setup {
            addType<TaskTypeModel>{R.layout.item_bill_type_pop_view}
            onClick(R.id.tv_title) {
                // An item whose ischeck is 1 becomes unchecked; any other value, including 0,
                // becomes checked.
                val newChecked = getModel<TaskTypeModel>().ischeck != 1
                setChecked(layoutPosition, newChecked)
            }

            // Keeps the item's ischeck in step with the adapter, since getSelectedData filters on
            // ischeck rather than on the adapter's state.
            onChecked { position, checked, allChecked ->
                val item = getModel<TaskTypeModel>(position)
                item.ischeck = if (checked) 1 else 0
                item.notifyChange()
            }
        }.models = getData()

        // Runs after models are set, so the adapter also treats the items that getData flagged 1
        // as checked.
        rv_type.bindingAdapter.models?.forEachIndexed { index, any ->
            if (any is TaskTypeModel) {
                if (any.ischeck == 1) {
                    rv_type.bindingAdapter.setChecked(index, true)
                }
            }
        }

        
        tv_submit.setOnClickListener {
            val selectedList = getSelectedData()
            // 同步选择状态到原始model
            syncSelectedState(selectedList)
            block(selectedList)
            dismiss()
        }
    }

    private fun getData(): List<Any?> {
        // Each item takes ischeck from the model entry with the same id, or 0 when model is empty
        // or has no match; for example, if model only has id 2 flagged 1, then only id 2 starts
        // checked.
        val list = TaskTypeModel().weektypelist
        list.forEach {
            if (it is TaskTypeModel) {
                val originalItem = if (model.isNotEmpty()) {
                    model.find { item -> item.id == it.id }
                } else null
                it.ischeck = originalItem?.ischeck ?: 0
            }
        }
        return list
    }
    
    private fun getSelectedData(): List<TaskTypeModel> {
        return rv_type.getMutable().filterIsInstance<TaskTypeModel>().filter { it.ischeck == 1 }
    }
    
    /**
     * Model items outside the selection end at 0, and selected items whose id is not in model are
     * skipped.
     */
    private fun syncSelectedState(selectedList: List<TaskTypeModel>) {
        // 先清除所有原始数据的选中状态
        model.forEach { it.ischeck = 0 }
        // 然后设置被选中项的状态
        selectedList.forEach { selectedItem ->
            model.find { it.id == selectedItem.id }?.ischeck = 1
        }
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
