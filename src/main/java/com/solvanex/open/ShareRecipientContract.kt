/*
 * Holds the key constants and the JSON conversion used to pass chosen share recipients between
 * screens as one string. encode and decode use the same list serializer, so decoding an encoded
 * list gives back an equal list.
 */
package com.solvanex.open

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object ShareRecipientContract {
    const val RESULT_EVENT = "share_recipient_result"
    const val REQUEST_ID = "shareRequestId"
    const val FRIENDS_ONLY = "shareFriendsOnly"
    const val FILTER_USER_ID = "filterUserId"

    fun encode(recipients: List<ShareRecipient>): String {
        return Json.encodeToString(ListSerializer(ShareRecipient.serializer()), recipients)
    }

    fun decode(value: String?): List<ShareRecipient> {
        // Null, empty or blank input yields an empty list, while malformed JSON makes
        // decodeFromString throw.
        val text = value?.takeIf { it.isNotBlank() } ?: return emptyList()
        return Json.decodeFromString(ListSerializer(ShareRecipient.serializer()), text)
    }
}
