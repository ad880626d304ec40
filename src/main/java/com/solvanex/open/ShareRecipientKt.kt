@file:JvmName("ShareRecipientKt")

package com.solvanex.open

import com.solvanex.database.model.SessionModel

/**
 * Type 2 sends by "groupId"; every other type falls back to "recvId".
 */
internal fun SessionModel.shareReceiverField(): String {
    return when (sessionType) {
        2 -> "groupId"
        else -> "recvId"
    }
}

@JvmName("shareReceiverFieldOf")
internal fun shareReceiverField(session: SessionModel): String = session.shareReceiverField()
