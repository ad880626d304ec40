/*
 * Shows text that, once it runs past a set line count, is cut to that many lines with a trailing
 * ellipsis, plus a toggle label that switches between the cut view and the full view. New text
 * resets the view to full and posts a measuring task that, after layout, reads the real line count
 * and collapses the text only when needed. The toggle's click handler and the layout updates share
 * one expanded flag.
 */
package com.solvanex.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val contentTextView: TextView
    private val toggleTextView: TextView

    private var collapsedLineCount = DEFAULT_COLLAPSED_LINES
    private var isContentExpanded = false

    /**
     * Runs after the content has been laid out with no line limit, so lineCount is the full count;
     * e.g. with 5 collapsed lines, 8 laid-out lines collapse to 5 and show the toggle, while 3
     * lines leave the toggle hidden.
     */
    private val measureContentRunnable = Runnable {
        // 注意：只有在内容超过最大行数时显示展开按钮
        if (contentTextView.lineCount > collapsedLineCount) {
            showCollapsedContent()
            toggleTextView.visibility = VISIBLE
        }
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_expandable_text, this, true)

        contentTextView = findViewById(R.id.tv_expandable_content)
        toggleTextView = findViewById(R.id.tv_expandable_toggle)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
        // Values below 1 are raised to 1, so the collapsed view always shows at least one line.
        collapsedLineCount = typedArray.getInt(R.styleable.ExpandableTextView_collapsedLines, DEFAULT_COLLAPSED_LINES).coerceAtLeast(1)
        if (typedArray.hasValue(R.styleable.ExpandableTextView_expandableTextColor)) {
            contentTextView.setTextColor(typedArray.getColor(R.styleable.ExpandableTextView_expandableTextColor, contentTextView.currentTextColor))
        }
        if (typedArray.hasValue(R.styleable.ExpandableTextView_expandableTextSize)) {
            // getDimension already returns pixels, so the size is applied in pixel units to avoid
            // scaling it a second time.
            contentTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.ExpandableTextView_expandableTextSize, contentTextView.textSize)
            )
        }
        if (typedArray.hasValue(R.styleable.ExpandableTextView_expandableLineSpacingExtra)) {
            // Only the extra spacing comes from the attribute; the view's current multiplier is
            // kept.
            contentTextView.setLineSpacing(
                typedArray.getDimension(R.styleable.ExpandableTextView_expandableLineSpacingExtra, 0f),
                contentTextView.lineSpacingMultiplier
            )
        }
        typedArray.getText(R.styleable.ExpandableTextView_expandableText)?.let {
            setExpandableText(it)
        }
        typedArray.recycle()

        toggleTextView.setOnClickListener {
            isContentExpanded = !isContentExpanded
            updateContentState()
        }
    }

    fun setExpandableText(text: CharSequence?) {
        // 注意：每次重新绑定文本都重置状态
        contentTextView.removeCallbacks(measureContentRunnable)
        contentTextView.text = text ?: ""
        isContentExpanded = false
        // Lifting the line limit before measuring lets the posted task see the full line count
        // instead of the previous collapsed one.
        contentTextView.maxLines = Integer.MAX_VALUE
        contentTextView.ellipsize = null
        toggleTextView.text = EXPAND_TEXT
        toggleTextView.visibility = GONE

        contentTextView.post(measureContentRunnable)
    }

    private fun showCollapsedContent() {
        isContentExpanded = false
        contentTextView.maxLines = collapsedLineCount
        contentTextView.ellipsize = TextUtils.TruncateAt.END
        toggleTextView.text = EXPAND_TEXT
    }

    private fun updateContentState() {
        contentTextView.maxLines = if (isContentExpanded) Integer.MAX_VALUE else collapsedLineCount
        contentTextView.ellipsize = if (isContentExpanded) null else TextUtils.TruncateAt.END
        toggleTextView.text = if (isContentExpanded) COLLAPSE_TEXT else EXPAND_TEXT
    }

    override fun onDetachedFromWindow() {
        // 注意：避免页面退出后仍然执行测量逻辑，减少无意义消耗
        contentTextView.removeCallbacks(measureContentRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val EXPAND_TEXT = "展开"
        private const val COLLAPSE_TEXT = "收起"
        private const val DEFAULT_COLLAPSED_LINES = 5
    }
}
