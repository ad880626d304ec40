/*
 * A Glide target that places each loaded Drawable into the background image view of the given
 * left-side group video item binding. Each new load replaces the image already shown there.
 */
package com.solvanex.c2g

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solvanex.c2g.databinding.ItemGroupChatVideoLeftBinding

class VideoLeftBackgroundTarget(private val itemChatVideoLeftBinding: ItemGroupChatVideoLeftBinding) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        itemChatVideoLeftBinding.background.setImageDrawable(resource)
    }
}
