/*
 * Paints a white tab background with an orange bar along its bottom edge.
 */
package com.solvanex.tjk.ui.quicktask

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.widget.TextView

internal class TabIndicatorDrawable(private val textView: TextView) : ColorDrawable(Color.WHITE) {
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val paint = Paint().apply { color = Color.parseColor("#FF6918") }
        // The bar covers the middle 60% of the width and the bottom 3 dp, so a 200-pixel-wide tab
        // gets it from x=40 to x=160.
        canvas.drawRect(bounds.width() * 0.2f, bounds.height().toFloat() - QuickTaskUi.qtDp(textView.context, 3), bounds.width() * 0.8f, bounds.height().toFloat(), paint)
    }
}
