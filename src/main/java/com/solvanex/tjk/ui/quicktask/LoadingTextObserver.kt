/*
 * Feeds loading text to the activity; the Nothing return means only cancellation ends run.
 */
package com.solvanex.tjk.ui.quicktask

class LoadingTextObserver(private val activity: QuickTaskPublishActivity) {
    suspend fun run(): Nothing = activity.viewModel.loadingText.collect(LoadingTextCollector(activity))
}
