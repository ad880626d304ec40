/*
 * Title bar for a list item's player that shows only in full screen: outside full screen it stays
 * GONE whatever the controller asks, and player state changes force GONE in normal mode and
 * VISIBLE in full screen.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import android.view.animation.Animation
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.VideoView

class ItemTitleView(
    activity: DynamicVideoListActivity,
    private val videoView: VideoView
) : TitleView(activity){

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // 如果当前视频播放器处于全屏状态
        if (videoView.isFullScreen) {
            // 调用父类的onVisibilityChanged方法
            super.onVisibilityChanged(isVisible, anim)
        } else {
            // 否则隐藏当前视图
            visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Calling super first lets the visibility chosen below take effect last.
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_NORMAL -> visibility = View.GONE
            VideoView.PLAYER_FULL_SCREEN -> visibility = View.VISIBLE
        }
    }
}
