/*
 * Bottom control bar for the details-page player, shown only in fullscreen like the title view:
 * outside fullscreen its visibility and play-state callbacks just hide it. Entering fullscreen
 * shows it and starts progress through the wrapper kept from attach, so attach must run first for
 * that to happen; attach also strips the stock thin bottom progress bar.
 */
package com.solvanex.tjk.ui.dynamic

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.VideoView

@SuppressLint("ViewConstructor")
class DynamicVodControlView(private val activity: DynamicVideoDetailsActivity) : VodControlView(activity) {

    /**
     * Stays null until attach stores it, and the safe call then skips starting progress.
     */
    private var wrapper: ControlWrapper? = null

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (activity.binding.videoView.isFullScreen) {
            super.onVisibilityChanged(isVisible, anim)
        } else {
            this.visibility = GONE
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        if (activity.binding.videoView.isFullScreen) {
            super.onPlayStateChanged(playState)
        } else {
            this.visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> {
                this.visibility = VISIBLE
                wrapper?.startProgress()
            }

            VideoView.PLAYER_NORMAL -> this.visibility = GONE
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        wrapper = controlWrapper
        // Drop the thin bottom progress bar that the stock control view adds
        val bottomProgress = findViewById<View>(R.id.bottom_progress)
        // The null check covers a layout without that id, and the parent check guards the cast
        // before removal.
        if (bottomProgress != null && bottomProgress.parent is ViewGroup) {
            (bottomProgress.parent as ViewGroup).removeView(bottomProgress)
        }
    }
}
