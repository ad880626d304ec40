// Stand-in for com.drake.statelayout.StateConfig (StateLayout, not served): the layouts and retry ids
// every StateLayout uses unless it sets its own.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var loadingLayout: Int = View.NO_ID

    /** Views with these ids in the empty and error layouts reload when clicked. */
    internal var retryIds: IntArray = IntArray(0)

    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
