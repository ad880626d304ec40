/*
 * Draws a seek bar with a drag-time tip for a video player controller, and toggles play or pause
 * when the click area is tapped. The controller pushes progress through setProgress, and the
 * component hides itself while the player is full screen. Starting a drag sets isDragging, which
 * blocks incoming progress updates, stops the controller's progress polling and shows the time
 * tip. Releasing seeks to the chosen position and restarts polling. controlWrapper exists only
 * after attach, so each use checks isInitialized first and events that arrive earlier are ignored.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.solvanex.tjk.R
import com.solvanex.ui.DrawableTextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class XiaohongshuProgressComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Assigned only in attach and left uninitialized until then, which is why every access is
     * guarded.
     */
    private lateinit var controlWrapper: ControlWrapper
    /**
     * Stays true from onStartTrackingTouch to onStopTrackingTouch, so controller ticks cannot pull
     * the thumb back from under the finger.
     */
    private var isDragging = false

    private val seekBar: SeekBar
    private val tvTimeTip: DrawableTextView

    // 外部监听
    var onProgressDragListener: OnProgressDragListener? = null

    init {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so the findViewById calls below succeed right away.
        LayoutInflater.from(context).inflate(R.layout.layout_xhs_progress, this, true)
        
        seekBar = findViewById(R.id.seek_bar)
        tvTimeTip = findViewById(R.id.tv_time_tip)
        
        seekBar.setOnSeekBarChangeListener(this)

        // 点击区域切换播放/暂停
        findViewById<View>(R.id.v_click_area).setOnClickListener {
            if (::controlWrapper.isInitialized) {
                if (controlWrapper.isPlaying) {
                    controlWrapper.pause()
                } else {
                    controlWrapper.start()
                }
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    /**
     * The isVisible argument is ignored, since visibility follows only the full-screen flag;
     * before attach the bar stays visible.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (::controlWrapper.isInitialized && controlWrapper.isFullScreen) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PREPARED -> {
                // Before attach, max becomes 0, which later makes updateTimeTipPosition return
                // without moving the tip.
                seekBar.max = if (::controlWrapper.isInitialized) controlWrapper.duration.toInt() else 0
            } 
            VideoView.STATE_PLAYING -> {
                if (::controlWrapper.isInitialized) { // 检查是否已经 attach
                    controlWrapper.startProgress()
                }
            }
            else -> {}
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            setVisibility(GONE)
        } else {
            setVisibility(VISIBLE)
        }
    }

    /**
     * Max is overwritten on each tick. A duration of 0 or less leaves the bar unchanged.
     */
    override fun setProgress(duration: Int, position: Int) {
        if (!isDragging) {
            // 拖动时不更新，且 duration > 0 才更新
            if (duration > 0) {
                seekBar.max = duration
                seekBar.progress = position
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags update the tip; programmatic progress set by setProgress does not.
        if (fromUser) {
            tvTimeTip.text = PlayerUtils.stringForTime(progress)
            updateTimeTipPosition(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isDragging = true
        tvTimeTip.visibility = VISIBLE
        if (::controlWrapper.isInitialized) {
            controlWrapper.stopProgress()
        }
        onProgressDragListener?.onStartDrag()
    }

    /**
     * The seek runs before startProgress, so polling resumes from the newly chosen position.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isDragging = false
        if (::controlWrapper.isInitialized) {
            controlWrapper.seekTo(seekBar.progress.toLong())
        }
        tvTimeTip.visibility = GONE
        if (::controlWrapper.isInitialized) {
            controlWrapper.startProgress()
        }
        onProgressDragListener?.onStopDrag()
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // 不处理
    }
    
    /**
     * Example: width 400 with paddings 20 gives a track of 360; progress 30000 of max 60000 gives
     * thumbPos 20+180=200. With a tip 80 wide, x = 160, which the code then clamps to the range
     * 0..320.
     */
    private fun updateTimeTipPosition(progress: Int) {
        val max = seekBar.max
        if (max <= 0) return
        
        // 使用 post 等待布局完成后再计算位置，按比例定位
        seekBar.post {
            val width = seekBar.width - seekBar.paddingStart - seekBar.paddingEnd
            // 理论上的绝对位置
            val thumbPos = seekBar.paddingStart + width * (progress.toFloat() / max.toFloat())
            
            // 修正 TV 位置，让它居中在 thumbPos 上方
            // TV 的 x 坐标是左边缘。
            // 居中的话：x = thumbPos - tvWidth / 2
            
            val tvWidth = tvTimeTip.width
            // tvWidth / 2 is integer division, so an odd width rounds the offset down.
            var newX = thumbPos - tvWidth / 2
            
            // 边界检查
            newX = newX.coerceAtLeast(0f).coerceAtMost((seekBar.width - tvWidth).toFloat())
            
            tvTimeTip.translationX = newX
        }
    }

    /**
     * Each callback fires after the component's own drag state has been updated.
     */
    interface OnProgressDragListener {
        fun onStartDrag()
        fun onStopDrag()
    }
}
