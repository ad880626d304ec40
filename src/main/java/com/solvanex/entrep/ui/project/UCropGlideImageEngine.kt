/*
 * Supplies UCrop with Glide loading: thumbnails go into ImageViews at a fixed 180×180 request
 * size, and bitmaps bounded by the caller's maximum size are delivered through GlideBitmapTarget.
 */
package com.solvanex.entrep.ui.project

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * UCrop图像引擎
 */
class UCropGlideImageEngine : UCropImageEngine {
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        Glide.with(context!!)
            .load(url)
            .override(180, 180)
            .into(imageView!!)
    }
    
    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        // A null context throws before Glide is reached; the bitmap, or null on clear, arrives
        // asynchronously through call.
        Glide.with(context!!)
            .asBitmap()
            .load(url)
            .override(maxWidth, maxHeight)
            .into(GlideBitmapTarget(call))
    }
}
