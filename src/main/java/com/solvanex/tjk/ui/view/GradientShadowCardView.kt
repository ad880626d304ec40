/*
 * Draws a card with a white rounded body inset by a 3dp margin, and fills that margin with a soft
 * outline built from concentric rounded-rectangle strokes that fade toward the view's edge. The
 * built-in CardView background and elevation are switched off in init so that only this custom
 * drawing shows. onDraw paints the rings first and then the body over them.
 */
package com.solvanex.tjk.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.cardview.R
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

class GradientShadowCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Read once from the shadowTint XML attribute; its alpha channel sets the strength of the
     * innermost ring.
     */
    private val shadowColor: Int

    /**
     * Width of the band between the view edge and the white body; the rings fill exactly this
     * band.
     */
    private val shadowWidth = 3f * resources.displayMetrics.density // 阴影宽度，转换为像素
    private val contentPaint: Paint
    private val shadowPaint: Paint
    private val contentCornerRadius =
        12f * resources.displayMetrics.density // 内容圆角半径

    // 阴影渐变的步数
    companion object {
        /**
         * Number of rings the band is split into; each ring is shadowWidth / SHADOW_GRADIENT_STEPS
         * thick.
         */
        private const val SHADOW_GRADIENT_STEPS = 6
    }

    init {
        // 从XML读取 shadowTint 属性，默认蓝色
        val typedArray = context.obtainStyledAttributes(
            attrs, com.solvanex.theme.R.styleable.GradientShadowCardView, defStyleAttr, 0
        )
        // Falls back to the theme color resource when the attribute is absent from the XML.
        shadowColor = typedArray.getColor(
            com.solvanex.theme.R.styleable.GradientShadowCardView_shadowTint,
            ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0095FF_05)
        )
        // recycle must come after every read from typedArray.
        typedArray.recycle()

        // 内容背景画笔 (白色)
        contentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, com.solvanex.theme.R.color.colorWhite)
            style = Paint.Style.FILL
        }

        // 阴影渐变画笔
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = shadowWidth / SHADOW_GRADIENT_STEPS // 根据步数计算线宽
        }

        // 关闭系统默认背景和阴影
        setCardBackgroundColor(0) // 透明背景
        setCardElevation(0f)      // 无阴影
        // Gives the card's own corners the same radius as the drawn white body.
        radius = contentCornerRadius // 设置CardView自身圆角

        // 启用自定义绘制
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制阴影渐变效果
        val baseAlpha = Color.alpha(shadowColor)

        // Example at density 2: shadowWidth is 6px and each ring is 1px thick, with offsets from
        // 0.5 to 5.5, so ring 0 is centred 5.5px from the edge next to the body and ring 5 is
        // centred at 0.5px on the outer edge.
        for (i in 0 until SHADOW_GRADIENT_STEPS) {
            // 计算每个渐变环的线宽和透明度
            val currentStrokeWidth = shadowWidth / SHADOW_GRADIENT_STEPS
            val offset = currentStrokeWidth * (i + 0.5f) // 计算当前阴影环的偏移量

            // 设置阴影颜色和透明度
            shadowPaint.color = shadowColor
            // Integer math fades the alpha linearly outward; for example, a base alpha of 60 gives
            // 60, 50, 40, 30, 20 and 10 across the six rings.
            shadowPaint.alpha = baseAlpha * (SHADOW_GRADIENT_STEPS - i) / SHADOW_GRADIENT_STEPS

            // 绘制圆角矩形阴影环
            val left = shadowWidth - offset
            val top = shadowWidth - offset
            // Right and bottom move outward by the same offset as left and top, so each ring is
            // centred on the body.
            val right = width - shadowWidth + offset
            val bottom = height - shadowWidth + offset

            // 阴影环的圆角半径随偏移量增大
            val shadowCornerRadius = contentCornerRadius + offset

            // Strokes are centred on the rectangle, and each ring is as thick as the offset step,
            // so the rings tile the band without gaps.
            canvas.drawRoundRect(
                left, top, right, bottom,
                shadowCornerRadius, shadowCornerRadius,
                shadowPaint
            )
        }

        // 绘制内容背景 (在阴影之上，使其不透明)
        canvas.drawRoundRect(
            shadowWidth, shadowWidth, width - shadowWidth, height - shadowWidth,
            contentCornerRadius, contentCornerRadius, // 使用 contentCornerRadius
            contentPaint
        )
    }
}
