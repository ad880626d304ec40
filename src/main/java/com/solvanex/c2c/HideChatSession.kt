/*
 * Hides the chat session named by the activity's sessionId through the DAO.
 */
package com.solvanex.c2c

import com.solvanex.database.ext.daoSession

internal fun hideChatSession(activity: ChatMoreActivity) {
    daoSession(activity).hideSession(activity.sessionId)
}
