// Stand-in for com.drake.net.scope.PageCoroutineScope (Net, not served): the scope of
// PageRefreshLayout.scope. A failure shows the page's error (or just ends the refresh once loaded);
// a block that ends without addData still ends the refresh.
package com.drake.net.scope

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineContext = Dispatchers.Main
) : NetCoroutineScope(page.findViewTreeLifecycleOwner(), dispatcher = dispatcher) {

    override fun catch(e: Throwable) {
        page.post { page.finish(false) }
        super.catch(e)
    }

    override fun handleError(e: Throwable) {
        handleError(e, page)
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        if (e == null || e is CancellationException) page.post {
            if (page.state == RefreshState.Refreshing || page.state == RefreshState.Loading) page.finish(true, page.hasMore)
        }
    }
}
