/*
 * Robolectric scenarios for the combined service publish screen, its AddSkillFragment form and the
 * local draft kept in AppConfig.createSkillDraftData, all backed by RestServer. The form moves
 * through three steps, one tvSubmit tap per step. tap waits over a second before each tap, and
 * publish walks from the first step through the attachments to the publish step with a fee of 30,
 * then confirms the rules popup. The tests cover refusal without a service name, a new service
 * that reaches the skill pool once its fee order is paid, an edit that saves without a new fee
 * order, a removed cover being asked for again, and a draft restored on the next opening.
 */
package com.solvanex.tjk.ui.skill

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.openSkillTab
import com.solvanex.tjk.ui.fragment.hometask.pool
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import com.solvanex.datastore.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** S1: publishing a personal service through its three-step form; the form refuses to go on without a service name. */
@RunWith(RobolectricTestRunner::class)
class SkillPublishTest {
    @After
    fun tearDown() {
        // The draft is kept in AppConfig between openings, as aDraftIsKeptForTheNextOpening shows,
        // so it is cleared after each test to keep it from reaching the next one.
        AppConfig.createSkillDraftData = ""
    }

    @Test
    fun aServiceWithoutATitleIsRefused() {
        signIn("13800000611")
        // The activity class is looked up by name and cast to Class<Activity>, which needs the
        // unchecked-cast suppression.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(
            Class.forName("com.solvanex.tjk.ui.skill.SkillReleaseCombinedActivity") as Class<Activity>
        ).setup().get()
        waitUntil("form") { screen.findViewById<View>(R.id.tv_submit) != null }

