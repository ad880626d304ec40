/*
 * Adapts a Glide bitmap target to the crop library's callback: a ready bitmap is passed on, and a
 * cleared load is reported as null.
 */
package com.solvanex.entrep.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class AlbumOperationSingleLoadImageTarget(private val call: UCropImageEngine.OnCallbackListener<Bitmap?>?) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        call?.onCall(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // When call is null, both events are ignored.
        call?.onCall(null)
    }
}
