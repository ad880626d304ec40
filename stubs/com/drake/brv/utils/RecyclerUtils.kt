// Stand-in for the com.drake.brv.utils RecyclerView extensions (BRV, not served).
package com.drake.brv.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter

/** The BindingAdapter set by setup; throws when there is none. */
val RecyclerView.bindingAdapter: BindingAdapter
    @JvmName("bindingAdapterProperty")
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

fun RecyclerView.getBindingAdapter(): BindingAdapter = bindingAdapter

/** The adapter's models; setting them replaces the list. */
var RecyclerView.models: List<Any?>?
    @JvmName("modelsProperty")
    get() = bindingAdapter.models
    @JvmName("modelsPropertySet")
    set(value) {
        bindingAdapter.models = value
    }

fun RecyclerView.setModels(models: List<Any?>?) {
    this.models = models
}

/** The adapter's models as a mutable list. */
var RecyclerView.mutable: MutableList<Any?>
    @JvmName("mutableProperty")
    get() = bindingAdapter.mutable
    @JvmName("mutablePropertySet")
    set(value) {
        bindingAdapter.mutable = value
    }

fun RecyclerView.getMutable(): MutableList<Any?> = mutable

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) =
    bindingAdapter.addModels(models, animation, index)

fun RecyclerView.setDifferModels(models: List<Any?>?, detectMoves: Boolean = true) =
    bindingAdapter.setDifferModels(models, detectMoves)

/** Gives the RecyclerView a new BindingAdapter, set up by [block]. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    // BRV builds a HoverLinearLayoutManager here; this stub uses a plain LinearLayoutManager, so
    // items of ItemHover models scroll away instead of sticking to the top.
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.apply { this.stackFromEnd = stackFromEnd }
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    // BRV builds a HoverGridLayoutManager here; this stub uses a plain GridLayoutManager, so items
    // of ItemHover models are not pinned while their group scrolls.
    layoutManager = object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }
    return this
}

fun RecyclerView.staggered(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = object : StaggeredGridLayoutManager(spanCount, orientation) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.apply { this.reverseLayout = reverseLayout }
    return this
}

/** Draws [drawable] between the items, as tall (or wide) as its intrinsic size. */
fun RecyclerView.divider(@DrawableRes drawable: Int, orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    val d = ContextCompat.getDrawable(context, drawable) ?: return this
    addItemDecoration(DrawableDivider(d, orientation))
    return this
}

private class DrawableDivider(val drawable: Drawable, val orientation: Int) : RecyclerView.ItemDecoration() {

    private fun size() = (if (orientation == RecyclerView.VERTICAL) drawable.intrinsicHeight else drawable.intrinsicWidth).coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position >= last) return
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = size() else outRect.right = size()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                drawable.setBounds(child.left, child.bottom, child.right, child.bottom + size())
            } else {
                drawable.setBounds(child.right, child.top, child.right + size(), child.bottom)
            }
            drawable.draw(c)
        }
    }
}
