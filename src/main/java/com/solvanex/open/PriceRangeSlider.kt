/*
 * Draws a horizontal two-thumb slider that selects an integer sub-range of a price span and lets
 * the user drag either thumb. Prices and thumb x positions are kept in parallel fields.
 * setPriceRange, setCurrentRange and size changes turn prices into x through updateThumbPositions,
 * while drags turn x back into prices through calculatePriceFromX. onDraw only reads these fields,
 * clamping the x values to the track before painting the lines, a filled triangle, the thumbs and
 * two price labels. The pressed-thumb flags set on touch down decide how updateThumbPositions
 * separates thumbs that sit closer than minGap.
 */
package com.solvanex.open

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class PriceRangeSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private enum class ThumbType { LEFT, RIGHT }

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; null means the gesture missed
     * both thumbs, so MOVE events are passed to the superclass.
     */
    private var activeThumb: ThumbType? = null
    /**
     * Smallest allowed difference between currentMin and currentMax, in price units, kept by
     * drags, setCurrentRange and updateThumbPositions.
     */
    private val minGap = 2
    private var minPrice = 0
    private var maxPrice = 200
    private var currentMin = minPrice
    private var currentMax = maxPrice

    /**
     * Pixel x of each thumb centre; both stay 0 until the first onSizeChanged maps the prices onto
     * the real width.
     */
    private var leftThumbX = 0f
    private var rightThumbX = 0f

    private val thumbWidth: Float = 24 * resources.displayMetrics.density
    private val thumbHeight: Float = 28 * resources.displayMetrics.density

    private val outerLinePaint = Paint().apply {
        color = Color.parseColor("#E3EBF1")
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }
    private val middleLinePaint = Paint().apply {
        color = Color.parseColor("#0095FF")
        strokeWidth = 8f
        style = Paint.Style.STROKE
    }
    private val fillPaint = Paint().apply {
        color = Color.parseColor("#E6F0FA")
        style = Paint.Style.FILL
    }

    private val textPaint = Paint().apply {
        color = Color.parseColor("#0095FF")
        // scaledDensity makes the label size follow the user's font scale, unlike the dp-based
        // sizes above.
        textSize = 14 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    /**
     * Called with (currentMin, currentMax) on every drag step, even when the values did not
     * change; setPriceRange and setCurrentRange never call it.
     */
    var onRangeChanged: ((Int, Int) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 重新校准滑块位置，消除误差
        updateThumbPositions()
    }

    /**
     * Maps prices to x by dividing the offset from minPrice by the span. For example, currentMin
     * 50, range 0..200 and usable width 400 put the left thumb 100px past the line start.
     */
    private fun updateThumbPositions() {
        val usableWidth = getUsableWidth()
        // 初始位置（基于当前范围）
        leftThumbX =
            (paddingLeft + edgeMargin) + ((currentMin - minPrice).toFloat() / (maxPrice - minPrice)) * usableWidth
        rightThumbX =
            (paddingLeft + edgeMargin) + ((currentMax - minPrice).toFloat() / (maxPrice - minPrice)) * usableWidth

        // 强制对齐极端值，避免浮点误差
        if (currentMax == maxPrice) rightThumbX = (paddingLeft + edgeMargin + usableWidth).coerceAtMost(paddingLeft + usableWidth + edgeMargin)

        // 确保滑块之间的间距（不重叠）
        val minGapWidth = (minGap.toFloat() / (maxPrice - minPrice)) * usableWidth
        // The pressed flags decide which thumb yields: a dragged thumb is pushed back from the
        // other one; with no drag, the right thumb moves right only when the prices themselves are
        // closer than minGap.
        if (rightThumbX - leftThumbX < minGapWidth) {
            if (isLeftThumbPressed) {
                leftThumbX = (rightThumbX - minGapWidth).coerceAtLeast(paddingLeft + edgeMargin)
            } else if (isRightThumbPressed) {
                rightThumbX = (leftThumbX + minGapWidth).coerceAtMost(paddingLeft + usableWidth + edgeMargin)
            } else {
                // 用价格差值判断是否需要调整
                if (currentMax - currentMin < minGap) {
                    rightThumbX = leftThumbX + minGapWidth
                }
            }
        }

        invalidate()
    }


    // 记录触摸状态（点击到哪个滑块）
    private var isLeftThumbPressed = false
    private var isRightThumbPressed = false

    // 滑块绘制的边缘安全距离
    private val edgeMargin = 20 * resources.displayMetrics.density

    /**
     * Track length in pixels between the two edge margins; negative while the view is narrower
     * than its padding plus 2 * edgeMargin.
     */
    private fun getUsableWidth(): Float {
        // 减去左右 padding 和安全边距，确保滑块不超出
        return (width - paddingLeft - paddingRight).toFloat() - 2 * edgeMargin
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Must match the centerY in onTouchEvent, or hit tests would miss the drawn thumbs.
        val centerY = height / 2f + 32 * resources.displayMetrics.density
        val lineStartX = paddingLeft + edgeMargin
        val lineEndX = width - paddingRight - edgeMargin

        // 关键：强制滑块X坐标到安全范围，哪怕数据计算误差
        val safeLeftX = leftThumbX.coerceIn(lineStartX, lineEndX)
        val safeRightX = rightThumbX.coerceIn(lineStartX, lineEndX)

        // 绘制外轮廓线（灰色）
        canvas.drawLine(lineStartX, centerY, safeLeftX, centerY, outerLinePaint)
        canvas.drawLine(safeRightX, centerY, lineEndX, centerY, outerLinePaint)

        // 绘制中间选中线（蓝色）
        canvas.drawLine(safeLeftX, centerY, safeRightX, centerY, middleLinePaint)

        // 绘制填充气泡
        val bubblePath = Path()
        bubblePath.moveTo(safeLeftX, centerY)
        bubblePath.lineTo(safeRightX, centerY)
        // The triangle's apex sits 32dp plus 10px above the track, midway between the two thumbs.
        bubblePath.lineTo((safeLeftX + safeRightX) / 2, centerY - 32 * resources.displayMetrics.density - 10f)
        bubblePath.close()
        canvas.drawPath(bubblePath, fillPaint)

        // 绘制滑块
        drawThumb(canvas, safeLeftX, centerY)
        drawThumb(canvas, safeRightX, centerY)


        drawPriceLabelsWithNoOverlap(canvas, safeLeftX, safeRightX, centerY - 32 * resources.displayMetrics.density, lineStartX, lineEndX)
    }


    private fun drawPriceLabelsWithNoOverlap(
        canvas: Canvas,
        leftX: Float,
        rightX: Float,
        labelY: Float,
        lineStartX: Float,
        lineEndX: Float
    ) {
        val minText = currentMin.toString()
        // The "+" suffix checks the literal 200, not maxPrice, so it appears whenever the current
        // maximum is 200.
        val maxText = if (currentMax == 200) "${currentMax}+" else currentMax.toString()

        // 原始位置
        var minTextX = leftX
        var maxTextX = rightX

        // 测量文本宽度
        val minTextWidth = textPaint.measureText(minText)
        val maxTextWidth = textPaint.measureText(maxText)

        // 检查是否重叠（考虑文本宽度）
        val isOverlap =
            leftX + (minTextWidth / 2) > rightX - (maxTextWidth / 2)

        // Example: leftX 100, rightX 120 and label widths 20 and 30 give 110 > 105, an overlap;
        // since 20 is below 25 + 20dp, case 2 moves each label by 12.5, to 87.5 and 132.5, which
        // no longer overlap (97.5 < 117.5).
        if (isOverlap) {
            // 情况1：滑块间距 ≥ 两个标签宽度之和的一半+20dp → 两个标签各稍微向外移动
            val gap = 20 * resources.displayMetrics.density
            if (rightX - leftX >= (minTextWidth + maxTextWidth) / 2 + gap) {
                minTextX = leftX - minTextWidth / 4.0f // 左移避免重叠
                maxTextX = rightX + maxTextWidth / 4.0f // 右移保持间距

            } else {
                // 情况2：滑块间距较小 → 两个标签均向外移动更多
                val extraMove = (minTextWidth + maxTextWidth) / 4
                minTextX = (leftX - extraMove).coerceAtLeast(lineStartX + minTextWidth / 2)
                maxTextX =
                    (rightX + extraMove).coerceAtMost(lineEndX - maxTextWidth / 2)

                // 若仍重叠，将两个标签分别绘制在上方和下方
                if (minTextX + minTextWidth / 2 > maxTextX - maxTextWidth / 2) {
                    // Last resort: the labels are drawn at the raw thumb x, 40dp above and below
                    // labelY, and the method returns before the edge clamp below.
                    val forceMove = 40 * resources.displayMetrics.density
                    canvas.drawText(minText, leftX, labelY - forceMove, textPaint)
                    canvas.drawText(maxText, rightX, labelY + forceMove, textPaint)
                    return
                }
            }
        }

        // 确保标签不超出线条范围（微调坐标）
        minTextX = minTextX.coerceIn(
            lineStartX + minTextWidth / 2,
            lineEndX - minTextWidth / 2
        )
        maxTextX = maxTextX.coerceIn(
            lineStartX + maxTextWidth / 2,
            lineEndX - maxTextWidth / 2
        )

        // 绘制价格标签（中间上方）
        canvas.drawText(minText, minTextX, labelY, textPaint)
        canvas.drawText(maxText, maxTextX, labelY, textPaint)
    }

    private fun drawThumb(canvas: Canvas, x: Float, centerY: Float) {
        // The drawable is looked up on every draw call, and its bounds are a thumbWidth by
        // thumbHeight box centred on (x, centerY).
        val thumbDrawable =
            resources.getDrawable(com.solvanex.theme.R.drawable.ic_ep_money_filter, null)
        val rect = Rect(
            (x - thumbWidth / 2).toInt(),
            (centerY - thumbHeight / 2).toInt(),
            (x + thumbWidth / 2).toInt(),
            (centerY + thumbHeight / 2).toInt()
        )
        thumbDrawable.bounds = rect
        thumbDrawable.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val centerY = height / 2f + 32 * resources.displayMetrics.density
        val lineStartX = paddingLeft + edgeMargin
        val lineEndX = width - paddingRight - edgeMargin

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val isLeftHit = isPointInThumb(event.x, event.y, leftThumbX, centerY)
                val isRightHit = isPointInThumb(event.x, event.y, rightThumbX, centerY)
                // If the touch falls inside both hit boxes, the right thumb takes the gesture.
                activeThumb = when {
                    isRightHit -> ThumbType.RIGHT
                    isLeftHit -> ThumbType.LEFT
                    else -> null
                }
                isLeftThumbPressed = activeThumb == ThumbType.LEFT
                isRightThumbPressed = activeThumb == ThumbType.RIGHT
                // Returning false when no thumb is hit declines the gesture, so its later MOVE
                // events normally do not reach this view.
                return activeThumb != null
            }

            MotionEvent.ACTION_MOVE -> {
                if (activeThumb == null) return super.onTouchEvent(event)
                val currentX = event.x.coerceIn(lineStartX, lineEndX)

                when (activeThumb) {
                    ThumbType.LEFT -> {
                        // A price above currentMax - minGap snaps the thumb to that price instead
                        // of following the finger; for example, currentMax 100 and newMin 99 give
                        // currentMin 98.
                        val newMin = calculatePriceFromX(currentX)
                        val maxAllowedMin = currentMax - minGap
                        if (newMin <= maxAllowedMin) {
                            leftThumbX = currentX
                            currentMin = newMin
                        } else {
                            currentMin = maxAllowedMin
                            leftThumbX = calculateXFromPrice(maxAllowedMin)
                        }
                        // 限制滑块不超出线条起点
                        leftThumbX = leftThumbX.coerceAtLeast(lineStartX)
                    }

                    ThumbType.RIGHT -> {
                        val newMax = calculatePriceFromX(currentX)
                        val minAllowedMax = currentMin + minGap
                        if (newMax >= minAllowedMax) {
                            rightThumbX = currentX
                            currentMax = newMax
                        } else {
                            currentMax = minAllowedMax
                            rightThumbX = calculateXFromPrice(minAllowedMax)
                        }
                        // 限制滑块不超出线条终点
                        rightThumbX = rightThumbX.coerceAtMost(lineEndX)
                    }

                    else -> {}
                }
                // coerceIn throws on an empty range, so these clamps rely on currentMax staying at
                // least minPrice + minGap.
                currentMin = currentMin.coerceIn(minPrice, currentMax - minGap)
                currentMax = currentMax.coerceIn(currentMin + minGap, maxPrice)
                invalidate()
                onRangeChanged?.invoke(currentMin, currentMax)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With both flags cleared, later updateThumbPositions calls use the price-based
                // gap rule.
                isLeftThumbPressed = false
                isRightThumbPressed = false
                activeThumb = null
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun calculatePriceFromX(x: Float): Int {
        val usableWidth = getUsableWidth()
        // With no padding, edgeMargin 20px and usable width 400, x 120 gives ratio 0.25 and price
        // 50 in 0..200; an x outside the track clamps to ratio 0 or 1.
        val ratio = ((x - paddingLeft - edgeMargin) / usableWidth).coerceIn(0f, 1f)
        return Math.round((minPrice + ratio * (maxPrice - minPrice))).coerceIn(minPrice, maxPrice)
    }


    private fun calculateXFromPrice(price: Int): Float {
        val usableWidth = getUsableWidth()
        // Inverse of calculatePriceFromX without clamping, so a price outside the span maps off
        // the track.
        val ratio = (price - minPrice).toFloat() / (maxPrice - minPrice)
        return (paddingLeft + edgeMargin) + ratio * usableWidth
    }

    private fun isPointInThumb(px: Float, py: Float, thumbX: Float, thumbY: Float): Boolean {
        return px >= thumbX - thumbWidth / 2 && px <= thumbX + thumbWidth / 2 && py >= thumbY - thumbHeight / 2 && py <= thumbY + thumbHeight / 2
    }

    /**
     * Resets the selection to the whole new span; the price/x maps divide by max - min, so max
     * must be greater than min.
     */
    fun setPriceRange(min: Int, max: Int) {
        minPrice = min
        maxPrice = max
        currentMin = min
        currentMax = max
        updateThumbPositions()
    }

    /**
     * Example in 0..200 with minGap 2: (199, 199) widens to safeMax 200, which is still only 1
     * apart, so safeMin drops to 198, giving 198..200.
     */
    fun setCurrentRange(min: Int, max: Int) {
        var safeMin = min.coerceIn(minPrice, maxPrice)
        var safeMax = max.coerceIn(safeMin, maxPrice)
        if (safeMax - safeMin < minGap) {
            safeMax = (safeMin + minGap).coerceAtMost(maxPrice)
            if (safeMax - safeMin < minGap) {
                safeMin = (safeMax - minGap).coerceAtLeast(minPrice)
            }
        }
        currentMin = safeMin
        currentMax = safeMax
        updateThumbPositions()
    }

    fun getCurrentRange(): Pair<Int, Int> = Pair(currentMin, currentMax)
}
