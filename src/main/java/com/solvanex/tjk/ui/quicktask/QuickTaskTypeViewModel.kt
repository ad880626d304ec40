/*
 * Maps the quick flag to the router path of the matching publish page.
 */
package com.solvanex.tjk.ui.quicktask

import androidx.lifecycle.ViewModel

class QuickTaskTypeViewModel : ViewModel() {
    fun route(quick: Boolean): String = if (quick) {
        "/task/quick_task_publish"
    } else {
        "/task/task_publish"
    }
}
