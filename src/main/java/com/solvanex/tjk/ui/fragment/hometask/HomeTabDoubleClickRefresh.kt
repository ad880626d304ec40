/*
 * Implemented by home tab pages that react to a double tap on their tab.
 */
package com.solvanex.tjk.ui.fragment.hometask

interface HomeTabDoubleClickRefresh {
    fun scrollToTopAndRefresh()
}
