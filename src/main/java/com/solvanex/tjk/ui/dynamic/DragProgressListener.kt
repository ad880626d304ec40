/*
 * Hides the user info panel while the progress bar is being dragged and shows it again when the
 * drag stops, but only for vertical videos.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import com.solvanex.tjk.databinding.ItemDynamicVideoListBinding

/**
 * isVertical is fixed at construction, so horizontal items never change clUserInfo visibility.
 */
class DragProgressListener(
    private val isVertical: Boolean,
    private val itemBinding: ItemDynamicVideoListBinding
) : XiaohongshuProgressComponent.OnProgressDragListener {
    override fun onStartDrag() {
        // 如果是竖屏视频
        if (isVertical) {
            // 隐藏用户信息视图
            itemBinding.clUserInfo.visibility = View.GONE
        }
    }

    override fun onStopDrag() {
        // 如果是竖屏视频
        if (isVertical) {
            // 显示用户信息视图
            itemBinding.clUserInfo.visibility = View.VISIBLE
        }
    }
}
