/*
 * Checks the personal-service page of SkillTabFragment: it lists the skills table, a title search
 * narrows it, and a category picked in the filter and confirmed narrows it to that category. skill
 * inserts a row owned by user 7 with status 1, adding categoryId only when one is given. The
 * top-level helpers openSkillTab and pool host the tab, reach its SkillPoolFragment and are
 * internal, so other tests in this package can use them too.
 */
package com.solvanex.tjk.ui.fragment.hometask

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.model.config.KeywordConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolFragment
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillTabFragment
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home skill tab: its personal-service page lists the skills the server holds, and a search narrows it. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class SkillTabTest {

    @Test
    fun personalServicesListTheServersSkillsAndSearchNarrowsThem() {
        signIn("13800004511")
        skill("上门保洁")
        skill("家电维修")
        val tab = openSkillTab()
        val titles = { tab.pool()?.binding?.rvList?.models.orEmpty().map { (it as SkillPoolModel).skillTitle }.toSet() }
        // Exactly two titles assumes no skill rows are left over, which the category test ensures
        // by resetting the tables when it ends.
        waitUntil("the skill pool") { titles().size == 2 }

        tab.binding.etSearch.setText("保洁")
        tab.binding.tvSearch.performClick()
        waitUntil("the search") { titles() == setOf("上门保洁") }
        // The typed text is sent under the title key of the skill pool request.
        assertEquals("保洁", RestServer.received("tjk/appskill/new/pool").last()["title"].asString)
    }

    @Test
    fun aCategoryPickedInTheFilterAndConfirmedNarrowsThePoolToIt() {
        // Clearing KeywordConfig first drops any search or filter an earlier test left in this
        // JVM.
        KeywordConfig.reset()
        signIn("13800004512")
        // Category 3 has to exist in skillCategories for the filter popup to offer 家政.
        RestServer.table("skillCategories").insert(JsonObject().apply { addProperty("id", 3); addProperty("name", "家政") })
        skill("月嫂", categoryId = 3)
        skill("开锁")
        val tab = openSkillTab()
        val titles = { tab.pool()?.binding?.rvList?.models.orEmpty().map { (it as SkillPoolModel).skillTitle }.toSet() }
        waitUntil("the skill pool") { titles().containsAll(setOf("月嫂", "开锁")) }

        tab.binding.llFillter.performClick()
        waitUntil("the category filter") { popup()?.withText("家政") != null }
        (popup()!!.withText("家政")!!.parent as View).performClick()
        popup()!!.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("the filtered pool") { titles() == setOf("月嫂") }
        // The confirmed filter sends categoryId 3, and only 月嫂 carries that category.
        assertEquals(3, RestServer.received("tjk/appskill/new/pool").last()["categoryId"].asInt)
        // The stand-in's rows and the filter state outlive a test in this JVM: leave neither behind.
        KeywordConfig.reset()
        RestServer.reset()
    }

    private fun skill(title: String, categoryId: Int? = null) = RestServer.table("skills").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("skillTitle", title); addProperty("userId", 7L); addProperty("status", 1)
        // Skills made without a category get no categoryId at all, so 开锁 is left out once category
        // 3 is chosen.
        categoryId?.let { addProperty("categoryId", it) }
    })
}

/** Hosts the home skill tab and opens its personal-service page. */
internal fun openSkillTab(): SkillTabFragment {
    // The theme is set before setup, so the tab's views inflate with the app theme.
    val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
    val tab = SkillTabFragment()
    // commitNow attaches the tab at once, so its child fragments can be searched in the wait
    // below.
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    waitUntil("the pages") { tab.pool() != null }
    // Tapping 个人服务 makes sure the personal-service page is the one shown, even though a page was
    // already found.
    tab.requireView().withText("个人服务")!!.performClick()
    return tab
}

/** The tab's personal-service page, once it is up. */
internal fun SkillTabFragment.pool() = childFragmentManager.fragments.filterIsInstance<SkillPoolFragment>().firstOrNull { it.view != null }