        // Nothing has been typed, so the very first submit is refused, and the toast is read right
        // away without waiting.
        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入服务名称", toast())
    }

    private fun tap(view: View) {
        Thread.sleep(1100) // the form ignores a second tap within a second
        view.performClick()
        // An always-true condition is passed, so this returns as soon as waitUntil checks it.
        waitUntil { true }
    }

    /** Through the attachments to the publish step, with a fee of 30, and past the publish rules. */
    private fun publish(form: AddSkillFragment) {
        tap(form.binding.tvSubmit) // to the attachments
        tap(form.binding.tvSubmit) // to the publish step
        // The fee field belongs to the publish step, so it is filled only after the two taps that
        // reach that step.
        form.binding.editPayMoney.setText("30")
        tap(form.binding.tvSubmit)
        // The last submit opens a rules popup, and publishing goes on only after its confirm
        // button is tapped.
        waitUntil("the publish rules") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /**
     * The h2000dp qualifier gives a very tall screen, so more of the long form is laid out at
     * once.
     */
    @Config(qualifiers = "h2000dp")
    @Test
    fun aPaidServiceShowsInTheSkillPool() {
        val me = signIn("13800000612")
        // The category with id 3 is seeded so that the categories popup has an entry to pick.
        RestServer.table("skillCategories").insert(JsonObject().apply { addProperty("id", 3); addProperty("name", "家政") })
        // The cover and the service image are picked in the gallery on a device.
        val picked = SkillPoolModel(coverImage = "skill/cover.jpg", skillImages = listOf(FileList("room.jpg", 0, "skill/room.jpg")))
        val screen = Robolectric.buildActivity(SkillReleaseCombinedActivity::class.java, Intent().putExtra("DataModel", picked)).setup().get()
        waitUntil("the form") { screen.supportFragmentManager.fragments.any { it is AddSkillFragment && it.view != null } }
        val form = screen.supportFragmentManager.fragments.first { it is AddSkillFragment } as AddSkillFragment
        // The category list request is awaited before the category picker is opened at 275.
        waitUntil("categories") { RestServer.received("tjk/appskill/new/category/list").isNotEmpty() }
        form.binding.edTaskTitleNew.setText("上门深度保洁")
        form.binding.etidContentNew.setText("专业保洁团队上门服务，擅长厨房油污清洁与全屋深度除尘")
        // The first row of the service-item list holds the item's title and amount fields.
        val item = form.binding.recyclerView.getChildAt(0)
        item.findViewById<EditText>(R.id.ed_task_title_skill).setText("日常保洁")
        item.findViewById<EditText>(R.id.ed_service_amount).setText("80")
        tap(form.binding.llSkillTypecatyNew)
        waitUntil("the categories") { popup()?.withText("家政") != null }
        popup()!!.withText("家政")!!.performClick()
        publish(form)

        // Both lambdas query the stub again on every call, so the wait at 282 sees rows written
        // after publishing; the order is matched by comparing its businessId with the service's
        // uuid as JSON elements.
        val service = { RestServer.table("skills").rows.singleOrNull { it["userId"].asLong == me.id } }
        val order = { RestServer.received("pay/create").singleOrNull { it["businessId"] == service()?.get("uuid") } }
        waitUntil("the fee order") { order() != null }
        assertEquals("日常保洁", service()!!["serviceItems"].asJsonArray[0].asJsonObject["title"].asString)

        RestServer.markPaid(order()!!["outTradeNo"].asString)
        // Only after the fee order is marked paid is the service expected in the skill pool, with
        // its category name filled in.
        val tab = openSkillTab()
        waitUntil("the skill pool") {
            tab.pool()?.binding?.rvList?.models.orEmpty().any { (it as SkillPoolModel).skillTitle == "上门深度保洁" && it.categoryName == "家政" }
        }
    }

    @Test
    fun anEditedPublishedServiceAsksNoNewFee() {
        val me = signIn("13800000613")
        // The seeded service already carries every field the form asks for, including the cover
        // and images, so it can be published without the gallery.
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "edit1"); addProperty("skillTitle", "上门保洁"); addProperty("userId", me.id); addProperty("status", 1)
            addProperty("categoryId", 3); addProperty("remark", "专业保洁团队上门服务，擅长厨房油污清洁与全屋深度除尘")
            addProperty("coverImage", "skill/cover.jpg")
            add("skillImages", RestServer.gson.toJsonTree(listOf(FileList("room.jpg", 0, "skill/room.jpg"))))
            add("serviceItems", RestServer.gson.toJsonTree(listOf(mapOf("id" to 1, "title" to "日常保洁", "price" to "80"))))
        })
        // Only the uuid goes in DataModel; the form fills itself from the stub, which the wait at
        // 305 checks.
        val screen = Robolectric.buildActivity(SkillReleaseCombinedActivity::class.java, Intent().putExtra("DataModel", SkillPoolModel(uuid = "edit1"))).setup().get()
        waitUntil("the form") { screen.supportFragmentManager.fragments.any { it is AddSkillFragment && it.view != null } }
        val form = screen.supportFragmentManager.fragments.first { it is AddSkillFragment } as AddSkillFragment
        waitUntil("my service") { form.binding.edTaskTitleNew.text.toString() == "上门保洁" }
        form.binding.etidContentNew.setText("专业保洁团队上门服务，擅长厨房油污清洁、全屋深度除尘与家电清洗")
        publish(form)

        waitUntil("the edit") { toast() == "编辑成功，请等待审核" }
        assertEquals("专业保洁团队上门服务，擅长厨房油污清洁、全屋深度除尘与家电清洗", RestServer.table("skills").rows.single { it["uuid"].asString == "edit1" }["remark"].asString)
        // No pay/create request names edit1, so the edit goes through with no fee order.
        assertEquals(0, RestServer.received("pay/create").count { it["businessId"] == JsonPrimitive("edit1") })
    }

    @Test
    fun aDeletedCoverIsAskedForAgain() {
        val me = signIn("13800000615")
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "edit2"); addProperty("skillTitle", "上门保洁"); addProperty("userId", me.id); addProperty("status", 1)
            addProperty("categoryId", 3); addProperty("remark", "专业保洁团队上门服务，擅长厨房油污清洁与全屋深度除尘")
            addProperty("coverImage", "skill/cover.jpg")
            add("skillImages", RestServer.gson.toJsonTree(listOf(FileList("room.jpg", 0, "skill/room.jpg"))))
            add("serviceItems", RestServer.gson.toJsonTree(listOf(mapOf("id" to 1, "title" to "日常保洁", "price" to "80"))))
        })
        val screen = Robolectric.buildActivity(SkillReleaseCombinedActivity::class.java, Intent().putExtra("DataModel", SkillPoolModel(uuid = "edit2"))).setup().get()
        waitUntil("the form") { screen.supportFragmentManager.fragments.any { it is AddSkillFragment && it.view != null } }
        val form = screen.supportFragmentManager.fragments.first { it is AddSkillFragment } as AddSkillFragment
        waitUntil("my service") { form.binding.edTaskTitleNew.text.toString() == "上门保洁" }
        tap(form.binding.tvSubmit) // to the attachments
        // tvDetelePhoto removes the cover on the attachments step, so the next submit is refused
        // with the cover tip.
        form.binding.tvDetelePhoto.performClick()
        tap(form.binding.tvSubmit)
        assertEquals("请上传服务封面图", toast())
    }

    @Test
    fun aDraftIsKeptForTheNextOpening() {
        signIn("13800000614")
        // Each call builds a new activity and returns its form once the fragment's view exists.
        val open = {
            val screen = Robolectric.buildActivity(SkillReleaseCombinedActivity::class.java).setup().get()
            waitUntil("the form") { screen.supportFragmentManager.fragments.any { it is AddSkillFragment && it.view != null } }
            screen.supportFragmentManager.fragments.first { it is AddSkillFragment } as AddSkillFragment
        }
        val first = open()
        first.binding.edTaskTitleNew.setText("上门保洁")
        first.binding.etidContentNew.setText("专业保洁团队上门服务")
        // Saving the draft gives its toast at once; the draft stays in AppConfig until tearDown.
        tap(first.binding.tvSaveDraft)
        assertEquals("保存成功", toast())

        val second = open()
        // On the second opening the form offers the saved draft, and choosing to continue fills
        // the title and content back in.
        waitUntil("the draft offer") { popup()?.withText("继续编辑") != null }
        popup()!!.withText("继续编辑")!!.performClick()
        waitUntil("the draft") { second.binding.edTaskTitleNew.text.toString() == "上门保洁" }
        assertEquals("专业保洁团队上门服务", second.binding.etidContentNew.text.toString())
    }
}
