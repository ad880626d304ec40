/*
 * Callback contract through which the Netty handler reports connection state, received Command
 * messages and errors.
 */
package com.solvanex.im.netty

import com.vellalio.im.common.protobuf.Command

interface NettyClientListener {
    fun onConnected()
    fun onDisconnected()
    fun onMessageReceived(message: Command)
    fun onError(throwable: Throwable)
}
