/*
 * Tests the task panel that a chat opens from its floating task button, and recommending a task to
 * a friend from its detail screen, all against rows put straight into the REST stub tables. Each
 * test signs in its accounts one after another, so the account signed in last is the one acting.
 * task() seeds an open task, and panelTake opens a chat with a peer, taps the button and returns
 * the panel's view with the given label. Results are read back from the tables, popups, toasts or
 * the friend's raw IM socket. tearDown resets the wallet switch, stops the server and cleans up
 * the database.
 */
package com.solvanex.c2c

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.database.AppDB
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.popup
import com.solvanex.readCommand
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tap
import com.solvanex.tjk.ui.task.TaskDetailsActivity
import com.solvanex.tjk.ui.task.TaskSimpleDetailsActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import com.solvanex.writeCommand
import com.vellalio.im.common.protobuf.MessageBase
import com.vellalio.im.common.protobuf.OnlineData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.Socket

/** The chat's task panel (the peer's tasks, taking one) and a task recommended to a friend (T14). */
@RunWith(RobolectricTestRunner::class)
class ChatTaskPanelTest {
    /**
     * The application context, used to build the intents for every screen here.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        // switchWallType is global and one test sets it to 2, so it goes back to 0 for the tests
        // that follow.
        AppConfig.switchWallType = 0
        ImServer.stop()
        AppDB.cleanupAllDB()
    }

    /** The publisher's open reward task uuid. */
    private fun task(uuid: String, publisher: Accounts.User) = RestServer.table("tasks").insert(JsonObject().apply {
        addProperty("uuid", uuid); addProperty("userId", publisher.id); addProperty("taskTitle", "代取快递")
        addProperty("amount", "5"); addProperty("taskScope", 0); addProperty("releaseStatus", 3); addProperty("executionStatus", 3)
    })

    /** The chat with peer, its task panel opened by the floating task button; returns the panel's 接单 (or label) button. */
    private fun panelTake(peer: Accounts.User, label: String = "接单"): View {
        // The receiver name and avatar extras are given as well as the id, so the chat opens
        // complete.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("receiverId", peer.id).putExtra("receiverName", "发单人").putExtra("receiverAvatar", "avatar.png")).setup().get()
        tap(chat.findViewById(R.id.task_button), 10f)
        // Re-run on each poll: the view with that text inside the popup's list, or null while the
        // panel has not loaded.
        val take = { popup()?.findViewById<RecyclerView>(R.id.rv_list)?.withText(label) }
        waitUntil("the peer's task in the panel") { take() != null }
        return take()!!
    }

    @Test
    fun aTaskTakenFromTheChatPanelShowsTheRequestToItsPublisher() {
        // The publisher signs in first to own the task; the taker signs in after it, so the take
        // comes from the taker.
        val publisher = signIn("13800031201")
        task("t3121", publisher)
        val taker = signIn("13800031202")
        panelTake(publisher).performClick()
        waitUntil("the request") { RestServer.table("taskRequests").find { it["uuid"].asString == "t3121" } != null }
        // single() also asserts that only one request row exists, and it names the taker.
        assertEquals(taker.id, RestServer.table("taskRequests").rows.single()["userId"].asLong)
        // The panel closes after the take.
        waitUntil("the panel closed") { popup()?.findViewById<View>(R.id.rv_list)?.isShown != true }

        // Signing in again as the publisher, whose detail screen lists the applicants.
        signIn("13800031201")
        val detail = Robolectric.buildActivity(TaskSimpleDetailsActivity::class.java,
            Intent(app, TaskSimpleDetailsActivity::class.java).putExtra("uuid", "t3121")).setup().get()
        val applicants = detail.findViewById<RecyclerView>(R.id.rv_task_apply)
        // Polled until the applicant list has loaded its one row.
        waitUntil("the applicant") { applicants.adapter?.itemCount == 1 }
        // laid out at a phone's size (the screen's stand-in layout may leave the list no height)
        applicants.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        applicants.layout(0, 0, 1080, 1920)
        // The only applicant row shows the taker's display name.
        assertTrue(applicants.getChildAt(0).withText("用户1202") != null)
    }

    // the panel's 接单 asks for a settlement account first where the wallet needs one: no request is made
    @Test
    fun takingWithoutASettlementAccountAsksForItFirst() {
        val publisher = signIn("13800031203")
        task("t3122", publisher)
        signIn("13800031204")
        // Set after signing in and before the panel opens, so the wallet check applies to this
        // take.
        AppConfig.switchWallType = 2
        val take = panelTake(publisher)
        take.performClick()
        waitUntil("the account prompt") { popup()?.findViewById<View>(com.solvanex.open.R.id.tv_open_account)?.isShown == true }
        // No request call reached the stub, so the take stopped at the prompt.
        assertTrue(RestServer.received("tjk/request/add").isEmpty())
    }

