/*
 * Opens the customer-service chat through its route and checks that a typed text reaches the agent
 * over the local IM server and then shows as acked. The class signs in a user and registers an
 * agent when it is created. The test then starts the server, attaches IMChatManager to a plain
 * host activity, connects, and logs the agent in over a raw socket. The chat is built from the
 * intent the router recorded, and tearDown disconnects, stops the server and resets accounts and
 * database.
 */
package com.solvanex.c2c

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.utils.mutable
import com.solvanex.database.AppDB
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.MessageModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.readCommand
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import com.solvanex.waitUntil
import com.solvanex.writeCommand
import com.therouter.TheRouter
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

/** The customer-service chat, opened by its route, sends a text to the agent over the local IM server. */
@RunWith(RobolectricTestRunner::class)
class ChatCSActivityTest {
    /**
     * Field initialisers run for each test when the class is created, before the test starts the
     * server.
     */
    private val user = signIn("13800000301")
    private val agent = Accounts.register("13800000302")

    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
        Accounts.reset()
        AppDB.cleanupAllDB()
    }

    @Test
    fun aTextTypedInTheCustomerServiceChatReachesTheAgent() {
        // The server must be listening before the client connects below.
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        // the IM glue as the main screen holds it: it sends what the chat posts
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        NettyClient.instance.connect()
        // Polled because connect() returns before the client is online.
        waitUntil("IM") { NettyClient.instance.isConnected() }
        val peer = Socket(GlobalConfig.IM_SERVER_IP, 13000).apply { soTimeout = 20000 }
        peer.writeCommand(agent.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(agent.id).accessToken).setVersion(1).build())
        // Blocks until the server answers the agent's OnlineData login, so the agent is online
        // before the chat sends.
        peer.readCommand(201)

        // Navigation needs the router's route map, so the test waits until it is built.
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        TheRouter.build(RouterPath.CHAT_CUSTOMER_SERVICE).withLong("receiverId", agent.id)
            .withString("receiverName", "客服").withString("sessionId", sessionIdC2C(agent.id)).navigation()
        // Under Robolectric the started intent is recorded rather than launched; the activity is
        // built from it by class name.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val chat = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

        chat.findViewById<EditText>(R.id.et_input).setText("help please")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // Body 0 of the agent's command-301 frame parses as the MessageBase carrying the typed
        // text.
        assertEquals("help please", MessageBase.parseFrom(peer.readCommand(301).getBody(0)).content)
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        // A positive messageId shows the bubble was acked, not just shown.
        waitUntil("shown") { list.mutable.any { it is MessageModel && it.content == "help please" && it.messageId > 0 } }
        peer.close()
    }
}
