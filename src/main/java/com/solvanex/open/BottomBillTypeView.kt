/*
 * Bottom popup showing bill types in a three-column grid. Tapping a title passes that model to
 * block and closes the popup. Call setType before the popup is created, because onCreate reads
 * name to mark the matching entry. The popup is as wide as the screen.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.*
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class BottomBillTypeView(context: Context, val block: (TaskTypeModel) -> Unit) : BottomPopupView(context) {

    private lateinit var rv_type: RecyclerView
    var type = 0
    var name = ""
    /**
     * Returns this so calls can be chained; only name affects which entry is checked.
     */
    fun setType(type: Int, name: String):BottomBillTypeView {
        this.type = type
        this.name = name
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_billtype_view
    }

    override fun onCreate() {
        super.onCreate()
        rv_type = findViewById(R.id.rv_type)
        rv_type.grid(3).setup {
            addType<TaskTypeModel>(R.layout.item_bill_type_pop_view)
            onClick(R.id.tv_title) {
                val model = getModel<TaskTypeModel>()
                block.invoke(model)
                dismiss()
            }
        }.models = getData()

    }

    /**
     * Takes billtypelist from a new TaskTypeModel and sets ischeck to 1 where typename equals name
     * and 0 otherwise. For example, name "Rent" checks only the entry named "Rent". Items that are
     * not TaskTypeModel pass through unchanged.
     */
    private fun getData(): List<Any> {
        val billtypelist = TaskTypeModel().billtypelist
        billtypelist.forEach {
            if (it is TaskTypeModel) {
                if (it.typename == name) {
                    it.ischeck = 1
                } else {
                    it.ischeck = 0
                }
            }
        }
        return billtypelist
    }

    /**
     * Replaces the default width with the full screen width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
