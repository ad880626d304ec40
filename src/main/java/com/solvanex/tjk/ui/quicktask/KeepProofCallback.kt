/*
 * Resumes the suspended caller with the received string; calls after cancellation or an earlier
 * resume are ignored because isActive is then false.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class KeepProofCallback(
    val continuation: CancellableContinuation<String>
) : Function1<String, Unit> {
    public override operator fun invoke(result: String) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
