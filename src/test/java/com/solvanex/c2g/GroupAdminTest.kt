/*
 * Exercises group administration through its screens under Robolectric: admins and their levels,
 * wallet rights, collection tasks, muting, group settings and joining. Most tests start from
 * group(), which leaves the owner signed in, and switch identity with signIn before opening each
 * screen. Screens open either from an explicit Intent or from the intent the previous screen
 * started (next()), and controller builds both. When a child screen finishes, the parent
 * controller is paused and resumed so that it reloads. Each outcome is checked on screen by its
 * text and in the stub REST server's tables.
 */
package com.solvanex.c2g

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.tap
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** Group management from its screens: admins, the group's collections and its wallet. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class GroupAdminTest {
    /**
     * Application context, used both for building explicit intents and for reading the intents
     * that screens start.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The encrypted form of the digits that typePassword taps, stored as a profile's
     * walletPassword. It is recomputed on every read.
     */
    private val payPassword get() = DESUtils.DESAndBase64Encrypt("135790")

    /** Owner 群主老王 with members 阿强 and 小美 in one new group; the owner stays signed in. */
    private fun group(): Triple<Accounts.User, Accounts.User, Long> {
        // The two members are signed in only to create their accounts and nicknames. The owner is
        // signed in last, so the owner creates the group and stays the current user.
        val a = signIn("13800002912").apply { profile.addProperty("nick", "阿强") }
        val b = signIn("13800002913").apply { profile.addProperty("nick", "小美") }
        signIn("13800002911").profile.addProperty("nick", "群主老王")
        // The group is created through the API rather than a screen; its id is then read from the
        // table's last row, which is only correct while nothing else creates a group in between.
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(a.id, b.id)) }.await() }
        // Later screens open one another through TheRouter, which needs its route map loaded.
        waitUntil("routes") { !isEmptyRouteMap() }
        return Triple(a, b, RestServer.table("im/group").rows.last()["groupId"].asLong)
    }

    /**
     * Builds whichever activity class the intent names and runs it through setup, which creates,
     * starts and resumes it.
     */
    private fun controller(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()

    /**
     * Only Long extras can be passed here; screens that need other extra types are opened with
     * controller directly.
     */
    private fun open(screen: Class<out Activity>, vararg extras: Pair<String, Long>) =
        controller(Intent(app, screen).apply { extras.forEach { (k, v) -> putExtra(k, v) } }).get()

    /** The screen the last one started, as TheRouter started it. */
    private fun next() = controller(shadowOf(app).nextStartedActivity).get()

    /** The owner (signed in) makes member an admin. */
    private fun makeAdmin(groupId: Long, member: Accounts.User) = runBlocking {
        // Runs as whoever is signed in, which is the owner when it is called right after group().
        Post<String>("im/group/member/admin/set") { json("groupId" to groupId, "adminIds" to listOf(member.id)) }.await()
    }

    /** The group's admin list, as its management screen opens it (a level 1 group has 3 admin places). */
    private fun adminList(groupId: Long) = controller(Intent(app, GroupAdminSetActivity::class.java)
        .putExtra("groupId", groupId).putExtra("maxAdminsLimit", 3))

    /** From this admin list, picks the member named name as an admin, then shows the list again. */
    private fun ActivityController<out Activity>.addAdmin(name: String) {
        get().findViewById<View>(R.id.cl_add_admin).performClick()
        // The member picker that the add button starts is expected to be the member-kick screen.
        val pick = next() as GroupMemberKickActivity
        waitUntil("members") { pick.shows(name) }
        // Tapping the member's row selects them, and the add button then submits the selection.
        pick.tapRow(name, R.id.container)
        pick.binding.btnAddGroup.performClick()
        // Finishing the picker is the sign that the admin was saved.
        waitUntil("admin added") { pick.isFinishing }
        // Pausing and resuming the admin list makes it reload, so the new admin can show.
        pause().resume()
    }

    /** Confirms the popup shown last. */
    private fun confirm() {
        // Waits until the latest popup is attached and holds a confirm view, so that no detached
        // or unrelated popup gets clicked.
        waitUntil("confirm") { popup()?.takeIf { it.isAttachedToWindow }?.findViewById<View>(R.id.tv_confirm) != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /**
     * True once any view in the window shows exactly this text, as found by withText.
     */
    private fun Activity.shows(text: String) = window.decorView.withText(text) != null

    /** Taps the row (the view with id rowId) holding text. */
    private fun Activity.tapRow(text: String, rowId: Int) = window.decorView.tapRow(text, rowId)

    /**
     * Taps the enclosing row rather than the text itself, because the click listener is on the
     * row.
     */
    private fun View.tapRow(text: String, rowId: Int) = row(text, rowId).performClick()

    /** The row (the view with id rowId) holding text. */
    private fun View.row(text: String, rowId: Int): View {
        // Climbs from the view holding the text to its first ancestor with rowId. It fails if the
        // text is absent or if it reaches the window root without finding that id.
        var view: View = withText(text)!!
        while (view.id != rowId) view = view.parent as View
        return view
    }

    /** Types the wallet password on the pay keyboard. */
    private fun Activity.typePassword() {
        // The keyboard's ids come from another module's R class; after the wait, each digit's
        // button is looked up by name and tapped in order.
        waitUntil("keyboard") { popup()?.findViewById<View>(com.solvanex.open.R.id.passwordInput) != null }
        "135790".forEach { popup()!!.findViewById<View>(resources.getIdentifier("btn_$it", "id", packageName)).performClick() }
    }

    /** The owner's task list of the group, once the owner has created the ¥20 task 班费 from it. */
    private fun taskList(groupId: Long, overdueControl: Boolean = false): ActivityController<out Activity> {
        // Creates the task through the UI: the add button opens the setup screen, where the name
        // and amount are typed. The switch there turns on overdue control when overdueControl is
        // true. The returned controller lets callers refresh the list later.
        val tasks = controller(Intent(app, GroupCollectionTasListActivity::class.java).putExtra("groupId", groupId))
        tasks.get().findViewById<View>(R.id.tv_add_collection).performClick()
        val create = next() as GroupCollectionSetActivity
        create.binding.tvUserName.setText("班费")
        create.binding.tvGroupMoney.setText("20")
        create.binding.switchVideo.isChecked = overdueControl
        create.binding.tvSubmit.performClick()
        waitUntil("task created") { create.isFinishing }
        // The task list reloads only after it is paused and resumed.
        tasks.pause().resume()
        // Waits for both the name and the amount, so a row without its amount loaded does not
        // count.
        waitUntil("task listed") { tasks.get().shows("班费") && tasks.get().shows("¥20") }
        return tasks
    }

    /** The detail of 班费, opened from its row in the task list. */
    private fun taskDetail(tasks: ActivityController<out Activity>): Activity {
        // Opens the task detail from its row; the row's id is cl_view.
        tasks.get().tapRow("班费", R.id.cl_view)
        return next().also { task -> waitUntil("task detail") { task.shows("班费") } }
    }

    /** Taps the toolbar's menu item titled title, then in turn the views actionIds of the popups it opens. */
    private fun Activity.manage(title: String, vararg actionIds: Int) {
        // Each action id waits for its own popup, so a menu choice followed by its confirmation is
        // tapped in order, e.g. pause and then confirm.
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
        // The task row is held here so that its paused and terminated flags can be read after each
        // menu action.
        val task = RestServer.table("im/group-collection/task").rows.last()
        waitUntil("running") { detail.shows("进行中") }
        detail.findViewById<View>(R.id.tv_remind).performClick()
        waitUntil("overdue list") { popup()?.withText("小美") != null }
        // Every member who owes starts out ticked; tapping the owner's row unticks the owner, so
        // reminders go only to the two members.
        popup()!!.tapRow("群主老王", R.id.cl_item) // all owing are ticked; the owner leaves themself out
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("reminded") { toast() == "提醒成功" }
        // Exactly the two members get reminder rows; the owner has none.
        assertEquals(setOf(a.id, b.id), RestServer.table("im/group-collection/remind").rows.map { it["memberUserId"].asLong }.toSet())
        detail.manage("管理", R.id.tv_stop_begin, R.id.tv_confirm)
        waitUntil("paused") { detail.shows("已暂停") }
        assertTrue(task["paused"].asBoolean)
        detail.manage("管理", R.id.tv_end, R.id.tv_confirm)
        // Once the task is terminated, the toolbar shows a delete title, which the next step taps.
        waitUntil("terminated") { detail.shows("已终止") && detail.shows("删除") }
        assertTrue(task["terminated"].asBoolean)
        detail.manage("删除", R.id.tv_confirm)
        waitUntil("deleted") { detail.isFinishing }
        assertEquals("删除成功", toast())
        tasks.pause().resume()
        // The list's empty view appearing is the sign that the deleted task left the list.
        waitUntil("list empty") { tasks.get().findViewById<View>(R.id.cl_empy).visibility == View.VISIBLE }
        assertTrue(RestServer.table("im/group-collection/task").rows.none { it["groupId"].asLong == groupId })
    }

    @Test
    fun memberMadeAdminShowsInTheAdminListAndCanMute() {
        val (_, b, groupId) = group()
        val management = open(GroupManagementActivity::class.java, "groupId" to groupId) as GroupManagementActivity
        // The group's detail model is null until loaded; screens opened from this one rely on it.
        waitUntil("group detail") { management.binding.mg != null }
        management.findViewById<View>(R.id.cl_group).performClick()
        // The admin list is built from the intent that tapping the group row started.
        val admins = controller(shadowOf(app).nextStartedActivity)
        waitUntil("owner") { admins.get().shows("群主老王") }
        admins.addAdmin("阿强")
        waitUntil("new admin") { admins.get().shows("阿强") && admins.get().shows("管理员") }

        // Now signed in as the new admin, who mutes the other member for one hour.
        signIn("13800002912")
        val mute = controller(Intent(app, GroupBanTimeActivity::class.java).putExtra("groupId", groupId)
            .putExtra("groupMemberlistId", arrayListOf(b.id))).get() as GroupBanTimeActivity
        mute.tapRow("1小时", R.id.ll_item)
        mute.binding.tvSubmit.performClick()
        waitUntil("muted") { mute.isFinishing }
        // The mute is checked in the member row for this member in this group.
        assertEquals(1, RestServer.table("im/group/member").rows.single { it["userId"].asLong == b.id && it["groupId"].asLong == groupId }["isMuted"].asInt)
    }

    @Test
    fun collectionListsEachMemberUntilTheirShareIsPaid() {
        val (a, _, groupId) = group()
        val task = taskDetail(taskList(groupId))
        task.findViewById<View>(R.id.tv_tab_two).performClick()
        // Right after creation, all three members, the owner included, are listed as owing.
        listOf("群主老王", "阿强", "小美").forEach { name -> waitUntil("$name owes") { task.shows(name) } }

        // Gives the first member a wallet password and also sets the local flag that one exists,
        // before the pay screen opens.
        signIn("13800002912").profile.addProperty("walletPassword", payPassword)
        AppConfig.hasWalletPassword = 1
        val collectionId = RestServer.table("im/group-collection").rows.last()["collectionId"].asLong
        val pay = open(GroupCollectionDetailActivity::class.java, "collectionId" to collectionId)
        waitUntil("collection") { pay.shows("¥20") }
        pay.findViewById<View>(R.id.tvPayGroup).performClick()
        pay.typePassword()
        // The first payment report is a failure; the test then marks the order that the attempt
        // created as paid in the stub, which changes only its payment record.
        waitUntil("unpaid") { toast() == "支付失败" }
        // The order is found by payer and by businessId equal to the collection id, and it must be
        // unique.
        RestServer.markPaid(RestServer.table("pay/orders").rows.single { it["userId"].asLong == a.id && it["businessId"]?.asLong == collectionId }["outTradeNo"].asString)

        signIn("13800002911")
        val detail = open(GroupAutomaticChargesDetailActivity::class.java, "taskId" to RestServer.table("im/group-collection/task").rows.last()["taskId"].asLong)
        waitUntil("detail") { detail.shows("班费") }
        // its periods, listed from the detail's filter
        detail.findViewById<View>(R.id.tv_sift).performClick()
        // The period label is the collection time formatted to the minute in the default time
        // zone, which is how the filter popup is expected to show it.
        val period = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(RestServer.table("im/group-collection").rows.last()["collectionTime"].asLong))
        waitUntil("the period") { popup()?.withText(period) != null }
        detail.findViewById<View>(R.id.tv_remind).performClick()
        waitUntil("overdue list") { popup()?.withText("小美") != null }
        // After paying, the first member no longer appears in the overdue list, while the unpaid
        // member still does.
        assertNull(popup()!!.withText("阿强"))
    }

    @Test
    fun walletShowsATransactionItsDetailAndRefusesAWithdrawAboveTheBalance() {
        val (_, _, groupId) = group()
        // Owner starts with 50 in the personal wallet.
        val owner = signIn("13800002911").apply { profile.addProperty("walletPassword", payPassword); profile.addProperty("balance", 50) }
        runBlocking {
            // Moves 12.5 from the owner's wallet into the group's: the group holds 12.5 and the
            // owner 37.5.
            Post<String>("im/group/wallet/recharge") { json("groupId" to groupId, "amount" to "12.5", "walletPassword" to payPassword) }.await()
        }
        val wallet = controller(Intent(app, GroupWalletActivity::class.java).putExtra("groupId", groupId))
        // Waits for the recharge bill's title and amount in the wallet list.
        waitUntil("bill") { wallet.get().shows("群钱包充值") && wallet.get().shows("12.5") }
        wallet.get().tapRow("群钱包充值", R.id.cl_item)
        val bill = next()
        waitUntil("bill detail") { bill.shows("¥12.5") }

        wallet.get().findViewById<View>(R.id.tv_withdraw).performClick()
        val withdraw = next() as GroupWithdrawlActivity
        withdraw.findViewById<EditText>(R.id.edit_money).setText("20")
        withdraw.binding.tvSubmit.performClick()
        // 20 is above the group's 12.5, so it is refused at once with a toast and no keyboard; no
        // wait is needed.
        assertEquals("可提现额度不足", toast())
        withdraw.findViewById<EditText>(R.id.edit_money).setText("10")
        // 10 fits within 12.5, so the keyboard opens for the password.
        withdraw.binding.tvSubmit.performClick()
        withdraw.typePassword()
        waitUntil("withdrawn") { toast() == "提现到账个人钱包成功" }
        // Group wallet: 12.5 − 10 = 2.5; owner: 37.5 + 10 = 47.5.
        assertEquals("2.5", RestServer.table("im/group").rows.last()["balance"].asString)
        assertEquals("47.5", owner.profile["balance"].asString)
        wallet.pause().resume()
        waitUntil("withdraw listed") { wallet.get().shows("提现到个人钱包") }
        // The withdraw screen has closed after success.
        assertTrue(withdraw.isFinishing)
    }

    @Test
    fun anAdminAddsALevel2AdminAndTheOwnerRemovesTheAdminWithThem() {
        val (a, b, groupId) = group()
        // The first member becomes a level-1 admin through the API, then signs in to add one under
        // themselves.
        makeAdmin(groupId, a)
        signIn("13800002912")
        val admins = adminList(groupId)
        waitUntil("admin list") { admins.get().shows("阿强") }
        admins.addAdmin("小美") // as a level-2 admin under 阿强
        // The level-2 admin is expected inside the parent of the first admin's row, i.e. nested
        // under them.
        waitUntil("小美 under 阿强") { (admins.get().window.decorView.row("阿强", R.id.cl_view).parent as View).withText("小美") != null }
        // Two of the three places are taken, one by each admin.
        assertEquals("当前管理员名额 (2/3）", (admins.get() as GroupAdminSetActivity).binding.tvAdminCount.text.toString())

        signIn("13800002913") // a level-2 admin adds no admins
        val level2 = adminList(groupId).get()
        waitUntil("小美's list") { level2.shows("小美") }
        // The add button is absent from a level-2 admin's view of the list.
        assertNull(level2.findViewById<View>(R.id.cl_add_admin))

        signIn("13800002911")
        val owner = adminList(groupId).get()
        waitUntil("owner's list") { owner.shows("小美") }
        // Edit mode shows the remove icon on each admin row; the first admin's row is the one
        // used.
        owner.window.decorView.withText("编辑")!!.performClick()
        val remove = owner.window.decorView.row("阿强", R.id.cl_view).findViewById<View>(R.id.iv_expand)
        waitUntil("edit mode") { remove.isShown }
        remove.performClick()
        confirm()
        waitUntil("removed") { toast() == "移除成功" }
        // Removing the level-1 admin also demotes the level-2 admin under them: both permission
        // types are back to 0.
        assertEquals(listOf(0, 0), listOf(a, b).map { m -> RestServer.table("im/group/member").rows.single { it["groupId"].asLong == groupId && it["userId"].asLong == m.id }["permissionType"].asInt })
        waitUntil("list emptied") { !owner.shows("阿强") && !owner.shows("小美") }
    }

    @Test
    fun theOwnerLetsAnAdminSeeTheWalletButNotManageItWithoutSeeingIt() {
        val (a, _, groupId) = group()
        makeAdmin(groupId, a)
        signIn("13800002912")
        open(GroupWalletActivity::class.java, "groupId" to groupId)
        // An admin without the view right is refused the wallet.
        waitUntil("refused") { toast() == "无权限" }

        signIn("13800002911")
        val admins = adminList(groupId).get()
        waitUntil("admin list") { admins.shows("阿强") }
        admins.tapRow("阿强", R.id.cl_view)
        val rights = next() as GroupAdminPermissionsActivity
        // Allowing management without the view right is refused with a toast, and the switch stays
        // off.
        rights.binding.switchBalance.performClick()
        assertEquals("没有查看权限，不允许支配", toast())
        assertFalse(rights.binding.switchBalance.isChecked)
        // Only the view right is switched on before saving, so the row ends with view true and
        // manage false.
        rights.binding.switchLookWallet.performClick()
        rights.binding.tvAddGroup.performClick()
        waitUntil("rights saved") { rights.isFinishing }

        signIn("13800002912")
        val wallet = open(GroupWalletActivity::class.java, "groupId" to groupId)
        // Now allowed to view, the admin sees the group's empty balance, "0".
        waitUntil("balance") { wallet.findViewById<TextView>(R.id.tv_wallet_balance).text.toString() == "0" }
        val row = RestServer.table("im/group/member").rows.single { it["userId"].asLong == a.id && it["groupId"].asLong == groupId }
        assertEquals(true to false, row["canViewWalletBalance"].asBoolean to row["canManageWalletBalance"].asBoolean)
    }

    @Test
    fun ownerSetsJoiningAllowedContentAndSpeakingRateFromManagement() {
        val (_, _, groupId) = group()
        val management = open(GroupManagementActivity::class.java, "groupId" to groupId) as GroupManagementActivity
        waitUntil("group detail") { management.binding.mg != null }
        // Toggling the verify switch allows joining without verification; the image switch on the
        // permissions screen disables sending images.
        management.binding.switchVerify.performClick()
        management.findViewById<View>(R.id.cl_group_msg).performClick()
        (next() as GroupChatPermissionsActivity).binding.switchImg.performClick()
        val group = RestServer.table("im/group").rows.last()
        // Safe calls are used because these fields are absent from the group row until the
        // settings are stored.
        waitUntil("settings stored") { group["canJoinWithoutVerify"]?.asBoolean == true && group["disableSendImages"]?.asBoolean == true }

        management.findViewById<View>(R.id.cl_group_rating).performClick()
        val rate = next() as GroupSpeakingSetActivity
        // The custom rate option; submitting before a time is picked is refused with a toast.
        rate.binding.clCus.performClick()
        rate.speakingPopup().findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请设置频率时间", toast())
        // Tapping the bar 30 pixels in is expected to set 50 seconds, both shown on screen and
        // stored on the group.
        rate.speakingPopup().apply { tap(findViewById(R.id.timeProgressBar), 30f) }.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("rate set") { rate.binding.tvBanTimeSet.text.toString() == "50秒" }
        assertEquals(50, group["speakFrequencyIntervalSeconds"].asInt)

        // A fresh management screen must read back all three settings from the server.
        val again = open(GroupManagementActivity::class.java, "groupId" to groupId) as GroupManagementActivity
        waitUntil("group detail again") { again.binding.mg != null }
        assertTrue(again.binding.switchVerify.isChecked)
        again.findViewById<View>(R.id.cl_group_msg).performClick()
        assertTrue((next() as GroupChatPermissionsActivity).binding.switchImg.isChecked)
        again.findViewById<View>(R.id.cl_group_rating).performClick()
        assertEquals("50秒", (next() as GroupSpeakingSetActivity).binding.tvBanTimeSet.text.toString())
    }

    /** Opens the speaking rate's picker from its row. */
    private fun GroupSpeakingSetActivity.speakingPopup(): View {
        // Records the current popup so that the wait can tell the picker apart from it. It also
        // waits for a laid-out bar, so taps land at real positions.
        val shown = popup()
        binding.clBanTime.performClick()
        waitUntil("rate picker") { popup() !== shown && (popup()?.findViewById<View>(R.id.timeProgressBar)?.width ?: 0) > 0 }
        return popup()!!
    }

    @Test
    fun aMembersNameInTheGroupShowsToTheOwner() {
        val (_, _, groupId) = group()
        signIn("13800002912")
        val settings = controller(Intent(app, GroupSetActivity::class.java).putExtra("groupId", groupId)).get() as GroupSetActivity
        // The member's name in the group starts out as their nickname.
        waitUntil("my name") { settings.binding.tvGroupRemarkname.text.toString() == "阿强" }
        settings.findViewById<View>(R.id.cl_group_remarkname).performClick()
        waitUntil("name dialog") { popup()?.findViewById<EditText>(R.id.editText) != null }
        popup()!!.findViewById<EditText>(R.id.editText).setText("强哥")
        confirm()
        waitUntil("named") { toast() == "设置成功" && settings.binding.tvGroupRemarkname.text.toString() == "强哥" }

        signIn("13800002911")
        val owners = controller(Intent(app, GroupSetActivity::class.java).putExtra("groupId", groupId)).get()
        waitUntil("the owner sees 强哥") { owners.shows("强哥") }
    }

    @Test
    fun anOverdueMemberIsExemptedAndAMemberNotOverdueIsNot() {
        val (_, b, groupId) = group()
        // Overdue control is on, which the exemption below needs.
        val tasks = taskList(groupId, overdueControl = true)
        tasks.get().tapRow("班费", R.id.cl_view)
        val detail = controller(shadowOf(app).nextStartedActivity)
        val task = detail.get()
        waitUntil("task detail") { task.shows("班费") }
        task.findViewById<View>(R.id.tv_tab_two).performClick()
        waitUntil("小美 owes") { task.shows("小美") }
        val shown = popup()
        task.window.decorView.row("小美", R.id.cl_item).findViewById<View>(R.id.tv_stauts).performClick()
        // The member is not overdue yet, so tapping the status opens no new popup.
        assertTrue(popup() === shown) // only an overdue member may be exempted

        val period = RestServer.table("im/group-collection").rows.last()
        // Moves the collection time back by 2 × 24 × 3600 × 1000 = 172,800,000 ms, i.e. two days.
        period.addProperty("collectionTime", period["collectionTime"].asLong - 2 * 24 * 3600 * 1000L) // a day past due
        // Pausing and resuming makes the detail reload with the shifted time.
        detail.pause().resume()
        // The trailing space is part of the expected status label.
        waitUntil("overdue") { task.window.decorView.row("小美", R.id.cl_item).withText("取消限制 ") != null }
        task.window.decorView.row("小美", R.id.cl_item).findViewById<View>(R.id.tv_stauts).performClick()
        confirm()
        waitUntil("exempted") { toast() == "修改成功" && task.window.decorView.row("小美", R.id.cl_item).withText("已豁免 ") != null }
        // A single exemption row for the overdue member.
        assertEquals(b.id, RestServer.table("im/group-collection/exempt").rows.single()["memberUserId"].asLong)
    }

    @Test
    fun aNewcomerSeesTheGroupsJoinInfoAndADissolvedGroupsIsRefused() {
        val (_, _, groupId) = group()
        signIn("13800002914")
        // This screen takes the group id as a String extra, unlike the others.
        val join = controller(Intent(app, GroupJoinActivity::class.java).putExtra("groupId", groupId.toString())).get()
        // The join info lists all three nicknames joined in order, the member count and the group
        // number.
        waitUntil("join info") { join.shows("群主老王、阿强、小美") && join.shows("3人") && join.shows("群号：$groupId") }
        join.findViewById<View>(R.id.iv_copy).performClick()
        // The copy button is expected to put the group id on the system clipboard as its first
        // item.
        assertEquals(groupId.toString(), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        signIn("13800002911")
        // The owner dissolves the group; a fresh join screen for the newcomer must then be
        // refused.
        runBlocking { Post<String>("im/group/dissolve") { json("groupId" to groupId) }.await() }
        signIn("13800002914")
        controller(Intent(app, GroupJoinActivity::class.java).putExtra("groupId", groupId.toString()))
        waitUntil("refused") { toast() == "群聊不存在" }
    }
}
