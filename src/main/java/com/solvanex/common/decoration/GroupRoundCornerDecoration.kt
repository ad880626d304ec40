/*
 * Paints a rounded, filled background behind RecyclerView items so that runs of adjacent items
 * look like one card. onDraw walks the visible children, and drawInternal filters them by view
 * type. For each remaining item, drawItemBackground asks a GroupProvider, or calculateGroupInfo
 * (which compares neighbouring view types), whether the item opens or closes a group, and then
 * fills an inset rounded path. A group's first item gets rounded top corners and its last item
 * rounded bottom corners, so stacked items join into one shape. The builder-style setters return
 * the decoration itself.
 */
package com.solvanex.common.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class GroupRoundCornerDecoration(
    private val cornerRadius: Float = 8f,
    @ColorInt private val backgroundColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Types in ignoredTypes are never drawn, even when they are also listed in handledTypes.
     */
    private val ignoredTypes = mutableSetOf<Int>()
    /**
     * When this set is empty, every type that is not ignored is drawn; when it is not empty, only
     * the listed types are drawn.
     */
    private val handledTypes = mutableSetOf<Int>()
    /**
     * Both margins are in pixels; setMargins replaces them with dp values converted by screen
     * density.
     */
    private var marginHorizontal = 24 // 默认左右边距 24px
    private var marginVertical = 4 // 默认上下边距 4px
    private var groupProvider: GroupProvider? = null
    private var debugMode = false
    private val groupCache = mutableMapOf<String, List<Int>>()

    companion object {
        const val TAG = "GroupRoundCorner"
    }

    fun addIgnoredType(@LayoutRes type: Int) = apply { ignoredTypes.add(type) }
    fun addHandledType(@LayoutRes type: Int) = apply { handledTypes.add(type) }

    /**
     * For example, 12 dp at density 2.0 gives 24 px; toInt truncates any fraction.
     */
    fun setMargins(horizontalDp: Int, verticalDp: Int, context: Context) = apply {
        val density = context.resources.displayMetrics.density
        this.marginHorizontal = (horizontalDp * density).toInt()
        this.marginVertical = (verticalDp * density).toInt()
    }

    fun setGroupProvider(provider: GroupProvider) = apply { groupProvider = provider }
    fun setDebugMode(enabled: Boolean) = apply { debugMode = enabled }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Exceptions are logged instead of propagating out of the draw pass, so items after the
        // failing one are skipped for this frame.
        try {
            drawInternal(c, parent)
        } catch (e: Exception) {
            Log.e(TAG, "Error in onDraw", e)
        }
    }

    private fun drawInternal(canvas: Canvas, parent: RecyclerView) {
        val adapter = parent.adapter ?: return

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            // Children with no adapter position, such as items being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) continue

            val viewType = adapter.getItemViewType(position)
            if (ignoredTypes.contains(viewType)) continue
            if (handledTypes.isNotEmpty() && !handledTypes.contains(viewType)) continue

            drawItemBackground(canvas, view, position, adapter)
        }
    }

    private fun drawItemBackground(
        canvas: Canvas,
        view: View,
        position: Int,
        adapter: RecyclerView.Adapter<*>
    ) {
        // A provider, when set, takes precedence over the view-type comparison.
        val (isFirstInGroup, isLastInGroup) = if (groupProvider != null) {
            groupProvider!!.run {
                isFirstInGroup(position) to isLastInGroup(position)
            }
        } else {
            calculateGroupInfo(position, adapter)
        }

        // The child's bounds are inset by the margins; for example, a child spanning 0..1080 with
        // a 24 px horizontal margin is filled from 24 to 1056.
        val validBounds = RectF(
            view.left + marginHorizontal.toFloat(),
            view.top + marginVertical.toFloat(),
            view.right - marginHorizontal.toFloat(),
            view.bottom - marginVertical.toFloat()
        )

        if (validBounds.width() <= 0 || validBounds.height() <= 0) {
            Log.w(TAG, "Invalid drawing bounds at position $position")
            return
        }

        // radii holds x/y pairs for top-left, top-right, bottom-right and bottom-left; a group's
        // first item with radius 8 gets [8,8,8,8,0,0,0,0], and an item that is both first and last
        // gets all four corners rounded.
        val radii = FloatArray(8) { 0f }.apply {
            // 上圆角
            if (isFirstInGroup) {
                this[0] = cornerRadius
                this[1] = cornerRadius
                this[2] = cornerRadius
                this[3] = cornerRadius
            }
            // 下圆角
            if (isLastInGroup) {
                this[4] = cornerRadius
                this[5] = cornerRadius
                this[6] = cornerRadius
                this[7] = cornerRadius
            }
        }

        val path = Path().apply {
            addRoundRect(validBounds, radii, Path.Direction.CW)
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }

        canvas.drawPath(path, paint)

        if (debugMode) {
            Log.d(TAG, """
                Position: $position
                FirstInGroup: $isFirstInGroup, LastInGroup: $isLastInGroup
                Bounds: [${validBounds.left}, ${validBounds.top}, ${validBounds.right}, ${validBounds.bottom}]
                Radii: ${radii.joinToString()}
            """.trimIndent())

            Paint().apply {
                color = Color.RED
                style = Paint.Style.STROKE
                strokeWidth = 2f
            }.let { canvas.drawPath(path, it) }

            Paint().apply {
                color = Color.BLUE
                textSize = 20f
            }.also {
                canvas.drawText("P:$position F:$isFirstInGroup L:$isLastInGroup",
                    validBounds.left + 10,
                    validBounds.top + 25,
                    it)
            }
        }
    }

    private fun calculateGroupInfo(
        position: Int,
        adapter: RecyclerView.Adapter<*>
    ): Pair<Boolean, Boolean> {
        // A neighbour that is ignored or not handled ends the group, and so does the edge of the
        // list, which makes position 0 and the last adapter position group boundaries.
        val isFirst = position <= 0 || run {
            val prevType = adapter.getItemViewType(position - 1)
            ignoredTypes.contains(prevType) || !handledTypes.contains(prevType)
        }

        val isLast = position >= adapter.itemCount - 1 || run {
            val nextType = adapter.getItemViewType(position + 1)
            ignoredTypes.contains(nextType) || !handledTypes.contains(nextType)
        }

        return isFirst to isLast
    }

    interface GroupProvider {
        fun isFirstInGroup(position: Int): Boolean
        fun isLastInGroup(position: Int): Boolean
        fun getGroupId(position: Int): String
    }

    fun clearGroupCache() {
        groupCache.clear()
    }
}
