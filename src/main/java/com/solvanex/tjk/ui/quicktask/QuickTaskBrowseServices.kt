/*
 * Holds the shared QuickTaskBrowseSource, defaulting to QuickTaskPoolSource; it is reassignable,
 * so later reads see the new source.
 */
package com.solvanex.tjk.ui.quicktask

object QuickTaskBrowseServices {
    var source: QuickTaskBrowseSource = QuickTaskPoolSource()
}
