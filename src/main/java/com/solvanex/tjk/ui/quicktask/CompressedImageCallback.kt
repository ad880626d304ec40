/*
 * Wraps a continuation as a String callback that resumes the suspended caller with the result.
 */
package com.solvanex.tjk.ui.quicktask

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class CompressedImageCallback(
    private val continuation: CancellableContinuation<String>,
) : (String) -> Unit {
    override fun invoke(result: String) {
        // Skips resuming after cancellation or an earlier resume, so late or repeated callbacks
        // don't throw.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
