/*
 * Copies the current receiver avatar and name into every listed message from the receiver, then
 * redraws the list.
 */
package com.solvanex.c2c

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.solvanex.database.model.MessageModel

internal fun ChatActivity.updateReceiverInfo() {
    binding.rvList.mutable.filterIsInstance<MessageModel>()
        .filter { it.senderId == receiverId }
        .forEach {
            it.friendAvatar = receiverAvatar
            it.senderName = receiverName
        }

    // Redraws every row because the positions of the changed items are not tracked.
    binding.rvList.bindingAdapter.notifyItemRangeChanged(0, binding.rvList.mutable.size)
}
