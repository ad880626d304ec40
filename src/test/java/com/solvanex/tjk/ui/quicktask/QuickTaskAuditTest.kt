/*
 * Runs a quick task's order from sign-up to audit, against the stub's quickTasks and
 * quickTaskOrders tables. A verified worker joins the task from its pool detail and is refused on
 * submit without proof. After a photo is picked for the one verify item, submitting makes the
 * order pending with an uploaded image URL. The publisher then opens the order from
 * TaskManagementActivity and has a rejection refused for lacking a reason. Finally the publisher
 * passes the order, and the test checks the audit request and the order's status of 3.
 */
package com.solvanex.tjk.ui.quicktask

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.photoFile
import com.solvanex.pickFromAlbum
import com.solvanex.popup
import com.solvanex.datastore.AppConfig
import com.solvanex.signIn
import com.solvanex.toast
import androidx.test.core.app.ApplicationProvider
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.task.TaskManagementActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Q2-Q4, Q7: a second user signs up for a quick task from its detail and submits the proof (not
 * without it); the publisher finds the order in the orders on their quick tasks and audits it.
 */
@RunWith(RobolectricTestRunner::class)
class QuickTaskAuditTest {

    @Test
    fun aWorkersSubmittedOrderIsPassedAndARejectionNeedsItsReason() {
        // The publisher is registered without signing in, so the worker's session is the one the
        // detail screen opens with.
        val publisher = Accounts.register("13800003401")
        RestServer.table("quickTasks").insert(JsonObject().apply {
            addProperty("uuid", "q34"); addProperty("title", "关注公众号"); addProperty("status", 2); addProperty("unitPrice", "1.5")
            addProperty("rewardCount", 10); addProperty("remainCount", 10); addProperty("timeLimit", 30); addProperty("userId", publisher.id)
            // One verify item means the worker must supply exactly one proof before submitting.
            add("verifyItems", JsonArray().apply { add(JsonObject().apply { addProperty("id", 1); addProperty("content", "关注截图") }) })
        })
        // The worker (real-name verified: the flag log-in keeps from member/user/info) opens the task from the pool.
        signIn("13800003402").profile.addProperty("nick", "小王")
        AppConfig.is_auth = 1
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The album pick below needs the read-images permission on the application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val task = Robolectric.buildActivity(QuickTaskDetailActivity::class.java, QuickTaskDetailActivity.intent(
            app, "q34", null, QuickTaskPerspective.WORKER, QuickTaskDetailKind.POOL, true
        )).setup().get().window.decorView
        waitUntil("the sign-up") { task.withText("立即报名") != null }
        task.withText("立即报名")!!.performClick()
        waitUntil("the joined order") { task.withText("提交") != null }
        task.withText("提交")!!.performClick()
        // A submit without proof must show the refusal toast and send no submit request.
        waitUntil("the refusal") { toast() == "请上传每条验证要求的完成凭证" }
        assertTrue(RestServer.received("tjk/app/quick-task/order/submit").isEmpty())

        // The upload view is found through the parent of its "上传完成证明" label. That label disappears
        // once a proof is picked, which is what the next wait checks.
        pickFromAlbum((task.withText("上传完成证明")!!.parent as View).findViewById(R.id.proof_upload), photoFile("proof.png"))
        waitUntil("the proof") { task.withText("上传完成证明") == null }
        task.withText("提交")!!.performClick()
        waitUntil("the submitted order") { task.withText("待审核") != null }
        val order = RestServer.table("quickTaskOrders").rows.single()
        // Status 2 is the stored state of the submitted order. The image URL starting with the
        // stub's OSS URL shows the proof was uploaded, not sent as a local path.
        assertEquals(2, order["status"].asInt)
        assertTrue(order["verifyItems"].asJsonArray[0].asJsonObject["imageUrl"].asString.startsWith(RestServer.ossUrl))

        // Signing in as the publisher makes the task-management screen list the orders on the
        // publisher's own quick tasks.
        signIn("13800003401")
        val screen = Robolectric.buildActivity(TaskManagementActivity::class.java,
            Intent().putExtra("quick_task", true).putExtra("quick_section", 2)).setup().get()
        val root = screen.window.decorView
        waitUntil("the worker's order") { root.withText("小王") != null }
        // The worker's nickname is only text inside the row, so the tap goes to the row's root,
        // found by row().
        row(root.withText("小王")!!).performClick()
        // The tap starts the detail through an intent, which is taken from the shadow and built
        // here.
        val detail = Robolectric.buildActivity(QuickTaskDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val page = detail.window.decorView
        waitUntil("the audit actions") { page.withText("审核通过") != null }

        page.withText("审核驳回")!!.performClick()
        waitUntil("the reject form") { popup()?.withText("确认驳回") != null }
        popup()!!.withText("确认驳回")!!.performClick()
        // Confirming an empty rejection must set an error on the reason field and send no audit
        // request; the popup is then closed with "取消".
        val reason = findEditText(popup()!!)
        assertEquals("请填写驳回原因", reason.error?.toString())
        popup()!!.withText("取消")!!.performClick()
        assertTrue(RestServer.received("tjk/app/quick-task/order/audit").isEmpty())

        page.withText("审核通过")!!.performClick()
        waitUntil("the confirmation") { popup()?.withText("确认审核通过？") != null }
        popup()!!.findViewById<View>(R.id.confirm_publish).performClick()
        // order is the stored row itself, so polling its status sees the audit's change to 3.
        waitUntil("the audit") { order["status"].asInt == 3 }
        assertEquals(true, RestServer.received("tjk/app/quick-task/order/audit").single()["pass"].asBoolean)
    }

    // the record row the text sits in (its root takes the tap)
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    /**
     * Searches depth first. A child without an EditText makes firstNotNullOf throw, and
     * runCatching turns that into null so the next child is tried. The top-level call throws if
     * nothing is found.
     */
    private fun findEditText(view: View): EditText = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findEditText(view.getChildAt(it)) }.getOrNull() }
        else -> error("no input")
    }
}
