// Stand-in for the com.drake.brv.listener types (BRV, not served).
package com.drake.brv.listener

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/** Decides, for setDifferModels, which models are the same item and which changed. */
interface ItemDifferCallback {
    fun areItemsTheSame(oldModel: Any, newModel: Any): Boolean = oldModel == newModel
    fun areContentsTheSame(oldModel: Any, newModel: Any): Boolean = oldModel == newModel
    fun getChangePayload(oldModel: Any, newModel: Any): Any? = null
}

/** Told when a hovering item view sticks to the top and when it lets go. */
interface OnHoverAttachListener {
    fun attachHover(v: View)
    fun detachHover(v: View)
}

/** A refresh layout listener for state changes only; the other callbacks do nothing. */
interface OnMultiStateListener : OnMultiListener {
    override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {}
    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}
    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}
    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}
    override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {}
    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}
    override fun onRefresh(refreshLayout: RefreshLayout) {}
    override fun onLoadMore(refreshLayout: RefreshLayout) {}
}
