/*
 * Shows the @-mention hint only while atMsgIds has entries; one id gets a fixed label, and more
 * ids add the count.
 */
package com.solvanex.c2g

import androidx.core.view.isVisible

internal suspend fun updateAtMessageHint(activity: GroupChatActivity) {
    activity.binding.tvAtMessage.isVisible = activity.atMsgIds.isNotEmpty()
    activity.binding.tvAtMessage.text = if (activity.atMsgIds.size == 1) {
        "有人@我"
    } else {
        "有人@我 ${activity.atMsgIds.size}条消息"
    }
}
