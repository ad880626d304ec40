/*
 * Runs the app's NettyClient singleton as user one and a raw socket as user two against an IM
 * server started for each test. The socket side speaks length-prefixed Command protobuf frames
 * through writePeer and readPeer, while the client's results arrive as tagged events on the
 * broadcast channel that setUp subscribes to and awaitEvent polls. setUp has to set MMKV, the IM
 * host, both accounts and the token before any test calls connect, and tearDown undoes it in
 * reverse: client, socket, server, accounts, subscription. The tests cover a chat round trip with
 * ack, read receipt and pull, delivery to a user who logs in later, and a refused token.
 */
package com.solvanex.im

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.drake.channel.ChannelEvent
import com.drake.channel.broadcastChannel
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.vellalio.im.common.protobuf.Command
import com.vellalio.im.common.protobuf.MessageBase
import com.vellalio.im.common.protobuf.MessageRead
import com.vellalio.im.common.protobuf.OnlineData
import com.vellalio.im.common.protobuf.Result
import kotlinx.coroutines.channels.ReceiveChannel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket

/** The app's NettyClient (user 1) and a bare socket (user 2) against the local IM server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NettyClientTest {
    /**
     * Set only by logInPeer, so tearDown checks isInitialized before closing it.
     */
    private lateinit var peer: Socket
    private lateinit var two: Accounts.User
    /**
     * Subscribed in setUp, before the client connects, so the events the client posts during the
     * test reach awaitEvent.
     */
    private lateinit var events: ReceiveChannel<ChannelEvent<Any?>>

    @Before
    fun setUp() {
        // connect() uses port 13000 for any host but the two named ones: a loopback address of its own
        // keeps parallel builds apart
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        GlobalConfig.IM_SERVER_IP = HOST
        ImServer.start(13000, HOST)
        val one = Accounts.register("13800000001")
        two = Accounts.register("13800000002")
        // User one's token is issued by the same Accounts stub the server checks.
        AccountConfig.token = Accounts.issueToken(one.id).accessToken
        AccountConfig.uid = one.id
        events = broadcastChannel.openSubscription()
    }

    @After
    fun tearDown() {
        NettyClient.getInstance().disconnect()
        if (::peer.isInitialized) peer.close()
        ImServer.stop()
        Accounts.reset()
        events.cancel()
    }

    @Test
    fun chatsWithAnotherUser() {
        val client = NettyClient.getInstance()
        client.initialize()
        client.connect()
        // User one must be online before the peer logs in and the message is sent.
        awaitEvent("online")
        logInPeer()

        client.sendChatMessage {
            // The nonce 77 comes back in the ack as the string "77".
            nonce = 77L; messageType = 1; chatType = 1; senderId = AccountConfig.uid; senderName = "one"
            receiverId = two.id; content = "hello"
        }
        val ack = JSONObject(awaitEvent("chat_message_ack"))
        assertEquals("77", ack.getString("nonce"))
        // readPeer skips every frame until one of type 301 arrives, and its first body is the
        // delivered MessageBase.
        val delivered = MessageBase.parseFrom(readPeer(301).getBody(0))
        assertEquals("hello", delivered.content)
        // The ack's messageId and the delivered message's id are the same value, which ties the
        // ack to the delivery.
        assertEquals(ack.getString("messageId").toLong(), delivered.messageId)

        // The peer marks the message as read by user two, and the client is expected to post a
        // read_message event with the same id.
        writePeer(401, MessageRead.newBuilder().setChatType(1).setMessageId(delivered.messageId)
            .setReadId(two.id).setSenderId(two.id).setReceiverId(AccountConfig.uid).build())
        assertEquals(ack.getString("messageId"), JSONObject(awaitEvent("read_message")).getString("messageId"))

        // Only one message exists in this chat, so pulling up to 20 returns an id list with
        // exactly that one id.
        client.pullChatMessage { taskId = 5; chatType = 1; receiverId = two.id; count = 20 }
        val pulled = JSONObject(awaitEvent("pull_chat_message"))
        assertEquals("[\"${ack.getString("messageId")}\"]", pulled.getJSONArray("messageIds").toString())
    }

    @Test
    fun messagesForAnOfflineUserArriveAfterItsNextLogIn() {
        val client = NettyClient.getInstance()
        client.initialize()
        // The client is initialized but not yet connected, so user one is offline while the peer
        // sends.
        logInPeer()
        writePeer(301, MessageBase.newBuilder().setNonce(9L).setMessageType(1).setChatType(1)
            .setSenderId(two.id).setReceiverId(AccountConfig.uid).setContent("while away").build())
        // The reply frame of type 3019 carries a messageId above 0 for the stored message.
        assertTrue(MessageBase.parseFrom(readPeer(3019).getBody(0)).messageId > 0)

        // Connecting afterwards is expected to bring the stored message as a chat_message event
        // after online.
        client.connect()
        awaitEvent("online")
        assertEquals("while away", JSONObject(awaitEvent("chat_message")).getString("content"))
    }

    @Test
    fun logInWithAnUnknownTokenIsRefused() {
        // "stale" was never issued by Accounts, so the login is refused.
        AccountConfig.token = "stale"
        NettyClient.getInstance().initialize()
        NettyClient.getInstance().connect()
        awaitEvent("online_token_invalid")
    }

    /**
     * Polls for up to 5 s; events with other tags are taken off the channel and dropped, so an
     * awaited event must not arrive before an earlier call's wait has finished.
     */
    private fun awaitEvent(tag: String): String {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            // tryReceive does not block; an empty channel sends the loop round again until the
            // deadline.
            val e = events.tryReceive().getOrNull() ?: continue.also { Thread.sleep(20) }
            if (e.tag == tag) return e.event.toString()
        }
        throw AssertionError("no event $tag")
    }

    private fun logInPeer() {
        // The 5 s read timeout makes readPeer throw instead of hanging when no frame comes.
        peer = Socket(HOST, 13000).apply { soTimeout = 5000 }
        writePeer(201, OnlineData.newBuilder().setToken(Accounts.issueToken(two.id).accessToken).setVersion(1).build())
        // The first frame of type 201 back is the login result, which must report success.
        assertTrue(Result.parseFrom(readPeer(201).getBody(0)).success)
    }

    private fun writePeer(type: Int, body: com.google.protobuf.MessageLite) {
        val bytes = Command.newBuilder().setType(type).setUserId(two.id).setClient(0x20)
            .addBody(body.toByteString()).build().toByteArray()
        // Each frame is a 4-byte big-endian length followed by the Command bytes, matching what
        // readPeer expects.
        DataOutputStream(peer.getOutputStream()).apply { writeInt(bytes.size); write(bytes); flush() }
    }

    private fun readPeer(type: Int): Command {
        val input = DataInputStream(peer.getInputStream())
        while (true) {
            // Reads one length-prefixed frame at a time, and frames of other types are skipped.
            val command = Command.parseFrom(ByteArray(input.readInt()).also { input.readFully(it) })
            if (command.type == type) return command
        }
    }

    companion object {
        /**
         * Picked once when the class loads, so every test in the class shares one address; the
         * second octet starts at 1, so it is never in 127.0.0.x, for example 127.0.37.104.
         */
        private val HOST = "127.0.${(1..250).random()}.${(2..250).random()}"
    }
}
