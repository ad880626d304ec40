// Stands in for the IM socket server the app's NettyClient (com.solvanex.im.netty) talks to: 4-byte
// length-prefixed Command frames, log-in by an access token of Accounts, messages kept in memory.
package com.solvanex.stubs.im

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.solvanex.stubs.Accounts
import com.vellalio.im.common.protobuf.Command
import com.vellalio.im.common.protobuf.MessageBase
import com.vellalio.im.common.protobuf.MessageRead
import com.vellalio.im.common.protobuf.MessagesReq
import com.vellalio.im.common.protobuf.MessagesResult
import com.vellalio.im.common.protobuf.OnlineData
import com.vellalio.im.common.protobuf.Result
import io.netty.bootstrap.ServerBootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.EventLoopGroup
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import io.netty.handler.codec.LengthFieldPrepender
import io.netty.handler.codec.protobuf.ProtobufDecoder
import io.netty.handler.codec.protobuf.ProtobufEncoder
import io.netty.util.AttributeKey
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object ImServer {
    private val UID = AttributeKey.valueOf<Long>("uid")
    private val groups = ConcurrentHashMap<Long, Set<Long>>()
    private val online = HashMap<Long, Channel>()
    private val messages = ArrayList<MessageBase>()
    private val pending = HashMap<Long, MutableList<MessageBase>>()
    private var lastId = 0L
    private var group: EventLoopGroup? = null

    /** Members of a group (chatType 2, receiverId = groupId), set by the REST stand-in. */
    fun setGroupMembers(groupId: Long, members: Collection<Long>) {
        groups[groupId] = members.toSet()
    }

    /** Whether uid is connected (for the REST stand-in's online status). */
    @Synchronized
    fun isOnline(uid: Long) = online[uid]?.isActive == true

    /** Listens on [host]:[port] (0 = any free port) and returns the port. */
    fun start(port: Int = 13000, host: String = "0.0.0.0"): Int {
        stop()
        val g = NioEventLoopGroup(2)
        val server = ServerBootstrap().group(g).channel(NioServerSocketChannel::class.java)
            .childHandler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    ch.pipeline().addLast(
                        LengthFieldBasedFrameDecoder(Int.MAX_VALUE, 0, 4, 0, 4),
                        LengthFieldPrepender(4),
                        ProtobufDecoder(Command.getDefaultInstance()),
                        ProtobufEncoder(),
                        Handler()
                    )
                }
            }).bind(host, port).sync().channel()
        synchronized(this) { group = g }
        return (server.localAddress() as InetSocketAddress).port
    }

    /** Closes every connection and forgets users, groups and messages. */
    fun stop() {
        val g = synchronized(this) { group.also { group = null } }
        g?.shutdownGracefully(0, 1, TimeUnit.SECONDS)?.sync()
        synchronized(this) {
            groups.clear(); online.clear(); messages.clear(); pending.clear()
            lastId = 0L
        }
    }

    /**
     * Gives [message] an id (a recall, type 10, keeps the id it names) and a time, keeps it, and hands it
     * to the peer or the group's members; offline users get it after their next log-in.
     */
    @Synchronized
    fun post(message: MessageBase): MessageBase {
        val recall = message.messageType == 10 && message.messageId > 0
        val out = message.toBuilder()
            .setMessageId(if (recall) message.messageId else ++lastId)
            .setTimestamp(System.currentTimeMillis())
            .build()
        val i = messages.indexOfFirst { recall && it.messageId == out.messageId }
        if (i >= 0) messages[i] = out else messages.add(out)
        val to = if (out.chatType == 2) groups[out.receiverId].orEmpty() else setOf(out.receiverId)
        to.filter { it != out.senderId }.forEach { uid ->
            val ch = online[uid]
            if (ch != null && ch.isActive) ch.writeAndFlush(command(301, out))
            else pending.getOrPut(uid) { ArrayList() }.add(out)
        }
        return out
    }

    @Synchronized
    private fun receive(ch: Channel, cmd: Command) {
        if (cmd.type == 201) return logIn(ch, cmd)
        val uid = ch.attr(UID).get() ?: return
        when (cmd.type) {
            101 -> ch.writeAndFlush(command(101, Result.newBuilder().setSuccess(true).build()))
            301 -> cmd.bodyList.forEach { ch.writeAndFlush(command(3019, post(MessageBase.parseFrom(it)))) }
            401 -> cmd.bodyList.map { MessageRead.parseFrom(it) }.forEach { read ->
                online[read.receiverId]?.writeAndFlush(command(401, read))
            }
            312 -> cmd.bodyList.forEach { ch.writeAndFlush(command(312, pull(uid, MessagesReq.parseFrom(it)))) }
        }
    }

    private fun logIn(ch: Channel, cmd: Command) {
        val data = OnlineData.parseFrom(cmd.getBody(0))
        val uid = Accounts.tokenToUser(data.token)
        if (uid == null || uid != cmd.userId) {
            ch.writeAndFlush(command(202, Result.newBuilder().setErrorCode("2011").setErrorMessage("token invalid").build()))
            return
        }
        ch.attr(UID).set(uid)
        online[uid] = ch
        ch.writeAndFlush(command(201, Result.newBuilder().setSuccess(true).setData(ByteString.copyFromUtf8("{}")).build()))
        pending.remove(uid)?.let { ch.writeAndFlush(command(3011, *it.toTypedArray())) }
    }

    /** The [req].count newest messages of the conversation between begin and end (exclusive, 0 = open). */
    private fun pull(uid: Long, req: MessagesReq): MessagesResult {
        val found = messages.filter { m ->
            when (req.chatType) {
                1 -> m.chatType == 1 && (m.senderId == uid && m.receiverId == req.receiverId ||
                        m.senderId == req.receiverId && m.receiverId == uid)
                2 -> m.chatType == 2 && m.receiverId == req.receiverId
                else -> m.chatType == req.chatType && m.receiverId == uid && (req.msgType == 0 || m.messageType == req.msgType)
            } && (req.beginMessageId == 0L || m.messageId > req.beginMessageId) &&
                    (req.endMessageId == 0L || m.messageId < req.endMessageId)
        }.takeLast(if (req.count > 0) req.count else 20)
        return MessagesResult.newBuilder().setTaskId(req.taskId)
            .addAllMessageIds(found.map { it.messageId }).addAllBodys(found)
            .setBeginMessageId(found.firstOrNull()?.messageId ?: 0L).build()
    }

    @Synchronized
    private fun drop(ch: Channel) {
        val uid = ch.attr(UID).get() ?: return
        if (online[uid] == ch) online.remove(uid)
    }

    private fun command(type: Int, vararg body: MessageLite): Command =
        Command.newBuilder().setType(type).addAllBody(body.map { it.toByteString() }).build()

    private class Handler : SimpleChannelInboundHandler<Command>() {
        override fun channelRead0(ctx: ChannelHandlerContext, msg: Command) = receive(ctx.channel(), msg)

        override fun channelInactive(ctx: ChannelHandlerContext) = drop(ctx.channel())

        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            ctx.close()
        }
    }
}
