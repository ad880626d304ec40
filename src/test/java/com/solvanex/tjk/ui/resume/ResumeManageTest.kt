/*
 * Covers resume management against the stub's resumes table. A user's resume leaves the talent
 * pool when withdrawn and is then deleted, leaving only the other owner's row. A verified second
 * user consults a candidate, which stores an ask row and starts a chat aimed at the candidate's
 * id. A resume's salary of 8000 to 15000 is shown as "0.8-1.5万元/月". poolNames() opens a fresh pool
 * screen each time, and confirm() accepts the shared tv_confirm popup.
 */
package com.solvanex.tjk.ui.resume

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import android.content.Intent
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel
import com.solvanex.tjk.ui.fragment.mypublish.MeSendResumeFragment
import com.solvanex.tjk.ui.poolstandalone.ResumePoolActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R4, R5 and D5: a resume withdrawn from my resumes leaves the talent pool, and once down it can be deleted; another user consults a candidate. */
@RunWith(RobolectricTestRunner::class)
class ResumeManageTest {

    /**
     * Notes how many pool requests came before, then waits for a new one. Models left over from an
     * earlier request would otherwise pass the wait.
     */
    private fun poolNames(): Set<String> {
        val calls = RestServer.received("tjk/resume/pool").size
        val pool = Robolectric.buildActivity(ResumePoolActivity::class.java).setup().get()
        waitUntil("the pool") { RestServer.received("tjk/resume/pool").size > calls && pool.findViewById<RecyclerView>(R.id.rv_list).models != null }
        return pool.findViewById<RecyclerView>(R.id.rv_list).models!!.map { (it as HomeResumeModel).name }.toSet()
    }

    private fun confirm() {
        waitUntil("the confirm popup") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun aWithdrawnResumeLeavesThePoolAndIsThenDeleted() {
        val me = signIn("13800003331")
        // One resume belongs to the signed-in user and one to another owner, so only "李明" can be
        // withdrawn here.
        for ((uuid, name, owner) in listOf(Triple("r3331", "李明", me.id), Triple("r3332", "王芳", 7L))) {
            RestServer.table("resumes").insert(JsonObject().apply {
                addProperty("uuid", uuid); addProperty("name", name); addProperty("userId", owner); addProperty("status", 2)
                addProperty("jobIntention", "前端开发")
            })
        }
        assertEquals(setOf("李明", "王芳"), poolNames())

        val screen = Robolectric.buildActivity(ResumeManagementActivity::class.java).setup().get()
        val mine = { screen.supportFragmentManager.fragments.filterIsInstance<MeSendResumeFragment>().firstOrNull { it.type == -1 }?.binding?.rvList }
        // The first row's button reads "撤回" while the resume is up and "删除" once it is withdrawn.
        val button = { mine()?.getChildAt(0)?.findViewById<TextView>(R.id.tv_cancel_delete) }
        waitUntil("my resumes") { button()?.text?.toString() == "撤回" }
        button()!!.performClick()
        confirm()
        // The wait needs both the toast and the relabelled button, so the pool check below runs
        // after the withdrawal has been applied.
        waitUntil("withdrawn") { toast() == "撤回成功" && button()?.text?.toString() == "删除" }
        assertEquals(setOf("王芳"), poolNames())

        button()!!.performClick()
        confirm()
        waitUntil("deleted") { toast() == "删除成功" && mine()?.models.isNullOrEmpty() }
        // Only the other owner's resume is left in the table.
        assertEquals(listOf("r3332"), RestServer.table("resumes").rows.map { it["uuid"].asString })
    }

    @After
    fun tearDown() {
        // is_auth is set to 1 by consultingACandidateOpensTheChat and reset here.
        AppConfig.is_auth = 0
    }

    @Test
    fun consultingACandidateOpensTheChat() {
        // The candidate signs in only to own the resume. The consulting user signs in after, so
        // the detail opens under that user.
        val candidate = signIn("13800003333")
        RestServer.table("resumes").insert(JsonObject().apply {
            addProperty("uuid", "r3333"); addProperty("name", "赵磊"); addProperty("userId", candidate.id); addProperty("status", 2)
        })
        val me = signIn("13800003334")
        AppConfig.is_auth = 1
        val detail = Robolectric.buildActivity(
            ResumeDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ResumeDetailsActivity::class.java).putExtra("uuid", "r3333"),
        ).setup().get()
        waitUntil("the resume") { detail.binding.modev?.canConsult == true }
        Thread.sleep(1100) // the screen ignores a second tap within a second
        detail.findViewById<View>(R.id.tv_part_refund).performClick()
        waitUntil("the consult") { RestServer.table("resume/asks").rows.isNotEmpty() }
        // The chat may be started through either the application or the activity, so both shadows
        // are checked.
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(detail).nextStartedActivity
        assertEquals(candidate.id, chat.getLongExtra("receiverId", 0))
        assertEquals(me.id, RestServer.table("resume/asks").rows.single()["userId"].asLong)
    }

    @Test
    fun aSalaryRangeIsShownInOneUnit() {
        val me = signIn("13800003335")
        RestServer.table("resumes").insert(JsonObject().apply {
            addProperty("uuid", "r3335"); addProperty("name", "孙丽"); addProperty("userId", me.id); addProperty("status", 2)
            addProperty("expectedSalaryMin", 8000); addProperty("expectedSalaryMax", 15000)
        })
        val detail = Robolectric.buildActivity(
            ResumeDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ResumeDetailsActivity::class.java).putExtra("uuid", "r3335"),
        ).setup().get()
        waitUntil("the resume") { detail.binding.modev != null }
        RestServer.table("resumes").remove { it["uuid"].asString == "r3335" } // the other cases count every resume
        // 8000 and 15000 are both shown in units of ten thousand, giving "0.8-1.5万元/月".
        assertEquals("0.8-1.5万元/月", detail.binding.tvAmountstr.text.toString())
    }
}
