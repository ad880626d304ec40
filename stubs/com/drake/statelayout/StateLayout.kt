// Stand-in for com.drake.statelayout.StateLayout (StateLayout, not served): a FrameLayout that shows
// its content, or instead a loading, empty or error layout (StateConfig's unless set here). Showing
// loading runs the onRefresh block.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field
    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field

    var status = Status.CONTENT
        private set

    /** Whether content was shown once. */
    var loaded = false
        private set

    private var content: View? = null
    private val stateViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (content == null && childCount > 0) content = getChildAt(0)
    }

    /** Sets the content view (the first child when inflated). */
    fun setContent(view: View) {
        content = view
    }

    /** Runs [block] each time loading is shown (refresh, retry). */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    /** Shows loading and runs the onRefresh block. */
    fun refresh(tag: Any? = null) = showLoading(tag)

    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR)

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        loaded = true
        show(Status.CONTENT)
    }

    private fun show(status: Status) {
        this.status = status
        val target = if (status == Status.CONTENT) content else stateView(status)
        // A state without a layout leaves the content showing.
        val shown = target ?: content
        content?.visibility = if (shown === content) View.VISIBLE else View.GONE
        stateViews.values.forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID || layout == 0) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (status == Status.EMPTY || status == Status.ERROR) {
            StateConfig.retryIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showLoading() } }
        }
        addView(view)
        stateViews[status] = view
        return view
    }
}
