// Stand-in for com.drake.brv.PageRefreshLayout (BRV, not served): a SmartRefreshLayout that pages a
// BindingAdapter. Its content is wrapped in a StateLayout (loading/empty/error); refresh and load
// more both run the onRefresh block with index at the page to load, and addData puts the page in.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page to load next; startIndex on refresh. */
    var index = startIndex

    /** Whether the content is wrapped in a StateLayout. */
    var stateEnabled = true

    var stateLayout: StateLayout? = null
        private set

    var rv: RecyclerView? = null
        private set

    /** Whether a page was put in since the last refresh started from nothing. */
    var loaded = false
        private set

    /** Whether the last page said more follow. */
    var hasMore = true
        private set

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    companion object {
        /** The index of the first page. */
        @JvmStatic
        var startIndex = 1
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            rv = content as? RecyclerView ?: findRecyclerView(content)
            if (stateEnabled) {
                val position = indexOfChild(content)
                val params = content.layoutParams
                removeViewAt(position)
                val state = StateLayout(context)
                state.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                state.setContent(content)
                state.onRefresh { notifyRefresh() }
                addView(state, position, params)
                stateLayout = state
            }
        }
        super.onFinishInflate()
        setOnRefreshLoadMoreListener(this)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Runs [block] for each refresh and, unless onLoadMore is set, each load more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    private fun notifyRefresh() {
        index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = notifyRefresh()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Loads the first page again: with the loading view before anything loaded, else by pulling down. */
    fun refresh() {
        val state = stateLayout
        if (state != null && !loaded) state.refresh()
        else if (!isLaidOut || !autoRefresh()) notifyRefresh()
    }

    /**
     * Puts a loaded page in: the first page replaces the models (showing empty when [isEmpty]), later
     * ones are added; [hasMore] says whether another page follows.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: rv?.bindingAdapter ?: throw NullPointerException("PageRefreshLayout has no BindingAdapter")
        if (index == startIndex) {
            target.models = data
            if (isEmpty()) {
                finish(true, false)
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        index++
        finish(true, target.hasMore())
    }

    /** Ends the running refresh or load more; a success shows the content. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        this.hasMore = hasMore
        when (state) {
            RefreshState.Loading, RefreshState.LoadReleased, RefreshState.LoadFinish -> finishLoadMore(success)
            else -> finishRefresh(success)
        }
        if (success) {
            setNoMoreData(!hasMore)
            showContent()
        } else if (!loaded) {
            showError()
        }
    }

    fun setOnMultiStateListener(listener: OnMultiStateListener): PageRefreshLayout {
        setOnMultiListener(listener)
        return this
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state == null) { if (refresh) notifyRefresh() } else state.showLoading(tag, refresh = refresh)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        loaded = false
        stateLayout?.showEmpty(tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        stateLayout?.showError(tag)
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        loaded = true
        if (stateLayout?.status != Status.CONTENT) stateLayout?.showContent(tag)
    }
}
