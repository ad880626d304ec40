/*
 * Holds the type code appended to WeChat share page links.
 */
package com.solvanex.tjk.ui.quicktask

object QuickTaskShareProtocol {
    const val webType = 11
}
