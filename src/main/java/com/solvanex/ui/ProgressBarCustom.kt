/*
 * Draws a horizontal bar split into equal segments separated by gaps, with one solid rounded bar
 * laid over them from the left edge up to the current progress. Progress is clamped to the range 0
 * to maxProgress. Setting it either redraws at once or starts a timed animation, which onDraw
 * advances while it keeps requesting frames until the duration has passed. animatedProgress is the
 * value actually drawn, while progress and targetProgress hold the settled value.
 */
package com.solvanex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

class ProgressBarCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 进度属性
    var progress = 0f
        private set

    /**
     * Non-positive values fall back to 100; lowering the maximum below the current progress pulls
     * progress, target and drawn value down to it, so the bar never draws past full.
     */
    var maxProgress = 100f
        set(value) {
            field = if (value > 0) value else 100f
            // 确保当前进度不超过最大值
            if (progress > field) {
                progress = field
                targetProgress = progress
                animatedProgress = progress
            }
            invalidate()
        }

    // 样式属性
    private var progressHeight = 12f
    private var progressColor = Color.parseColor("#FF5722")
    private var backgroundColor = Color.parseColor("#E0E0E0")

    private var stepCount = 8
    private var stepSpacingWidth = 4f
    private var animationDuration = 800L

    // 动画相关
    private var animatedProgress = 0f // 当前动画进度值
    private var targetProgress = 0f // 目标进度值
    private var isAnimating = false // 动画状态标志
    private var startTime = 0L // 动画开始时间
    private val interpolator = DecelerateInterpolator(1.5f) // 缓动函数（先快后慢）

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        initAttributes(attrs)
        initPaints()
    }

    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProgressBarCustom)

            progress = typedArray.getFloat(R.styleable.ProgressBarCustom_progress, 0f)
            maxProgress = typedArray.getFloat(R.styleable.ProgressBarCustom_maxProgress, 100f)
            progressHeight = typedArray.getDimension(R.styleable.ProgressBarCustom_progressHeight, 12f)
            progressColor = typedArray.getColor(R.styleable.ProgressBarCustom_progressColor, Color.parseColor("#FF5722"))
            backgroundColor = typedArray.getColor(R.styleable.ProgressBarCustom_backgroundColor, Color.parseColor("#E0E0E0"))

            stepCount = typedArray.getInt(R.styleable.ProgressBarCustom_stepCount, 8)
            stepSpacingWidth = typedArray.getDimension(R.styleable.ProgressBarCustom_stepSpacingWidth, 4f)
            animationDuration = typedArray.getInt(R.styleable.ProgressBarCustom_animationDuration, 800).toLong()

            typedArray.recycle()
        }

        // 初始化参数校验（避免边界值）
        if (progress > maxProgress) progress = maxProgress
        if (progress < 0) progress = 0f
        if (stepCount < 1) stepCount = 1
        animatedProgress = progress
        targetProgress = progress
    }

    private fun initPaints() {
        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
        progressPaint.apply {
            color = progressColor
            style = Paint.Style.FILL
        }
    }

    /**
     * Clamps to 0..maxProgress, e.g. 120 with a maximum of 100 becomes 100, then either animates
     * toward it or sets the drawn value directly.
     */
    fun setProgress(progress: Float, animate: Boolean = true) {
        var newProgress = progress
        if (newProgress > maxProgress) newProgress = maxProgress
        if (newProgress < 0) newProgress = 0f

        this.progress = newProgress
        this.targetProgress = newProgress

        if (animate) {
            startAnimation()
        } else {
            animatedProgress = newProgress
            invalidate()
        }
    }

    /**
     * Records the start time and requests a frame; onDraw then calls handleAnimation on each frame
     * while isAnimating is set.
     */
    private fun startAnimation() {
        isAnimating = true
        startTime = System.currentTimeMillis()
        postInvalidateOnAnimation()
    }

    fun setStepCount(count: Int) {
        stepCount = if (count > 0) count else 1
        invalidate()
    }

    fun setStepSpacingWidth(width:Float) {
        stepSpacingWidth = if (width >= 0) width else 0f
        invalidate()
    }


    fun setProgressColor(color: Int) {
        progressColor = color
        progressPaint.color = color
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isAnimating) {
            // Advancing the animation before the bar is measured means this frame draws the
            // updated value; another frame is requested only while time remains.
            if (handleAnimation()) postInvalidateOnAnimation()
        }

        val width = width.toFloat()
        val height = height.toFloat()

        val stepSpacing = stepSpacingWidth
        val totalSpacing = stepSpacing * (stepCount - 1)

        // The width left after the gaps is shared evenly; e.g. a width of 300, 8 steps and 4 px
        // gaps give 28 px of gaps and 34 px segments that start every 38 px.
        val stepWidth = (width - totalSpacing) / stepCount
        val radius = progressHeight / 2
        val completedWidth = (animatedProgress / maxProgress) * width

        val centerY = height / 2
        val top = centerY - progressHeight / 2
        val bottom = centerY + progressHeight / 2

        for (i in 0 until stepCount) {
            val left = i * (stepWidth + stepSpacing)
            val right = left + stepWidth

            // In the 300 px example at half progress, completedWidth is 150: segment 3 spans 114
            // to 148 and is left to the overall bar, segment 4 starts at 152 and gets the
            // background, and no segment is split.
            when {
                right <= completedWidth -> Unit // 完全完成的步骤由下方总进度绘制
                left >= completedWidth -> { // 完全未完成的步骤（用背景色）
                    canvas.drawRoundRect(
                        RectF(left, top, right, bottom),
                        radius, radius, backgroundPaint
                    )
                }
                else -> { // 部分完成的步骤（只画右侧未完成部分）
                    val remainingRect = RectF(completedWidth, top, right, bottom)
                    // 画未完成的剩余部分
                    if (remainingRect.width() > 0) {
                        canvas.drawRoundRect(remainingRect, radius, radius, backgroundPaint)
                    }
                }
            }
        }

        // 绘制总进度（与步条完全契合，无边距）
        if (completedWidth > 0) {
            // The overall bar is one continuous rectangle, so it also covers the gaps between
            // completed segments.
            val overallRect = RectF(0f, top, completedWidth, bottom)
            canvas.drawRoundRect(overallRect, radius, radius, progressPaint)
        }
    }

    private fun handleAnimation(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - startTime

        if (elapsed < animationDuration) {
            // 使用缓动函数计算当前进度
            val progressRatio = elapsed.toFloat() / animationDuration
            val easedRatio = interpolator.getInterpolation(progressRatio) // 应用缓动
            // The animation scales from 0 to the target, not from the previous value; with the 1.5
            // deceleration factor, halfway through the duration the ratio is 0.875, so a target of
            // 60 draws 52.5.
            animatedProgress = targetProgress * easedRatio
            return true
        } else {
            animatedProgress = targetProgress
            isAnimating = false
            return false
        }
    }
}
