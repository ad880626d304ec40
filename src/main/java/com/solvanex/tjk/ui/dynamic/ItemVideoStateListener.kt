/*
 * Reacts to a list item's video player: the play icon ivPlay shows only while playback is paused,
 * and the activity orientation follows the player mode, portrait in normal mode and landscape in
 * full screen.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.pm.ActivityInfo
import androidx.core.view.isVisible
import com.solvanex.tjk.databinding.ItemDynamicVideoListBinding
import xyz.doikki.videoplayer.player.BaseVideoView

class ItemVideoStateListener(
    private val itemBinding: ItemDynamicVideoListBinding,
    private val activity: DynamicVideoListActivity,
) : BaseVideoView.SimpleOnStateChangeListener() {

    override fun onPlayStateChanged(playState: Int) {
        // Any other play state hides the icon.
        itemBinding.ivPlay.isVisible = playState == BaseVideoView.STATE_PAUSED
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Other player states leave the orientation unchanged.
        when (playerState) {
            BaseVideoView.PLAYER_NORMAL -> activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            BaseVideoView.PLAYER_FULL_SCREEN -> activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
