/*
 * Drives FullTimeManagementActivity, the job pool and the pending-pay screen against the stub
 * RestServer to cover both the publisher's and the applicant's actions on full-time jobs and
 * applications. Helpers seed job and application rows. They also open the management screen on a
 * given tab and return a lambda that looks up the first row again on each call, so every wait
 * reads the current views rather than ones captured earlier. Each action follows the same order:
 * wait for the row's label, tap after a pause longer than the lists' one-second tap guard, confirm
 * the popup, then wait for both the toast and the row's new status text.
 */
package com.solvanex.tjk.ui.fulltime

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fulltime.management.BaseFullTimeManagementTabsFragment
import com.solvanex.tjk.ui.poolstandalone.FullTimePoolActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FT2, FT4-FT6: the publisher pauses, withdraws and deletes full-time jobs, cancels an unpaid one and approves an applicant; the applicant sees it approved, deletes it, and cancels a pending one. */
@RunWith(RobolectricTestRunner::class)
class FullTimeManageTest {

    /**
     * Seeds a job owned by userId; status defaults to 2, the value the paused-job test expects the
     * pool to list.
     */
    private fun job(uuid: String, userId: Long, title: String, status: Int = 2) = RestServer.table("fulltime").insert(JsonObject().apply {
        addProperty("uuid", uuid); addProperty("userId", userId); addProperty("status", status); addProperty("jobTitle", title)
    })

    /**
     * Seeds an application with status 1, which the tests below treat as pending; applyId is
     * copied from the id the insert assigned, so the row carries both fields with the same value.
     */
    private fun pendingApplication(jobUuid: String, userId: Long) = RestServer.table("fulltime/apply").insert(JsonObject().apply {
        addProperty("jobUuid", jobUuid); addProperty("userId", userId); addProperty("status", 1)
    }).also { it.add("applyId", it["id"]) }

    /**
     * Waits until the confirm button is shown before tapping it; the !! throws if the popup is
     * gone by then.
     */
    private fun confirm() {
        waitUntil("the confirm popup") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** The first row of the "all" list on the management screen's tab (0 my applications, 1 applications to me, 2 my jobs). */
    private fun firstRow(tab: Int): () -> View? {
        // One activity is built for each call, opening the tab given by the "index" extra; the
        // returned lambda looks up the row lazily and gives null until the tab fragment, its child
        // list with status -1 and a first row all exist.
        val screen = Robolectric.buildActivity(
            FullTimeManagementActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FullTimeManagementActivity::class.java).putExtra("index", tab),
        ).setup().get()
        return {
            // getOrNull(tab) assumes the tab fragments sit in the fragment manager in tab order; a
            // missing one yields null and the caller keeps waiting.
            screen.supportFragmentManager.fragments.filterIsInstance<BaseFullTimeManagementTabsFragment>().getOrNull(tab)
                ?.childFragmentManager?.fragments?.firstOrNull { it.arguments?.getInt("status") == -1 }
                ?.view?.findViewById<RecyclerView>(R.id.rv_list)?.getChildAt(0)
        }
    }

