/*
 * Adapts a Glide bitmap load to a uCrop image callback: a loaded bitmap is handed to the listener,
 * and a null listener turns both callbacks into no-ops.
 */
package com.solvanex.tjk.ui.skill

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class BitmapCallbackTarget(private val call: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {
    /**
     * Clearing the load reports null to the listener.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        call?.onCall(null)
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        call?.onCall(resource)
    }
}
