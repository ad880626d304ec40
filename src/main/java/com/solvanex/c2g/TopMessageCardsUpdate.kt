/*
 * Binds the top-message list to the cards RecyclerView and hides it when empty.
 */
package com.solvanex.c2g

import androidx.core.view.isVisible
import com.drake.brv.utils.models
import com.solvanex.database.model.MessageModel

internal fun GroupChatActivity.updateTopMessageCards(list: List<MessageModel>) {
    binding.rvCards.models = list
    binding.rvCards.isVisible = list.isNotEmpty()
}
