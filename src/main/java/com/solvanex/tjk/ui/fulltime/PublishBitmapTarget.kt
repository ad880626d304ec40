/*
 * Adapts a Glide load to UCrop's callback: the loaded bitmap is handed to the listener, and when
 * Glide clears the target the listener receives null instead.
 */
package com.solvanex.tjk.ui.fulltime

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/**
 * 加载网络图片到 Bitmap 的 Target。
 */
class PublishBitmapTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap?>?) : CustomTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        listener?.onCall(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        listener?.onCall(null)
    }
}
