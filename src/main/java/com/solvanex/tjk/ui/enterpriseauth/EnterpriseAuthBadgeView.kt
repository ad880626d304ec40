/*
 * Draws a text view whose rounded, bordered gradient background is painted by hand in onDraw,
 * beneath the text. setAuthenticated stores the flag, picks the text colour from resources and
 * requests a redraw. onDraw reads the same flag to choose two horizontal gradient palettes. It
 * fills the whole rounded rectangle, then a slightly inset one, and finally lets the superclass
 * draw the text on top.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solvanex.tjk.R

/**
 * 企业认证徽章视图（文字"企业认证"）
 *
 * 未认证时为灰色渐变底、灰色文字，认证通过时切换为金色渐变底、金色文字。
 */
class EnterpriseAuthBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * One paint is reused for every draw; only its shader changes, and each draw sets the shader
     * before using it.
     */
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var authenticated = false

    init {
        gravity = android.view.Gravity.CENTER
        text = "企业认证"
        textSize = 10f
        includeFontPadding = false
        // With no background drawable, only the rounded shape painted in onDraw sits behind the
        // text.
        background = null
        // Init blocks run after the property initializers above, so the flag and paint already
        // exist when the initial unauthenticated text colour is applied.
        setAuthenticated(false)
    }

    /** 设置是否已认证通过 */
    fun setAuthenticated(value: Boolean) {
        authenticated = value
        setTextColor(
            ContextCompat.getColor(
                context,
                if (value) R.color.enterprise_auth_badge_gold_text
                else com.solvanex.theme.R.color.color1_666666
            )
        )
        // The background gradients depend only on the flag, so a redraw is requested to repaint
        // them.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // At density 3, radius is 12px and stroke is 1.5px, so the inner shape is inset 1.5px with
        // a 10.5px corner radius.
        val radius = 4f * resources.displayMetrics.density   // 4dp 圆角
        // 外层整块圆角矩形用 fillColors 渐变，内层缩进 stroke 后用 strokeColors 渐变覆盖，
        // 露出的外圈即为边框；未认证为灰色，已认证为金色。
        val stroke = 0.5f * resources.displayMetrics.density
        val strokeColors = if (authenticated) {
            intArrayOf(
                0xFFFFF3DF.toInt(), 0xFFFFF0D5.toInt(), 0xFFFFF2DB.toInt(),
                0xFFFFE4B6.toInt(), 0xFFFFF8EB.toInt()
            )
        } else {
            intArrayOf(
                0xFFF3F3F3.toInt(), 0xFFD6D6D6.toInt(), 0xFFF3F3F3.toInt(),
                0xFFCBCBCB.toInt(), 0xFFF4F4F4.toInt(), 0xFFBCBCBC.toInt()
            )
        }
        val fillColors = if (authenticated) {
            intArrayOf(0xFFFFC987.toInt(), 0xFFFFDBB0.toInt())
        } else {
            intArrayOf(0xFF939393.toInt(), 0xFFB6B6B6.toInt())
        }
        badgePaint.style = Paint.Style.FILL
        // The gradient spans the current width, so it is rebuilt on every draw. Null positions
        // spread the colours evenly, and CLAMP holds the end colours.
        badgePaint.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f, fillColors, null, Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, badgePaint)
        badgePaint.shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            0f,
            strokeColors,
            null,
            Shader.TileMode.CLAMP
        )
        // Shrinking the corner radius by the same inset keeps the inner corners concentric with
        // the outer ones, so the visible rim stays one stroke wide.
        canvas.drawRoundRect(
            stroke,
            stroke,
            width - stroke,
            height - stroke,
            radius - stroke,
            radius - stroke,
            badgePaint
        )
        badgePaint.shader = null
        super.onDraw(canvas)   // 文字在背景之上（文字颜色已按认证状态设好）
    }
}
