/*
 * Resumes a suspended permission request with whether all permissions were granted, ignoring
 * callbacks after completion.
 */
package com.solvanex.tjk.ui.fragment.hometask

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PermissionGrantCallback(
    private val continuation: CancellableContinuation<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(allGranted: Boolean) {
        if (continuation.isActive) continuation.resume(allGranted)
    }
}
