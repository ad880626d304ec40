/*
 * Forwards Glide's loaded bitmap to the crop engine's callback. When the load is cleared the
 * callback receives null, so it must accept null. With a null callback both events do nothing.
 */
package com.solvanex.tjk.ui.enterprise

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/**
 * Glide 取图后的回调适配
 */
internal class SkillCoverLoadTarget(
    private val callback: UCropImageEngine.OnCallbackListener<Bitmap?>?
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback?.onCall(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        callback?.onCall(null)
    }
}
