/*
 * Builds a TextView background from XML attributes. There is one shape for the normal state, plus
 * a shape with its own fill and stroke for each enabled press, select, check or disabled state.
 * The constructor reads every attribute into fields, then applyBackground turns them into a single
 * GradientDrawable or a StateListDrawable. The two change methods edit the normal style and
 * rebuild the background, while the state shapes keep the colours they were given at construction.
 */
package com.solvanex.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 按属性生成背景的 TextView：填充色、描边、圆角（统一或四角分别）、渐变，
 * 以及按下 / 选中 / 勾选 / 不可用 各状态的填充与描边
 */
class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Fill colour, stroke colour and stroke width in pixels for one state; the public setters
     * change the normal instance in place.
     */
    private class Style(var soildColor: Int, var strikeColor: Int, var strikeWidth: Int)

    private var drawableType = GradientDrawable.RECTANGLE
    private var radius = 0f
    /**
     * Eight values as x and y radius pairs, in the order top left, top right, bottom right, bottom
     * left, which is the layout GradientDrawable expects.
     */
    private var radii = FloatArray(8)
    /**
     * Null means a flat fill; it is set only when both a start and an end colour are given.
     */
    private var gradientColors: IntArray? = null
    private var angle = 0
    private val normal: Style
    // 状态 -> 样式，未开启的状态为 null
    private val states = LinkedHashMap<Int, Style>()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        // When false, no background is set at construction, though the change methods still build
        // one later.
        val define = a.getBoolean(R.styleable.DrawableTextView_defineDrawable, true)
        drawableType = a.getInt(R.styleable.DrawableTextView_drawableType, GradientDrawable.RECTANGLE)
        radius = a.getDimension(R.styleable.DrawableTextView_d_radius, 0f)
        // Each corner falls back to the shared radius, so setting only d_radius rounds all four
        // corners equally.
        val lt = a.getDimension(R.styleable.DrawableTextView_leftTopRadius, radius)
        val rt = a.getDimension(R.styleable.DrawableTextView_rightTopRadius, radius)
        val rb = a.getDimension(R.styleable.DrawableTextView_rightBottomRadius, radius)
        val lb = a.getDimension(R.styleable.DrawableTextView_leftBottomRadius, radius)
        radii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
        if (a.hasValue(R.styleable.DrawableTextView_startColor) && a.hasValue(R.styleable.DrawableTextView_endColor)) {
            val start = a.getColor(R.styleable.DrawableTextView_startColor, 0)
            val end = a.getColor(R.styleable.DrawableTextView_endColor, 0)
            gradientColors = if (a.hasValue(R.styleable.DrawableTextView_centerColor)) {
                intArrayOf(start, a.getColor(R.styleable.DrawableTextView_centerColor, 0), end)
            } else intArrayOf(start, end)
            // The angle is read only along with a gradient; otherwise it stays 0.
            angle = a.getInt(R.styleable.DrawableTextView_angle, 0)
        }
        normal = Style(
            a.getColor(R.styleable.DrawableTextView_soildColor, Color.TRANSPARENT),
            a.getColor(R.styleable.DrawableTextView_strikeColor, Color.TRANSPARENT),
            a.getDimensionPixelSize(R.styleable.DrawableTextView_strikeWidth, 0)
        )
        // Adds a state only when its on flag is true. Unset colours and width copy the normal
        // values as they stand now, so later changes to the normal style do not reach them.
        fun state(on: Int, soild: Int, strike: Int, width: Int, stateAttr: Int) {
            if (!a.getBoolean(on, false)) return
            states[stateAttr] = Style(
                a.getColor(soild, normal.soildColor),
                a.getColor(strike, normal.strikeColor),
                a.getDimensionPixelSize(width, normal.strikeWidth)
            )
        }
        state(R.styleable.DrawableTextView_pressState, R.styleable.DrawableTextView_pressSoildColor,
            R.styleable.DrawableTextView_pressStrikeColor, R.styleable.DrawableTextView_pressStrikeWidth, android.R.attr.state_pressed)
        state(R.styleable.DrawableTextView_selectState, R.styleable.DrawableTextView_selectSoildColor,
            R.styleable.DrawableTextView_selectStrikeColor, R.styleable.DrawableTextView_selectStrikeWidth, android.R.attr.state_selected)
        state(R.styleable.DrawableTextView_checkState, R.styleable.DrawableTextView_checkSoildColor,
            R.styleable.DrawableTextView_checkStrikeColor, R.styleable.DrawableTextView_checkStrikeWidth, android.R.attr.state_checked)
        // The negated attribute matches when the view is not enabled, which is how
        // StateListDrawable expresses a disabled state.
        state(R.styleable.DrawableTextView_enableState, R.styleable.DrawableTextView_enableSoildColor,
            R.styleable.DrawableTextView_enableStrikeColor, R.styleable.DrawableTextView_enableStrikeWidth, -android.R.attr.state_enabled)
        a.recycle()
        if (define) applyBackground()
    }

    private fun shape(style: Style, gradient: Boolean): Drawable = GradientDrawable().apply {
        shape = drawableType
        // Corner radii apply only to rectangles; other shapes skip them.
        if (drawableType == GradientDrawable.RECTANGLE) cornerRadii = radii
        val colors = gradientColors
        if (gradient && colors != null) {
            // Normalises the angle to 0..359, so -90 becomes 270 and maps to top-to-bottom. An
            // angle that is not a multiple of 45, such as 30, falls back to left-to-right.
            orientation = when ((angle % 360 + 360) % 360) {
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                135 -> GradientDrawable.Orientation.BR_TL
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                315 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
            this.colors = colors
        } else {
            setColor(style.soildColor)
        }
        // A stroke is drawn only when the width is positive; otherwise the stroke colour has no
        // effect.
        if (style.strikeWidth > 0) setStroke(style.strikeWidth, style.strikeColor)
    }

    private fun applyBackground() {
        // Only the normal shape uses the gradient; state shapes always get a flat fill.
        background = if (states.isEmpty()) shape(normal, true) else StateListDrawable().apply {
            states.forEach { (state, style) -> addState(intArrayOf(state), shape(style, false)) }
            // The empty state set matches everything, so it must be added last to act as the
            // fallback.
            addState(intArrayOf(), shape(normal, true))
        }
    }

    //改变填充色（去掉渐变）
    fun changeSoildColor(color: Int) {
        // The gradient is dropped for good, so later rebuilds keep the solid colour.
        gradientColors = null
        normal.soildColor = color
        applyBackground()
    }

    //改变描边色
    fun changeStrokeColor(color: Int) {
        // Only the normal shape changes; a state that copied the stroke colour at construction
        // keeps the old one.
        normal.strikeColor = color
        applyBackground()
    }
}
