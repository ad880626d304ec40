/*
 * Drives the part-time job screens against RestServer. It switches between publisher and applicant
 * with signIn and seeds the parttime, parttime/apply and pay/orders tables directly. Most tests
 * open PartTimeManagementActivity and find the list through the tab helper. They re-read the first
 * row's data binding on every check, tap its action, confirm the popup, then wait on the toast
 * together with the row's new label. poolTitles opens a fresh pool screen to see which jobs are
 * listed there. tearDown resets AppConfig.is_auth, which only the consult test raises.
 */
package com.solvanex.tjk.ui.parttime

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ItemTabMePartReviewViewBinding
import com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.MePartReviewFragment
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.PartEntryFragment
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.TabMePartEntryFragment
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.TabPartReviewFragment
import com.solvanex.tjk.ui.poolstandalone.PartTimePoolActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** PT2, PT4, PT5, PT6 and D4: the publisher controls a part-time job after publishing (pause, resume, withdraw, delete); the applicant sees the outcome. */
@RunWith(RobolectricTestRunner::class)
class PartTimeJobControlTest {

    /**
     * Seeds one job. userId decides whose list it appears in, status decides which action the row
     * offers, and title is what poolTitles reports.
     */
    private fun job(uuid: String, userId: Long, status: Int, title: String = uuid) = RestServer.table("parttime").insert(JsonObject().apply {
        addProperty("uuid", uuid); addProperty("userId", userId); addProperty("status", status)
        addProperty("jobTitle", title); addProperty("recruitCount", "2")
    })

    /**
     * Each control action here ends in this popup. Waiting for tv_confirm to be shown keeps the
     * tap from landing before the popup is up.
     */
    private fun confirm() {
        waitUntil("the confirm popup") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    private fun poolTitles(): Set<String> {
        // Counting earlier pool requests makes the wait require this screen's own request before
        // its models are read.
        val calls = RestServer.received("tjk/parttime/pool").size
        val pool = Robolectric.buildActivity(PartTimePoolActivity::class.java).setup().get()
        waitUntil("the pool") { RestServer.received("tjk/parttime/pool").size > calls && pool.findViewById<RecyclerView>(R.id.rv_list).models != null }
        // Every model is cast to AddPartTimeModel. Titles come back as a set, so order and
        // duplicates don't matter.
        return pool.findViewById<RecyclerView>(R.id.rv_list).models!!.map { (it as AddPartTimeModel).jobTitle }.toSet()
    }

    /**
     * Finds the outer fragment among the activity's fragments, then, among its child fragments,
     * the inner tab whose type is -1. The type is read from TabPartReviewFragment when the tab is
     * one; otherwise the tab is cast to TabMePartEntryFragment. inner must therefore be one of
     * those two classes.
     */
    private fun <T> PartTimeManagementActivity.tab(outer: Class<*>, inner: Class<T>): T? =
        supportFragmentManager.fragments.firstOrNull { outer.isInstance(it) }?.childFragmentManager?.fragments
            ?.filterIsInstance(inner)?.firstOrNull { (it as? TabPartReviewFragment)?.type ?: (it as TabMePartEntryFragment).type == -1 }

    /**
     * The index extra picks the page. These tests use 1 for the publisher's review list and 0 for
     * the applicant's entries.
     */
    private fun management(index: Int) = Robolectric.buildActivity(
        PartTimeManagementActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PartTimeManagementActivity::class.java).putExtra("index", index),
    ).setup().get()

    @Test
    fun aJobPausedFromMyListLeavesThePoolAndComesBackResumed() {
        val publisher = signIn("13800003301")
        // One job belongs to the publisher and one to user 7, both with status 2, which the list
        // shows with the pause action.
        job("pt3301", publisher.id, 2, "展会引导员")
        job("pt3302", 7L, 2, "奶茶店店员")
        val screen = management(1)
        // These are lambdas rather than values, so each check looks up whichever view sits at
        // position 0 now, after any refresh of the list.
        val list = { screen.tab(MePartReviewFragment::class.java, TabPartReviewFragment::class.java)?.binding?.rvList }
        val row = { list()?.getChildAt(0)?.let { DataBindingUtil.getBinding<ItemTabMePartReviewViewBinding>(it) } }
        waitUntil("my jobs") { row()?.tvStatusViews?.text?.toString() == "暂停" }

        Thread.sleep(1100) // the list ignores a second tap within a second
        row()!!.tvStatusViews.performClick()
        confirm()
        waitUntil("paused") { row()?.root?.withText("已暂停") != null }
        assertEquals("暂停成功", toast())
        // Once the job is paused, only user 7's job may remain in the pool.
        assertEquals(setOf("奶茶店店员"), poolTitles() - "礼仪接待") // the other test's job, when it ran first

        Thread.sleep(1100) // the list ignores a second tap within a second
        row()!!.tvStatusViews.performClick() // 恢复
        confirm()
        waitUntil("resumed") { toast() == "开启成功" && row()?.tvStatusViews?.text?.toString() == "暂停" }
        // Resuming must put the publisher's job back in the pool beside the other one.
        assertEquals(setOf("展会引导员", "奶茶店店员"), poolTitles() - "礼仪接待")
    }

