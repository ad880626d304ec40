// Stand-in for DslTabLayout (com.angcyo.tablayout), a tab layout library not served from Maven Central.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View

/** The bar drawn under the selected tab: the drawable if one is set, else a line of indicatorColor. */
class DslTabIndicator(private val tabLayout: DslTabLayout) {
    var indicatorDrawable: Drawable? = null
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    var indicatorColor: Int = 0
        set(value) {
            field = value
            tabLayout.invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun draw(canvas: Canvas, tab: View) {
        val height = (3 * tabLayout.resources.displayMetrics.density).toInt()
        val drawable = indicatorDrawable
        if (drawable != null) {
            val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else height
            drawable.setBounds(tab.left, tabLayout.height - h, tab.right, tabLayout.height)
            drawable.draw(canvas)
        } else if (indicatorColor != 0) {
            paint.color = indicatorColor
            canvas.drawRect(tab.left.toFloat(), (tabLayout.height - height).toFloat(), tab.right.toFloat(), tabLayout.height.toFloat(), paint)
        }
    }
}
