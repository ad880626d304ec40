/*
 * Keeps one client connection to the IM server over Netty and routes traffic both ways. initialize
 * builds the bootstrap and a pipeline that frames and encodes Command protobufs, and connect must
 * come after it because connect uses the lateinit bootstrap. When the handler reports a
 * connection, online data is sent every 5 seconds until the server answers ONLINE with success. At
 * that point the online timer stops and a heartbeat runs every 20 seconds. Incoming Commands go
 * through dispatchMessage, which turns each payload into JSON and posts it as a channel event or
 * tag. Disconnects and failed connects start a repeating reconnect task that tears down, rebuilds
 * and reconnects while isConnected stays false.
 */
package com.solvanex.im.netty

import android.util.Log
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.google.protobuf.MessageLite
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.proto.ProtoCommandEnum
import com.solvanex.im.proto.ProtoMessageManager
import com.solvanex.im.proto.ProtoTerminalEnum
import com.solvanex.im.proto.command
import com.solvanex.im.proto.toJson
import com.solvanex.model.config.GlobalConfig
import com.vellalio.im.common.protobuf.Command
import com.vellalio.im.common.protobuf.LastMessageReq
import com.vellalio.im.common.protobuf.LastMessageReqKt
import com.vellalio.im.common.protobuf.LastMessageResult
import com.vellalio.im.common.protobuf.MessageBase
import com.vellalio.im.common.protobuf.MessageBaseKt
import com.vellalio.im.common.protobuf.MessageRead
import com.vellalio.im.common.protobuf.MessageReadKt
import com.vellalio.im.common.protobuf.MessagesReqKt
import com.vellalio.im.common.protobuf.MessagesResult
import com.vellalio.im.common.protobuf.Result
import com.vellalio.im.common.protobuf.UndoMessageBase
import com.vellalio.im.common.protobuf.command
import com.vellalio.im.common.protobuf.lastMessageReq
import com.vellalio.im.common.protobuf.messageBase
import com.vellalio.im.common.protobuf.messageRead
import com.vellalio.im.common.protobuf.messagesReq
import com.vellalio.im.common.protobuf.onlineData
import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelInitializer
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import io.netty.handler.codec.LengthFieldPrepender
import io.netty.handler.codec.protobuf.ProtobufDecoder
import io.netty.handler.codec.protobuf.ProtobufEncoder
import io.netty.handler.timeout.IdleStateHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Title：netty 客户端(单例模式)
 */
