/*
 * Playback control bar for a list item's player that is visible only in full screen, like
 * ItemTitleView, and that removes the library's bottom progress view once attached. attach stores
 * the ControlWrapper so that entering full screen can restart progress updates; before attach,
 * wrapper is null and that call is skipped.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.VideoView

class ItemVodControlView(
    activity: DynamicVideoListActivity,
    private val videoView: VideoView
) : VodControlView(activity){

    private var wrapper: ControlWrapper? = null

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
        super.onPlayerStateChanged(playerState)
        when (playerState) {
            VideoView.PLAYER_NORMAL -> visibility = View.GONE
            VideoView.PLAYER_FULL_SCREEN -> {
                visibility = View.VISIBLE
                // Restarts progress updates on entering full screen, after the bar was hidden in
                // normal mode.
                wrapper?.startProgress()
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        wrapper = controlWrapper
        // bottom_progress is looked up in this view's hierarchy; if it is absent or has no
        // ViewGroup parent, nothing is removed.
        findViewById<View>(R.id.bottom_progress)?.let {
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
    }
}
