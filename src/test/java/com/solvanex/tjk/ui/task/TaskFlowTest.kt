/*
 * Drives a reward task's order across two accounts that take turns being signed in, with REST
 * server tables as the back end. applied and running build the shared start: the publisher inserts
 * task tN, the worker applies from the task detail, the publisher passes the applicant, and
 * running enters the reward, pays through the popup and marks the order paid. Each test then
 * switches accounts with signIn and reopens the simple detail for the side that acts next,
 * confirms popups, follows started screens with next and checks list rows through show and
 * rowWith. Phone numbers carry n and the side, 1 for the publisher and 2 for the worker.
 */
package com.solvanex.tjk.ui.task

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.fragment.mypublish.taskorder.AllTaskFragment
import com.solvanex.tjk.ui.fragment.mypublish.taskorder.MeTaskSendTabFragment
import com.solvanex.tjk.ui.me.CommentByListActivity
import com.solvanex.tjk.ui.skill.SkillComplainActivity
import com.solvanex.tjk.ui.skill.SkillTaskComplaintActivity
import com.solvanex.tjk.ui.me.CommentSuccessActivity
import com.solvanex.tjk.ui.me.CommentTaskActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** T9-T12, T17, X2: a reward task's order from the agreement to its end, seen from both sides and their task lists. */
@RunWith(RobolectricTestRunner::class)
class TaskFlowTest {

    @After
    fun tearDown() {
        // applied marks the worker as real-name checked and allowed to accept. These are static
        // config values that outlive a test, so they are cleared after each one.
        AppConfig.is_auth = 0
        AppConfig.userLimitState = ""
    }

