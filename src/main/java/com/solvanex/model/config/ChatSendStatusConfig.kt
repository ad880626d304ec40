/*
 * Two Int codes for a chat message's send state: 1 while sending and 2 after a failed send.
 */
package com.solvanex.model.config

object ChatSendStatusConfig {

    //发送中
    const val SENDING = 1

    //发送失败
    const val FAILED_SEND = 2
}
