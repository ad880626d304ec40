// Stand-in for com.drake.net.component.Progress (Net, not served): bytes written so far of a body.
package com.drake.net.component

class Progress(var currentByteCount: Long = 0, var totalByteCount: Long = -1) {

    val finish get() = totalByteCount in 0..currentByteCount

    /** Percent done, 0 to 100; 0 while the size is unknown. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
