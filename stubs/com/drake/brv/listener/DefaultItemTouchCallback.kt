// Stand-in for com.drake.brv.listener.DefaultItemTouchCallback (BRV, not served): drags ItemDrag
// models within a BindingAdapter and reports each move to onDrag.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val model = (viewHolder as? BindingAdapter.BindingViewHolder)?.getModelOrNull<Any>()
        val drag = (model as? ItemDrag)?.itemOrientationDrag ?: 0
        // Swipe flags are always 0 here, unlike BRV, which also takes swipe directions from
        // ItemSwipe models, so no item can be swiped in this stub.
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        val from = source.layoutPosition
        val to = target.layoutPosition
        val models = adapter.mutable
        val fromModel = from - adapter.headerCount
        val toModel = to - adapter.headerCount
        if (fromModel !in models.indices || toModel !in models.indices) return false
        models.add(toModel, models.removeAt(fromModel))
        adapter.notifyItemMoved(from, to)
        onDrag(source as BindingAdapter.BindingViewHolder, target as BindingAdapter.BindingViewHolder)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /** Called after each step of a drag, once the models have moved. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {}
}
