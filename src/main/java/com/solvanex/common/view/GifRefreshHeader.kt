/*
 * A SmartRefreshLayout header showing the ic_loading_data drawable, loaded plainly while the user
 * pulls and loaded with asGif() while refreshing. The layout drives it through onStateChanged, and
 * the isRefreshing flag stops a PullDownToRefresh state from replacing the running GIF until
 * RefreshFinish clears the flag. onMoving fades the header in as the pull grows. Every Glide load
 * goes into the single imageView and is skipped when the Activity behind the context is finishing
 * or destroyed.
 */
package com.solvanex.common.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.Request
import com.solvanex.theme.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class GifRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    private var currentRequest: Request? = null
    // 标记刷新状态
    private var isRefreshing = false

    /**
     * Created on first access, which is the addView call in init; its 114x64 dp size matches the
     * override() size of every Glide load below.
     */
    private val imageView: ImageView by lazy {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LayoutParams(dp2px(114f), dp2px(64f))
        }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Full width and a fixed 150 dp height, so the header is taller than its 64 dp image.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dp2px(150f)
        )

        addView(imageView)
        // 加载静态图片
        loadStaticImage()
    }

    /**
     * 检查Context是否可用
     */
    private fun isContextValid(): Boolean {
        // Unwraps ContextWrapper layers through baseContext until an Activity is found; if the
        // chain ends without one, as with an application context, it returns true and loads go
        // ahead.
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return !ctx.isFinishing && !ctx.isDestroyed
            }
            ctx = ctx.baseContext
        }
        return true
    }

    /**
     * 加载静态图片（使用Glide）
     */
    private fun loadStaticImage() {
        if (!isContextValid()) return

        // into() on the same ImageView replaces the request it held, so this also ends a GIF load
        // started by startGifAnimation.
        Glide.with(context)
            .load(R.drawable.ic_loading_data)
            .override(dp2px(114f), dp2px(64f))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * 启动GIF动画（使用Glide加载GIF）
     */
    private fun startGifAnimation() {
        if (!isContextValid()) return

        Glide.with(context)
            .asGif() // 使用Glide的asGif()方法加载GIF
            .load(R.drawable.ic_loading_data)
            .override(dp2px(114f), dp2px(64f))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * 停止GIF动画（返回静态图片）
     */
    private fun stopGif() {
        loadStaticImage()
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // The pull fraction becomes the opacity, capped at 1: percent 0.4 gives alpha 0.4, and an
        // overdrag at percent 1.3 gives 1.
        alpha = if (percent <= 1f) percent else 1f
    }
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    /**
     * Only three states change the image; Refreshing sets the flag before loading, so a later
     * PullDownToRefresh during the same refresh leaves the GIF running.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                // 下拉时加载静态图片
                if (!isRefreshing) {
                    stopGif()
                }
            }
            RefreshState.Refreshing -> {
                // 刷新中，启动GIF
                isRefreshing = true
                startGifAnimation()
            }
            RefreshState.RefreshFinish -> {
                // 刷新完成，恢复静态图片
                isRefreshing = false
                showCompleteAndStop()
            }
            else -> {
                // 其他状态保持当前显示
            }
        }
    }

    /**
     * 显示完成状态并停止动画
     */
    private fun showCompleteAndStop() {
        loadStaticImage()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // 返回动画持续时间，确保完成状态有足够时间显示
        return 2000 // 2秒
    }
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    /**
     * 清理资源
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 清除Glide加载请求
        if (isContextValid()) {
            Glide.with(context).clear(imageView)
        }
    }

    /**
     * Rounds to the nearest pixel: 114 dp at density 2.0 gives 228.5, truncated to 228.
     */
    private fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
