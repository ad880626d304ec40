/*
 * Title bar for the details-page player that appears only in fullscreen. Outside fullscreen,
 * visibility and play-state callbacks hide it instead of reaching the base class, and player-state
 * changes show it on entering fullscreen and hide it on leaving.
 */
package com.solvanex.tjk.ui.dynamic

import android.annotation.SuppressLint
import android.view.animation.Animation
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.VideoView

@SuppressLint("ViewConstructor")
class DynamicTitleView(private val activity: DynamicVideoDetailsActivity) : TitleView(activity) {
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
        // The base handler runs first, so the visibility set below wins.
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> this.visibility = VISIBLE
            VideoView.PLAYER_NORMAL -> this.visibility = GONE
        }
    }
}
