/*
 * Reuses SharePickerActivity unchanged except that it sets groupsOnly to true.
 */
package com.solvanex.tjk.ui.share

class ShareGroupActivity : SharePickerActivity() {
    override val groupsOnly = true
}