    /**
     * Opens the simple detail for uuid as whichever account is signed in at that moment. setup
     * drives the activity through create, start and resume.
     */
    private fun detail(uuid: String) = Robolectric.buildActivity(TaskSimpleDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TaskSimpleDetailsActivity::class.java).putExtra("uuid", uuid)).setup().get()

    /** A tap past the app's one-second double-tap guard. */
    private fun tap(view: View) = tap { view.performClick() }

    private fun tap(click: () -> Unit) {
        // This is a real sleep, not looper time: 1100 ms clears the one-second guard with 100 ms
        // to spare.
        Thread.sleep(1100)
        click()
        waitUntil { true }
    }

    private fun confirm() {
        // The popup may only exist after the wait, so popup() is read again on the next line
        // instead of being captured here.
        waitUntil("the confirmation") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    private fun show(fragment: Fragment): RecyclerView {
        // A bare AppCompatActivity hosts the fragment, and the app theme is set before setup so
        // the fragment's views inflate with its attributes.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        // commitNow attaches the fragment synchronously, so rv_list can be looked up on the very
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host.findViewById(R.id.rv_list)
    }

    /** The list's single row once its task order shows the status. */
    private fun RecyclerView.rowWith(status: String): View {
        waitUntil("a row $status") {
            // Three conditions must hold: an adapter is set, some model's taskStatusStr equals
            // status, and a first row exists. The cast assumes every model is a TaskPoolTabModel.
            adapter != null && models.orEmpty().any { (it as TaskPoolTabModel).taskStatusStr == status } && firstRow() != null
        }
        // The first child is returned even if the matching model sits elsewhere, so callers rely
        // on the list holding one order.
        return getChildAt(0)
    }

    /** The first row, laid out at a phone's size (the screen's stand-in layout may leave the list no height). */
    private fun RecyclerView.firstRow(): View? {
        // A layout is forced only when the adapter already has models but no child is attached.
        // The exact size of 1080 by 1920 pixels gives the list room for its first row.
        if (childCount == 0 && adapter != null && !models.isNullOrEmpty()) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // This stays null while the list is empty, which keeps the callers' waits polling.
        return getChildAt(0)
    }

    /** The screen of type started last. */
    private fun <T : Activity> next(type: Class<T>): T {
        // Each read of nextStartedActivity removes one queued start, so the sequence drains all of
        // them and stops at the first null.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        // Only the last start of type is built; the other drained starts are dropped. If none
        // matches, last throws NoSuchElementException.
        return Robolectric.buildActivity(type, started.last { it.component?.className == type.name }).setup().get()
    }

    /** The publisher's task t$n; the worker applies for it from its detail; returns the publisher's detail. */
    private fun applied(n: Int): TaskSimpleDetailsActivity {
        // The publisher's number is 13800033 followed by n and 1, so n = 31 gives 13800033311; the
        // worker's number ends in 2 instead.
        val publisher = signIn("13800033${n}1")
        RestServer.table("tasks").insert(JsonObject().apply {
            addProperty("uuid", "t$n"); addProperty("userId", publisher.id); addProperty("taskTitle", "代取快递")
            addProperty("amount", "5"); addProperty("taskScope", 0); addProperty("releaseStatus", 3); addProperty("executionStatus", 3)
        })
        signIn("13800033${n}2")
        // The worker gets real-name status and the accept permission before the detail opens;
        // tearDown undoes both.
        AppConfig.is_auth = 1 // real-name checked
        AppConfig.userLimitState = defaultJson.encodeToString(PermissionsModel(allowTaskAccept = true))
        val task = Robolectric.buildActivity(TaskDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity::class.java).putExtra("uuid", "t$n")).setup().get()
        // Waiting for the bound model to carry this uuid ensures the consult click acts on the
        // loaded task.
        waitUntil("the task") { task.binding.modev?.uuid == "t$n" }
        tap(task.findViewById<View>(R.id.tv_pay_consult))
        // The application is stored as a taskRequests row keyed by the task's uuid.
        waitUntil("the application") { request(n) != null }

        // The session switches back to the publisher, whose simple detail lists applicants in
        // rv_task_apply.
        signIn("13800033${n}1")
        val mine = detail("t$n")
        val applicants = mine.findViewById<RecyclerView>(R.id.rv_task_apply)
        // firstRow forces a layout when the applicant list has models but no attached row.
        waitUntil("the applicant") { applicants.firstRow() != null }
        tap(applicants.getChildAt(0).findViewById<View>(R.id.tv_pass_task))
        // The function returns with the reward popup still open and empty. running fills it in,
        // and anAgreementWithoutARewardIsRefused leaves it blank.
        waitUntil("the reward form") { popup()?.findViewById<EditText>(R.id.etid_content) != null }
        return mine
    }

    private fun request(n: Int) = RestServer.table("taskRequests").find { it["uuid"].asString == "t$n" }

    /** The agreed reward paid: the order runs. */
    private fun running(n: Int) {
        // After this call the publisher is signed in and the reward popup is showing.
        applied(n)
        popup()!!.findViewById<EditText>(R.id.etid_content).setText("5")
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        // The pay button carries the agreed reward, so entering 5 shows 立即支付 ¥5.
        waitUntil("the pay types") { popup()?.withText("立即支付 ¥5") != null }
        val request = request(n)!!
        // The click is retried on every poll because an early one may do nothing. The takeIf stops
        // clicking as soon as orderNo is on the application.
        waitUntil("the agreement's order") {
            // the pay button answers once the pay types have loaded and one is picked
            popup()?.findViewById<View>(R.id.tv_pay)?.takeIf { it.isShown && !request.has("orderNo") }?.performClick()
            request.has("orderNo")
        }
        // The payment is settled directly on the server using the agreement's order number,
        // without going through a pay screen.
        RestServer.markPaid(request["orderNo"].asString)
    }

    @Test
    fun anOrderIsFinishedReviewedAndShowsInBothLists() {
        // For t31, the publisher is 13800033311 and the worker is 13800033312.
        running(31)
        signIn("13800033312")
        val taker = detail("t31")
        // The worker's button reads 提交验证 once the paid order is running.
        waitUntil("the running order") { taker.binding.tvPayConsult.shows() == "提交验证" }
        // onClick is called with the button itself, bypassing its listener, and is wrapped in tap
        // for the guard delay.
        tap { taker.onClick(taker.binding.tvPayConsult) }
        confirm()
        // The worker's detail closes once the finish request has been sent.
        waitUntil("the finish request") { taker.isFinishing }

        signIn("13800033311")
        val publisher = detail("t31")
        // The publisher sees 确认完成 only after the worker has asked to finish.
        waitUntil("the finish to confirm") { publisher.binding.tvPayConsult.shows() == "确认完成" }
        tap { publisher.onClick(publisher.binding.tvPayConsult) }
        confirm()
        waitUntil("the confirmation") { publisher.isFinishing }
        // The publisher's sent-task list (type -1) must now show the order as 任务完成.
        show(MeTaskSendTabFragment().setType(-1)).rowWith("任务完成")

        signIn("13800033312")
        val mine = AllTaskFragment().setType(-1)
        // On a finished order, the worker's row uses tv_cancel_task as its review entry.
        tap(show(mine).rowWith("任务完成").findViewById<View>(R.id.tv_cancel_task)) // 去评价
        val review = next(CommentTaskActivity::class.java)
        review.binding.tvSubmit.performClick()
        // Submitting before any rating is chosen is refused with a toast.
        assertEquals("请完成评价", toast())
        review.binding.ivSatisfied.performClick()
        review.binding.ratingBar.apply {
            val time = SystemClock.uptimeMillis()
            // A lone ACTION_UP one pixel from the right edge takes the rating from nearly the
            // bar's full width.
            onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, width - 1f, 1f, 0))
        }
        review.findViewById<EditText>(R.id.et_content).setText("准时送到")
        // This goes through tap because the first submit click was less than a second ago and the
        // guard would swallow another click.
        tap(review.binding.tvSubmit)
        waitUntil("the review") { review.isFinishing }
        // single requires exactly one stored comment for t31, and that comment must hold the typed
        // remark.
        assertEquals("准时送到", RestServer.table("taskComments").rows.single { it["uuid"].asString == "t31" }["remark"].asString)
        next(CommentSuccessActivity::class.java).binding.tvLookComment.performClick() // 查看评价
        val reviews = next(CommentByListActivity::class.java).binding.rvDynamic
        // firstRow lays out the review list so the remark's text view exists to be found.
        waitUntil("the review listed") { reviews.firstRow()?.withText("准时送到") != null }
        // After the review, the worker's list marks the same order 已评价.
        show(AllTaskFragment().setType(-1)).rowWith("已评价")
    }

    @Test
    fun aComplaintOnTheOrderIsAnsweredByTheAccused() {
        running(34)
        // The publisher of t34 is the accused, and their id goes into the complaint's receiveId.
        val accused = signIn("13800033341").id
        signIn("13800033342")
        // as the detail's 投诉 menu item (setCompPop) opens it
        val complaint = Robolectric.buildActivity(SkillComplainActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            SkillComplainActivity::class.java).putExtra("uuid", "t34").putExtra("receiveId", accused)).setup().get()
        complaint.findViewById<EditText>(R.id.et_content).setText("对方拒不确认")
        complaint.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting asks for confirmation, and the complaint is only sent after 确定 is pressed.
        waitUntil("the complaint's confirmation") { popup()?.withText("确定") != null }
        popup()!!.withText("确定")!!.performClick()
        waitUntil("the complaint") { complaint.isFinishing }

        signIn("13800033341")
        val publisher = detail("t34")
        // Once a complaint exists on the order, the publisher's button turns to 维权详情.
        waitUntil("the complaint's entry") { publisher.binding.tvPayConsult.shows() == "维权详情" }
        tap { publisher.onClick(publisher.binding.tvPayConsult) }
        val answer = next(SkillTaskComplaintActivity::class.java)
        // The answer is typed only after the complaint text has loaded and isButton is set on the
        // model.
        waitUntil("the complaint shown") { answer.binding.nmodel?.taskProcess?.complaintContent == "对方拒不确认" && answer.binding.nmodel!!.isButton }
        answer.binding.etContent.setText("已按约定交付")
        // This uses tap because a submit click through the guard needs the delay.
        tap(answer.binding.tvSubmit)
        waitUntil("the answer's confirmation") { popup()?.withText("确定") != null }
        popup()!!.withText("确定")!!.performClick()
        waitUntil("the answer") { answer.isFinishing }
        assertEquals("材料提交成功，等待审核", toast())

        signIn("13800033342")
        val seen = Robolectric.buildActivity(SkillTaskComplaintActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            SkillTaskComplaintActivity::class.java).putExtra("complaintId", RestServer.table("complaint").rows.last()["id"].asString)).setup().get()
        // The complainant must see the accused's defence.
        waitUntil("the answer shown to the complainant") { seen.binding.nmodel?.taskProcess?.defenseContent == "已按约定交付" }
    }

    @Test
    fun aCancelRequestApprovedEndsTheOrder() {
        running(32)
        signIn("13800033321")
        val publisher = detail("t32")
        // The cancel entry is used only once the last cancel-apply entry has code 1 and the button
        // is shown.
        waitUntil("the cancel entry") { publisher.binding.modev?.cancelApplyList?.lastOrNull()?.code == 1 && publisher.binding.tvCancelOrder.isShown }
        publisher.binding.tvCancelOrder.performClick()
        confirm()
        // The publisher's request waits for the other side, as the toast says.
        waitUntil("the cancel request") { toast() == "已申请取消，待对方通过" }

        signIn("13800033322")
        val taker = detail("t32")
        // After the request, the worker's last entry has code 3 and the approve button is shown.
        waitUntil("the request to answer") { taker.binding.modev?.cancelApplyList?.lastOrNull()?.code == 3 && taker.binding.tvCancelApproved.isShown }
        taker.binding.tvCancelApproved.performClick()
        confirm()
        waitUntil("the approval") { toast() == "通过成功" }
        // Once the cancellation is approved, the worker's list shows the order as 已终止.
        show(AllTaskFragment().setType(-1)).rowWith("已终止")
    }

    @Test
    fun anAgreementWithoutARewardIsRefused() {
        applied(33)
        // The reward field is left empty before confirming.
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请输入支付佣金金额", toast())
        // Besides the toast, no agree request for t33 may have reached the server.
        assertTrue(RestServer.received("tjk/request/agree").none { it["uuid"].asString == "t33" })
    }
}
