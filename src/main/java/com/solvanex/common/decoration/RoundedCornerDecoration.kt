/*
 * Rounds the outer corners of a RecyclerView list by replacing each visible child's background
 * with a GradientDrawable. The adapter's first item gets rounded top corners, its last item
 * rounded bottom corners, a lone item all four corners and middle items none. The fill colour is
 * either resolved from bgColor or copied from the child's earlier background, which is kept in a
 * view tag the first time the child is seen.
 */
package com.solvanex.common.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class RoundedCornerDecoration(
    private val cornerRadius: Float,
    private val bgColor: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Nothing is drawn on the canvas; the work is done by reassigning child backgrounds on every
     * pass.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            applyRoundedCorners(child, position, itemCount)
        }
    }

    private fun applyRoundedCorners(view: View, position: Int, itemCount: Int) {
        // Each pair is an x/y radius, in top-left, top-right, bottom-right, bottom-left order.
        val cornerRadii = when {
            position == 0 && itemCount == 1 -> { // 第一个同时也是最后一个
                floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
                )
            }
            position == 0 -> { // 第一个
                floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    0f, 0f, 0f, 0f
                )
            }
            position == itemCount - 1 -> { // 最后一个
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
                )
            }
            else -> { // 中间项
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f
                )
            }
        }

        val background = GradientDrawable().apply {
            this.cornerRadii = cornerRadii
            // bgColor is treated as a color resource id, not a colour value, because it is passed
            // through ContextCompat.getColor.
            setColor(bgColor?.let { ContextCompat.getColor(view.context, it) } ?: getOriginalBackgroundColor(view))

        }
        // 保存原始背景（如果需要）

        if (view.getTag(view.id) == null) {
            // Only the first background seen is stored, keyed by the view's own id, so later
            // passes do not overwrite it with the GradientDrawable assigned below.
            view.setTag(view.id, view.background)
        }
        view.background = background
    }

    private fun getOriginalBackgroundColor(view: View): Int {
        // The stored drawable is preferred over the current background; a GradientDrawable with no
        // solid colour, and any other drawable type, fall back to transparent.
        val originalDrawable = view.getTag(view.id) as? Drawable ?: view.background

        return when (originalDrawable) {
            is GradientDrawable -> {
                originalDrawable.color?.defaultColor ?: Color.TRANSPARENT
            }
            is ColorDrawable -> {
                originalDrawable.color
            }
            else -> {
                Color.TRANSPARENT
            }
        }
    }


}
