/*
 * Tracks the recipients picked for one session type, ignoring any whose type differs.
 */
package com.solvanex.open

class ShareRecipientSelection(
    private val sessionType: Int
) {
    /**
     * Entries are keyed by ShareRecipient.key, so duplicates collapse, and insertion order is
     * kept, so recipients come back in the order they were first added.
     */
    private val items = linkedMapOf<String, ShareRecipient>()

    val recipients: List<ShareRecipient>
        get() = items.values.toList()

    /**
     * Replaces the whole selection. A repeated key keeps its first position but takes the later
     * recipient's values.
     */
    fun restore(recipients: List<ShareRecipient>) {
        items.clear()
        recipients.filter { it.sessionType == sessionType }.forEach { recipient ->
            items[recipient.key] = recipient
        }
    }

    /**
     * Adds the recipient if its key is absent and removes it if present, so toggling the same
     * recipient twice restores the previous selection.
     */
    fun toggle(recipient: ShareRecipient) {
        if (recipient.sessionType != sessionType) return
        if (items.remove(recipient.key) == null) {
            items[recipient.key] = recipient
        }
    }

    fun contains(key: String): Boolean = items.containsKey(key)
}
