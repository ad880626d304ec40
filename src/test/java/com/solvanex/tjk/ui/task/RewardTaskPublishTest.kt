/*
 * Robolectric scenarios for the reward-task form, its draft in AppConfig.createTaskDraftData and
 * the reward rule. open builds the combined publish screen at tabIndex 1, waits until the form
 * fragment's view exists and its reward hint has loaded, and returns that view. type and tap are
 * small View helpers, and tap pauses over a second before clicking. The first test accepts a
 * seeded draft holding the cover, steps and times, fills in the rest, walks the three submits and
 * the rules popup, then checks the fee order, marks it paid and finds the task in the pool and its
 * detail. The other two check that a saved draft comes back and that a missing reward is refused.
 */
package com.solvanex.tjk.ui.task

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.poolstandalone.RewardTaskCardModel
import com.solvanex.tjk.ui.poolstandalone.RewardTaskPoolActivity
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

/** T2, T4: publishing a reward task through its three-step form (the task tab of the combined publish screen), its local draft, and the form's reward rule. */
@RunWith(RobolectricTestRunner::class)
class RewardTaskPublishTest {

    @After
    fun tearDown() {
        // The draft persists in AppConfig, so it is cleared after each test to keep the next
        // opening from being offered it.
        AppConfig.createTaskDraftData = ""
    }

    /** The reward-task form: the task tab of the combined publish screen. */
    private fun open(): View {
        val screen = Robolectric.buildActivity(TaskReleaseCombinedActivity::class.java, Intent().putExtra("tabIndex", 1)).setup().get()
        waitUntil("the form") { screen.supportFragmentManager.fragments.any { it is AddTaskFragment && it.view != null } }
        val form = screen.supportFragmentManager.fragments.first { it is AddTaskFragment }.requireView()
        val reward = form.findViewById<EditText>(R.id.ed_task_money)
        // The hint carries the minimum reward from the publish settings, so typing waits until the
        // hint has been set.
        waitUntil("publish settings") { reward.hint?.toString() == "任务佣金最低1元" }
        return form
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.tap(id: Int) {
        Thread.sleep(1100) // the form ignores a second tap within a second
        findViewById<View>(id).performClick()
        waitUntil { true }
    }

    @Test
    fun aPaidTaskShowsInThePoolAndItsDetail() {
        signIn("13800001521")
        // The cover, the steps with their sample images and the two times come from a saved draft:
        // on a device they are picked in the gallery and the time pickers.
        val step = RewardTaskStep(content = "到驿站报取件码取件", imageUrl = "task/step.jpg")
        // The draft is a JSON list with one TaskPoolTabModel encoded with defaultJson, and it is
        // written before open so that the form offers it.
        AppConfig.createTaskDraftData = defaultJson.encodeToString(listOf(TaskPoolTabModel(
            filephotolist = mutableListOf(FileList("cover_image", AddTaskFragment.FILE_TYPE_COVER, "task/cover.jpg")),
            localPublishExtras = RewardTaskPublishExtras(1440, 1440, listOf(step), listOf(step.copy(id = "proof"))),
        )))
        val form = open()
        // The draft offer is expected as soon as open returns, so the popup is used without a
        // wait.
        popup()!!.withText("继续编辑")!!.performClick()
        waitUntil { true }
        form.type(R.id.ed_task_title, "代取快递")
        form.type(R.id.ed_task_money, "5")
        // The participant count of 2 multiplies the reward of 5 in the fee checked at 531.
        form.type(R.id.tv_part_number, "2")
        form.type(R.id.etid_content, "帮忙到小区驿站代取两个快递，送到三号楼二单元门口，需在今晚八点前完成")
        form.findViewById<View>(R.id.cl_scope_online).performClick()
        form.tap(R.id.tv_submit) // to the attachments
        form.tap(R.id.tv_submit) // to the publish step
        form.tap(R.id.tv_submit)
        waitUntil("the publish rules") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()

        waitUntil("the fee order") { RestServer.received("pay/create").isNotEmpty() }
        val task = RestServer.table("tasks").rows.single()
        assertEquals("代取快递", task["taskTitle"].asString)
        // single() also asserts that publishing created exactly one payment order.
        val order = RestServer.received("pay/create").single()
        assertEquals(task["uuid"].asString, order["businessId"].asString)
        assertEquals("11.00", order["totalAmount"].asString) // 5 x 2 and a 10% fee

        RestServer.markPaid(order["outTradeNo"].asString)
        // quick_task is false, and the pool is expected to list the new task only after its fee is
        // paid.
        val pool = Robolectric.buildActivity(RewardTaskPoolActivity::class.java, Intent().putExtra("quick_task", false)).setup().get()
        val list = pool.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the pool") { list.models.orEmpty().any { (it as RewardTaskCardModel).title == "代取快递" } }

        val detail = Robolectric.buildActivity(TaskDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity::class.java).putExtra("uuid", task["uuid"].asString)).setup().get()
        waitUntil("the detail") { detail.findViewById<TextView>(R.id.tv_title).shows() == "代取快递" }
        // The detail shows the reward per person, 5, and not the 11.00 total of the fee order.
        assertEquals("¥5", detail.findViewById<TextView>(R.id.tv_amountstr).shows())
    }

    @Test
    fun aDraftIsKeptForTheNextOpening() {
        signIn("13800001522")
        val first = open()
        first.type(R.id.ed_task_title, "代取快递")
        first.type(R.id.ed_task_money, "5")
        first.tap(R.id.tv_save_draft)
        assertEquals("保存成功", toast())

        val second = open()
        // The saved draft is offered on the second opening, and continuing it restores both the
        // title and the reward.
        popup()!!.withText("继续编辑")!!.performClick()
        waitUntil { true }
        assertEquals("代取快递", second.findViewById<EditText>(R.id.ed_task_title).text.toString())
        assertEquals("5", second.findViewById<EditText>(R.id.ed_task_money).text.toString())
    }

    @Test
    fun withoutARewardTheFirstStepIsRefused() {
        signIn("13800001523")
        val form = open()
        form.type(R.id.ed_task_title, "代取快递")
        // The reward field is left empty, so the first step is refused with the full reward rule
        // as its tip.
        form.tap(R.id.tv_submit)
        assertEquals("任务佣金不得低于1元或超过总额上限5000元，最多两位小数", toast())
    }
}
