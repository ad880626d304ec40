/*
 * Drives the one-to-one chat screen under Robolectric against the local IM server and the REST
 * stub tables. setUp starts the IM server on port 13000 and registers two accounts. It signs in as
 * the first, attaches IMChatManager to a bare host activity and connects NettyClient, so every
 * test begins online as user one. User two is played either by ImServer.post or by a raw socket
 * logged in through logInPeer, whose readCommand calls block until the matching frame arrives.
 * Every activity built is kept in screens, so tearDown can close them before it disconnects, stops
 * the server and resets accounts and database.
 */
package com.solvanex.c2c

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baidu.location.StandInPlace
import com.drake.brv.utils.mutable
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.solvanex.database.AppDB
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.model.SessionModel
import com.vellalio.im.common.protobuf.MessageRead
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.popup
import com.solvanex.readCommand
import com.solvanex.waitUntil
import com.solvanex.open.bubble.BubbleModel
import android.Manifest
import org.json.JSONObject
import java.io.File
import com.solvanex.writeCommand
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import com.vellalio.im.common.protobuf.MessageBase
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager
import com.vellalio.im.common.protobuf.OnlineData
import io.agora.rtc2.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.Socket
import java.time.Duration

/** Two users chat through ChatActivity (user one) and a bare socket (user two) on the local IM server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // room for the list below the screen's other rows
class ChatActivityTest {
    /**
     * The signed-in side: setUp puts its token and uid into AccountConfig before the client
     * connects.
     */
    private lateinit var one: Accounts.User
    /**
     * The peer that every chat opened here targets; it is online only when a test logs a socket in
     * for it.
     */
    private lateinit var two: Accounts.User
    /**
     * Each ActivityController a test builds, host first, so tearDown can close them all;
     * historySurvivesARestart removes and closes the last one early.
     */
    private val screens = ArrayList<ActivityController<*>>()
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // The server listens before the client connects; 13000 is also the port every peer socket
        // in this class dials.
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        one = Accounts.register("13800000001")
        two = Accounts.register("13800000002")
        // Token and uid are set before connect(), so the client logs in as user one.
        AccountConfig.token = Accounts.issueToken(one.id).accessToken
        AccountConfig.uid = one.id
        // the IM glue as the main screen holds it: it sends what the chat posts and stores what arrives
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { screens += it }.get()
        // The listeners are attached before connect(), so they are in place for the first frames
        // after login.
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        NettyClient.instance.connect()
        // Polled because connect() does not leave the client connected by the time it returns.
        waitUntil { NettyClient.instance.isConnected() }
    }

    @After
    fun tearDown() {
        // Teardown order: screens, then the client, then the server, then accounts and database.
        screens.forEach { it.close() }
        NettyClient.instance.disconnect()
        ImServer.stop()
        Accounts.reset()
        AppDB.cleanupAllDB()
    }

    @Test
    fun textGoesToThePeerAndThePeersTextShows() {
        // A read timeout of 20 s makes a frame that never comes fail the test instead of hanging
        // it.
        val peer = Socket(GlobalConfig.IM_SERVER_IP, 13000).apply { soTimeout = 20000 }
        peer.writeCommand(two.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(two.id).accessToken).setVersion(1).build())
        // Blocks until the server answers the OnlineData login, so user two is online before the
        // chat opens.
        peer.readCommand(201)
        val chat = openChat()

        chat.findViewById<EditText>(R.id.et_input).setText("hello")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // Body 0 of the peer's command-301 frame parses as the MessageBase the chat sent, which
        // shows the text crossed the server.
        assertEquals("hello", MessageBase.parseFrom(peer.readCommand(301).getBody(0)).content)
        // The own bubble shows asynchronously, so it is polled rather than asserted at once.
        waitUntil { texts(chat).contains("hello") }

        // ImServer.post pushes the message as though user two had sent it, with no socket
        // involved.
        ImServer.post(MessageBase.newBuilder().setNonce(5L).setMessageType(1).setChatType(1)
            .setSenderId(two.id).setReceiverId(one.id).setContent("hi back").build())
        waitUntil { texts(chat).contains("hi back") }
        peer.close()
    }

    @Test
    fun blankTextIsNotSent() {
        val chat = openChat()
        val input = chat.findViewById<EditText>(R.id.et_input)
        input.setText("   ")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // Running the main looper for 500 ms lets any posted send work run, so the empty list
        // below means nothing was sent, not that it is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf<String>(), texts(chat))
        // The blank input is left as typed, not cleared.
        assertEquals("   ", input.text.toString())
    }

    // a chat opened with the peer's id only: the name looked up for it shows as the title
    @Test
    fun aChatOpenedWithoutANameTitlesItWithThePeersName() {
        // Only receiverId is passed, unlike openChat, which also passes receiverName.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java).putExtra("receiverId", two.id)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { screens += it }.get()
        // Polled because the title is filled in only after the peer's name has been looked up.
        waitUntil("title") { chat.findViewById<TextView>(R.id.tv_title).text.toString() == "用户0002" }
    }

    @Test
    fun voiceCallFromTheChatJoinsTheChannelAndHangUpLeavesIt() {
        val chat = openChat()
        // Opens the input's extra panel so its tools list gets bound.
        chat.findViewById<View>(R.id.iv_input_more).performClick()
        val tools = chat.findViewById<RecyclerView>(R.id.rv_list_tools)
        // The tools list binds after the panel opens, so the holder at position 2 is null at
        // first.
        waitUntil { tools.findViewHolderForAdapterPosition(2) != null }
        // the third tool of the panel: 语音聊天
        tools.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.item).performClick()

        // Re-read on every poll: the newest call row whose peerUserId is user one; the assertions
        // below expect user two as its userId.
        val call = { RestServer.table("im/rtc/call").rows.lastOrNull { it["peerUserId"].asLong == one.id } }
        waitUntil { call() != null }
        assertEquals(two.id, call()!!["userId"].asLong)
        // callType 1 is the value the voice tool sends.
        assertEquals(1, call()!!["callType"].asInt)
        val channel = call()!!["channelName"].asString
        // The RTC engine's log line is the only sign of joining that this test checks; the channel
        // name ties it to this call row.
        waitUntil { ShadowLog.getLogs().any { it.msg.startsWith("onJoinChannelSuccess: $channel,") } }

        // Hung up directly on the CallManager singleton, not through a button.
        CallManager.instance.hangup()
        waitUntil { call()!!["status"].asString == "ended" }
        // Leaving the channel shows up as a disconnected connection state with the leave-channel
        // reason, both taken from the RTC SDK's Constants.
        waitUntil { ShadowLog.getLogs().any { it.msg == "onConnectionStateChanged: state=${Constants.CONNECTION_STATE_DISCONNECTED}, reason=${Constants.CONNECTION_CHANGED_LEAVE_CHANNEL}" } }
    }

    // hung up before the back end's answer to the invitation is handled: the call ends there too
    @Test
    fun aCallHungUpBeforeTheInvitationIsAnsweredEndsOnTheBackEnd() {
        val chat = openChat()
        // No wait follows the tap, so hangup() runs before the back end's answer to the invitation
        // is handled.
        tool(chat, 2) // 语音聊天
        CallManager.instance.hangup()

        val call = { RestServer.table("im/rtc/call").rows.lastOrNull { it["peerUserId"].asLong == one.id } }
        waitUntil { call()?.get("status")?.asString == "ended" }
        // An empty callId shows the local call state was reset as well.
        assertEquals("", CallManager.instance.callState.callId)
    }

    // a voice message played to its end, then the chat leaves the foreground (which stops playback)
    @Test
    fun aVoiceMessagePlayedToItsEndLetsTheChatPause() {
        // Every player reports a 500 ms length and prepares without delay, so a clip plays to its
        // end quickly under the idle looper.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val players = ArrayList<ShadowMediaPlayer>()
        // players refuse calls after release, as on a device
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
            // Each created player is kept, so the wait below can check all of their states.
            players += shadow
        }
        val chat = openChat()
        // messageType 6 with a voice URL and a duration in exJson makes the chat show a voice
        // bubble.
        ImServer.post(MessageBase.newBuilder().setNonce(5L).setMessageType(6).setChatType(1)
            .setSenderId(two.id).setReceiverId(one.id).setExJson("""{"hy_voice_url":"voice/hi.aac","hy_voice_duration":"1"}""").build())
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        // Recomputed on each call, since the list can shift as messages arrive.
        val at = { list.mutable.indexOfFirst { it is MessageModel && it.messageType == 6 } }
        waitUntil { at() >= 0 && list.findViewHolderForAdapterPosition(at()) != null }
        list.findViewHolderForAdapterPosition(at())!!.itemView.findViewById<View>(R.id.item).performClick()
        // The wait ends only once every player that was created has reached END, not just the
        // first one.
        waitUntil { players.isNotEmpty() && players.all { it.state == ShadowMediaPlayer.State.END } } // played to its end

        // The test passes if this pause of the chat, the last screen built, completes while the
        // players are already in END.
        screens.last().pause()
    }

    // 位置: the map screen opens at the device's place; the place picked there comes back as a location message
    @Test
    fun aPlacePickedOnTheMapIsSentAsALocation() {
        // Location permissions are granted up front so the map screen can read the device's place
        // without a prompt.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The map tool navigates through the router, so the test waits until its route map is
        // built.
        waitUntil { com.therouter.router.initedRouteMap }
        val chat = openChat()
        chat.findViewById<View>(R.id.iv_input_more).performClick()
        val tools = chat.findViewById<RecyclerView>(R.id.rv_list_tools)
        // The location tool sits at position 4 of the panel.
        waitUntil { tools.findViewHolderForAdapterPosition(4) != null }
        tools.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.item).performClick()

        // The map screen is not launched by Robolectric. Its intent is taken from the shadow
        // application and built by its class name.
        val intent = shadowOf(chat.application).nextStartedActivity
        val map = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().also { screens += it }.get()
        val address = map.findViewById<TextView>(com.solvanex.open.R.id.tv_address)
        // The address reaching StandInPlace.STREET shows the map has resolved the device's place.
        waitUntil { address.text.toString() == StandInPlace.STREET }
        map.findViewById<View>(com.solvanex.open.R.id.tv_send).performClick()

        waitUntil { chat.findViewById<RecyclerView>(R.id.rv_list).mutable.filterIsInstance<MessageModel>().any { it.messageType == 3 } }
        // single() also fails if more than one messageType 3 message was sent.
        val sent = chat.findViewById<RecyclerView>(R.id.rv_list).mutable.filterIsInstance<MessageModel>().single { it.messageType == 3 }
        assertEquals(StandInPlace.ADDRESS, JSONObject(sent.exJson).getString("hy_address_detail"))
        // The latitude travels in exJson as a string, so it is compared with the string form of
        // the double.
        assertEquals(StandInPlace.LATITUDE.toString(), JSONObject(sent.exJson).getString("hy_latitude"))
        // Sending the place also finishes the map screen.
        assertTrue(map.isFinishing)
    }

    @Test
    fun aQuotedReplyCarriesItsQuoteAndARecallReachesThePeer() {
        val peer = logInPeer()
        val chat = openChat()
        send(chat, "hello")
        // The original is kept so its messageId and nonce can be compared with the reply and the
        // recall.
        val hello = MessageBase.parseFrom(peer.readCommand(301).getBody(0))

        // Choosing the reply entry arms a quote, so the next send carries hello's messageId as its
        // refId.
        menu(chat, "hello", "回复")
        send(chat, "yes")
        // Content and refId are compared as one pair.
        assertEquals("yes" to hello.messageId, MessageBase.parseFrom(peer.readCommand(301).getBody(0)).let { it.content to it.refId })
        // isShown is true only when the quote view and all its ancestors are visible.
        waitUntil { bubble(chat, "yes")?.findViewById<View>(R.id.quote_view)?.isShown == true }

        menu(chat, "hello", "撤回")
        // The recall reaches the peer as a new command-301 frame.
        val recall = MessageBase.parseFrom(peer.readCommand(301).getBody(0))
        // The recall is messageType 10 and points at the recalled message by its nonce, not by its
        // messageId.
        assertEquals(10 to hello.nonce, recall.messageType to recall.nonce)
        // Locally, hello's model turns into messageType 10.
        waitUntil { model(chat, "hello")?.messageType == 10 }
        peer.close()
    }

    @Test
    fun aPickedImageIsUploadedAndSentWithItsUrl() {
        val peer = logInPeer()
        val chat = openChat()
        // Media read permissions are granted so the album tool opens the picker.
        shadowOf(chat.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no taps closer than 600 ms
        tool(chat, 0) // 相册
        // 64 bytes counting from 0 to 63, so the uploaded copy can be compared byte for byte.
        val photo = File(chat.cacheDir, "photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // the picker hands the pick to the listener the chat gave it
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.absolutePath, "image/png").apply { isOriginal = true }))

        // the upload answers on the main thread: the bubble is acked once the image went out
        waitUntil { chat.findViewById<RecyclerView>(R.id.rv_list).mutable.any { it is MessageModel && it.messageType == 2 && it.messageId > 0 } }
        // Read only after the ack, since the image is sent once its upload has finished.
        val sent = MessageBase.parseFrom(peer.readCommand(301).getBody(0))
        assertEquals(2, sent.messageType)
        // hy_img_url holds a path relative to the stub's storage base URL.
        val url = JSONObject(sent.exJson).getString("hy_img_url")
        // Fetched back through RestServer.ossUrl, the upload must equal the written file byte for
        // byte.
        assertEquals(photo.readBytes().toList(), java.net.URL(RestServer.ossUrl + url).readBytes().toList())
        peer.close()
    }

    @Test
    fun clearingTheHistoryEmptiesTheChat() {
        val chat = openChat()
        send(chat, "hello")
        // The more button starts ChatMoreActivity.
        chat.findViewById<View>(R.id.iv_more).performClick()
        // peek leaves the intent in place, so nextStartedActivity on the next line still gets it.
        waitUntil { shadowOf(chat.application).peekNextStartedActivity() != null }
        val more = Robolectric.buildActivity(ChatMoreActivity::class.java, shadowOf(chat.application).nextStartedActivity)
            .setup().also { screens += it }.get()
        more.findViewById<View>(R.id.cl_clear_chat_history).performClick()
        // The confirmation dialog shows asynchronously and is found through the popup helper.
        waitUntil { popup()?.findViewById<View>(com.solvanex.open.R.id.tv_confirm) != null }
        popup()!!.findViewById<View>(com.solvanex.open.R.id.tv_confirm).performClick()

        // Confirming the clear also finishes the chat screen itself.
        waitUntil { chat.isFinishing }
        // single() also asserts that exactly one clear request reached the stub.
        assertEquals(two.id, RestServer.table("im/private-message/clear").rows.single()["targetId"].asLong)
        assertEquals(listOf<String>(), texts(chat))
        // The database no longer holds a last message for the session with user two.
        assertEquals(null, chat.daoMessage().selectLastMessage(sessionIdC2C(two.id)))
    }

    @Test
    fun deletingAFriendEndsTheFriendship() {
        // The friendship row is inserted straight into the stub table, so the more screen opens
        // without any chat first.
        RestServer.table("im/friend").insert(com.google.gson.JsonObject().apply { addProperty("userId", one.id); addProperty("targetId", two.id) })
        val more = Robolectric.buildActivity(ChatMoreActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ChatMoreActivity::class.java)
            .putExtra("receiverId", two.id)).setup().also { screens += it }.get()
        val button = more.findViewById<TextView>(R.id.tv_add_del_friend)
        // This label appears only once the friend lookup has answered, so clicking waits for it.
        waitUntil { button.text == "删除好友" }
        button.performClick()
        waitUntil { popup()?.findViewById<View>(com.solvanex.open.R.id.tv_confirm) != null }
        popup()!!.findViewById<View>(com.solvanex.open.R.id.tv_confirm).performClick()

        waitUntil { more.isFinishing }
        // No friend row from user one to user two remains.
        assertTrue(RestServer.table("im/friend").rows.none { it["userId"].asLong == one.id && it["targetId"].asLong == two.id })
    }

    @Test
    fun readReceiptsClearTheUnreadCountAndMarkMySentText() {
        val peer = logInPeer()
        // The peer writes before any chat is open, so the message is only stored and counted as
        // unread.
        peer.writeCommand(two.id, 301, MessageBase.newBuilder().setNonce(6L).setMessageType(1).setChatType(1)
            .setSenderId(two.id).setReceiverId(one.id).setContent("there?").build())
        // Re-read on each poll; selectSession's result is cast to a nullable SessionModel.
        val session = { host.daoSession().selectSession(sessionIdC2C(two.id)) as SessionModel? }
        // The unread count reaches 1 only once the client has stored the incoming message.
        waitUntil { session()?.unreadCount == 1 }

        val chat = openChat()
        waitUntil { texts(chat).contains("there?") }
        // Opening the chat sends the peer a command-401 MessageRead whose receiverId is user two.
        assertEquals(two.id, MessageRead.parseFrom(peer.readCommand(401).getBody(0)).receiverId)
        // Opening the chat also resets the session's unread count to 0.
        waitUntil { session()?.unreadCount == 0 }

        send(chat, "yes")
        val yes = MessageBase.parseFrom(peer.readCommand(301).getBody(0))
        // User two reports reading "yes" by its messageId, with itself as readId and sender.
        peer.writeCommand(two.id, 401, MessageRead.newBuilder().setChatType(1).setMessageId(yes.messageId)
            .setReadId(two.id).setSenderId(two.id).setReceiverId(one.id).build())
        // read becomes 1 on the sent text's model once that receipt has been handled.
        waitUntil { model(chat, "yes")?.read == 1 }
        peer.close()
    }

    @Test
    fun historySurvivesARestartAndWhatCameMeanwhileArrives() {
        val peer = logInPeer()
        // send() returns only after the ack, so the peer's readCommand below finds the frame.
        send(openChat(), "hello")
        peer.readCommand(301)
        peer.writeCommand(two.id, 301, MessageBase.newBuilder().setNonce(6L).setMessageType(1).setChatType(1)
            .setSenderId(two.id).setReceiverId(one.id).setContent("hi back").build())
        // Waits on the database, not the screen, so the history is stored before the shutdown
        // below.
        waitUntil { host.daoMessage().selectLastMessage(sessionIdC2C(two.id))?.content == "hi back" }

        // the app stops: its screens, its IM connection and its database close
        screens.removeLast().close()
        // The client disconnects and the database is cleaned up, which stands for the app
        // stopping.
        NettyClient.instance.disconnect()
        AppDB.cleanupAllDB()
        peer.writeCommand(two.id, 301, MessageBase.newBuilder().setNonce(7L).setMessageType(1).setChatType(1)
            .setSenderId(two.id).setReceiverId(one.id).setContent("while away").build())
        // Blocks until the server answers with command 3019, so the restart below happens only
        // after the server has handled the send to the offline user.
        peer.readCommand(3019)

        // started again, as the application and the main screen start it
        NettyClient.instance.initialize()
        NettyClient.instance.connect()
        val chat = openChat()
        // Waits for three texts: the first two come from the stored history and the third arrives
        // after the reconnect.
        waitUntil { texts(chat).size >= 3 }
        // The order of the list is asserted as well.
        assertEquals(listOf("hello", "hi back", "while away"), texts(chat))
        peer.close()
    }

    @Test
    fun aTextSentWhileTheConnectionIsDownGoesOutOnceTheClientReconnects() {
        val chat = openChat()
        ImServer.stop() // the connection drops
        // The send below happens only once the client itself knows it is offline.
        waitUntil { !NettyClient.instance.isConnected() }
        chat.findViewById<EditText>(R.id.et_input).setText("while down")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // The message shows in the list while it cannot go out.
        waitUntil { model(chat, "while down") != null }

        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        // logInPeer also runs only after the server is back up on the same port.
        val peer = logInPeer()
        // the client retries every 5 s by itself and sends what was queued once it is online again
        assertEquals("while down", MessageBase.parseFrom(peer.readCommand(301).getBody(0)).content)
        // A positive messageId shows the queued message was acked after the reconnect; until then
        // the wait reads it as 0.
        waitUntil { (model(chat, "while down")?.messageId ?: 0) > 0 }
        peer.close()
    }

    /**
     * Logs a raw socket in as user two with an OnlineData token and waits for the server's answer;
     * the 20 s read timeout makes a missing frame fail the test.
     */
    private fun logInPeer() = Socket(GlobalConfig.IM_SERVER_IP, 13000).apply {
        soTimeout = 20000
        writeCommand(two.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(two.id).accessToken).setVersion(1).build())
        readCommand(201)
    }

    /** Sends text from the chat's input and waits for the server's ack of it. */
    private fun send(chat: ChatActivity, text: String) {
        Thread.sleep(1000) // the send button takes no taps closer than a second
        chat.findViewById<EditText>(R.id.et_input).setText(text)
        chat.findViewById<View>(R.id.btn_send).performClick()
        // A positive messageId marks the server's ack; a missing model counts as 0, so the wait
        // continues.
        waitUntil { (model(chat, text)?.messageId ?: 0) > 0 }
    }

    /**
     * Opens the input's extra panel and clicks the tool at index once its row is bound.
     */
    private fun tool(chat: ChatActivity, index: Int) {
        chat.findViewById<View>(R.id.iv_input_more).performClick()
        val tools = chat.findViewById<RecyclerView>(R.id.rv_list_tools)
        waitUntil { tools.findViewHolderForAdapterPosition(index) != null }
        tools.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.item).performClick()
    }

    /**
     * Takes the last model with that content, so a repeated text resolves to the newest one.
     */
    private fun model(chat: ChatActivity, text: String) =
        chat.findViewById<RecyclerView>(R.id.rv_list).mutable.filterIsInstance<MessageModel>().lastOrNull { it.content == text }

    /**
     * Null when there is no model with that text or when its row is not bound on screen.
     */
    private fun bubble(chat: ChatActivity, text: String): View? {
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        val at = list.mutable.indexOf(model(chat, text) ?: return null)
        return list.findViewHolderForAdapterPosition(at)?.itemView
    }

    /** Long-presses the bubble of text and picks title from its menu. */
    private fun menu(chat: ChatActivity, text: String, title: String) {
        // Runs posted main-thread work for a second before the bubble is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { bubble(chat, text) != null }
        // The dialog shown before the long press is kept so the wait can tell the new menu from
        // it.
        val shown = ShadowDialog.getLatestDialog()
        bubble(chat, text)!!.findViewById<View>(R.id.et_message).performLongClick()
        // the menu scrolls sideways: bring the entry into view
        val entries = { popup()?.findViewById<RecyclerView>(com.solvanex.open.R.id.rv_list) }
        waitUntil { ShadowDialog.getLatestDialog() != shown && entries()?.adapter != null }
        // indexOfFirst gives -1 when no entry has that title, and the cast expects every entry to
        // be a BubbleModel.
        val at = entries()!!.mutable.indexOfFirst { (it as BubbleModel).title == title }
        entries()!!.scrollToPosition(at)
        // After scrolling, the entry's row is bound only on a later layout, so it is polled.
        waitUntil { entries()!!.findViewHolderForAdapterPosition(at) != null }
        entries()!!.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(com.solvanex.open.R.id.item).performClick()
    }

    /**
     * Opens the chat with user two by id and name and records its controller for tearDown.
     */
    private fun openChat(): ChatActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java)
            .putExtra("receiverId", two.id).putExtra("receiverName", "two")
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { screens += it }.get()
    }

    /**
     * Contents in list order, leaving out rows of messageType 100000.
     */
    private fun texts(chat: ChatActivity) =
        chat.findViewById<RecyclerView>(R.id.rv_list).mutable
            .filterIsInstance<MessageModel>().filter { it.messageType != 100000 }.map { it.content }

}