    @Test
    fun aPausedJobIsWithdrawnFromMyListAndThenDeleted() {
        val publisher = signIn("13800003393")
        // Status 3 is expected to show the withdraw action on tvConsult.
        job("pt3393", publisher.id, 3, "发传单")
        val screen = management(1)
        val row = { screen.tab(MePartReviewFragment::class.java, TabPartReviewFragment::class.java)?.binding?.rvList?.getChildAt(0)
            ?.let { DataBindingUtil.getBinding<ItemTabMePartReviewViewBinding>(it) } }
        waitUntil("my paused job") { row()?.tvConsult?.text?.toString() == "撤回" }
        Thread.sleep(1100) // the list ignores a second tap within a second
        row()!!.tvConsult.performClick()
        confirm()
        // After withdrawal the same button turns into delete, which the next tap uses.
        waitUntil("withdrawn") { toast() == "撤回成功" && row()?.tvConsult?.text?.toString() == "删除" }

        Thread.sleep(1100)
        row()!!.tvConsult.performClick()
        confirm()
        waitUntil("deleted") { toast() == "删除成功" && row()?.root?.isShown != true }
        // Deletion must remove the row from the parttime table, not just from the list.
        assertEquals(null, RestServer.table("parttime").find { it["uuid"].asString == "pt3393" })
    }

    @Test
    fun anApplicantApprovedByThePublisherSeesItApproved() {
        val applicant = signIn("13800003312")
        // The later signIn is the one the screens act as, so the approval screen below belongs to
        // the publisher; the applicant signs back in further down.
        val publisher = signIn("13800003311")
        job("pt3311", publisher.id, 2, "礼仪接待")
        RestServer.table("parttime/apply").insert(JsonObject().apply {
            addProperty("jobUuid", "pt3311"); addProperty("userId", applicant.id); addProperty("status", 1)
        }).also { it.add("applyId", it["id"]) }

        val applicants = Robolectric.buildActivity(
            SignUpMePartTimeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SignUpMePartTimeActivity::class.java).putExtra("uuid", "pt3311"),
        ).setup().get()
        val recycler = applicants.findViewById<RecyclerView>(R.id.recycler_apply)
        waitUntil("the applicant") { recycler.getChildAt(0)?.findViewById<View>(R.id.tv_pass)?.isShown == true }
        recycler.getChildAt(0).findViewById<View>(R.id.tv_pass).performClick()
        confirm()
        // Approval is checked on the model behind the single row, which must reach status 2.
        waitUntil("approved") { (recycler.models?.singleOrNull() as? ApplyTaskList)?.status == 2 }

