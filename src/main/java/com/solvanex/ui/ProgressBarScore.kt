/*
 * Draws a rounded progress track inside the padding, with the filled part painted either in one
 * color or as a three-stop horizontal gradient. Progress is clamped to 0..maxProgress. An animated
 * update restarts the fill from zero and grows it over one second, with onDraw computing each
 * frame's value and invalidating itself until the time is up. Height comes from the measure spec
 * when it is exact, otherwise from barHeight plus vertical padding.
 */
package com.solvanex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

class ProgressBarScore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 进度相关属性
    var progress: Float = 0f
        private set // 对外只读，通过setProgress方法设置
    var maxProgress: Float = 150f // 默认最大进度
        set(value) {
            // Negative maximums become 0; if progress exceeds the new maximum it is lowered, and
            // the drawn value follows only when no animation is running, since a running animation
            // already scales from progress.
            field = value.coerceAtLeast(0f)
            // 如果当前进度超过新的max，自动修正
            if (progress > field) {
                progress = field
                // 如果当前没有动画在执行，则刷新到最终值
                if (!isAnimating) {
                    animatedProgress = progress
                }
            }
            invalidate()
        }

    // 进度条样式属性
    var radius: Float = 20f // 进度条圆角半径
        set(value) {
            field = value
            invalidate()
        }

    var uncompletedColor: Int = Color.parseColor("#E0E0E0") // 未完成部分颜色
        set(value) {
            field = value
            invalidate()
        }

    // 渐变色配置
    private var startColor: Int = Color.parseColor("#FF4531") // 起始颜色
    private var middleColor: Int = Color.parseColor("#FF4531") // 中间颜色
    private var endColor: Int = Color.parseColor("#FF4531") // 结束颜色

    // 进度条高度
    var barHeight: Float = 20f
        set(height) {
            field = height
            requestLayout()
        }

    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        alpha = 255 // 确保初始透明度正确
        xfermode = null
    }

    // 动画相关
    private var animatedProgress: Float = 0f
    private var animationStartTime: Long = 0
    private var isAnimating: Boolean = false
    private val animationDuration: Long = 1000 // 动画时长1秒
    private val interpolator = DecelerateInterpolator() // 插值器

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Width always takes the spec size; for any height that is not exact the bar wraps its own
        // height, e.g. barHeight 20 with 4 px top and bottom padding measures 28.
        val finalHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> height
            else -> (barHeight + paddingTop + paddingBottom).toInt()
        }

        setMeasuredDimension(width, finalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算实际绘制区域（考虑padding）
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom

        // 绘制底层未完成进度
        paint.apply {
            // The same Paint serves both layers, so the shader left from a gradient fill must be
            // cleared before the plain track is drawn.
            shader = null // 清除之前的渐变
            color = uncompletedColor
            alpha = 255
        }
        val backgroundRect = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            paddingLeft + contentWidth.toFloat(),
            paddingTop + contentHeight.toFloat()
        )
        canvas.drawRoundRect(backgroundRect, radius, radius, paint)

        // 当前用于绘制的进度（动画中取动画进度）
        val currentProgress = if (isAnimating) animatedProgress else progress
        // The fill is the progress fraction of the content width; e.g. 75 of the default 150 on
        // 200 px of content fills 100 px.
        val progressWidth = (currentProgress / maxProgress) * contentWidth

        if (progressWidth > 0) {
            val completedRect = RectF(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                paddingLeft + progressWidth,
                paddingTop + contentHeight.toFloat()
            )

            // 三色相同时直接纯色绘制
            val isUniformColor = startColor == middleColor && middleColor == endColor

            // When all three colors match, a plain fill is drawn and no gradient object is created
            // for the frame.
            if (isUniformColor) {
                // 纯色绘制
                paint.shader = null  // 清除渐变
                paint.color = startColor  // 使用当前颜色
                paint.alpha = 255  // 确保完全不透明
                canvas.drawRoundRect(completedRect, radius, radius, paint)
            } else {
                // 多色渐变
                val gradientEnd = if (progressWidth < 1f) completedRect.right + 1f else completedRect.right
                // A fill under one pixel wide extends the gradient end by one pixel so its start
                // and end points never coincide; the stops at 0, 0.5 and 1 stretch over the filled
                // width, so the end color sits at the current edge.
                val gradient = LinearGradient(
                    completedRect.left, completedRect.top,
                    gradientEnd, completedRect.top,
                    intArrayOf(startColor, middleColor, endColor),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
                paint.shader = gradient
                paint.alpha = 255
                canvas.drawRoundRect(completedRect, radius, radius, paint)
            }
        }

        // 重置画笔状态
        paint.shader = null

        // 处理动画
        if (isAnimating) {
            // The animation runs inside drawing: each frame computes its value after painting, so
            // the next frame shows it, and invalidate keeps frames coming until the second has
            // passed. Halfway through, the default interpolator gives 1 - 0.5² = 0.75, so a target
            // of 100 draws 75 on the following frame.
            val elapsedTime = System.currentTimeMillis() - animationStartTime
            if (elapsedTime < animationDuration) {
                val animProgress = elapsedTime.toFloat() / animationDuration
                val interpolatedProgress = interpolator.getInterpolation(animProgress)
                animatedProgress = progress * interpolatedProgress
                invalidate()
            } else {
                animatedProgress = progress
                isAnimating = false
                invalidate()
            }
        }
    }

    /**
     * 设置进度并触发动画
     * @param progress 目标进度
     * @param animated 是否启动动画
     */
    fun setProgress(progress: Float, animated: Boolean = true) {
        // Values outside 0..maxProgress are clamped, e.g. 200 with the default maximum becomes
        // 150.
        this.progress = progress.coerceIn(0f, maxProgress)
        if (animated) {
            startAnimation()
        } else {
            animatedProgress = this.progress
            invalidate()
        }
    }

    /**
     * 设置渐变色配置
     * @param startColor 起始颜色
     * @param middleColor 中间颜色
     * @param endColor 结束颜色
     */
    fun setGradientColors(startColor: Int, middleColor: Int, endColor: Int) {
        this.startColor = startColor
        this.middleColor = middleColor
        this.endColor = endColor
        invalidate()
    }

    /**
     * 启动进度条动画
     */
    private fun startAnimation() {
        animationStartTime = System.currentTimeMillis()
        // 从0开始动画，确保动画效果
        animatedProgress = 0f
        isAnimating = true
        invalidate()
    }

    /**
     * 获取当前渐变色配置
     * @return 三色渐变颜色三元组（起始色、中间色、结束色）
     */
    fun getGradientColors(): Triple<Int, Int, Int> {
        return Triple(startColor, middleColor, endColor)
    }
}
