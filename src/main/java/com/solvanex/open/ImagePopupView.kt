/*
 * Shows a full-screen image viewer that can save the current image to the device gallery. The
 * constructor stores the save-button flag before initConfig runs, so the viewer setup reads the
 * value passed in. initPopupContent then styles the save button and wires its click to a Glide
 * bitmap load of the image at realPosition, which is handed to ImageUtil.saveImageToGallery.
 */
package com.solvanex.open

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.theme.R
import com.solvanex.util.ImageUtil
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * Description: 支持保存的图片预览器
 */
class ImagePopupView : ImageViewerPopupView {

    var isShowSaveButton: Boolean = false

    /**
     * The flag must be assigned before initConfig, since initConfig passes it to the base viewer.
     */
    constructor(context: Context, isShowSaveButton: Boolean = false) : super(context) {
        this.isShowSaveButton = isShowSaveButton
        initConfig()
    }

    private fun initConfig() {
        isInfinite(false)
        isShowPlaceholder(true)
        setPlaceholderColor(Color.WHITE)
        setPlaceholderStrokeColor(Color.WHITE)
        setPlaceholderRadius(-1)
        isShowSaveButton(isShowSaveButton)
        setBgColor(Color.rgb(32, 36, 46))
        setXPopupImageLoader(SmartGlideImageLoader(R.drawable.ic_load_error))
        setLongPressListener(null)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The save button gets a 100 pixel bottom margin only when a navigation bar is present.
        if (getActivity().isNavigationBar()) {
            (tv_save.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 100
        }
        tv_save.setBackgroundResource(R.drawable.bg_best_friend_level2)
        tv_save.setPadding(20, 4, 20, 4)
        tv_save.setOnClickListener {
            toast("正在保存...")
            // Loading by realPosition makes the saved image match the page currently on screen.
            Glide.with(context).asBitmap()
                .load(urls[realPosition])
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The current time in milliseconds serves as the file name, and an empty
                        // returned path means the save failed.
                        val path = ImageUtil.saveImageToGallery(
                            context, resource, System.currentTimeMillis().toString()
                        )
                        toast(if (path.isNotEmpty()) "保存成功" else "保存失败")
                    }

                    // There is nothing to release here, because the bitmap is used only inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }
}
