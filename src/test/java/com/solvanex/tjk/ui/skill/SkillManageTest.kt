/*
 * Covers a provider's own services and a service seen by another user, all against RestServer
 * tables. skill() stores a service row and returns it; the tests read that row's status afterwards
 * and expect the screen's action to have changed it. confirm() waits for the confirm dialog's
 * button to be on screen and taps it; every action that changes data goes through it. The fee
 * tests pair a service stored with status 5 with an unpaid pay/orders row whose businessId is the
 * service's uuid. AppConfig.is_auth is set to 1 in the favourite test and reset after every test.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drake.brv.utils.models
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MePublishSkillFragment
import com.solvanex.tjk.ui.me.MeCollectActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S9 my published services, S2 a service awaiting its fee, S5/S6 consult and favourite a service as another user. */
@RunWith(RobolectricTestRunner::class)
class SkillManageTest {

    @After
    fun tearDown() {
        // Clears the real-name flag so tests that run later start unverified.
        AppConfig.is_auth = 0
    }

    /**
     * The title is always 钢琴陪练. The favourite test looks for this text on the favourites screen.
     */
    private fun skill(uuid: String, userId: Long, status: Int) = RestServer.table("skills").insert(JsonObject().apply {
        addProperty("uuid", uuid); addProperty("skillTitle", "钢琴陪练"); addProperty("userId", userId); addProperty("status", status)
    })

    /**
     * Waits until the button is actually shown, not merely present, because the dialog may still
     * be opening when the tap that opens it returns.
     */
    private fun confirm() {
        waitUntil("the confirm dialog") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /**
     * The tall window lets the list lay out its first row, so findViewHolderForAdapterPosition(0)
     * returns a holder.
     */
    @Config(qualifiers = "h2000dp")
    @Test
    fun aRevokedServiceLeavesMyPublishedServices() {
        val me = signIn("13800002011")
        val service = skill("s2011", me.id, 1)
        val screen = Robolectric.buildActivity(SkillManagementActivity::class.java).setup().get()
        screen.binding.serviceTabLayout.withText("个人服务")!!.performClick()
        // A ViewPager2 FragmentStateAdapter tags its pages "f" plus the item id, so f1 is the page
        // with id 1, opened by the tab clicked above.
        waitUntil("the personal services") { screen.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val manage = screen.supportFragmentManager.findFragmentByTag("f1") as ServiceManagementFragment
        manage.requireView().findViewById<ViewGroup>(R.id.business_tab_layout).withText("发布审核")!!.performClick()
        waitUntil("the status tabs") { manage.requireView().findViewById<ViewGroup>(R.id.status_tab_layout).withText("已发布") != null }
        manage.requireView().findViewById<ViewGroup>(R.id.status_tab_layout).withText("已发布")!!.performClick()
        // The lookup is a lambda and runs again on each call. It picks the child list of type 1
        // whose view exists, so every wait sees the list as it is at that moment.
        val list = { manage.childFragmentManager.fragments.filterIsInstance<MePublishSkillFragment>().firstOrNull { it.type == 1 && it.view != null } }
        waitUntil("my published service") { list()?.binding?.rvList?.models.orEmpty().any { (it as SkillPoolModel).uuid == "s2011" } }

        val row = list()!!.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        // A published service's row offers 撤回 on its consult button, and that button is the one
        // tapped.
        assertEquals("撤回", row.findViewById<TextView>(R.id.tv_consult_skill).text.toString())
        row.findViewById<View>(R.id.tv_consult_skill).performClick()
        confirm()
        waitUntil("revoked") { list()!!.binding.rvList.models.orEmpty().isEmpty() }
        assertEquals("撤回成功", toast())
        // The stored row's status goes from 1 to 0 once the revoke request has been handled.
        assertEquals(0, service["status"].asInt)
    }

    @Test
    fun aServiceAwaitingItsFeeIsCancelled() {
        val me = signIn("13800002021")
        // The service is stored with status 5, and the unpaid pay order below links to it through
        // businessId s2021.
        val service = skill("s2021", me.id, 5)
        RestServer.table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T2021"); addProperty("userId", me.id); addProperty("paid", false)
            addProperty("createTime", System.currentTimeMillis()); addProperty("expire", 15)
            addProperty("totalAmount", "30.00"); addProperty("businessId", "s2021")
        })
        // The screen receives both the service's uuid and the pay order's number, matching the
        // outTradeNo stored above.
        val intent = Intent().putExtra("uuid", "s2021").putExtra("orderNo", "T2021")
        val screen = Robolectric.buildActivity(PendingPaySkillDetailsActivity::class.java, intent).setup().get()
        waitUntil("the service") { screen.binding.skmodel?.uuid == "s2021" }

        screen.binding.tvCancelTask.performClick()
        confirm()
        waitUntil("cancelled") { toast() == "取消成功" }
        // Cancelling sets the stored service's status to 0 and finishes the screen.
        assertEquals(0, service["status"].asInt)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPhotoAttachedToAServiceAwaitingItsFeeOpensInTheViewer() {
        val me = signIn("13800002022")
        // The row returned by skill() gets one attachment with fileType 0 and a file URL. It is
        // the only child expected in rvFile below.
        skill("s2022", me.id, 5).add("skillAttachments", JsonArray().apply {
            add(JsonObject().apply { addProperty("fileType", 0); addProperty("fileUrl", "s2022.jpg") })
        })
        RestServer.table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T2022"); addProperty("userId", me.id); addProperty("paid", false)
            addProperty("createTime", System.currentTimeMillis()); addProperty("expire", 15)
            addProperty("totalAmount", "30.00"); addProperty("businessId", "s2022")
        })
        val intent = Intent().putExtra("uuid", "s2022").putExtra("orderNo", "T2022")
        val screen = Robolectric.buildActivity(PendingPaySkillDetailsActivity::class.java, intent).setup().get()
        waitUntil("the attachment") { screen.binding.rvFile.childCount == 1 }

