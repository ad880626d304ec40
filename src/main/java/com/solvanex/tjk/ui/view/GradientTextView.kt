/*
 * Draws a TextView's text with a LinearGradient shader set on its paint. The gradient line comes
 * from one of six direction codes and is scaled to the view's current width and height. The
 * setters store the colors, optional stop positions and direction, then clear the cached shader.
 * They rebuild it at once when the view has a size; otherwise a posted retry, onSizeChanged or the
 * null check in onDraw rebuilds it later. updateGradientShader is the single builder and is
 * guarded against reentry by a flag. disableGradient takes the shader off the paint, so drawing
 * returns to the solid text color.
 */
package com.solvanex.tjk.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView

/**
 * 渐变文字 TextView
 * 特性：
 * - 支持多种渐变方向（上下、左右、对角线等）
 * - 支持自定义渐变颜色数组
 * - 支持动态设置和切换渐变
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Direction codes passed to the setters; calculateGradientPoints draws any other value as top
     * to bottom.
     */
    companion object {
        const val DIRECTION_TOP_BOTTOM = 0
        const val DIRECTION_BOTTOM_TOP = 1
        const val DIRECTION_LEFT_RIGHT = 2
        const val DIRECTION_RIGHT_LEFT = 3
        const val DIRECTION_TOP_LEFT_BOTTOM_RIGHT = 4
        const val DIRECTION_TOP_RIGHT_BOTTOM_LEFT = 5
    }

    // 渐变相关属性
    private var gradientColors: IntArray = intArrayOf()
    /**
     * Stop offsets, one per color; null lets LinearGradient spread the colors evenly along the
     * line.
     */
    private var gradientPositions: FloatArray? = null
    private var gradientDirection = DIRECTION_TOP_BOTTOM
    /**
     * Callers can read this, but only the setters, enableGradient and disableGradient change it;
     * onSizeChanged and onDraw rebuild the shader only while it is true.
     */
    var isGradientEnabled = false
        private set

    // Shader 缓存
    private var currentShader: Shader? = null

    // 用于防止递归调用的标志
    private var isUpdating = false

    init {
        // 获取 XML 属性（当前未定义自定义属性）
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                IntArray(0)
            )

            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当 View 大小改变时，重新计算渐变
        if (isGradientEnabled && w > 0 && h > 0) {
            updateGradientShader()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 确保在绘制前梯度已经正确设置
        if (isGradientEnabled && gradientColors.isNotEmpty() && width > 0 && height > 0) {
            // 如果 shader 为空，尝试再次更新
            if (currentShader == null) {
                // A setter may have cleared the shader before the view had a size, so it is built
                // lazily here; this runs before super.onDraw so the text is drawn with the new
                // shader.
                updateGradientShader()
            }
        }

        super.onDraw(canvas)
    }

    /**
     * 更新渐变 Shader
     */
    private fun updateGradientShader() {
        // 防止递归调用
        if (isUpdating) return
        // The flag is set before any early return, so the finally block always clears it; a nested
        // call made during a build returns at once.
        isUpdating = true

        try {
            // With no colors or no size there is no line to span, so the paint keeps whatever
            // shader it already had.
            if (gradientColors.isEmpty() || width <= 0 || height <= 0) {
                return
            }

            // 计算渐变起始和结束点
            val points = calculateGradientPoints()

            // 创建线性渐变 Shader
            val shader = if (gradientPositions != null) {
                // LinearGradient throws when it gets fewer than two colors or a positions array of
                // a different length; the catch below logs this and leaves the paint unchanged.
                LinearGradient(
                    points.startX, points.startY,
                    points.endX, points.endY,
                    gradientColors,
                    gradientPositions,
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    points.startX, points.startY,
                    points.endX, points.endY,
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP
                )
            }

            currentShader = shader
            // Text is drawn with this shader instead of the solid text color until disableGradient
            // clears it.
            paint.shader = shader

            invalidate()
        } catch (e: Exception) {
            // 捕获异常防止崩溃
            Log.e("GradientTextView", "Error updating gradient shader", e)
        } finally {
            isUpdating = false
        }
    }

    /**
     * 计算渐变起始点和结束点
     */
    private fun calculateGradientPoints(): GradientPoints {
        return when (gradientDirection) {
            DIRECTION_TOP_BOTTOM -> GradientPoints(0f, 0f, 0f, height.toFloat())
            DIRECTION_BOTTOM_TOP -> GradientPoints(0f, height.toFloat(), 0f, 0f)
            DIRECTION_LEFT_RIGHT -> GradientPoints(0f, 0f, width.toFloat(), 0f)
            DIRECTION_RIGHT_LEFT -> GradientPoints(width.toFloat(), 0f, 0f, 0f)
            // For example, a 200 by 50 view gives a line from (0,0) to (200,50), so the top left
            // corner takes the first color and the bottom right the last.
            DIRECTION_TOP_LEFT_BOTTOM_RIGHT -> GradientPoints(0f, 0f, width.toFloat(), height.toFloat())
            DIRECTION_TOP_RIGHT_BOTTOM_LEFT -> GradientPoints(width.toFloat(), 0f, 0f, height.toFloat())
            else -> GradientPoints(0f, 0f, 0f, height.toFloat())
        }
    }

    /**
     * 设置渐变颜色
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        setGradientColors(intArrayOf(startColor, endColor))
    }

    /**
     * 设置渐变颜色和方向
     */
    fun setGradientColors(startColor: Int, endColor: Int, direction: Int) {
        setGradientColors(intArrayOf(startColor, endColor), direction = direction)
    }

    /**
     * 设置多颜色渐变
     */
    fun setGradientColors(colors: IntArray, positions: FloatArray? = null) {
        setGradientColors(colors, positions, DIRECTION_TOP_BOTTOM)
    }

    /**
     * 设置多颜色渐变和方向
     */
    fun setGradientColors(colors: IntArray, positions: FloatArray? = null, direction: Int = DIRECTION_TOP_BOTTOM) {
        if (colors.isEmpty()) {
            disableGradient()
            return
        }

        // The array is kept by reference, so updateGradientColor later writes into the same array
        // the caller passed in.
        gradientColors = colors
        gradientPositions = positions
        gradientDirection = direction
        isGradientEnabled = true

        // 清除现有的 shader，确保重新创建
        currentShader = null

        // 如果 View 已经有尺寸，立即更新
        if (width > 0 && height > 0) {
            updateGradientShader()
        } else {
            // 否则在下一帧（可能已完成布局）再尝试更新
            post {
                // The posted block runs on a later pass of the main looper; if the view still has
                // no size it does nothing, and onSizeChanged does the build instead.
                if (width > 0 && height > 0) {
                    updateGradientShader()
                }
            }
        }
    }

    /**
     * 添加渐变色
     */
    fun addGradientColor(color: Int) {
        // The plus operator builds a new array one element longer. The existing positions are
        // passed again unchanged, so they must already match the new color count.
        val newColors = gradientColors + color
        setGradientColors(newColors, gradientPositions, gradientDirection)
    }

    /**
     * 修改单个渐变色
     */
    fun updateGradientColor(index: Int, color: Int) {
        // Indexes outside the array are ignored; otherwise the color is written in place and the
        // shader is rebuilt at the current size.
        if (index in 0 until gradientColors.size) {
            gradientColors[index] = color
            updateGradientShader()
        }
    }

    /**
     * 获取渐变颜色
     */
    fun getGradientColors(): IntArray = gradientColors.clone()

    /**
     * 设置渐变方向
     */
    fun setGradientDirection(direction: Int) {
        // An unchanged direction skips the rebuild; a change made while disabled or unsized takes
        // effect at the next rebuild.
        if (gradientDirection != direction) {
            gradientDirection = direction
            if (isGradientEnabled && width > 0 && height > 0) {
                updateGradientShader()
            }
        }
    }

    /**
     * 获取渐变方向
     */
    fun getGradientDirection(): Int = gradientDirection

    /**
     * 禁用渐变，恢复普通文字颜色
     */
    fun disableGradient() {
        isGradientEnabled = false
        currentShader = null
        paint.shader = null

        // 恢复到当前文本颜色
        if (currentTextColor != 0) {
            // The stored text color is applied again to bring back the solid color; a stored value
            // of 0 skips this step.
            super.setTextColor(currentTextColor)
        }

        invalidate()
    }

    /**
     * 启用渐变（如果已经设置过颜色）
     */
    fun enableGradient() {
        if (gradientColors.isNotEmpty()) {
            isGradientEnabled = true
            // No size check is needed, because updateGradientShader returns early while width or
            // height is zero.
            updateGradientShader()
        }
    }

    /**
     * 清除渐变并设置纯色文字
     */
    fun clearGradientAndSetColor(color: Int) {
        // The gradient is turned off first so the color set next is not covered by a shader.
        disableGradient()
        super.setTextColor(color)
    }

    /**
     * 设置彩虹渐变（快捷方法）
     */
    fun setRainbowGradient(direction: Int = DIRECTION_LEFT_RIGHT) {
        // Six hues with no positions, so they are spaced evenly, one fifth of the line apart.
        val rainbowColors = intArrayOf(
            Color.RED,
            Color.YELLOW,
            Color.GREEN,
            Color.CYAN,
            Color.BLUE,
            Color.MAGENTA
        )
        setGradientColors(rainbowColors, direction = direction)
    }

    /**
     * 设置透明度渐变（从不透明到透明）
     */
    fun setAlphaGradient(color: Int, startAlpha: Int = 255, endAlpha: Int = 0, direction: Int = DIRECTION_TOP_BOTTOM) {
        // Keeps the RGB channels of color and replaces only the alpha; for example, 0xFF3366CC
        // with the defaults fades from 0xFF3366CC to 0x003366CC.
        val startColor = Color.argb(
            startAlpha,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        val endColor = Color.argb(
            endAlpha,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        setGradientColors(startColor, endColor, direction)
    }

    /**
     * 渐变点数据类
     */
    private data class GradientPoints(
        val startX: Float,
        val startY: Float,
        val endX: Float,
        val endY: Float
    )
}
