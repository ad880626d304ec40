/*
 * Launches state rendering, event handling and the once-per-second countdown as three concurrent
 * coroutines in the caller's scope, so all of them stop when that scope is cancelled.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveScope(
    private val activity: QuickTaskDetailActivity
) {
    fun observe(scope: CoroutineScope) {
        scope.launch { StateObserver(activity).observe() }
        scope.launch { EventObserver(activity).observe() }
        scope.launch { CountdownLoop(activity).run() }
    }
}
