/*
 * Builds a title bar inside a FrameLayout: a back icon at the start, a centred title, and a text
 * action and an image action at the end. All four views are created in the constructor, set up
 * from XML attributes and added in a fixed order. They are public, so pages can change them
 * directly. The two listener methods attach clicks to the back icon and the right text.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.solvanex.tjk.R

/**
 * 标题栏：左侧返回、中间标题、右侧文字/图片
 */
class AppToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val ivLeft = ImageView(context)
    val tvTitle = TextView(context)
    val tvRightTitle = TextView(context)
    val ivRight = ImageView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AppToolBar)
        // Falls back to the standard return icon when no image is given.
        ivLeft.setImageResource(a.getResourceId(R.styleable.AppToolBar_leftImgRes, R.drawable.ic_status_return))
        // Defaults: the back icon is shown, while the right text and right image stay hidden until
        // their attributes enable them.
        ivLeft.visibility = if (a.getBoolean(R.styleable.AppToolBar_hasLeftImg, true)) VISIBLE else GONE
        tvTitle.text = a.getString(R.styleable.AppToolBar_title)
        tvRightTitle.text = a.getString(R.styleable.AppToolBar_rightTitle)
        tvRightTitle.visibility = if (a.getBoolean(R.styleable.AppToolBar_hasRightTitle, false)) VISIBLE else GONE
        // No image is read for ivRight, so callers set it in code.
        ivRight.visibility = if (a.getBoolean(R.styleable.AppToolBar_hasRightImg, false)) VISIBLE else GONE
        a.recycle()
        // A float size is taken as sp, so the title scales with the user's font setting.
        tvTitle.textSize = 17f
        // 10dp in pixels, e.g. 30 at density 3, used as touch padding around the icons and as side
        // padding for the right text.
        val padding = (10 * resources.displayMetrics.density).toInt()
        ivLeft.setPadding(padding, padding, padding, padding)
        tvRightTitle.setPadding(padding, 0, padding, 0)
        ivRight.setPadding(padding, padding, padding, padding)
        addView(ivLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        // The title is centred in the whole bar, not in the space between the side views, so a
        // long title can run under them.
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(tvRightTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        // Shares the end position with the right text, so the two overlap if both flags are set.
        addView(ivRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setOnBackBtnListener(listener: View.OnClickListener) = ivLeft.setOnClickListener(listener)

    fun setOnRightTitleClickListener(listener: View.OnClickListener) = tvRightTitle.setOnClickListener(listener)
}
