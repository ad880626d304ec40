package com.solvanex.common.ext

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 防抖点击事件
 * @param interval 时间间隔
 * @param unit 时间单位
 * @param block 点击回调
 */
fun View.throttleClick(
    interval: Long = 1000, unit: TimeUnit = TimeUnit.MILLISECONDS, block: (View) -> Unit
) {
    // Each call replaces any earlier click listener and starts a fresh throttle window.
    setOnClickListener(ThrottleClickListener(interval, unit, block))
}
