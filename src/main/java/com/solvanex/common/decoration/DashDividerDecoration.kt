/*
 * Draws a dashed, indented divider below every adapter item except the last in a RecyclerView with
 * a LinearLayoutManager. getItemOffsets reserves lineHeightPx of space under each such item.
 * onDraw then fills that band: it paints a solid background in the start and end indents and draws
 * a dashed stroke across the middle, with a width equal to the band height. All sizes are given in
 * dp and converted to pixels once at construction.
 */
package com.solvanex.common.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DashDividerDecoration(
    context: Context,
    private val backgroundColor: Int = Color.WHITE,    // 背景颜色
    private val dashColor: Int = Color.parseColor("#E0E0E0"),  // 虚线颜色
    private val lineHeight: Float = 13f,              // 线高度(dp)
    private val marginStartDp: Float = 76f,            // 起始缩进(dp)
    private val marginEndDp: Float = 36f,              // 尾部缩进(dp)
    private val dashLengthDp: Float = 14f,            // 虚线段长度(dp)
    private val gapLengthDp: Float = 88f              // 虚线段间隔(dp)
) : RecyclerView.ItemDecoration() {

    /**
     * Converted once with the construction context; a failed conversion yields 0 for that size.
     */
    private val marginStartPx: Float = dipToPx(context, marginStartDp)
    private val marginEndPx: Float = dipToPx(context, marginEndDp)
    private val lineHeightPx: Int = dipToPx(context, lineHeight).toInt()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dashColor
        style = Paint.Style.STROKE
        // Stroke width equals the band height, so the dashes fill the reserved gap vertically.
        strokeWidth = dipToPx(context, lineHeight)
        // By default the pattern is 14dp drawn and 88dp skipped, starting at phase 0 from startX.
        pathEffect = DashPathEffect(
            floatArrayOf(dipToPx(context, dashLengthDp), dipToPx(context, gapLengthDp)),
            0f
        )
    }
    private val bgPaint: Paint = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager !is LinearLayoutManager || parent.adapter == null) return

        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight

        // 只在非最后一项绘制
        for (i in 0 until parent.childCount - 1) {
            // The loop bound skips the last visible child even when it is not the last adapter
            // item; the check below also skips the last adapter item and views that have no
            // position yet.
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= parent.adapter!!.itemCount - 1) {
                continue
            }

            // 在分割线区域绘制背景
            val dividerTop = child.bottom.toFloat()
            // The band starts at the child's bottom edge, inside the space reserved by
            // getItemOffsets.
            val dividerBottom = dividerTop + lineHeightPx

            // 左侧缩进区域背景
            c.drawRect(
                paddingLeft.toFloat(),
                dividerTop,
                paddingLeft + marginStartPx,
                dividerBottom,
                bgPaint
            )

            // 右侧缩进区域背景
            c.drawRect(
                paddingRight - marginEndPx,
                dividerTop,
                paddingRight.toFloat(),
                dividerBottom,
                bgPaint
            )

            // 绘制虚线
            val startX = paddingLeft + marginStartPx
            val endX = paddingRight - marginEndPx
            // lineHeightPx / 2 is integer division: 13dp at density 1.5 gives lineHeightPx 19, so
            // centerY is dividerTop + 9.
            val centerY = dividerTop + lineHeightPx / 2
            c.drawLine(startX, centerY, endX, centerY, paint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 为非最后一项预留分割线空间
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter the count is 0, so no offset is added; with 5 items, positions 0..3
        // get the bottom offset and position 4 does not.
        if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = lineHeightPx
        }
    }

    private fun dipToPx(context: Context, dip: Float): Float {
        return try {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                context.resources.displayMetrics
            )
        } catch (e: Exception) {
            // Falls back to 0, so that size collapses instead of the exception propagating.
            println("Error converting dip to px: ${e.message}")
            0f
        }
    }
}
