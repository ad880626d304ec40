package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts four child coroutines concurrently and returns without waiting for any of them to finish.
 */
suspend fun CoroutineScope.launchInitView21(activity: QuickTaskPublishActivity){
    launch { launchInitView21Item1(activity) }
    launch { launchInitView21Item2(activity) }
    launch { launchInitView21Item3(activity) }
    launch { launchInitView21Item4(activity) }
}
