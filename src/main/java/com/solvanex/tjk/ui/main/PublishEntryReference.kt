/*
 * Function object that forwards an integer type to handlePublishEntry on the held MainActivity.
 */
package com.solvanex.tjk.ui.main

private class PublishEntryReference(
    private val receiver: MainActivity
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        receiver.handlePublishEntry(type)
    }
}
