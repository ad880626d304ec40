/*
 * Plays the ic_loading_data drawable as an animated GIF through Glide: each attach to a window
 * starts a new load into this view and each detach clears it, so a reattached view loads again.
 */
package com.solvanex.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.solvanex.theme.R

class GifLoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Glide.with(context)
            .asGif() // 确保以GIF格式处理
            .load(R.drawable.ic_loading_data) // 直接指定GIF资源
            .into(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 确保在View分离时清除Glide请求，防止内存泄漏
        Glide.with(context).clear(this)
    }
}