class NettyClient(
    private val host: String = GlobalConfig.IM_SERVER_IP,   // 服务器 ip
    private var port: Int = 13003,                      // 服务器端口
    private val tcpHeartbeatInterval: Long = 5L,        // 心跳发送间隔（秒）
    private val reconnectInterval: Long = 5L            // 重连间隔（秒）
) {


    /**
     * Created by initialize and set to null by cleanupConnection, so each reconnect attempt runs
     * on a fresh event loop group.
     */
    private var group: EventLoopGroup? = null
    /**
     * Set only in the success branch of the connect listener; it is the only route to the channel
     * for closing it and for the isActive check.
     */
    private var channelFuture: ChannelFuture? = null
    private var nettyClientHandler: NettyClientHandler? = null
    /**
     * connect uses this without a check, so calling connect before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bootstrap: Bootstrap

    /**
     * Created only after a successful ONLINE reply, and shut down by onDisconnected and onError.
     */
    private var heartBeatScheduled: ScheduledThreadPoolExecutor? = null

    /**
     * Created on every onConnected and stopped by a successful ONLINE reply, a disconnect or an
     * error; a failed ONLINE reply leaves it running.
     */
    private var onlineScheduled: ScheduledThreadPoolExecutor? = null

    /**
     * Set true only by a successful connect; cleared by disconnect, cleanupConnection,
     * handleDisconnect and a failed connect.
     */
    private var isConnected = false // 是否已连接到服务器
    /**
     * Stops startReconnect from scheduling a second task; only stopReconnect clears it.
     */
    private var isReconnecting = false // 是否正在重连
    /**
     * This single-thread executor is shut down only in destroy, and after that no reconnect task
     * can be scheduled.
     */
    private val reconnectExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private var reconnectRunnable: Runnable? = null

    /**
     * startReconnect calls this again after cleanupConnection, so every attempt gets a new group,
     * bootstrap and handler.
     */
    fun initialize() {
        group = NioEventLoopGroup()
        bootstrap = Bootstrap()

        // 创建连接监听器
        nettyClientHandler = NettyClientHandler(object : NettyClientListener {
            override fun onConnected() {
                LogCat.d("IM 已连接: $host:$port", "IM 消息")
                // A new executor is made on each connect because a shut-down executor cannot be
                // reused; with an initial delay of 0 the first online message goes out at once.
                onlineScheduled = ScheduledThreadPoolExecutor(1)
                onlineScheduled?.scheduleWithFixedDelay({
                    sendOnlineData()
                }, 0, 5, TimeUnit.SECONDS)
            }

            override fun onDisconnected() {
                LogCat.d("IM 已断开连接", "IM 消息")
                onlineScheduled?.shutdownNow()
                heartBeatScheduled?.shutdownNow()
                // Reconnect starts only if isConnected was still true, so after a deliberate
                // disconnect(), which clears the flag first, this call does nothing.
                handleDisconnect()
            }

            override fun onMessageReceived(message: Command) {
                dispatchMessage(message)
            }

            override fun onError(throwable: Throwable) {
                LogCat.e("IM 发生错误", "IM 消息", throwable)
                onlineScheduled?.shutdownNow()
                heartBeatScheduled?.shutdownNow()
                this@NettyClient.handleDisconnect()
                // Unlike onDisconnected, this branch also posts the "reconnect" tag, whether or
                // not handleDisconnect started a reconnect.
                sendTag("reconnect")
                LogCat.e("IM 发生IO异常", "IM 消息", throwable)
            }

        })

        bootstrap.group(group)
            .channel(NioSocketChannel::class.java) // 使用 NioSocketChannel 而不是 ServerChannel
            .handler(object : ChannelInitializer<SocketChannel>() {
                @Throws(Exception::class)
                override fun initChannel(ch: SocketChannel) {
                    // Inbound bytes go idle detection, frame splitting, protobuf decoding, then
                    // the handler. Outbound writes from the handler go ProtobufEncoder, then
                    // LengthFieldPrepender. The IdleStateHandler fires a writer-idle event after
                    // tcpHeartbeatInterval (5) seconds without writes; reader-idle and all-idle
                    // are turned off by 0.
                    val pipeline = ch.pipeline()

                    // 添加心跳
                    pipeline.addLast(
                        IdleStateHandler(
                            0,
                            tcpHeartbeatInterval,
                            0,
                            TimeUnit.SECONDS
                        )
                    )

                    // 添加拆包解包
                    pipeline.addLast(
                        LengthFieldBasedFrameDecoder(
                            Int.MAX_VALUE,
                            0,
                            4,
                            0,
                            4
                        )
                    )
                    // The decoder reads a 4-byte length at offset 0 with no adjustment and strips
                    // those 4 bytes, and the prepender writes the matching header. Example: a
                    // 10-byte Command goes out as a length of 10 in 4 bytes followed by the 10
                    // bytes, and an inbound frame like that hands exactly those 10 bytes to
                    // ProtobufDecoder.
                    pipeline.addLast(LengthFieldPrepender(4))

                    // 添加 Protobuf 编解码器
                    pipeline.addLast(ProtobufDecoder(Command.getDefaultInstance()))
                    // Added after LengthFieldPrepender because outbound data runs from tail to
                    // head, so messages are serialized before the length is put in front of them.
                    pipeline.addLast(ProtobufEncoder())

                    // 添加自身事件处理器
                    pipeline.addLast(nettyClientHandler)
                }
            })
    }

    /**
     * Picks the payload type from Command.type, then posts each payload as JSON under an event key
     * or tag; acknowledgements and heartbeats are only logged.
     */
    private fun dispatchMessage(message: Command) {
        LogCat.d("IM 收到原始消息: ${message.toJson()}", "IM 消息")
        try {
            // A Command with no body is logged and nothing is dispatched.
            if (message.bodyCount > 0) {
                when (message.type) {
                    ProtoCommandEnum.ONLINE.value -> { // 处理上线响应
                        ProtoMessageManager.getInstance().extractPayload<Result>(message) { index, payload ->
                            val json = payload.toJson()
                            // index is zero-based and is logged as one-based against bodyCount, so
                            // index 0 of 3 bodies prints "1/3".
                            LogCat.d("IM 收到上线消息(${index + 1}/${message.bodyCount}): ${json}", "IM 消息")
                            val onlineDataJson = payload.data.toStringUtf8()
                            LogCat.d("IM 收到上线消息(${index + 1}/${message.bodyCount}): ${onlineDataJson}", "IM 消息")

                            // On success the data string is published as "online", online retries
                            // stop, the heartbeat starts at once and then runs every 20 seconds,
                            // and reconnect_success is posted. On failure the online timer keeps
                            // running, so sendOnlineData tries again 5 seconds later.
                            if (payload.success) {
                                sendEvent(onlineDataJson, "online")
                                onlineScheduled?.shutdownNow()
                                heartBeatScheduled = ScheduledThreadPoolExecutor(1)
                                heartBeatScheduled?.scheduleWithFixedDelay({
                                    sendHeartbeat()
                                }, 0, 20, TimeUnit.SECONDS)

                                sendTag("reconnect_success")
                            } else {
                                LogCat.e("IM 上线失败: $json", "IM 消息")
                            }
                        }
                    }
                    ProtoCommandEnum.HEARTBEAT.value -> ProtoMessageManager.getInstance().extractPayload<Result>(message) { index, payload ->
                        val json = payload.toJson()
                        LogCat.d("IM 收到心跳消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    // MESSAGE and OFFLINE_MESSAGE both post to "chat_message", so a subscriber
                    // cannot tell them apart by the key.
                    ProtoCommandEnum.MESSAGE.value -> ProtoMessageManager.getInstance().extractPayload<MessageBase>(message) { index, payload ->
                        val json = payload.toJson()
                        sendEvent(json, "chat_message")
                        LogCat.d("IM 收到聊天消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.OFFLINE_MESSAGE.value -> ProtoMessageManager.getInstance().extractPayload<MessageBase>(message) { index, payload ->
                        val json = payload.toJson()
                        sendEvent(json, "chat_message")
                        LogCat.d("IM 收到离线通知聊天消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.MESSAGE_ACK.value -> ProtoMessageManager.getInstance().extractPayload<MessageBase>(message) { index, payload ->
                        val json = payload.toJson()
                        sendEvent(json, "chat_message_ack")
                        LogCat.d("IM 收到聊天消息回执(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.READ.value -> ProtoMessageManager.getInstance().extractPayload<MessageRead>(message) { index, payload ->
                        val json = payload.toJson()
                        sendEvent(json, "read_message")
                        LogCat.d("IM 收到已读消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    // READ_ACK, MESSAGES_PULL_ACK and LAST_MESSAGE_PULL_ACK are logged only and
                    // post no event.
                    ProtoCommandEnum.READ_ACK.value -> ProtoMessageManager.getInstance().extractPayload<MessageRead>(message) { index, payload ->
                        val json = payload.toJson()
                        LogCat.d("IM 收到已读消息回执(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.MESSAGES_PULL.value -> ProtoMessageManager.getInstance().extractPayload<MessagesResult>(message) { index, payload ->
                        val json = payload.toJson()
                        sendEvent(json, "pull_chat_message")
                        LogCat.d("IM 收到拉取聊天消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.MESSAGES_PULL_ACK.value -> ProtoMessageManager.getInstance().extractPayload<MessagesResult>(message) { index, payload ->
                        val json = payload.toJson()
                        LogCat.d("IM 收到拉取聊天消息回执(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.LAST_MESSAGE_PULL.value -> ProtoMessageManager.getInstance().extractPayload<LastMessageResult>(message) { index, payload ->
                        val json = payload.toJson()
                        sendEvent(json, "pull_chat_last_message")
                        LogCat.d("IM 收到拉取最后一条聊天消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.LAST_MESSAGE_PULL_ACK.value -> ProtoMessageManager.getInstance().extractPayload<LastMessageResult>(message) { index, payload ->
                        val json = payload.toJson()
                        LogCat.d("IM 收到拉取最后一条聊天消息回执(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.UNDO.value -> ProtoMessageManager.getInstance().extractPayload<UndoMessageBase>(message) { index, payload ->
                        val json = payload.toJson()
                        sendEvent(json, "undo_message")
                        LogCat.d("IM 收到回退消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    // The payload is parsed as UndoMessageBase, and only its undoDesc is shown, as
                    // a toast.
                    ProtoCommandEnum.IS_BLACKLIST.value -> ProtoMessageManager.getInstance().extractPayload<UndoMessageBase>(message) { index, payload ->
                        val json = payload.toJson()
                        toast(payload.undoDesc)
                        LogCat.d("IM 收到回退消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.ERROR.value -> ProtoMessageManager.getInstance().extractPayload<Result>(message) { index, payload ->
                        val json = payload.toJson()
                        toast(payload.errorMessage)
                        LogCat.d("IM 收到错误消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    ProtoCommandEnum.OFFLINE.value -> ProtoMessageManager.getInstance().extractPayload<Result>(message) { index, payload ->
                        val json = payload.toJson()

                        // Error codes are compared as strings. "2011" posts online_token_invalid;
                        // "6003", "6005" and "6008" post the JSON as an "offline" event with no
                        // error log; any other code is logged at error level. Every case still
                        // gets the debug log below.
                        if (payload.errorCode == "2011") {
                            sendTag("online_token_invalid")
                        } else if (payload.errorCode == "6003" || payload.errorCode == "6005" || payload.errorCode == "6008") {

                        } else {
                            Log.e("IM 消息", "IM 收到下线消息(${index + 1}/${message.bodyCount}): $json")
                        }
                        if ((payload.errorCode == "6003" || payload.errorCode == "6005" || payload.errorCode == "6008")) {
                            sendEvent(json, "offline")
                        }
                        LogCat.d("IM 收到下线消息(${index + 1}/${message.bodyCount}): $json", "IM 消息")
                    }
                    else -> ProtoMessageManager.getInstance().extractPayload<MessageLite>(message) { index, payload ->
                        LogCat.d("IM 收到其他消息(${index + 1}/${message.bodyCount}): $payload", "IM 消息")
                    }
                }
            } else {
                LogCat.d("IM 收到其他消息: $message", "IM 消息")
            }
        } catch (e: Exception) {
            // Any exception from a branch is caught here, so one bad Command does not reach the
            // handler; e.message can be null.
            toast(e.message)
            LogCat.e("IM 处理原始消息失败", "IM 消息", e)
        }
    }

    /**
     * Does nothing while the flag is set.
     */
    fun connect() {
        if (isConnected) {
            LogCat.w("已经连接到服务器", "NettyClient")
            return
        }

        // The port comes from the host and replaces the constructor value. For example,
        // "im-secondary.example" gives 13001, and any host other than the two named gives 13000.
        if (host == "im-primary.example") {
            port = 13003
        } else if (host == "im-secondary.example") {
            port = 13001
        } else {
            port = 13000
        }

        LogCat.d("正在异步连接到服务器: $host:$port", "NettyClient")

        // Returns at once; the listener runs later. A failure goes through handleConnectionError
        // to startReconnect.
        bootstrap.connect(host, port).addListener(ChannelFutureListener { future ->
            if (future.isSuccess) {
                channelFuture = future
                isConnected = true
                LogCat.d("已成功连接到服务器: $host:$port", "NettyClient")
            } else {
                isConnected = false
                LogCat.e("连接服务器失败", "NettyClient", future.cause())
                handleConnectionError(Exception(future.cause()))
            }
        })
    }

    /**
     * Stops reconnection, so any scheduled reconnect run does nothing afterwards. The event loop
     * group is kept; only destroy or a reconnect attempt shuts it down.
     */
    fun disconnect() {
        if (!isConnected) {
            LogCat.w("未连接到服务器，无需断开连接", "NettyClient")
            return
        }

        try {
            LogCat.d("正在断开与服务器的连接", "NettyClient")
            nettyClientHandler?.close()

            channelFuture?.channel()?.close()
            isConnected = false
            stopReconnect() // 停止重连机制
            LogCat.d("已断开服务器的连接", "NettyClient")
        } catch (e: Exception) {
            LogCat.e("断开服务器连接失败", "NettyClient", e)
            isConnected = false
        }
    }

    /**
     * While the flag is false the message is dropped and two tags are posted instead; no send is
     * queued.
     */
    fun sendMessage(message: MessageLite) {
        if (!isConnected) {
            LogCat.w("未连接到服务器，无法发送消息", "NettyClient")
            sendTag("open_login_im_timer_notice")
            sendTag("reconnect")
            return
        }

        nettyClientHandler?.sendMessage(message)
    }

    fun isConnected(): Boolean {
        // Needs both the flag and an active channel; before any successful connect channelFuture
        // is null, so this returns false.
        return isConnected && channelFuture?.channel()?.isActive == true
    }

    /**
     * shutdownGracefully finishes asynchronously; the references are cleared here so that
     * initialize builds new ones.
     */
    private fun cleanupConnection() {
        try {
            nettyClientHandler?.close()
            channelFuture?.channel()?.close()
            group?.shutdownGracefully()
            isConnected = false
            channelFuture = null
            group = null
            LogCat.d("连接服务器资源已清理", "NettyClient")
        } catch (e: Exception) {
            LogCat.e("清理连接服务器资源失败", "NettyClient", e)
        }
    }

    /**
     * Order: release the connection, turn off the reconnect guard, then shut down the executor,
     * after which reconnects cannot be scheduled.
     */
    fun destroy() {
        cleanupConnection()
        stopReconnect()
        reconnectExecutor.shutdown()
    }

    /**
     * One task stays scheduled for good. Its guard makes a run act only while disconnected and
     * still reconnecting, so once connected, or after stopReconnect, the runs do nothing.
     */
    fun startReconnect() {
        if (isReconnecting) {
            LogCat.w("正在重连中", "NettyClient")
            return
        }

        isReconnecting = true
        reconnectRunnable = Runnable {
            if (!isConnected && isReconnecting) {
                LogCat.d("正在尝试重连服务器", "NettyClient")

                try {
                    // Cleanup must run before initialize, which would otherwise overwrite the
                    // group reference and leave the old group running. connect must run after
                    // initialize because it uses the new bootstrap.
                    cleanupConnection()
                    initialize()
                    connect()
                } catch (e: Exception) {
                    LogCat.e("重连服务器异常", "NettyClient", e)
                    handleConnectionError(e)
                }
            }
        }

        scheduleReconnect()
    }

    /**
     * Uses a fixed delay, so the first run is after reconnectInterval and each later run starts
     * that long after the previous one ends. With 5 s and a failure at t=0, attempts come at about
     * 5, 10, 15 seconds and so on.
     */
    private fun scheduleReconnect() {
        reconnectRunnable?.let { r ->
            reconnectExecutor.scheduleWithFixedDelay(
                r,
                reconnectInterval, reconnectInterval,
                TimeUnit.SECONDS
            )

        }
    }

    /**
     * Setting reconnectRunnable to null does not cancel the scheduled task; the cleared
     * isReconnecting flag is what turns its runs into no-ops.
     */
    private fun stopReconnect() {
        isReconnecting = false
        reconnectRunnable = null
        LogCat.d("重连服务器机制已停止", "NettyClient")
    }

    /**
     * Acting only when the flag was true keeps repeated disconnect signals from reporting and
     * restarting more than once.
     */
    fun handleDisconnect() {
        if (isConnected) {
            isConnected = false
            LogCat.d("连接已断开，启动重连服务器机制", "NettyClient")
            startReconnect()
        }
    }

    /**
     * The exception is not used; startReconnect returns early if a reconnect is already under way.
     */
    private fun handleConnectionError(e: Exception) {
        startReconnect()
    }

    /**
     * A body-less HEARTBEAT Command carrying the uid and the ANDROID terminal; sendMessage posts
     * the reconnect tags if the client is not connected.
     */
    private fun sendHeartbeat() {
        val heartbeatMessage = command {
            type = ProtoCommandEnum.HEARTBEAT.value
            userId = AccountConfig.uid
            client = ProtoTerminalEnum.ANDROID.value
        }

        sendMessage(heartbeatMessage)
        LogCat.d("IM 发送心跳消息：${heartbeatMessage.toJson()}", "IM 消息")
    }


    private fun sendOnlineData() {
        // Needs a non-empty token and a positive uid; otherwise it only logs, and the 5-second
        // online timer tries again.
        if (AccountConfig.token.isNotEmpty() && AccountConfig.uid > 0) {
            val onlineDataMessage = onlineData {
                token = AccountConfig.token
                md5 = "AccountConfig.md5"
                version = 1
            }

            val onlineMessage = onlineDataMessage.command(ProtoCommandEnum.ONLINE.value)
            sendMessage(onlineMessage)
            LogCat.d("IM 发送上线消息: ${onlineDataMessage.toJson()}", "IM 消息")
        } else {
            LogCat.e("IM 未获取到token，无法发送上线消息", "IM 消息")
        }
    }

    /**
     * The caller fills the MessageBase through the DSL, and it is sent wrapped in a MESSAGE
     * Command. The log line runs even when sendMessage dropped the message.
     */
    fun sendChatMessage(block: MessageBaseKt.Dsl.() -> Unit) {

        val messageBase = messageBase {
            block()
        }

        sendMessage(messageBase.command(ProtoCommandEnum.MESSAGE.value))
        LogCat.d("IM 聊天消息已发送：${messageBase.toJson()}", "IM 消息")
    }

    /**
     * Same pattern as sendChatMessage, with a MessageRead wrapped as READ.
     */
    fun sendReadMessage(block: MessageReadKt.Dsl.() -> Unit) {

        val messageRead = messageRead {
            block()
        }

        sendMessage(messageRead.command(ProtoCommandEnum.READ.value))
        LogCat.d("IM 已读消息已发送：${messageRead.toJson()}", "IM 消息")
    }

    /**
     * Same pattern, with a MessagesReq wrapped as MESSAGES_PULL; replies arrive in dispatchMessage
     * as "pull_chat_message".
     */
    fun pullChatMessage(block: MessagesReqKt.Dsl.() -> Unit) {

        val messagesReq = messagesReq {
            block()
        }

        sendMessage(messagesReq.command(ProtoCommandEnum.MESSAGES_PULL.value))
        LogCat.d("IM 拉取聊天消息已发送：${messagesReq.toJson()}", "IM 消息")
    }

    /**
     * Same pattern, with one LastMessageReq wrapped as LAST_MESSAGE_PULL; replies are posted as
     * "pull_chat_last_message".
     */
    fun pullLastMessage(block: LastMessageReqKt.Dsl.() -> Unit) {

        val lastMessageReq = lastMessageReq {
            block()
        }

        sendMessage(lastMessageReq.command(ProtoCommandEnum.LAST_MESSAGE_PULL.value))
        LogCat.d("IM 收到拉取最后一条聊天消息已发送：${lastMessageReq.toJson()}", "IM 消息")
    }

    /**
     * Sends a whole list of requests under LAST_MESSAGE_PULL in one call, through the command
     * extension on the list.
     */
    fun pullLastMessages(lastMessageReq: MutableList<LastMessageReq>) {

        sendMessage(lastMessageReq.command(ProtoCommandEnum.LAST_MESSAGE_PULL.value))
        LogCat.d("IM 收到拉取最后一条聊天消息已发送：${lastMessageReq.toJson()}", "IM 消息")
    }


    companion object {
        @Volatile
        private var INSTANCE: NettyClient? = null

        val instance: NettyClient
            /**
             * Without the rename, the JVM getter for this property would be getInstance() and
             * would clash with the function below.
             */
            @JvmName("instance") get() = getInstance()

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads from
         * each creating a client; the client uses the constructor defaults.
         */
        fun getInstance(): NettyClient {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NettyClient().also { INSTANCE = it }
            }
        }
    }
}