        signIn("13800003312")
        val mine = management(0)
        val row = { mine.tab(PartEntryFragment::class.java, TabMePartEntryFragment::class.java)?.binding?.rvList?.getChildAt(0)
            ?.let { DataBindingUtil.getBinding<ItemTabPartEntryViewBinding>(it) } }
        waitUntil("my applications") { row() != null }
        assertEquals("已通过", row()!!.tvApplyStatus.text.toString())
        Thread.sleep(1100) // the list ignores a second tap within a second
        row()!!.root.findViewById<View>(R.id.tv_consult).performClick() // 删除, from my list only
        confirm()
        waitUntil("deleted") { toast() == "删除成功" && row()?.root?.isShown != true }
        // The application row must survive the applicant's delete, with applicantDeleted set.
        // single() also fails unless exactly one row remains.
        assertEquals(true, RestServer.table("parttime/apply").rows.single()["applicantDeleted"].asBoolean)
    }

    @Test
    fun anApplicantCancelsTheirPendingApplication() {
        val applicant = signIn("13800003316")
        job("pt3316", 7L, 2, "超市理货员")
        // This is a status-1 application to user 7's job, which the list must show with the
        // pending label the wait checks.
        RestServer.table("parttime/apply").insert(JsonObject().apply {
            addProperty("jobUuid", "pt3316"); addProperty("userId", applicant.id); addProperty("status", 1)
        }).also { it.add("applyId", it["id"]) }
        val mine = management(0)
        val row = { mine.tab(PartEntryFragment::class.java, TabMePartEntryFragment::class.java)?.binding?.rvList?.getChildAt(0)
            ?.let { DataBindingUtil.getBinding<ItemTabPartEntryViewBinding>(it) } }
        waitUntil("my application") { row()?.tvApplyStatus?.text?.toString() == "待通过" }
        Thread.sleep(1100) // the list ignores a second tap within a second
        row()!!.root.findViewById<View>(R.id.tv_consult).performClick()
        confirm()
        waitUntil("cancelled") { toast() == "取消成功" && row()?.tvApplyStatus?.text?.toString() == "已取消" }
    }

    @Test
    fun anUnpaidJobIsCancelledOnItsPendingPayScreenAndAPaidOneGoesToItsApplicants() {
        val publisher = signIn("13800003321")
        job("pt3321", publisher.id, 0, "周末促销员")
        job("pt3322", publisher.id, 0, "仓库分拣员")
        // Each job gets an unpaid fee order whose outTradeNo is T plus the job's uuid; that is the
        // number later given to markPaid. token and businessId carry the uuid itself.
        fun order(uuid: String) = RestServer.table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T$uuid"); addProperty("token", uuid); addProperty("userId", publisher.id)
            addProperty("businessId", uuid); addProperty("paid", false)
            addProperty("createTime", System.currentTimeMillis()); addProperty("expire", 30)
        })
        order("pt3321")
        order("pt3322")
        fun pendingPay(uuid: String) = Robolectric.buildActivity(
            PartTimePendingPayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PartTimePendingPayActivity::class.java).putExtra("uuid", uuid),
        ).setup().get()

        val screen = pendingPay("pt3321")
        // The cancel button is waited on until it is enabled, under the wait labelled for the fee
        // order.
        waitUntil("the fee order") { screen.findViewById<View>(R.id.tv_cancel_task).isEnabled }
        screen.findViewById<View>(R.id.tv_cancel_task).performClick()
        confirm()
        waitUntil("cancelled") { toast() == "取消成功" }
        // Cancelling the unpaid job must set its status to 5 in the parttime table.
        assertEquals(5, RestServer.table("parttime").find { it["uuid"].asString == "pt3321" }!!["status"].asInt)

        RestServer.markPaid("Tpt3322")
        val paid = pendingPay("pt3322")
        // A paid job's screen moves on, either by starting another activity or by finishing, and
        // the job's status must then be 1.
        waitUntil("the applicants' screen") { shadowOf(paid).nextStartedActivity != null || paid.isFinishing }
        assertEquals(1, RestServer.table("parttime").find { it["uuid"].asString == "pt3322" }!!["status"].asInt)
    }

    @After
    fun tearDown() {
        AppConfig.is_auth = 0
    }

    @Test
    fun consultingThePublisherOpensTheChat() {
        val publisher = signIn("13800003331")
        job("pt3331", publisher.id, 2, "快递分拣")
        signIn("13800003332")
        // Set after the consulting user signs in; tearDown puts it back to 0.
        AppConfig.is_auth = 1
        val details = Robolectric.buildActivity(
            PartTimeDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PartTimeDetailsActivity::class.java).putExtra("uuid", "pt3331"),
        ).setup().get()
        waitUntil("the job") { details.binding.modev != null }
        Thread.sleep(1100) // the screen ignores a second tap within a second
        details.findViewById<View>(R.id.tv_pay_consult).performClick()
        waitUntil("the consult") { RestServer.table("parttime/asks").rows.isNotEmpty() }
        waitUntil { true }
        // The chat start may be recorded on the application's shadow or on the activity's, so both
        // are checked. nextStartedActivity removes what it returns.
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(details).nextStartedActivity
        assertEquals(publisher.id, chat.getLongExtra("receiverId", 0))
    }
}
