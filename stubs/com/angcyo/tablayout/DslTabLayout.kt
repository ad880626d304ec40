// Stand-in for DslTabLayout (com.angcyo.tablayout), a tab layout library not served from Maven Central.
// Its children are the tabs, laid out in a row; tapping one selects it, which colours the tabs'
// text, draws the indicator under it and tells the config's onSelectIndexChange.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tabLayoutConfig = DslTabLayoutConfig()
    val tabIndicator = DslTabIndicator(this)

    /** The index of the selected tab, -1 before any is. */
    var currentItemIndex = -1
        private set

    /** Tabs share the width equally (when their count is in itemEquWidthCountRange, if set). */
    var itemIsEquWidth = false
    var itemAutoEquWidth = false
    var itemEquWidthCountRange: IntRange? = null

    /** Set by ViewPager2Delegate: turns the pager when a tab is picked. */
    internal var onSelectPage: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    /** The tabs sit in a row that does not scroll, so there is no scrolling to the selected one to turn off. */
    fun setLayoutScrollToTarget(scroll: Boolean) {}

    /** The row does not scroll, so the target tab is already in view. */
    fun _scrollToTarget(index: Int, scrollAnim: Boolean) {}

    /** Re-applies the selection styling to tabs added since, and lays the row out again. */
    fun updateTabLayout() {
        updateTabs()
        requestLayout()
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        updateTabs()
    }

    /** Selects the tab at index; notify tells the listener, fromUser says a tap did it. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        updateTabs()
        if (notify) tabLayoutConfig.onSelectIndexChange?.invoke(from, listOf(index), reselect, fromUser)
        if (!reselect) onSelectPage?.invoke(index)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        updateTabs()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) currentItemIndex = -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val equal = itemIsEquWidth && itemEquWidthCountRange?.contains(childCount) != false
        if (equal) for (i in 0 until childCount) (getChildAt(i).layoutParams as LinearLayout.LayoutParams).apply { width = 0; weight = 1f }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (currentItemIndex < 0 && childCount > 0) post { if (currentItemIndex < 0) setCurrentItem(0) }
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val selected = i == currentItemIndex
            tab.isSelected = selected
            tabLayoutConfig.textColor(selected)?.let { color -> findText(tab)?.setTextColor(color) }
        }
        invalidate()
    }

    private fun findText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)) }
        else -> null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentItemIndex in 0 until childCount) tabIndicator.draw(canvas, getChildAt(currentItemIndex))
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LinearLayout.LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LinearLayout.LayoutParams = LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    open class LayoutParams : LinearLayout.LayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source ?: ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

        companion object {
            const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
            const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}

/** The same as the member, for callers that import it. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun DslTabLayout.configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) = configTabLayoutConfig(config)