    // a personal-service order its provider asked to finish: the buyer's panel shows it to confirm, and its 确认完成 finishes it
    @Test
    fun theBuyerFinishesAServiceOrderFromTheChatPanel() {
        val provider = signIn("13800031208")
        // The skill row links the order below to the provider.
        RestServer.table("skills").insert(JsonObject().apply { addProperty("uuid", "sk3124"); addProperty("skillTitle", "家电维修"); addProperty("userId", provider.id) })
        val buyer = signIn("13800031209")
        // The inserted row is kept and the stub updates it in place, so its state can be polled
        // directly.
        val order = RestServer.table("skillOrders").insert(JsonObject().apply {
            addProperty("taskUUID", "so3124"); addProperty("skillUUID", "sk3124"); addProperty("publisherId", provider.id); addProperty("buyerId", buyer.id)
            addProperty("serviceItemTitle", "空调清洗"); addProperty("serviceItemQuantity", 1); addProperty("serviceItemTotalPrice", 120); addProperty("state", 3)
        })
        val confirm = panelTake(provider, "确认完成")
        // The panel marks the order as awaiting confirmation next to the button.
        assertTrue(popup()!!.findViewById<View>(R.id.rv_list).withText("待确认") != null)
        confirm.performClick()
        waitUntil("the confirmation") { popup()?.findViewById<View>(com.solvanex.open.R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(com.solvanex.open.R.id.tv_confirm).performClick()
        // Confirming moves the order's state from 3 to 4.
        waitUntil("finished") { order["state"].asInt == 4 }
    }

    // an enterprise-service order waiting for its publisher: the publisher takes it from the chat panel
    @Test
    fun thePublisherTakesAnEnterpriseOrderFromTheChatPanel() {
        val buyer = signIn("13800031210")
        val publisher = signIn("13800031211")
        // The inserted order is kept so its status can be polled in place.
        val order = RestServer.table("enterpriseOrders").insert(JsonObject().apply {
            addProperty("taskUUID", "eo3125"); addProperty("publisherId", publisher.id); addProperty("userId", buyer.id); addProperty("nickname", "下单人")
            addProperty("serviceItemTitle", "年度审计"); addProperty("serviceItemTotalPrice", "3000"); addProperty("status", 1)
        })
        // The publisher is signed in last and opens the chat with the buyer, whose order shows in
        // the panel.
        panelTake(buyer).performClick()
        // Taking moves the order's status from 1 to 2.
        waitUntil("taken") { order["status"].asInt == 2 }
    }

    @Test
    fun aTaskRecommendedFromItsDetailReachesTheFriend() {
        // Only this test starts the IM server, since the recommendation goes out as a chat
        // message.
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val publisher = signIn("13800031205")
        task("t3123", publisher)
        val friend = Accounts.register("13800031206")
        val me = signIn("13800031207")
        // A session with the friend is inserted so the share popup lists them among recent chats.
        app.daoSession().insertSession(SessionModel(sessionId = sessionIdC2C(friend.id), sessionType = 1, senderId = me.id, receiverId = friend.id))
        val peer = Socket(GlobalConfig.IM_SERVER_IP, 13000).apply { soTimeout = 20000 }
        peer.writeCommand(friend.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(friend.id).accessToken).setVersion(1).build())
        // Blocks until the server answers the friend's login, so the friend is online before the
        // card is sent.
        peer.readCommand(201)

        val detail = Robolectric.buildActivity(TaskDetailsActivity::class.java,
            Intent(app, TaskDetailsActivity::class.java).putExtra("uuid", "t3123")).setup().get()
        // binding.modev holds the loaded task once the detail has fetched it.
        waitUntil("the task") { detail.binding.modev?.uuid == "t3123" }
        detail.findViewById<View>(com.solvanex.tjk.R.id.iv_share).performClick()
        // Re-read on each poll: the first recent-chat row in the share popup.
        val row = { popup()?.findViewById<RecyclerView>(com.solvanex.open.R.id.rv_list)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitUntil("recent chats") { row() != null }
        row()!!.findViewById<View>(com.solvanex.open.R.id.item).performClick()
        // The toast is how the screen reports a successful recommendation.
        waitUntil("recommended") { toast() == "推荐成功" }

        val card = MessageBase.parseFrom(peer.readCommand(301).getBody(0))
        // The friend receives a messageType 21 card sent by the signed-in user.
        assertEquals(21 to me.id, card.messageType to card.senderId)
        // exJson carries type 1 and the task's uuid.
        assertEquals("1 t3123", JSONObject(card.exJson).let { "${it.getInt("type")} ${it.getString("uuid")}" })
        peer.close()
    }
}
