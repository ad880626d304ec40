/*
 * Singleton holding a replaceable remote source, defaulting to QuickTaskPublishSource.
 */
package com.solvanex.tjk.ui.quicktask

object QuickTaskPublishServices {
    var source: QuickTaskRemoteSource = QuickTaskPublishSource()
}
