/*
 * Seeds credit records, VIP plans and pay orders for the signed-in user through insert, then opens
 * the score, records and VIP screens and checks what they show. Several tests open a second screen
 * by clicking in the first. Robolectric records the started intent, nextStartedActivity takes it,
 * and the test builds the next activity from that same intent. Fragment pages are looked up by the
 * "f" + position tag that ViewPager2's FragmentStateAdapter gives them.
 */
package com.solvanex.tjk.ui.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.me.score.ScorelistModel
import com.solvanex.tjk.ui.widget.AppToolBar
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The credit score, its records and the VIP screens show what the back end recorded for the signed-in user; buying a plan needs the agreement. */
@RunWith(RobolectricTestRunner::class)
class ScoreTest {
    /**
     * This runs before each test method, because JUnit builds a new instance for every test.
     */
    private val user = signIn("13800000369")

    /**
     * Each value goes through the shared Gson's toJsonTree. So Int, Long, String and Boolean
     * values become JSON primitives with their own types.
     */
    private fun insert(table: String, vararg fields: Pair<String, Any>) =
        RestServer.table(table).insert(JsonObject().apply { fields.forEach { (k, v) -> add(k, RestServer.gson.toJsonTree(v)) } })

    /** One record that raised the score ("完成订单") and a newer one that lowered it ("违规发布"). */
    private fun riseAndFall() {
        // This record is one minute older, so the fall below is the newer one. Its creditAfter of
        // 97 is 102 − 5.
        insert("member/credit/records", "userId" to user.id, "creditChange" to 2, "creditAfter" to 102,
            "operationTypeDesc" to "完成订单", "createTime" to System.currentTimeMillis() - 60_000)
        insert("member/credit/records", "userId" to user.id, "creditChange" to -5, "creditAfter" to 97,
            "operationTypeDesc" to "违规发布", "createTime" to System.currentTimeMillis())
    }

    @Test
    fun lowCreditShowsAsLow() {
        // This is the only record, so its creditAfter of 50 is the score the screen has to show.
        insert("member/credit/records", "userId" to user.id, "creditChange" to -50, "creditAfter" to 50,
            "operationTypeDesc" to "违规发布", "createTime" to System.currentTimeMillis())
        val screen = Robolectric.buildActivity(GoodScoreActivity::class.java).setup().get()
        // The low-score view is waited for in two steps: first for it to become visible, then for
        // its text to read 50.
        waitUntil("score") { screen.findViewById<View>(R.id.tvScoreLow).visibility == View.VISIBLE }
        waitUntil("the score's value") { screen.findViewById<TextView>(R.id.tvScoreLow).shows() == "50" }
    }

    @Test
    fun creditRecordsListedByDirection() {
        riseAndFall()
        val score = Robolectric.buildActivity(GoodScoreActivity::class.java).setup().get()
        // The toolbar's right title starts the records screen, and the next line takes the intent
        // recorded for it.
        score.findViewById<AppToolBar>(R.id.title_bar_layout).tvRightTitle.performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val history = Robolectric.buildActivity(ScoreHistoryActivity::class.java, intent).setup().get()
        // The tag is "f" plus the page position, and the lookup returns null until that page's
        // fragment exists.
        fun page(i: Int) = history.supportFragmentManager.findFragmentByTag("f$i")?.view
        // Page 0 lists records in both directions.
        waitUntil("all") { page(0)?.withText("完成订单") != null && page(0)?.withText("违规发布") != null }
        // the second tab lists the falls
        history.findViewById<ViewPager2>(R.id.view_pager_publish).currentItem = 1
        waitUntil("falls") { page(1)?.withText("违规发布") != null }
        // The first record is missing from page 1, so that page holds only the falls.
        assertNull(page(1)!!.withText("完成订单"))
    }

    @Test
    fun recreatedRecordsTabStillListsItsDirection() {
        riseAndFall()
        // recreate() destroys the activity and builds it again, as on a configuration change. The
        // falls page must still get its direction after the rebuild.
        val history = Robolectric.buildActivity(ScoreHistoryActivity::class.java).setup().recreate().get()
        // The cast throws if the list holds any model other than ScorelistModel.
        fun falls() = history.supportFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.rv_list)
            ?.models?.map { (it as ScorelistModel).operationTypeDesc }
        // the recreated falls tab still lists only the falls
        history.findViewById<ViewPager2>(R.id.view_pager_publish).currentItem = 1
        // The wait comes first so the page has loaded before the absence check below.
        waitUntil("falls") { falls()?.contains("违规发布") == true }
        assertFalse(falls()!!.contains("完成订单"))
    }

    @Test
    fun aPaidPlanShowsOnTheVipScreen() {
        // The plan offers 5 free publishes. The order below refers to it through businessId "m1".
        insert("member/vip/plans", "productId" to "m1", "name" to "月度会员", "price" to 30, "days" to 30, "freePublishTotal" to 5)
        // a VIP order (businessType 60) for the plan, paid
        insert("pay/orders", "outTradeNo" to "V2", "userId" to user.id, "businessType" to 60, "businessId" to "m1",
            "paid" to false, "createTime" to System.currentTimeMillis())
        // The order is inserted unpaid and then handed to markPaid.
        RestServer.markPaid("V2")

        // a publish paid with the membership's free publish
        insert("pay/orders", "outTradeNo" to "T3", "userId" to user.id, "businessType" to 1, "usePrivilege" to true,
            "paid" to true, "createTime" to System.currentTimeMillis())

        val paid = Robolectric.buildActivity(MeVipActivity::class.java).setup().get()
        waitUntil("membership") { paid.window.decorView.withText("当前为月度会员") != null }
        // There is one publish paid with the privilege (order T3) out of the plan's 5, giving
        // "1/5".
        assertEquals("1/5", paid.findViewById<TextView>(R.id.tv_vip_publish_num).shows())
    }

    @Test
    fun paySubmittedBeforeAnyPlanIsChosenDoesNothing() {
        // no plan offered, so none gets chosen
        val open = Robolectric.buildActivity(OpenVipActivity::class.java).setup().get()
        // Waiting for the plan request ensures the empty list has arrived before the clicks.
        waitUntil("plans") { RestServer.received("member/appVip/viplist").isNotEmpty() }
        // Ticking the agreement leaves the missing plan as the only reason for nothing to happen.
        open.findViewById<View>(R.id.iv_vip_result).performClick()
        open.findViewById<View>(R.id.tv_submit).performClick()
        // No payment popup appears.
        assertNull(popup())
    }

    @Test
    fun plansListedAndAgreementRequired() {
        insert("member/vip/plans", "productId" to "m1", "name" to "月度会员", "price" to 30, "days" to 30, "freePublishTotal" to 5)
        val vip = Robolectric.buildActivity(MeVipActivity::class.java).setup().get()
        vip.findViewById<View>(R.id.tv_open_vip).performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val open = Robolectric.buildActivity(OpenVipActivity::class.java, intent).setup().get()
        val submit = open.findViewById<TextView>(R.id.tv_submit)
        // The button text carries the plan's price of 30 once the plan has loaded.
        waitUntil("plan") { submit.shows() == "确认协议并支付 ¥30" }
        submit.performClick()
        // Without the ticked agreement, the submit click gives only this toast.
        assertEquals("请勾选同意会员协议", toast())
        open.findViewById<View>(R.id.iv_vip_result).performClick()
        submit.performClick()
        // Once the agreement is ticked, the same click opens the payment popup with the same
        // price.
        waitUntil("payment") { popup()?.withText("立即支付 ¥30") != null }
    }
}
