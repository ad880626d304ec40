package com.solvanex.c2c

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.handler.TokenMessageHandler
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.model.MessageModel

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    private val chatScrollListener: OnChatScrollListener = OnChatScrollListener()
    private var refId: Long = 0L

    private fun getDefaultData() {
        // Zero or less means no referenced message, so the newest history loads instead.
        if (refId <= 0L) {
            getHistoryChatList {
                // Guards last(), which would throw on an empty list.
                if (binding.rvList.bindingAdapter.modelCount > 0) {
                    //判断最新的消息
                    val lastMsg = binding.rvList.mutable.last() as MessageModel
                    sendMessageRead(lastMsg.messageId)

                }
                sendGreetings()
            }
        } else {
            // Load around the referenced message, then scroll to and highlight it
            getHistoryChatList(false,refId) {
                // The callback value marks whether more messages remain below.
                chatScrollListener.bottomHasMore = it
                binding.rvList.mutable.forEach { o ->
                    o as MessageModel
                    // Ids compare as strings, so this matches even if messageId is not a Long.
                    if(refId.toString()==o.messageId.toString()){
                        binding.rvList.scrollToPosition(position(o.nonce), chatScrollListener)
                        highLightItem(o)
                    }
                }
            }
        }
    }

    private val handler : TokenMessageHandler = object : TokenMessageHandler() {

    }
    private fun handlerSend(nonce: Long, what: Int, delayMillis: Long = 3000) {
        handler.sendMessageDelayed(nonce,what,delayMillis)
    }

}
