/*
 * Draws dashed, indented dividers between adjacent RecyclerView items and filters them by view
 * type. getItemOffsets reserves a bottom band for each item whose type passes the ignored and
 * handled sets. onDraw calls drawSingleDivider below each visible item whose pair (currentPos,
 * nextPos) shouldDrawDivider accepts. Chaining setters update the dp fields, the cached pixel
 * fields and the two Paint objects together, so later draws use the new values. A
 * DividerController, once set, replaces the type rules for drawing only.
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

/**
 * The dp parameters are converted to the pixel fields below during initialisation, using the
 * context passed here.
 */
class GroupDashDividerDecoration(
    private val context: Context,

    // 基础样式配置
    private var backgroundColor: Int = Color.WHITE,
    private var dashColor: Int = Color.parseColor("#E0E0E0"),
    private var lineHeightDp: Float = 18f,

    // 缩进配置
    private var marginStartDp: Float = 86f,
    private var marginEndDp: Float = 26f,

    // 虚线样式配置
    private var dashLengthDp: Float = 45f,      // 虚线长度
    private var gapLengthDp: Float = 98f       // 间隔长度
) : RecyclerView.ItemDecoration() {

    /**
     * A call with only a context resolves to this constructor rather than the primary one, because
     * Kotlin prefers the candidate that uses no default arguments. Such a call gets a 58dp band,
     * 836dp and 236dp indents, and a 94dp/38dp dash pattern.
     */
    constructor(context: Context) : this(
        context,
        Color.WHITE,
        Color.parseColor("#E0E0E0"),
        58f,
        836f,
        236f,
        94f,
        38f
    )

    // 预计算的像素值
    private var marginStartPx: Float = dipToPx(marginStartDp)
    private var marginEndPx: Float = dipToPx(marginEndDp)
    /**
     * Truncated to whole pixels: 18dp at density 2.75 gives 49.5 and then 49.
     */
    private var lineHeightPx: Int = dipToPx(lineHeightDp).toInt()

    // 虚线样式（预计算）
    private var dashLengthPx: Float = dipToPx(dashLengthDp)
    private var gapLengthPx: Float = dipToPx(gapLengthDp)

    // 绘制资源
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // This initialiser reads lineHeightPx, dashLengthPx and gapLengthPx, so it must stay below
        // those field declarations.
        color = dashColor
        style = Paint.Style.STROKE
        strokeWidth = lineHeightPx.toFloat()  // 直接使用预计算的像素值
        pathEffect = DashPathEffect(
            floatArrayOf(dashLengthPx, gapLengthPx),
            0f
        )
    }

    private val bgPaint: Paint = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    // 类型控制
    private val ignoredTypes = mutableSetOf<Int>()
    /**
     * An empty handledTypes means every type is handled; ignoredTypes is checked first and wins
     * when a type is in both sets.
     */
    private val handledTypes = mutableSetOf<Int>()

    // 分割线控制
    private var showMiddleDividers = true

    /**
     * When set, this alone decides which pairs get a divider in onDraw; getItemOffsets does not
     * consult it.
     */
    private var dividerController: DividerController? = null

    /**
     * Receives adapter positions; nextPos is always currentPos + 1 and below the item count.
     */
    interface DividerController {
        /**
         * 决定相邻的 currentPos 与 nextPos 之间是否绘制分割线
         * @return true → 绘制；false → 不绘制
         */
        fun shouldDrawDividerBetween(currentPos: Int, nextPos: Int): Boolean
    }

    // ----------------------------
    // 设置方法
    // ----------------------------

    fun setBackground(color: Int) = apply {
        // Each setter returns this for chaining and updates the matching Paint, so the next onDraw
        // uses the new value.
        backgroundColor = color
        bgPaint.color = color
    }

    fun setDashColor(color: Int) = apply {
        dashColor = color
        paint.color = color
    }

    fun setLineHeight(heightDp: Float) = apply {
       lineHeightDp = heightDp
        lineHeightPx = dipToPx(heightDp).toInt()
        paint.strokeWidth = lineHeightPx.toFloat()
    }

    fun setMargins(startDp: Float, endDp: Float) = apply {
        marginStartDp = startDp
        marginEndDp = endDp
        marginStartPx = dipToPx(startDp)
        marginEndPx = dipToPx(marginEndDp)
    }

    fun setDashStyle(dashLenDp: Float, gapLenDp: Float) = apply {
        dashLengthDp = dashLenDp
        gapLengthDp = gapLenDp
        dashLengthPx = dipToPx(dashLenDp)
        gapLengthPx = dipToPx(gapLengthDp)
        // A new DashPathEffect is built because the pattern is fixed when the effect is created.
        paint.pathEffect = DashPathEffect(
            floatArrayOf(dashLengthPx, gapLengthPx),
            0f
        )
    }

    /**
     * Both sets are read by getItemOffsets and shouldDrawDivider.
     */
    fun addIgnoredType(type: Int) = apply { ignoredTypes.add(type) }
    fun removeIgnoredType(type: Int) = apply { ignoredTypes.remove(type) }
    fun addHandledType(type: Int) = apply { handledTypes.add(type) }
    fun clearHandledTypes() = apply { handledTypes.clear() }
    /**
     * With false, dividers are drawn only between items of different view types (see
     * shouldDrawDivider).
     */
    fun setShowMiddleDividers(show: Boolean) = apply { showMiddleDividers = show }

    // ----------------------------
    // 绘制逻辑
    // ----------------------------

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 1. 检查布局管理器和适配器有效性
        if (parent.layoutManager !is LinearLayoutManager) return
        val adapter = parent.adapter ?: return

        // 2. 获取绘制边界
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight

        // 3. 遍历所有可见子视图
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val currentPos = parent.getChildAdapterPosition(child)
            // The item after this child in adapter order, which need not be the next visible
            // child.
            val nextPos = currentPos + 1

            // 4. 基本验证
            if (currentPos == RecyclerView.NO_POSITION) continue
            if (nextPos >= adapter.itemCount) continue  // 最后一项不绘制

            // 5. 决策是否绘制（核心逻辑）
            if (!shouldDrawDivider(parent, currentPos, nextPos)) continue

            // 6. 执行绘制
            drawSingleDivider(c, parent, child, paddingLeft, paddingRight)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // Without an adapter no offset is set.
        val itemViewType = parent.adapter?.getItemViewType(position) ?: return

        // 类型控制逻辑
        val shouldIgnore = ignoredTypes.contains(itemViewType)
        val isHandled = handledTypes.isEmpty() || handledTypes.contains(itemViewType)

        // The offset depends only on this item's own type. The last item still gets a band of
        // lineHeightPx, as do items whose divider the controller or showMiddleDividers suppresses.
        if (!shouldIgnore && isHandled) {
            outRect.bottom = lineHeightPx
        }
    }

    // ----------------------------
    // 私有工具方法
    // ----------------------------

    /**
     *  决策逻辑（最复杂的方法）
     */
    private fun shouldDrawDivider(
        parent: RecyclerView,
        currentPos: Int,
        nextPos: Int
    ): Boolean {
        val adapter = parent.adapter ?: return false

        // 如果外部定制器存在，优先使用它
        val customController = dividerController
        if (customController != null) {
            // The controller's answer overrides the ignored and handled sets and
            // showMiddleDividers.
            return customController.shouldDrawDividerBetween(currentPos, nextPos)
        }

        // 默认逻辑
        val currentType = adapter.getItemViewType(currentPos)
        val nextType = adapter.getItemViewType(nextPos)

        // 忽略特定类型检查
        if (currentType in ignoredTypes || nextType in ignoredTypes) {
            // Both neighbours must pass the filters, so an ignored type suppresses the dividers
            // above and below it.
            return false
        }

        // 处理特定类型检查
        if (handledTypes.isNotEmpty() &&
            (currentType !in handledTypes || nextType !in handledTypes)
        ) {
            return false
        }

        // 组内/组外判断
        return if (showMiddleDividers) {
            true // 显示所有分割线
        } else {
            // Example: types [1, 1, 2] with showMiddleDividers false give a divider only between
            // positions 1 and 2.
            currentType != nextType // 只显示组间分割线
        }
    }


    private fun drawSingleDivider(
        c: Canvas,
        parent: RecyclerView,
        child: View,
        paddingLeft: Int,
        paddingRight: Int
    ) {
        // 1. 计算分割线位置
        val dividerTop = child.bottom.toFloat()
        // The band spans lineHeightPx down from the child's bottom, matching the space that
        // getItemOffsets reserves.
        val dividerBottom = dividerTop + lineHeightPx

        // 2. 绘制左侧缩进背景
        c.drawRect(
            paddingLeft.toFloat(),
            dividerTop,
            paddingLeft + marginStartPx,
            dividerBottom,
            bgPaint
        )

        // 3. 绘制右侧缩进背景
        c.drawRect(
            paddingRight - marginEndPx,
            dividerTop,
            paddingRight.toFloat(),
            dividerBottom,
            bgPaint
        )

        // 4. 绘制虚线
        val startX = paddingLeft + marginStartPx
        val endX = paddingRight - marginEndPx
        // Float division keeps the exact centre, so a 49px band centres at dividerTop + 24.5.
        val centerY = dividerTop + lineHeightPx / 2f
        c.drawLine(startX, centerY, endX, centerY, paint)
    }

    private fun dipToPx(dip: Float): Float {
        return try {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                context.resources.displayMetrics
            )
        } catch (e: Exception) {
            println("Error converting dip to px: ${e.message}")
            // A failed conversion yields 40 pixels for that size.
            40f // 默认值作为降级方案
        }
    }

    /**
     * 获取当前装饰器配置的摘要信息
     */
    fun getConfigSummary(): String {
        // Integer.toHexString prints the ARGB value without zero padding, so Color.WHITE appears
        // as ffffffff; the type sets print through their toString.
        return """
            GroupDashDividerDecoration Config:
            ├── Colors: BG=#${
                Integer.toHexString(backgroundColor)
            }, Dash=#${Integer.toHexString(dashColor)}
            ├── Size: Height=${lineHeightDp}dp (${lineHeightPx}px)
            ├── Margins: Start=${marginStartDp}dp, End=${marginEndDp}dp  
            ├── Dash Pattern: ${dashLengthDp}dp + ${gapLengthDp}dp
            └── Group Control: Ignore=$ignoredTypes, Handle=$handledTypes
        """.trimIndent()
    }

    /**
     * 设置分割线决策函数，实现外部完全控制分割线显示。
     */
    fun setDividerController(controller: DividerController) = apply {
        dividerController = controller
    }

    /**
     * 重置为默认配置
     */
    fun resetToDefaults() = apply {
        // These values differ from those of both constructors; dividerController stays as it was
        // set.
        backgroundColor = Color.WHITE
        dashColor = Color.parseColor("#E0E0E0")
        lineHeightDp = 42f
        marginStartDp = 106f
        marginEndDp = 306f
        dashLengthDp = 74f
        gapLengthDp = 52f

        // 清空类型控制
        ignoredTypes.clear()
        handledTypes.clear()
        showMiddleDividers = true

        // 重置颜色与虚线样式
        bgPaint.color = backgroundColor
        paint.color = dashColor
        marginStartPx = dipToPx(marginStartDp)
        marginEndPx = dipToPx(marginEndDp)
        lineHeightPx = dipToPx(lineHeightDp).toInt()
        paint.strokeWidth = lineHeightPx.toFloat()
        // The path effect is built from freshly converted dp values rather than from dashLengthPx
        // and gapLengthPx.
        paint.pathEffect = DashPathEffect(
            floatArrayOf(dipToPx(dashLengthDp), dipToPx(gapLengthDp)),
            0f
        )
    }
}
