/*
 * Robolectric test of the messages tab receiving a text over the IM socket protocol. It starts the
 * IM server on port 13000, signs one user in and registers a second, wires IMChatManager listeners
 * on a bare host activity, adds SessionFragment and connects NettyClient. The second user then
 * logs in over a raw Socket with command 201 and sends a text with command 301. The test checks
 * the first row's content and unread badge, opens ChatActivity from the intent the row click
 * started, and waits for the badge to hide. tearDown disconnects the client, stops the server and
 * resets accounts and the database.
 */
package com.solvanex.tjk.ui.fragment.session

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.c2c.ChatActivity
import com.solvanex.database.AppDB
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.readCommand
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.tjk.R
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

/** The messages tab's session list shows what another user wrote, with its unread count; opening the chat clears it. */
@RunWith(RobolectricTestRunner::class)
class SessionFragmentTest {

    /**
     * JUnit runs this after each test, whether it passed or failed, so the server port, accounts
     * and stored sessions do not carry into the next test.
     */
    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
        Accounts.reset()
        AppDB.cleanupAllDB()
    }

    @Test
    fun aTextFromAnotherUserShowsWithItsUnreadCountUntilTheChatIsOpened() {
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val me = signIn("13800000041")
        val two = Accounts.register("13800000042")
        // the main screen holds the IM glue and, in its messages tab, the session list
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The listeners are set up before NettyClient connects, so the message that arrives
        // afterwards already has handlers.
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SessionFragment()).commitNow()
        NettyClient.instance.connect()
        // The peer sends only after this, so the signed-in user is connected when the message is
        // routed to them.
        waitUntil { NettyClient.instance.isConnected() }
        // soTimeout of 20000 ms bounds the blocking readCommand below, so a missing reply throws a
        // SocketTimeoutException instead of hanging the test.
        val peer = Socket(GlobalConfig.IM_SERVER_IP, 13000).apply { soTimeout = 20000 }
        // Command 201 carries an OnlineData login with a freshly issued token, and
        // readCommand(201) blocks until the server's reply arrives before any message is sent.
        peer.writeCommand(two.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(two.id).accessToken).setVersion(1).build())
        peer.readCommand(201)

        // Command 301 carries a MessageBase from the second user to me; its content is the exact
        // text the session row must show.
        peer.writeCommand(two.id, 301, MessageBase.newBuilder().setNonce(9L).setMessageType(1).setChatType(1)
            .setSenderId(two.id).setSenderName("two").setReceiverId(me.id)
            .setContent("are you there?").build())
        val list = host.findViewById<RecyclerView>(R.id.rv_list)
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView }
        waitUntil("the session row") { row()?.findViewById<TextView>(R.id.tv_content)?.text == "are you there?" }
        val badge = row()!!.findViewById<TextView>(R.id.textView2)
        // Text and visibility are compared as one pair, so a failure reports both at once.
        assertEquals("1" to true, badge.text.toString() to badge.isShown)

        // The row click goes through TheRouter, so its route map must be loaded before clicking.
        waitUntil { com.therouter.router.initedRouteMap }
        row()!!.performClick()
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and launched by hand below.
        val intent = shadowOf(host.application).nextStartedActivity
        assertEquals(two.id, intent.getLongExtra("receiverId", 0))
        // Opening ChatActivity with the row's intent is the step that must clear the unread badge
        // in the still-hosted list.
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        waitUntil("the badge cleared") { row()?.findViewById<TextView>(R.id.textView2)?.isShown == false }
        peer.close()
    }
}
