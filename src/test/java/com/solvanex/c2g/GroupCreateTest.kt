/*
 * Runs the whole life of a new group against a stub IM server and the stub REST tables. The
 * signed-in user gets two friends, picks both on GroupCreateActivity and creates the group.
 * IMChatManager's listeners are then set up on a bare host activity, and the Netty client connects
 * while each friend logs in over its own raw socket. The group list fragment opens the group's
 * chat through the router, a text is sent, and each friend's socket must receive it as command
 * 301. tearDown drops the client, stops the server and clears the stub accounts, in that order.
 */
package com.solvanex.c2g

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.c2g.group.GroupListFragment
import com.solvanex.c2g.model.FriendListModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.readCommand
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import com.solvanex.waitUntil
import com.solvanex.writeCommand
import com.vellalio.im.common.protobuf.MessageBase
import com.vellalio.im.common.protobuf.OnlineData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.Socket

/** The user makes a group of two friends on the create screen, opens it from the group list and writes; both friends get it over IM. */
@RunWith(RobolectricTestRunner::class)
class GroupCreateTest {

    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
        Accounts.reset()
    }

    @Test
    fun aGroupMadeWithTwoFriendsCarriesTheFirstTextToBoth() {
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val me = signIn("13800000051")
        val friends = listOf("13800000052", "13800000053").map { Accounts.register(it) }
        // Each im/friend row links me to one friend, which is what the create screen's picker
        // lists.
        friends.forEach { f -> RestServer.table("im/friend").insert(JsonObject().apply { addProperty("userId", me.id); addProperty("targetId", f.id) }) }

        val create = Robolectric.buildActivity(GroupCreateActivity::class.java).setup().get()
        val picker = { create.findViewById<RecyclerView>(R.id.rv_friend) }
        // Only FriendListModel rows are counted, so other model types in the list do not affect
        // the wait for both friends.
        waitUntil("the friends") { picker()?.models.orEmpty().count { it is FriendListModel } == 2 }
        // Taps every friend row by its adapter position so that both are selected before the group
        // is made.
        picker()!!.models!!.forEachIndexed { at, row ->
            if (row is FriendListModel) picker()!!.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        }
        create.findViewById<View>(R.id.btn_add_group).performClick()
        // The create screen finishing marks the create call as done. single() then fails unless
        // exactly one group row exists.
        waitUntil("the group made") { create.isFinishing }
        val groupId = RestServer.table("im/group").rows.single()["groupId"].asLong

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The listeners are set up before connect() so they are in place when the connection
        // opens.
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        NettyClient.instance.connect()
        waitUntil { NettyClient.instance.isConnected() }
        // Each friend logs in on its own socket: command 201 carries OnlineData with a freshly
        // issued token and version 1, and readCommand(201) waits for the server's reply. soTimeout
        // caps every later read on that socket at 20 s.
        val peers = friends.map { f ->
            Socket(GlobalConfig.IM_SERVER_IP, 13000).apply {
                soTimeout = 20000
                writeCommand(f.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(f.id).accessToken).setVersion(1).build())
                readCommand(201)
            }
        }
        // my groups lists it; a tap opens its chat
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, GroupListFragment()).commitNow()
        val groups = host.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("my groups") { groups.findViewHolderForAdapterPosition(0) != null }
        // The list row starts the chat through the router, so the route map must be loaded before
        // the tap.
        waitUntil { com.therouter.router.initedRouteMap }
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_group).performClick()
        // The intent the tap started is taken from the shadow application; its receiverId must be
        // the new group's id, and the same intent then builds the chat screen.
        val intent = shadowOf(host.application).nextStartedActivity
        assertEquals(groupId, intent.getLongExtra("receiverId", 0))
        val chat = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup().get()
        chat.findViewById<EditText>(R.id.et_input).setText("hello all")
        chat.findViewById<View>(R.id.btn_send).performClick()

        // Both friends must get the text as command 301, and the first body, parsed as
        // MessageBase, must carry the text and the group as receiver. Each read blocks for at most
        // 20 s.
        peers.forEach { peer ->
            val got = MessageBase.parseFrom(peer.readCommand(301).getBody(0))
            assertEquals("hello all" to groupId, got.content to got.receiverId)
            peer.close()
        }
    }
}
