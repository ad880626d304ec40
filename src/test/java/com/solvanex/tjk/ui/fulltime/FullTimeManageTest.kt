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
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fulltime.management.BaseFullTimeManagementTabsFragment
import com.solvanex.tjk.ui.poolstandalone.FullTimePoolActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** FT4-FT6: the publisher pauses a full-time job and approves an applicant; the applicant sees it approved. */
@RunWith(RobolectricTestRunner::class)
class FullTimeManageTest {

    private fun job(uuid: String, userId: Long, title: String) = RestServer.table("fulltime").insert(JsonObject().apply {
        addProperty("uuid", uuid); addProperty("userId", userId); addProperty("status", 2); addProperty("jobTitle", title)
    })

    private fun confirm() {
        waitUntil("the confirm popup") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** The first row of the "all" list on the management screen's tab (0 my applications, 1 applications to me, 2 my jobs). */
    private fun firstRow(tab: Int): () -> View? {
        val screen = Robolectric.buildActivity(
            FullTimeManagementActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FullTimeManagementActivity::class.java).putExtra("index", tab),
        ).setup().get()
        return {
            screen.supportFragmentManager.fragments.filterIsInstance<BaseFullTimeManagementTabsFragment>().getOrNull(tab)
                ?.childFragmentManager?.fragments?.firstOrNull { it.arguments?.getInt("status") == -1 }
                ?.view?.findViewById<RecyclerView>(R.id.rv_list)?.getChildAt(0)
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.tap(id: Int) {
        Thread.sleep(1100) // the lists ignore a second tap within a second
        findViewById<View>(id).performClick()
    }

    @Test
    fun aPausedJobLeavesThePool() {
        val publisher = signIn("13800003341")
        job("ft3341", publisher.id, "前端工程师")
        job("ft3342", 7L, "仓库管理员")
        val row = firstRow(2)
        waitUntil("my jobs") { row()?.text(R.id.tv_primary) == "暂停招聘" }
        row()!!.tap(R.id.tv_primary)
        confirm()
        waitUntil("paused") { toast() == "暂停成功" && row()?.text(R.id.tv_status) == "已暂停" }

        val pool = Robolectric.buildActivity(FullTimePoolActivity::class.java).setup().get()
        val list = pool.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("the pool") { list.models?.isNotEmpty() == true }
        assertEquals(listOf("仓库管理员"), list.models!!.map { (it as FullTimeModel).jobTitle } - "产品经理") // the other test's job, when it ran first
    }

    @Test
    fun anApplicantApprovedByThePublisherSeesItApproved() {
        val applicant = signIn("13800003352")
        val publisher = signIn("13800003351")
        job("ft3351", publisher.id, "产品经理")
        RestServer.table("fulltime/apply").insert(JsonObject().apply {
            addProperty("jobUuid", "ft3351"); addProperty("userId", applicant.id); addProperty("status", 1)
        }).also { it.add("applyId", it["id"]) }
        RestServer.table("parttime/profile").insert(JsonObject().apply { addProperty("userId", applicant.id); addProperty("name", "李明"); addProperty("realName", "李明") })

        val row = firstRow(1)
        waitUntil("the application") { row()?.text(R.id.tv_primary) == "通过" }
        row()!!.tap(R.id.tv_primary)
        confirm()
        waitUntil("approved") { toast() == "同意成功" && row()?.text(R.id.tv_status) == "已通过" }
        row()!!.tap(R.id.tv_profile)
        waitUntil("the applicant's profile") { popup()?.withText("李明") != null }

        signIn("13800003352")
        val mine = firstRow(0)
        waitUntil("my applications") { mine() != null }
        assertEquals("已通过", mine()!!.text(R.id.tv_status))
    }
}
