/*
 * Lays out remote images in a grid of three per row with equal square cells, capped at nine images
 * unless show-all is on. Callers set the show-all flag and corner radius first, then pass URLs.
 * setUrlList rebuilds one ImageView per URL and starts a Glide load into each. onMeasure and
 * onLayout both derive the cell size from the width, so the grid fills the available width.
 */
package com.solvanex.tjk.ui.view.ninegrid

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 九宫格图片：每行 3 张，未 showAll 时最多 9 张
 */
class NineGridTestLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Gap between cells in pixels, 3dp: at density 3 it is 9.
     */
    private val spacing = (3 * resources.displayMetrics.density).toInt()
    private var isShowAll = false
    private var itemRadius = 0

    fun setIsShowAll(showAll: Boolean) {
        isShowAll = showAll
    }

    fun setItemRadius(radius: Int) {
        itemRadius = radius
    }

    fun setUrlList(urls: List<String>) {
        removeAllViews()
        // The flag is read only here, so setIsShowAll must come before setUrlList to affect the
        // list.
        for (url in if (isShowAll) urls else urls.take(9)) {
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Clipping is fixed when each view is created, while getOutline reads itemRadius
                // when it runs. A radius set after setUrlList can reshape the outline of views
                // that already clip, but it cannot turn clipping on.
                clipToOutline = itemRadius > 0
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, itemRadius.toFloat())
                    }
                }
            }
            addView(imageView)
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Three cells share the width minus two gaps: 300px wide with 9px spacing gives (300-18)/3
        // = 94px cells.
        val cell = (width - spacing * 2) / 3
        // Rounds the row count up: 7 children give 3 rows, and 0 children give 0.
        val rows = (childCount + 2) / 3
        for (i in 0 until childCount) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY))
        }
        // Height follows the row count and ignores the height spec: 3 rows of 94 with two 9px gaps
        // make 300, and no children make 0.
        setMeasuredDimension(width, if (rows == 0) 0 else rows * cell + (rows - 1) * spacing)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = (width - spacing * 2) / 3
        for (i in 0 until childCount) {
            // The column comes from i % 3 and the row from i / 3: with the sizes above, child 4
            // sits in column 1, row 1, at (103, 103).
            val left = (i % 3) * (cell + spacing)
            val top = (i / 3) * (cell + spacing)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }
}
