package com.solvanex.c2c

import android.Manifest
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
import com.solvanex.readCommand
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
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.Socket
import java.time.Duration

/** Two users chat through ChatActivity (user one) and a bare socket (user two) on the local IM server. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private lateinit var one: Accounts.User
    private lateinit var two: Accounts.User
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        one = Accounts.register("13800000001")
        two = Accounts.register("13800000002")
        AccountConfig.token = Accounts.issueToken(one.id).accessToken
        AccountConfig.uid = one.id
        // the IM glue as the main screen holds it: it sends what the chat posts and stores what arrives
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { screens += it }.get()
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        NettyClient.instance.connect()
        await { NettyClient.instance.isConnected() }
    }

    @After
    fun tearDown() {
        screens.forEach { it.close() }
        NettyClient.instance.disconnect()
        ImServer.stop()
        Accounts.reset()
    }

    @Test
    fun textGoesToThePeerAndThePeersTextShows() {
        val peer = Socket(GlobalConfig.IM_SERVER_IP, 13000).apply { soTimeout = 20000 }
        peer.writeCommand(two.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(two.id).accessToken).setVersion(1).build())
        peer.readCommand(201)
        val chat = openChat()

        chat.findViewById<EditText>(R.id.et_input).setText("hello")
        chat.findViewById<View>(R.id.btn_send).performClick()
        assertEquals("hello", MessageBase.parseFrom(peer.readCommand(301).getBody(0)).content)
        await { texts(chat).contains("hello") }

        ImServer.post(MessageBase.newBuilder().setNonce(5L).setMessageType(1).setChatType(1)
            .setSenderId(two.id).setReceiverId(one.id).setContent("hi back").build())
        await { texts(chat).contains("hi back") }
        peer.close()
    }

    @Test
    fun blankTextIsNotSent() {
        val chat = openChat()
        val input = chat.findViewById<EditText>(R.id.et_input)
        input.setText("   ")
        chat.findViewById<View>(R.id.btn_send).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf<String>(), texts(chat))
        assertEquals("   ", input.text.toString())
    }

    @Test
    fun voiceCallFromTheChatJoinsTheChannelAndHangUpLeavesIt() {
        val chat = openChat()
        chat.findViewById<View>(R.id.iv_input_more).performClick()
        val tools = chat.findViewById<RecyclerView>(R.id.rv_list_tools)
        await { tools.findViewHolderForAdapterPosition(2) != null }
        // the third tool of the panel: 语音聊天
        tools.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.item).performClick()

        val call = { RestServer.table("im/rtc/call").rows.lastOrNull { it["peerUserId"].asLong == one.id } }
        await { call() != null }
        assertEquals(two.id, call()!!["userId"].asLong)
        assertEquals(1, call()!!["callType"].asInt)
        val channel = call()!!["channelName"].asString
        await { ShadowLog.getLogs().any { it.msg.startsWith("onJoinChannelSuccess: $channel,") } }

        CallManager.instance.hangup()
        await { call()!!["status"].asString == "ended" }
        await { ShadowLog.getLogs().any { it.msg == "onConnectionStateChanged: state=${Constants.CONNECTION_STATE_DISCONNECTED}, reason=${Constants.CONNECTION_CHANGED_LEAVE_CHANNEL}" } }
    }

    // 位置: the map screen opens at the device's place; the place picked there comes back as a location message
    @Test
    fun aPlacePickedOnTheMapIsSentAsALocation() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        await { com.therouter.router.initedRouteMap }
        val chat = openChat()
        chat.findViewById<View>(R.id.iv_input_more).performClick()
        val tools = chat.findViewById<RecyclerView>(R.id.rv_list_tools)
        await { tools.findViewHolderForAdapterPosition(4) != null }
        tools.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.item).performClick()

        val intent = shadowOf(chat.application).nextStartedActivity
        val map = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().also { screens += it }.get()
        val address = map.findViewById<TextView>(com.solvanex.open.R.id.tv_address)
        await { address.text.toString() == StandInPlace.STREET }
        map.findViewById<View>(com.solvanex.open.R.id.tv_send).performClick()

        await { chat.findViewById<RecyclerView>(R.id.rv_list).mutable.filterIsInstance<MessageModel>().any { it.messageType == 3 } }
        val sent = chat.findViewById<RecyclerView>(R.id.rv_list).mutable.filterIsInstance<MessageModel>().single { it.messageType == 3 }
        assertEquals(StandInPlace.ADDRESS, JSONObject(sent.exJson).getString("hy_address_detail"))
        assertEquals(StandInPlace.LATITUDE.toString(), JSONObject(sent.exJson).getString("hy_latitude"))
        assertTrue(map.isFinishing)
    }

    private fun openChat(): ChatActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java)
            .putExtra("receiverId", two.id).putExtra("receiverName", "two")
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { screens += it }.get()
    }

    private fun texts(chat: ChatActivity) =
        chat.findViewById<RecyclerView>(R.id.rv_list).mutable
            .filterIsInstance<MessageModel>().map { it.content }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
        }
    }
}