        screen.binding.rvFile.getChildAt(0).findViewById<View>(R.id.img).performClick()
        // The viewer opens as a popup, so any popup appearing counts as the photo being opened.
        waitUntil("the photo viewer") { popup() != null }
    }

    @Test
    fun anotherUserConsultsTheProviderAndCollectsTheService() {
        // register creates the provider's account without signing it in, so the next signIn makes
        // the second user current.
        val provider = Accounts.register("13800002031")
        skill("s2031", provider.id, 1)
        signIn("13800002032")
        AppConfig.is_auth = 1 // real-name verified
        val detail = Robolectric.buildActivity(SkillDetailsActivity::class.java, Intent().putExtra("uuid", "s2031")).setup().get()
        waitUntil("the service") { detail.binding.skmodel?.uuid == "s2031" }

        detail.binding.ivCollect.performClick()
        waitUntil("collected") { toast() == "收藏成功" }
        // Tapping the consult button navigates through TheRouter, so the route map must be ready
        // first.
        waitUntil { com.therouter.router.initedRouteMap }
        detail.binding.tvZixun.performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the next line can still take
        // it and read its receiverId.
        waitUntil("the chat") { shadowOf(detail.application).peekNextStartedActivity() != null }
        assertEquals(provider.id, shadowOf(detail.application).nextStartedActivity.getLongExtra("receiverId", 0))
        // Consulting stores exactly one skillAsks row.
        assertEquals(1, RestServer.table("skillAsks").rows.size)

        val favourites = Robolectric.buildActivity(MeCollectActivity::class.java).setup().get()
        val tabs = favourites.findViewById<ViewGroup>(R.id.tab_layout)
        // The favourites screen loads its tabs asynchronously, so the 个人服务 tab is clicked only
        // after it appears.
        waitUntil("tabs") { tabs.withText("个人服务") != null }
        tabs.withText("个人服务")!!.performClick()
        waitUntil("the favourite service") { favourites.window.decorView.withText("钢琴陪练") != null }
    }
}
