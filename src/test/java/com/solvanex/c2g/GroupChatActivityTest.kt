/*
 * Runs group chat against the stub IM server, with the app's Netty client connected as the
 * signed-in member. Other members are played either by a raw socket using the read and write
 * command helpers, or by ImServer.post delivering a message to the app. groupOnline starts the
 * server, signs in, creates the group and connects; connect registers the IM listeners before
 * connecting. Outcomes are checked in the chat's list, in the local session and message tables,
 * and in the stub REST tables, and tearDown disconnects, stops the server and resets accounts
 * after each test.
 */
package com.solvanex.c2g

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.utils.mutable
import com.drake.net.Post
import android.widget.TextView
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.MessageModel
import com.solvanex.database.model.SessionModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.popup
import com.solvanex.readCommand
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import com.solvanex.signIn
import com.solvanex.writeCommand
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import com.vellalio.im.common.protobuf.MessageBase
import com.vellalio.im.common.protobuf.OnlineData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.Socket
import java.time.Duration

/** A member writes in GroupChatActivity; another member, on a bare socket, gets it and answers. */
@RunWith(RobolectricTestRunner::class)
class GroupChatActivityTest {

    @After
    fun tearDown() {
        // Disconnects the client before stopping the server; then clears accounts so that the next
        // test's sign-ins start fresh.
        NettyClient.instance.disconnect()
        ImServer.stop()
        Accounts.reset()
    }

    @Test
    fun textGoesToTheGroupAndAMembersTextShows() {
        val (_, two, groupId) = groupOnline("13800000031", "13800000032")
        // Connects to the same host and port 13000 that the server was started on; the 20 s read
        // timeout makes a missing reply fail instead of hanging.
        val peer = Socket(GlobalConfig.IM_SERVER_IP, 13000).apply { soTimeout = 20000 }
        // Sends command 201 with the second member's token and waits for the 201 reply before the
        // chat is opened.
        peer.writeCommand(two.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(two.id).accessToken).setVersion(1).build())
        peer.readCommand(201)

        val chat = openChat(groupId)
        chat.findViewById<EditText>(R.id.et_input).setText("hello all")
        chat.findViewById<View>(R.id.btn_send).performClick()
        waitUntil { texts(chat).contains("hello all") } // the screen hands the message on through the main looper
        // 50 × 20 ms advances the main looper by one second, letting the message go out before the
        // peer reads.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // The message is the first body of the 301 command that the peer reads; its content and
        // group id are checked together.
        val sent = MessageBase.parseFrom(peer.readCommand(301).getBody(0))
        assertEquals("hello all" to groupId, sent.content to sent.receiverId)

