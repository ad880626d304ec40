/*
 * Adapts a Glide bitmap load to a UCrop callback, forwarding the decoded bitmap when it is ready.
 */
package com.solvanex.entrep.ui.project

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/**
 * Glide位图加载目标
 */
class GlideBitmapTarget(private val callback: UCropImageEngine.OnCallbackListener<Bitmap>?) : CustomTarget<Bitmap>() {
    
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback?.onCall(resource)
    }
    
    override fun onLoadCleared(placeholder: Drawable?) {
        // A cleared load reports null, so whoever receives the callback must accept a missing
        // bitmap.
        callback?.onCall(null)
    }
}
