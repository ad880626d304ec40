/*
 * Bridges a Netty channel to a NettyClientListener by forwarding connection, disconnection,
 * inbound Command messages and exceptions to the listener. The handler keeps the context from
 * channelActive so callers can write and close through it. sendMessage has no effect until the
 * channel has become active.
 */
package com.solvanex.im.netty

import com.drake.logcat.LogCat
import com.vellalio.im.common.protobuf.Command

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler

class NettyClientHandler(
    var listener: NettyClientListener
) : SimpleChannelInboundHandler<Command>() {

    /**
     * Set only in channelActive and never cleared here, so after a disconnect it still refers to
     * the old context.
     */
    private var ctx: ChannelHandlerContext? = null

    override fun channelActive(ctx: ChannelHandlerContext) {
        this.ctx = ctx
        listener.onConnected()
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        LogCat.d("通道已断开", "NettyClientHandler")
        listener.onDisconnected()
    }

    override fun channelRead0(ctx: ChannelHandlerContext, command: Command) {
        LogCat.d("收到通道消息: $command", "NettyClientHandler")
        listener.onMessageReceived(command)
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        LogCat.e("通道连接异常", "NettyClientHandler", cause)
        // The exception is passed down the pipeline first, then reported to the listener wrapped
        // in an Exception. Closing an active channel makes Netty call channelInactive, so onError
        // can be followed by onDisconnected.
        super.exceptionCaught(ctx, cause)
        listener.onError(Exception(cause))
        ctx.close()
    }

    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
        super.userEventTriggered(ctx, evt)
    }

    /**
     * Drops the message without notice when no context has been captured yet or the channel is no
     * longer active.
     */
    fun sendMessage(message: Any) {
        if (ctx != null && ctx!!.channel().isActive) {
            ctx!!.writeAndFlush(message)
        }
    }

    /**
     * Does nothing before the first channelActive.
     */
    fun close() {
        ctx?.close()
    }
}
