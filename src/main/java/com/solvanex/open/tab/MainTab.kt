/*
 * Builds a bottom-bar tab in code as a vertical LinearLayout with two children. The first child is
 * a FrameLayout holding the icon, with the badge pinned to its top-right corner. The second child
 * is the label. Callers drive the tab only through its setters, which change the child views
 * directly.
 */
package com.solvanex.open.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** One bottom tab: icon, text and an unread badge (hidden at 0, "99+" above 99). */
class MainTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val text = TextView(context).apply { gravity = Gravity.CENTER }
    private val badge = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.RED)
        visibility = GONE
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(FrameLayout(context).apply {
            addView(icon)
            addView(badge, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        })
        addView(text)
    }

    fun setText(value: String) {
        text.text = value
    }

    fun getText(): String = text.text.toString()

    fun setTabTextColor(color: Int) {
        text.setTextColor(color)
    }

    fun setTabIcon(resId: Int) {
        // A 0 id is skipped, so the previous icon stays in place.
        if (resId != 0) icon.setImageResource(resId)
    }

    fun setBadge(num: Int) {
        // For example, 120 shows "99+" and 5 shows "5". A count of 0 or less still writes its text
        // but hides the badge.
        badge.text = if (num > 99) "99+" else num.toString()
        badge.visibility = if (num > 0) VISIBLE else GONE
    }
}
