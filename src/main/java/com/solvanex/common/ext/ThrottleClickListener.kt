/*
 * Drops any click that comes within the interval of the last accepted click and passes every other
 * click to the block.
 */
package com.solvanex.common.ext

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 防抖点击事件
 * @param interval 时间间隔
 * @param unit 时间单位
 * @param block 点击回调
 */
class ThrottleClickListener(
    private val interval: Long = 1000,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var block: (View) -> Unit
) : View.OnClickListener {
    private var lastTime = 0L
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > unit.toMillis(interval)) {
            // Only accepted clicks move the window, so with 1000 ms, clicks at t, t+500 and t+1200
            // run the block at t and t+1200 only.
            lastTime = currentTime
            block.invoke(v)
        }
    }
}
