// Stand-in for com.drake.brv.utils.BRV (BRV, not served): the settings every BindingAdapter uses.
package com.drake.brv.utils

object BRV {
    /** The data-binding variable id each item's model is bound to (0: none). */
    @JvmStatic
    var modelId: Int = 0

    /** Clicks on one item view closer together than this (ms) are dropped. */
    @JvmStatic
    var debounceClickInterval: Long = 500
}
