/*
 * Animates a NestedScrollView from startY toward startY + dy, one frame per run, and reposts
 * itself on the handler until duration has passed. Each position comes from wall-clock time
 * elapsed since startTime, not from a frame count. Because of this, the final run, with time
 * clamped to 1, lands exactly on startY + dy.
 */
package com.solvanex.tjk.ui.skill

import android.os.Handler

import androidx.core.widget.NestedScrollView

import kotlin.math.cos

class SmoothScrollRunnable(
    /**
     * 动画开始时间
     */
    private val startTime: Long,
    /**
     * 动画时间
     */
    private val duration: Int,
    /**
     * 开始滑动的Y坐标
     */
    private val startY: Int,
    /**
     * 滑动y总距离
     */
    private val dy: Int,
    /**
     * 需要滑动的布局的引用
     */
    private val view: NestedScrollView,
    private val x: Int,
    private val handler: Handler,
) : Runnable {
    /**
     * Example: with duration 300 and 150 ms elapsed, normalizedTime is 0.5 and the eased fraction
     * is 1 − cos(π/4) ≈ 0.29. The scroll therefore starts slowly and speeds up.
     */
    override fun run() {
        /**
         * 动画开始后已经过去的时间
         */
        val delta = System.currentTimeMillis() - startTime
        /**
         * 目的是为了标准化，把动画流程分为0-1
         */
        val normalizedTime = kotlin.math.min(delta.toFloat() / duration, 1f)
        /**
         * 根据已用时间占比算出缓动后的滑动比例
         */
        val interpolation = (1 - cos(normalizedTime * Math.PI / 2)).toFloat()
        /**
         * 求出滑动到的Y坐标
         */
        val newY = (startY + dy * interpolation).toInt()
        /**
         * 滑动
         */
        view.scrollTo(x, newY)
        /**
         * 是否动画执行完毕
         */
        if (normalizedTime < 1f) {
            // Posted without delay, so the next frame runs as soon as the looper is free.
            handler.post(this)
        }
    }
}
