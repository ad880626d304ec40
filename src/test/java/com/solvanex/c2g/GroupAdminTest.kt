package com.solvanex.c2g

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.toast
import com.solvanex.util.desutil.DESUtils
import com.solvanex.waitUntil
import com.solvanex.withText
import com.therouter.router.isEmptyRouteMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Group management from its screens: admins, the group's collections and its wallet. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class GroupAdminTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val payPassword get() = DESUtils.DESAndBase64Encrypt("135790")

    /** Owner 群主老王 with members 阿强 and 小美 in one new group; the owner stays signed in. */
    private fun group(): Triple<Accounts.User, Accounts.User, Long> {
        val a = signIn("13800002912").apply { profile.addProperty("nick", "阿强") }
        val b = signIn("13800002913").apply { profile.addProperty("nick", "小美") }
        signIn("13800002911").profile.addProperty("nick", "群主老王")
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(a.id, b.id)) }.await() }
        waitUntil("routes") { !isEmptyRouteMap() }
        return Triple(a, b, RestServer.table("im/group").rows.last()["groupId"].asLong)
    }

    private fun controller(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()

    private fun open(screen: Class<out Activity>, vararg extras: Pair<String, Long>) =
        controller(Intent(app, screen).apply { extras.forEach { (k, v) -> putExtra(k, v) } }).get()

    /** The screen the last one started, as TheRouter started it. */
    private fun next() = controller(shadowOf(app).nextStartedActivity).get()

    private fun Activity.shows(text: String) = window.decorView.withText(text) != null

    /** Taps the row (the view with id rowId) holding text. */
    private fun Activity.tapRow(text: String, rowId: Int) = window.decorView.tapRow(text, rowId)

    private fun View.tapRow(text: String, rowId: Int) {
        var view: View = withText(text)!!
        while (view.id != rowId) view = view.parent as View
        view.performClick()
    }

    /** Types the wallet password on the pay keyboard. */
    private fun Activity.typePassword() {
        waitUntil("keyboard") { popup()?.findViewById<View>(com.solvanex.open.R.id.passwordInput) != null }
        "135790".forEach { popup()!!.findViewById<View>(resources.getIdentifier("btn_$it", "id", packageName)).performClick() }
    }

    /** The owner's task list of the group, once the owner has created the ¥20 task 班费 from it. */
    private fun taskList(groupId: Long): ActivityController<out Activity> {
        val tasks = controller(Intent(app, GroupCollectionTasListActivity::class.java).putExtra("groupId", groupId))
        tasks.get().findViewById<View>(R.id.tv_add_collection).performClick()
        val create = next() as GroupCollectionSetActivity
        create.binding.tvUserName.setText("班费")
        create.binding.tvGroupMoney.setText("20")
        create.binding.tvSubmit.performClick()
        waitUntil("task created") { create.isFinishing }
        tasks.pause().resume()
        waitUntil("task listed") { tasks.get().shows("班费") && tasks.get().shows("¥20") }
        return tasks
    }

    /** The detail of 班费, opened from its row in the task list. */
    private fun taskDetail(tasks: ActivityController<out Activity>): Activity {
        tasks.get().tapRow("班费", R.id.cl_view)
        return next().also { task -> waitUntil("task detail") { task.shows("班费") } }
    }

    /** Taps the toolbar's menu item titled title, then in turn the views actionIds of the popups it opens. */
    private fun Activity.manage(title: String, vararg actionIds: Int) {
        window.decorView.withText(title)!!.performClick()
        actionIds.forEach { id ->
            waitUntil("$title popup") { popup()?.takeIf { it.isAttachedToWindow }?.findViewById<View>(id) != null }
            popup()!!.findViewById<View>(id).performClick()
        }
    }

    @Test
    fun ownerPausesTerminatesAndDeletesATaskFromItsManageMenu() {
        val (a, b, groupId) = group()
        val tasks = taskList(groupId)
        val detail = taskDetail(tasks)
        val task = RestServer.table("im/group-collection/task").rows.last()
        waitUntil("running") { detail.shows("进行中") }
        detail.findViewById<View>(R.id.tv_remind).performClick()
        waitUntil("overdue list") { popup()?.withText("小美") != null }
        popup()!!.tapRow("群主老王", R.id.cl_item) // all owing are ticked; the owner leaves themself out
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("reminded") { toast() == "提醒成功" }
        assertEquals(setOf(a.id, b.id), RestServer.table("im/group-collection/remind").rows.map { it["memberUserId"].asLong }.toSet())
        detail.manage("管理", R.id.tv_stop_begin, R.id.tv_confirm)
        waitUntil("paused") { detail.shows("已暂停") }
        assertTrue(task["paused"].asBoolean)
        detail.manage("管理", R.id.tv_end, R.id.tv_confirm)
        waitUntil("terminated") { detail.shows("已终止") && detail.shows("删除") }
        assertTrue(task["terminated"].asBoolean)
        detail.manage("删除", R.id.tv_confirm)
        waitUntil("deleted") { detail.isFinishing }
        assertEquals("删除成功", toast())
        tasks.pause().resume()
        waitUntil("list empty") { tasks.get().findViewById<View>(R.id.cl_empy).visibility == View.VISIBLE }
        assertTrue(RestServer.table("im/group-collection/task").rows.none { it["groupId"].asLong == groupId })
    }

    @Test
    fun memberMadeAdminShowsInTheAdminListAndCanMute() {
        val (_, b, groupId) = group()
        val management = open(GroupManagementActivity::class.java, "groupId" to groupId) as GroupManagementActivity
        waitUntil("group detail") { management.binding.mg != null }
        management.findViewById<View>(R.id.cl_group).performClick()
        val admins = controller(shadowOf(app).nextStartedActivity)
        waitUntil("owner") { admins.get().shows("群主老王") }
        admins.get().findViewById<View>(R.id.cl_add_admin).performClick()
        val pick = next() as GroupMemberKickActivity
        waitUntil("members") { pick.shows("阿强") }
        pick.tapRow("阿强", R.id.container)
        pick.binding.btnAddGroup.performClick()
        waitUntil("admin set") { pick.isFinishing }
        admins.pause().resume()
        waitUntil("new admin") { admins.get().shows("阿强") && admins.get().shows("管理员") }

        signIn("13800002912")
        val mute = controller(Intent(app, GroupBanTimeActivity::class.java).putExtra("groupId", groupId)
            .putExtra("groupMemberlistId", arrayListOf(b.id))).get() as GroupBanTimeActivity
        mute.tapRow("1小时", R.id.ll_item)
        mute.binding.tvSubmit.performClick()
        waitUntil("muted") { mute.isFinishing }
        assertEquals(1, RestServer.table("im/group/member").rows.single { it["userId"].asLong == b.id && it["groupId"].asLong == groupId }["isMuted"].asInt)
    }

    @Test
    fun collectionListsEachMemberUntilTheirShareIsPaid() {
        val (a, _, groupId) = group()
        val task = taskDetail(taskList(groupId))
        task.findViewById<View>(R.id.tv_tab_two).performClick()
        listOf("群主老王", "阿强", "小美").forEach { name -> waitUntil("$name owes") { task.shows(name) } }

        signIn("13800002912").profile.addProperty("walletPassword", payPassword)
        AppConfig.hasWalletPassword = 1
        val collectionId = RestServer.table("im/group-collection").rows.last()["collectionId"].asLong
        val pay = open(GroupCollectionDetailActivity::class.java, "collectionId" to collectionId)
        waitUntil("collection") { pay.shows("¥20") }
        pay.findViewById<View>(R.id.tvPayGroup).performClick()
        pay.typePassword()
        waitUntil("unpaid") { toast() == "支付失败" }
        RestServer.markPaid(RestServer.table("pay/orders").rows.single { it["userId"].asLong == a.id && it["businessId"]?.asLong == collectionId }["outTradeNo"].asString)

        signIn("13800002911")
        val detail = open(GroupAutomaticChargesDetailActivity::class.java, "taskId" to RestServer.table("im/group-collection/task").rows.last()["taskId"].asLong)
        waitUntil("detail") { detail.shows("班费") }
        detail.findViewById<View>(R.id.tv_remind).performClick()
        waitUntil("overdue list") { popup()?.withText("小美") != null }
        assertNull(popup()!!.withText("阿强"))
    }

    @Test
    fun walletShowsATransactionItsDetailAndRefusesAWithdrawAboveTheBalance() {
        val (_, _, groupId) = group()
        val owner = signIn("13800002911").apply { profile.addProperty("walletPassword", payPassword); profile.addProperty("balance", 50) }
        runBlocking {
            Post<String>("im/group/wallet/recharge") { json("groupId" to groupId, "amount" to "12.5", "walletPassword" to payPassword) }.await()
        }
        val wallet = controller(Intent(app, GroupWalletActivity::class.java).putExtra("groupId", groupId))
        waitUntil("bill") { wallet.get().shows("群钱包充值") && wallet.get().shows("12.5") }
        wallet.get().tapRow("群钱包充值", R.id.cl_item)
        val bill = next()
        waitUntil("bill detail") { bill.shows("¥12.5") }

        wallet.get().findViewById<View>(R.id.tv_withdraw).performClick()
        val withdraw = next() as GroupWithdrawlActivity
        withdraw.findViewById<EditText>(R.id.edit_money).setText("20")
        withdraw.binding.tvSubmit.performClick()
        assertEquals("可提现额度不足", toast())
        withdraw.findViewById<EditText>(R.id.edit_money).setText("10")
        withdraw.binding.tvSubmit.performClick()
        withdraw.typePassword()
        waitUntil("withdrawn") { toast() == "提现到账个人钱包成功" }
        assertEquals("2.5", RestServer.table("im/group").rows.last()["balance"].asString)
        assertEquals("47.5", owner.profile["balance"].asString)
        wallet.pause().resume()
        waitUntil("withdraw listed") { wallet.get().shows("提现到个人钱包") }
        assertTrue(withdraw.isFinishing)
    }
}
