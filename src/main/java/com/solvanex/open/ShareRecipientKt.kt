/*
 * Chooses the request field that names a share's receiver: "groupId" for SessionConfig.C2G
 * sessions and "recvId" for every other type. The second function exposes the same choice to Java
 * callers.
 */
@file:JvmName("ShareRecipientKt")

package com.solvanex.open

import com.solvanex.database.model.SessionModel
import com.solvanex.model.config.SessionConfig

internal fun SessionModel.shareReceiverField(): String {
    return when (sessionType) {
        SessionConfig.C2G -> "groupId"
        else -> "recvId"
    }
}

@JvmName("shareReceiverFieldOf")
internal fun shareReceiverField(session: SessionModel): String = session.shareReceiverField()