        // Chat type 2 with the group as receiver, so the message is posted as if the second member
        // sent it to the group.
        ImServer.post(MessageBase.newBuilder().setNonce(7L).setMessageType(1).setChatType(2)
            .setSenderId(two.id).setReceiverId(groupId).setContent("hi group").build())
        waitUntil { texts(chat).contains("hi group") }
        peer.close()
    }

    @Test
    fun aMessageThatMentionsMeMarksTheConversation() {
        val (me, two, groupId) = groupOnline("13800000033", "13800000034")
        val chat = openChat(groupId)

        ImServer.post(MessageBase.newBuilder().setNonce(8L).setMessageType(1).setChatType(2).setSenderId(two.id)
            .setReceiverId(groupId).setContent("@me look").setAtUserIds(me.id.toString()).build())
        val hint = chat.findViewById<TextView>(R.id.tv_at_message)
        waitUntil { hint.isShown && hint.text == "有人@我" }
        // The local session for this group must end with atType 10000.
        waitUntil { (chat.daoSession().selectSession(sessionIdC2G(groupId)) as SessionModel?)?.atType == 10000 }
    }

    @Test
    fun aMessageTheOwnerPinsShowsAboveTheChat() {
        // Here the owner creates the group, so the server is started and signed in by hand instead
        // of through groupOnline.
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val me = Accounts.register("13800000038")
        val owner = signIn("13800000037")
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(me.id)) }.await() }
        val groupId = RestServer.table("im/group").rows.last()["groupId"].asLong
        // Switches to the member before connecting, so the client connects as the member.
        signIn(me.mobile)
        connect()
        val chat = openChat(groupId)
        // post returns the message with the messageId that the pin request needs.
        val message = ImServer.post(MessageBase.newBuilder().setNonce(9L).setMessageType(1).setChatType(2)
            .setSenderId(owner.id).setReceiverId(groupId).setContent("明早八点集合").build())
        waitUntil { texts(chat).contains("明早八点集合") }

        // the owner pins it from their own phone
        runBlocking {
            Post<String>("im/group/message/pin") {
                // The request carries the owner's token, so the pin is made as the owner while the
                // app stays signed in as the member.
                setHeader("Authorization", Accounts.issueToken(owner.id).accessToken)
                json("groupId" to groupId, "messageId" to message.messageId)
            }.await()
        }
        waitUntil("pinned card") { chat.findViewById<View>(R.id.rv_cards).withText("明早八点集合") != null }
    }

    @Test
    fun clearingTheHistoryFromTheGroupsSettingsEmptiesTheChat() {
        val (me, two, groupId) = groupOnline("13800000035", "13800000036")
        val chat = openChat(groupId)
        val sent = ImServer.post(MessageBase.newBuilder().setNonce(9L).setMessageType(1).setChatType(2)
            .setSenderId(two.id).setReceiverId(groupId).setContent("hi group").build())
        // Also waits for the message in the local table, so the clearing has a stored message to
        // remove.
        waitUntil { texts(chat).contains("hi group") && chat.daoMessage().selectLastMessage(sessionIdC2G(groupId)) != null }
        chat.findViewById<View>(R.id.iv_more).performClick()
        // The settings screen is built from the intent that the more button started on the chat
        // activity.
        val settings = Robolectric.buildActivity(GroupSetActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.cl_clear_chat_history).performClick()
        waitUntil("confirm") { popup()?.findViewById<View>(R.id.tv_confirm)?.isAttachedToWindow == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("cleared") { toast() == "清空成功" && texts(chat).isEmpty() }
        assertNull(chat.daoMessage().selectLastMessage(sessionIdC2G(groupId)))
        val row = RestServer.table("im/group/member").rows.single { it["groupId"].asLong == groupId && it["userId"].asLong == me.id }
        // The member row marks the deleted history with the id of the last message received.
        assertEquals(sent.messageId, row["messageIdDel"].asLong)
    }

    /** Signs in me with other in a new group, the app's IM client connected; gives both and the group's id. */
    private fun groupOnline(me: String, other: String): Triple<Accounts.User, Accounts.User, Long> {
        // Starts the server before signIn and the group creation.
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val user = signIn(me)
        val two = Accounts.register(other)
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(two.id)) }.await() }
        connect()
        // The group's id is read from the last row of the stub group table.
        return Triple(user, two, RestServer.table("im/group").rows.last()["groupId"].asLong)
    }

    /** Connects the app's IM client as the signed-in user. */
    private fun connect() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // IM listeners are set up on a bare host activity before connecting; the callback does
        // nothing.
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        NettyClient.instance.connect()
        // Blocks until the client reports that it is connected.
        waitUntil { NettyClient.instance.isConnected() }
    }

    private fun openChat(groupId: Long) = Robolectric.buildActivity(GroupChatActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), GroupChatActivity::class.java).putExtra("receiverId", groupId)).setup().get()

    /**
     * Only MessageModel items are kept, so entries of any other type in the list are ignored.
     */
    private fun texts(chat: GroupChatActivity) =
        chat.findViewById<RecyclerView>(R.id.rv_list).mutable.filterIsInstance<MessageModel>().map { it.content }

}