    /**
     * Returns the TextView's text as a String so it can be compared with an expected label.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.tap(id: Int) {
        Thread.sleep(1100) // the lists ignore a second tap within a second
        findViewById<View>(id).performClick()
    }

    @Test
    fun aPausedJobLeavesThePool() {
        val publisher = signIn("13800003341")
        job("ft3341", publisher.id, "前端工程师")
        // This job belongs to another account (id 7) and is not paused, so it should stay in the
        // pool.
        job("ft3342", 7L, "仓库管理员")
        val row = firstRow(2)
        waitUntil("my jobs") { row()?.text(R.id.tv_primary) == "暂停招聘" }
        row()!!.tap(R.id.tv_primary)
        confirm()
        waitUntil("paused") { toast() == "暂停成功" && row()?.text(R.id.tv_status) == "已暂停" }

        // The pool is opened only after the pause succeeded, so it loads the updated status.
        val pool = Robolectric.buildActivity(FullTimePoolActivity::class.java).setup().get()
        val list = pool.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the pool") { list.models?.isNotEmpty() == true }
        assertEquals(listOf("仓库管理员"), list.models!!.map { (it as FullTimeModel).jobTitle } - "产品经理") // the other test's job, when it ran first
    }

    @Test
    fun anApplicantApprovedByThePublisherSeesItApproved() {
        // Both accounts are signed in once, so they exist; signing in as the publisher last makes
        // the publisher the current user for the management screen.
        val applicant = signIn("13800003352")
        val publisher = signIn("13800003351")
        job("ft3351", publisher.id, "产品经理")
        pendingApplication("ft3351", applicant.id)
        // A profile row for the applicant gives the profile popup a name to show.
        RestServer.table("parttime/profile").insert(JsonObject().apply { addProperty("userId", applicant.id); addProperty("name", "李明"); addProperty("realName", "李明") })

        // Tab 1 lists the applications made to the publisher's jobs.
        val row = firstRow(1)
        waitUntil("the application") { row()?.text(R.id.tv_primary) == "通过" }
        row()!!.tap(R.id.tv_primary)
        confirm()
        waitUntil("approved") { toast() == "同意成功" && row()?.text(R.id.tv_status) == "已通过" }
        row()!!.tap(R.id.tv_profile)
        waitUntil("the applicant's profile") { popup()?.withText("李明") != null }

        // Signing in as the applicant again and building a new management screen makes its lists
        // load for that user.
        signIn("13800003352")
        val mine = firstRow(0)
        waitUntil("my applications") { mine() != null }
        assertEquals("已通过", mine()!!.text(R.id.tv_status))
        mine()!!.tap(R.id.tv_secondary) // 删除, from my list only
        confirm()
        waitUntil("deleted") { toast() == "删除成功" && mine()?.isShown != true }
        // The applicant's delete only sets applicantDeleted on the application; the row stays, so
        // single() still finds exactly one.
        assertEquals(true, RestServer.table("fulltime/apply").rows.single()["applicantDeleted"].asBoolean)
    }

    @Test
    fun anApplicantCancelsTheirPendingApplication() {
        val applicant = signIn("13800003395")
        // The job belongs to another account and has status 3, the paused status used below; the
        // pending application on it can still be cancelled.
        job("ft3395", 7L, "网店客服", status = 3)
        pendingApplication("ft3395", applicant.id)
        val mine = firstRow(0)
        // The secondary button offers cancelling while the application is pending.
        waitUntil("my pending application") { mine()?.text(R.id.tv_secondary) == "取消" }
        mine()!!.tap(R.id.tv_secondary)
        confirm()
        waitUntil("cancelled") { toast() == "取消成功" && mine()?.text(R.id.tv_status) == "已取消" }
    }

    @Test
    fun aPausedJobIsWithdrawnAndThenDeleted() {
        val publisher = signIn("13800003387")
        // Status 3 is the paused job the withdraw button is offered for.
        job("ft3387", publisher.id, "行政助理", status = 3)
        val row = firstRow(2)
        waitUntil("my paused job") { row()?.text(R.id.tv_secondary) == "撤回" }
        // After a withdraw the row shows the cancelled status, and the same secondary button then
        // offers deleting.
        row()!!.tap(R.id.tv_secondary)
        confirm()
        waitUntil("withdrawn") { toast() == "撤回成功" && row()?.text(R.id.tv_status) == "已取消" }

        row()!!.tap(R.id.tv_secondary) // 删除
        confirm()
        waitUntil("deleted") { toast() == "删除成功" && row()?.isShown != true }
        // The publisher's delete removes the job row itself, unlike the applicant's delete above,
        // which only flags the application.
        assertNull(RestServer.table("fulltime").find { it["uuid"].asString == "ft3387" })
    }

    @Test
    fun anUnpaidJobIsCancelledOnItsPendingPayScreenButOnePaidMeanwhileIsNot() {
        val publisher = signIn("13800003388")
        // Two unpaid jobs with status 0, each with an unpaid order whose token and businessId are
        // the job's uuid and whose outTradeNo is "T" plus the uuid, such as "Tft3388".
        for (uuid in listOf("ft3388", "ft3389")) {
            job(uuid, publisher.id, "财务专员$uuid", status = 0)
            RestServer.table("pay/orders").insert(JsonObject().apply {
                addProperty("outTradeNo", "T$uuid"); addProperty("token", uuid); addProperty("userId", publisher.id)
                addProperty("businessId", uuid); addProperty("paid", false)
                addProperty("createTime", System.currentTimeMillis()); addProperty("expire", 30)
            })
        }
        val row = firstRow(2)
        // The pay button is not tapped until TheRouter's route map is ready as well.
        waitUntil("my unpaid jobs") { row()?.text(R.id.tv_primary) == "付款" && com.therouter.router.initedRouteMap }
        row()!!.tap(R.id.tv_primary)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The started activity is only peeked at here, so nextStartedActivity can still take it
        // below.
        waitUntil("the pending-pay screen") { app.peekNextStartedActivity() != null }
        // Builds the pending-pay screen and waits until both the job (modev) and its order
        // (taskorder) have loaded, so a cancel never runs against an empty screen.
        fun pendingPay(intent: Intent) = Robolectric.buildActivity(FullTimePendingPayActivity::class.java, intent).setup().get()
            .also { screen -> waitUntil("the job and its order") { screen.binding.modev != null && screen.binding.taskorder != null } }
        fun FullTimePendingPayActivity.cancel() {
            findViewById<View>(R.id.tv_cancel_task).performClick()
            confirm()
        }
        val unpaid = pendingPay(app.nextStartedActivity)
        // The second screen is opened directly with the older job's uuid and order number.
        val paid = pendingPay(Intent(RuntimeEnvironment.getApplication(), FullTimePendingPayActivity::class.java).putExtra("uuid", "ft3388").putExtra("orderNo", "Tft3388"))
        assertEquals("财务专员ft3389", unpaid.binding.modev!!.jobTitle) // the newest first

        unpaid.cancel()
        waitUntil("cancelled") { toast() == "取消成功" && unpaid.isFinishing }
        // The cancelled unpaid job is stored with status 5.
        assertEquals(5, RestServer.table("fulltime").find { it["uuid"].asString == "ft3389" }!!["status"].asInt)

        // The order becomes paid after this screen has already loaded it, so the screen still
        // offers cancelling while the server no longer allows it.
        RestServer.markPaid("Tft3388") // paid meanwhile
        paid.cancel()
        waitUntil("refused") { toast() == "当前状态不可操作" }
        assertFalse(paid.isFinishing)
        // The refused cancel leaves this job at status 1, not 5.
        assertEquals(1, RestServer.table("fulltime").find { it["uuid"].asString == "ft3388" }!!["status"].asInt)
    }
}
