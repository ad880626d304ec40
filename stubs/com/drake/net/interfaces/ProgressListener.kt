// Stand-in for com.drake.net.interfaces.ProgressListener (Net, not served).
package com.drake.net.interfaces

import com.drake.net.component.Progress

/** Told of each chunk a request body writes. */
abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
