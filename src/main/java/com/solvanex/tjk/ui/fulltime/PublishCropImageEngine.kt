/*
 * Gives UCrop image loading through Glide: one method shows a URL in an ImageView scaled down to
 * 180 by 180, and the other decodes a URI to a bitmap within the requested bounds and reports it
 * through PublishBitmapTarget.
 */
package com.solvanex.tjk.ui.fulltime

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * UCrop 图片加载引擎。
 */
class PublishCropImageEngine : UCropImageEngine {
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
    }

    override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap?>?) {
        Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight).into(PublishBitmapTarget(call))
    }
}
