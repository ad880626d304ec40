/*
 * Shows a row of round avatars from URLs, with each later avatar pulled left over the previous
 * one. Size, overlap fraction, visible cap and placeholder come from XML attributes. setAvatarData
 * clears the row and adds one ImageView per URL, up to the cap.
 */
package com.solvanex.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * 叠放的一排圆形头像：后一个压住前一个的一部分（overlap_ratio），最多显示 max_visible_count 个；
 * 空地址显示 avatar_placeholder（如“添加”）
 */
class OverlapAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val avatarSize: Int
    private val overlapRatio: Float
    private val maxVisibleCount: Int
    private val placeholder: Int

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.OverlapAvatarView)
        avatarSize = a.getDimensionPixelSize(R.styleable.OverlapAvatarView_avatar_size, (32 * resources.displayMetrics.density).toInt())
        // Read as a string and parsed; a missing or unparsable value gives 0.3.
        overlapRatio = a.getString(R.styleable.OverlapAvatarView_overlap_ratio)?.toFloatOrNull() ?: 0.3f
        maxVisibleCount = a.getInt(R.styleable.OverlapAvatarView_max_visible_count, 7)
        placeholder = a.getResourceId(R.styleable.OverlapAvatarView_avatar_placeholder, R.drawable.ic_load_error)
        a.recycle()
    }

    fun setAvatarData(avatars: List<String>) {
        removeAllViews()
        // URLs beyond the cap are dropped; a cap of 0 shows nothing, and a negative cap makes take
        // throw.
        avatars.take(maxVisibleCount).forEachIndexed { index, url ->
            val image = ImageView(context)
            addView(image, LayoutParams(avatarSize, avatarSize).apply {
                // A negative start margin creates the overlap: 96px avatars at 0.3 move left by
                // 28px, and later children draw on top.
                if (index > 0) marginStart = -(avatarSize * overlapRatio).toInt()
            })
            // Empty URLs show the placeholder directly, and failed loads show it too through
            // error.
            if (url.isEmpty()) image.setImageResource(placeholder)
            else Glide.with(image).load(url).transform(CircleCrop()).error(placeholder).into(image)
        }
    }
}
