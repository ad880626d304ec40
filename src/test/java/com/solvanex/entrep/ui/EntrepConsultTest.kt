/*
 * Covers the brand detail screen's consult and share buttons, and cancelling a complaint. Brands
 * are inserted into RestServer's entrep/brand table, and another account signs in to act on them.
 * Robolectric records started activities instead of launching them, so the tests read them from
 * the application shadow. They also read the requests that reached RestServer. tearDown resets
 * AppConfig.is_auth, which tapConsult sets.
 */
package com.solvanex.entrep.ui

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.google.gson.JsonObject
import com.solvanex.c2c.ChatActivity
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Consulting a brand's publisher and recommending the brand from its detail, and the complaints I filed. */
@RunWith(RobolectricTestRunner::class)
class EntrepConsultTest {

    @After
    fun tearDown() {
        AppConfig.is_auth = 0
    }

    /**
     * Because this signs the publisher in, callers create the brand before signing in the account
     * that acts on it. contactAntiHarassType "1" makes consulting ask for the fee first, while "2"
     * leads straight to the chat.
     */
    private fun brand(uuid: String, antiHarassType: String) = RestServer.table("entrep/brand").insert(JsonObject().apply {
        val publisher = signIn("13800003700")
        addProperty("uuid", uuid); addProperty("title", "星火咖啡"); addProperty("publishStatus", 3)
        addProperty("publisherUserId", publisher.id); addProperty("publisherNickname", "星火总部")
        addProperty("contactAntiHarassType", antiHarassType); addProperty("antiHarassPrice", "9.9")
        addProperty("createTime", System.currentTimeMillis())
    })

    private fun tapConsult(mobile: String, uuid: String): EntrepDetailActivity {
        signIn(mobile)
        AppConfig.is_auth = 1 // real-name verified
        val detail = Robolectric.buildActivity(EntrepDetailActivity::class.java, Intent().putExtra("uuid", uuid)).setup().get()
        // Waits for the detail of this uuid and for the route map, since the consult tap opens the
        // chat through the router.
        waitUntil("detail and routes") { detail.binding.dt?.uuid == uuid && com.therouter.router.initedRouteMap }
        detail.findViewById<View>(R.id.tv_submit).performClick()
        return detail
    }

    @Test
    fun consultingABrandOpensTheChatWithItsPublisher() {
        val row = brand("b3701", "2")
        val detail = tapConsult("13800003701", "b3701")
        waitUntil("chat") { shadowOf(detail.application).peekNextStartedActivity() != null }
        // Reads and removes the intent that the consult tap started.
        val chat = shadowOf(detail.application).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat is opened with the brand's publisher as receiverId.
        assertEquals(row["publisherUserId"].asLong, chat.getLongExtra("receiverId", 0))
        // Exactly one consult request was sent, carrying this brand's uuid.
        assertEquals("b3701", RestServer.received("entrepreneurship/app/feed/consult").single()["uuid"].asString)
    }

    @Test
    fun aBrandRecommendedToAFriendReachesThem() {
        brand("b3704", "2")
        val me = signIn("13800003704")
        val friend = Accounts.register("13800003705")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A C2C session with the friend gives the share popup's recent chats list a first row to
        // tap.
        app.daoSession().insertSession(SessionModel(sessionId = sessionIdC2C(friend.id), sessionType = 1, senderId = me.id, receiverId = friend.id))
        val detail = Robolectric.buildActivity(EntrepDetailActivity::class.java, Intent().putExtra("uuid", "b3704")).setup().get()
        waitUntil("detail") { detail.binding.dt?.uuid == "b3704" }
        detail.findViewById<View>(R.id.iv_share).performClick()
        // The row is looked up again on each call, since the popup and its list appear only after
        // the share tap.
        val row = { popup()?.findViewById<RecyclerView>(R.id.rv_list)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitUntil("recent chats") { row() != null }
        row()!!.findViewById<View>(R.id.item).performClick()
        waitUntil("recommended") { toast() == "推荐成功" }
        // The recommend request names the friend as recvId.
        assertEquals(friend.id, RestServer.received("entrepreneurship/app/feed/recommend").single()["recvId"].asLong)
    }

    // a brand behind paid anti-harassment asks for the consult fee first: no consult, no chat
    @Test
    fun aBrandBehindPaidAntiHarassmentAsksForTheFeeFirst() {
        brand("b3702", "1")
        val detail = tapConsult("13800003702", "b3702")
        waitUntil("fee") { popup()?.withText("为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，费用支付后概不退还，请谨慎操作。") != null }
        // With paid anti-harassment, neither a consult request nor an activity start happens.
        assertTrue(RestServer.received("entrepreneurship/app/feed/consult").isEmpty())
        assertEquals(null, shadowOf(detail.application).nextStartedActivity)
    }

    @Test
    fun aComplaintCancelledFromItsDetailShowsCancelledInMyComplaints() {
        brand("b3703", "2")
        signIn("13800003703")
        // Files the complaint through the API as the signed-in account and waits for the answer,
        // so the list has it on first load.
        runBlocking {
            Post<Boolean>("entrepreneurship/app/complaint/create") {
                json("publishUuid" to "b3703", "complaintContent" to "门店信息与实际不符", "complaintEvidenceUrls" to listOf<String>())
            }.await()
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Hosts the complaint list, configured with setType(-2), in a bare activity.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, EpCompFragment().setType(-2)).commitNow()
        val list = { host.get().findViewById<RecyclerView>(R.id.rv_list) }
        // The new complaint first shows as pending, and the route map must be ready before its row
        // can open the detail.
        waitUntil("my complaints") { list().withText("处理中") != null && com.therouter.router.initedRouteMap }
        list().getChildAt(0).findViewById<View>(R.id.task_layout).performClick()

        // The detail is built from the intent the row tap started.
        val detail = Robolectric.buildActivity(CompDetailActivity::class.java, shadowOf(host.get().application).nextStartedActivity).setup().get()
        waitUntil("complaint") { detail.window.decorView.withText("门店信息与实际不符") != null }
        detail.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("confirm") { popup()?.findViewById<View>(R.id.tv_confirm) != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("cancelled") { toast() == "取消成功" }
        // A successful cancel closes the detail.
        assertTrue(detail.isFinishing)

        // Pausing and resuming the host makes the list load again, which is what brings in the
        // cancelled status.
        host.pause().resume()
        waitUntil("shown cancelled") { list().withText("已取消") != null }
    }
}
