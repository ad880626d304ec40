// Stand-in for com.drake.net.scope.StateCoroutineScope (Net, not served): the scope of
// StateLayout.scope. A failure shows the error layout; a block that ends while loading shows
// the content.
package com.drake.net.scope

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class StateCoroutineScope(
    val state: StateLayout,
    dispatcher: CoroutineContext = Dispatchers.Main
) : NetCoroutineScope(state.findViewTreeLifecycleOwner(), dispatcher = dispatcher) {

    override fun catch(e: Throwable) {
        state.post { state.showError(e) }
        super.catch(e)
    }

    override fun handleError(e: Throwable) {
        handleError(e, state)
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        if (e == null) state.post { if (state.status == Status.LOADING) state.showContent() }
    }
}
