package com.solvanex.tjk.ui.fragment.hometask

import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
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

/** The home task pool's resume tab lists the resumes the server holds, and a search narrows it. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class ResumeTabTest {

    @Test
    fun resumeTabListsTheServersResumesAndSearchNarrowsThem() {
        signIn("13800004531")
        resume("王会计", "会计")
        resume("李司机", "司机")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        val pool = TaskPoolFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, pool).commitNow()
        val resumes = { pool.childFragmentManager.fragments.filterIsInstance<HomeResumeFragment>().firstOrNull { it.view != null } }
        waitUntil("the pages") { resumes() != null }
        pool.requireView().withText("简历")!!.performClick()
        val names = { resumes()!!.binding.rvList.models.orEmpty().map { (it as HomeResumeModel).name }.toSet() }
        waitUntil("the resume pool") { names().size == 2 }

        pool.binding.etSearch.setText("司机")
        pool.binding.tvSearch.performClick()
        waitUntil("the search") { names() == setOf("李司机") }
        assertEquals("司机", RestServer.received("tjk/resume/pool").last()["keyword"].asString)
    }

    private fun resume(name: String, intention: String) = RestServer.table("resumes").insert(JsonObject().apply {
        addProperty("uuid", name); addProperty("name", name); addProperty("jobIntention", intention); addProperty("userId", 7L); addProperty("status", 2)
    })
}
