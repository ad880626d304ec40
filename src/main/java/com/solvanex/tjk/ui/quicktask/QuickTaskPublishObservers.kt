/*
 * Launches four observers of the activity as concurrent children of the receiver scope; it returns
 * without waiting, and cancelling the scope stops them.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchPublishObservers(activity: QuickTaskPublishActivity){
    launch { FormObserver(activity).run() }
    launch { PublishEventObserver(activity).run() }
    launch { PublishStateObserver(activity).run() }
    launch { LoadingTextObserver(activity).run() }
}
