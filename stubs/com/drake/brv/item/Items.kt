// Stand-in for the com.drake.brv.item interfaces (BRV, not served): what a model tells the adapter.
package com.drake.brv.item

/** A group model that expands into its sublist. */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    fun getItemSublist(): List<Any?>?
}

/** A model whose view sticks to the top while its group scrolls under it. */
interface ItemHover {
    var itemHover: Boolean
}

/** A model that can be dragged; itemOrientationDrag holds ItemTouchHelper direction flags. */
interface ItemDrag {
    var itemOrientationDrag: Int
}

/** A model told its position in the list when bound. */
interface ItemPosition {
    var itemPosition: Int
}
