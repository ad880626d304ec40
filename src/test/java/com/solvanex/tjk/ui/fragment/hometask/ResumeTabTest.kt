/*
 * Checks the resume tab of TaskPoolFragment: it lists the resumes table, a keyword search narrows
 * it, a like survives a reload and is undone, and a filter reset sends workYears -1. resumeTab
 * hosts the pool in a themed activity and switches to the 简历 tab. It returns the pool and a
 * function that looks up the HomeResumeFragment each time it is called. resume inserts a row owned
 * by user 7 with status 2. KeywordConfig is shared state, so resumeTab clears resumeKeyword before
 * each test.
 */
package com.solvanex.tjk.ui.fragment.hometask

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.model.config.KeywordConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ItemHomeResumeViewBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeFragment
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolFragment
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home task pool's resume tab lists the resumes the server holds, a search narrows it, and a resume is liked and unliked there (R4). */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class ResumeTabTest {

    /** Opens the home task pool on its resume tab; returns the pool and the tab. */
    private fun resumeTab(): Pair<TaskPoolFragment, () -> HomeResumeFragment> {
        KeywordConfig.resumeKeyword = "" // the other test's search, when it ran first
        // The theme is set on the activity before setup, so it applies when the fragment's views
        // are inflated.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        val pool = TaskPoolFragment()
        // commitNow attaches the pool at once, so its child fragment manager can be searched right
        // after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, pool).commitNow()
        // Only a HomeResumeFragment whose view exists counts, so pages that are registered but not
        // yet created are skipped.
        val resumes = { pool.childFragmentManager.fragments.filterIsInstance<HomeResumeFragment>().firstOrNull { it.view != null } }
        waitUntil("the pages") { resumes() != null }
        pool.requireView().withText("简历")!!.performClick()
        // The lambda looks up the page on every call and throws if no page has a view at that
        // moment.
        return pool to { resumes()!! }
    }

    @Test
    fun resumeTabListsTheServersResumesAndSearchNarrowsThem() {
        signIn("13800004531")
        resume("王会计", "会计")
        resume("李司机", "司机")
        val (pool, resumes) = resumeTab()
        val names = { resumes().binding.rvList.models.orEmpty().map { (it as HomeResumeModel).name }.toSet() }
        waitUntil("the resume pool") { names().containsAll(setOf("王会计", "李司机")) } // and the other test's resume, when it ran first

        pool.binding.etSearch.setText("司机")
        // The search sends the typed text as keyword, and the list must then hold only the one
        // matching resume.
        pool.binding.tvSearch.performClick()
        waitUntil("the search") { names() == setOf("李司机") }
        assertEquals("司机", RestServer.received("tjk/resume/pool").last()["keyword"].asString)
    }

    @Test
    fun aResumeLikedStaysLikedOnReloadAndIsUnliked() {
        val me = signIn("13800004532")
        resume("张设计", "设计")
        val resumes = resumeTab().second
        // Reads bindings from the child views that are laid out, so only rows on screen are found.
        // The tall qualifier leaves room for them.
        val likes = {
            resumes().binding.rvList.children.mapNotNull { DataBindingUtil.getBinding<ItemHomeResumeViewBinding>(it) }.firstOrNull { it.vm?.name == "张设计" }
        }
        waitUntil("the resume") { likes()?.tvLikeNum?.text?.toString() == "0赞" }
        likes()!!.root.findViewById<View>(R.id.cl_like_num).performClick()
        // One tap takes the count from 0赞 to 1赞 and must add one resume/likes row carrying the
        // user's id.
        waitUntil("liked") { likes()?.tvLikeNum?.text?.toString() == "1赞" }
        assertEquals(me.id, RestServer.table("resume/likes").rows.single()["userId"].asLong)

        // The old model is kept so the reload check can prove that a new model object came back.
        val liked = likes()!!.vm
        resumes().binding.page.refresh()
        // A new model that is still liked with 1赞 shows the like state came from the server, not
        // from the old object.
        waitUntil("reloaded") { likes()?.vm.let { it !== liked && it?.isLike == true } && likes()?.tvLikeNum?.text?.toString() == "1赞" }
        likes()!!.root.findViewById<View>(R.id.cl_like_num).performClick()
        waitUntil("unliked") { likes()?.tvLikeNum?.text?.toString() == "0赞" }
        // Unliking must delete the like row, not only change the count.
        assertEquals(0, RestServer.table("resume/likes").rows.size)
    }

    // A work-years bound picked in the resume filter and then reset is not sent: the search asks for any.
    @Test
    fun resetInTheFilterClearsThePickedWorkYears() {
        signIn("13800004533")
        val (pool, _) = resumeTab()
        // The first pool request must arrive before the filter is opened, so the request count
        // taken later starts from a settled list.
        waitUntil("the resume pool") { RestServer.received("tjk/resume/pool").isNotEmpty() }
        pool.binding.llTaskFillter.performClick()
        waitUntil("the filter") { popup()?.findViewById<View>(R.id.ll_skill_type)?.isShown == true }
        val filter = popup()!!
        filter.findViewById<View>(R.id.ll_skill_type).performClick()
        waitUntil("the work years") { popup()?.withText("1-3年") != null }
        popup()!!.withText("1-3年")!!.performClick()
        // The picked 1-3年 must show in the filter before reset, so the reset has a value to clear.
        waitUntil("picked") { filter.findViewById<TextView>(R.id.tv_task_type_content).text.toString() == "1-3年" }

        filter.findViewById<View>(R.id.tv_reset).performClick()
        // The count is taken after reset and before submit, so the wait below only passes on the
        // submit's own request.
        val searches = RestServer.received("tjk/resume/pool").size
        filter.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("the filtered search") { RestServer.received("tjk/resume/pool").size > searches }
        assertEquals(-1, RestServer.received("tjk/resume/pool").last()["workYears"].asInt)
    }

    /**
     * The uuid equals the name, and status 2 with owner 7 is the row shape these tests list.
     */
    private fun resume(name: String, intention: String) = RestServer.table("resumes").insert(JsonObject().apply {
        addProperty("uuid", name); addProperty("name", name); addProperty("jobIntention", intention); addProperty("userId", 7L); addProperty("status", 2)
    })
}
