/*
 * Drives the publisher's management screen against the stub REST server: rows go in through
 * brand(), the screen is built by Robolectric, and each check reaches through the fragment tree
 * (the activity's fragments, then their child fragments) to the list page for one status type.
 * Waits poll either an adapter's item count or the requests the stub has recorded. The tests cover
 * paging, turning to a status tab, unpublishing after a confirm popup, a search box that reaches
 * only the complaint requests, and complaint tabs after the activity is recreated.
 */
package com.solvanex.entrep.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonObject
import com.solvanex.entrep.R
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.toast
import com.solvanex.stubs.rest.RestServer
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The publisher's brand listings: a page at a time, and a tab for each status. */
@RunWith(RobolectricTestRunner::class)
class EpManagementTest {
    /**
     * Signed in when the test instance is built, so brand() can default the owner to this user.
     */
    private val user = signIn("13800000301")

    /**
     * The uuid is built from at, so two rows with the same at share a uuid; brand("品牌", 3, 1) gets
     * uuid "brand1".
     */
    private fun brand(title: String, status: Int, at: Long, owner: Long = user.id) = RestServer.table("entrep/brand").insert(JsonObject().apply {
        addProperty("uuid", "brand$at"); addProperty("title", title); addProperty("publisherUserId", owner)
        addProperty("publishStatus", status); addProperty("createTime", at)
    })

    @Test
    fun listingsLoadMoreAndTabsTurnToTheirStatus() {
        (1..23).forEach { brand("品牌$it", 3, it.toLong()) }
        (1..2).forEach { brand("驳回$it", 4, 100L + it) }
        // By now there are 23 rows with status 3 and 2 with status 4, 25 in all.
        val screen = Robolectric.buildActivity(EpManagementActivity::class.java).setup().get()
        // Returns null until an EpOrderFragment of that type exists and has a view, which is why
        // the waits below compare against a count instead of dereferencing.
        fun page(type: Int) = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EpOrderFragment>().firstOrNull { it.type == type }?.view
        fun rows(type: Int) = page(type)?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount
        // 25 rows are seeded but the first page holds 20.
        waitUntil("page 1") { rows(-2) == 20 }

        page(-2)!!.findViewById<PageRefreshLayout>(R.id.page).autoLoadMore()
        // 20 + 5 = 25 after loading more, so the type -2 list holds both the status-3 and the
        // status-4 rows.
        waitUntil("page 2") { rows(-2) == 25 }

        val orders = screen.supportFragmentManager.fragments.filterIsInstance<EpListOrderFragment>().single().requireView()
        // Clicking the tab at child index 4 is expected to move the inner pager to item 4.
        orders.findViewById<DslTabLayout>(R.id.tab_layout).getChildAt(4).performClick()
        assertEquals(4, orders.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // Only the 2 rows seeded with status 4 appear on that page.
        waitUntil("rejected") { rows(4) == 2 }
        // The status goes out as the string "4", not as a number.
        assertEquals("4", RestServer.received("entrepreneurship/app/publish/history/page").last()["publishStatus"].asString)
    }

    @Test
    fun aPublishedBrandIsUnpublishedAfterTheWarning() {
        // The row's owner is the user from a second signIn, and the list is expected to show that
        // row as its only child.
        val row = brand("品牌", 3, 1, signIn("13800000302").id)
        val screen = Robolectric.buildActivity(EpManagementActivity::class.java).setup().get()
        val list = { screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EpOrderFragment>().first { it.type == -2 }.requireView().findViewById<RecyclerView>(R.id.rv_list) }
        waitUntil("listed") { list().childCount == 1 }
        list().getChildAt(0).findViewById<View>(R.id.tv_cancel).performClick()
        waitUntil("warning") { popup()?.findViewById<View>(R.id.tv_confirm) != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("unpublished") { toast() == "操作成功" }
        // row is the object handed to insert; reading 8 from it relies on the stub table updating
        // that same object when the unpublish request arrives.
        assertEquals(8, row["publishStatus"].asInt)
    }

    // Typing in the complaints' search box and closing the keyboard searches the complaints; the brand lists keep their own (empty) search.
    @Test
    fun theComplaintSearchFiltersOnlyTheComplaints() {
        // Recorded requests build up across the tests, so only those after the counts taken here
        // are compared.
        val history = { RestServer.received("entrepreneurship/app/publish/history/page") }
        val complaints = { RestServer.received("entrepreneurship/app/complaint/my/page") }
        val (historyBefore, complaintsBefore) = history().size to complaints().size
        val screen = Robolectric.buildActivity(EpManagementActivity::class.java).setup().get()
        waitUntil("brand list") { history().size > historyBefore }
        // Item 1 of the outer pager is the complaint list.
        screen.findViewById<ViewPager2>(R.id.view_pager_publish).currentItem = 1
        waitUntil("complaint list") { complaints().size > complaintsBefore }
        screen.supportFragmentManager.fragments.filterIsInstance<EpListCompFragment>().single().requireView()
            .findViewById<EditText>(R.id.et_search).setText("咖啡")
        val display = ShadowDisplay.getDefaultDisplay(); val height = display.height
        // Shrinking the display height by 300 and then restoring it, each with a relayout and 100
        // ms of main-looper time, stands in for the keyboard showing and hiding.
        for (visible in listOf(height - 300, height)) { // the keyboard opens, then closes
            shadowOf(display).setHeight(visible); screen.window.decorView.requestLayout(); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        waitUntil("complaints searched") { complaints().last()["keyword"].asString == "咖啡" }
        // Sleeping then idling lets any later request be recorded, so the last complaint request
        // is checked again after things settle.
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        assertEquals("咖啡", complaints().last()["keyword"].asString)
        // Only history requests sent since this test began are checked, and none may carry the
        // complaint keyword.
        assertTrue(history().drop(historyBefore).none { it["keyword"].asString == "咖啡" })
    }

    // After the activity is recreated (rotation, or the process coming back), each complaint tab still asks for its own status.
    @Test
    fun recreatedComplaintTabsKeepTheirStatus() {
        val complaints = { RestServer.received("entrepreneurship/app/complaint/my/page") }
        val before = complaints().size
        val controller = Robolectric.buildActivity(EpManagementActivity::class.java).setup()
        controller.get().findViewById<ViewPager2>(R.id.view_pager_publish).currentItem = 1
        waitUntil("complaint list") { complaints().size > before }
        // recreate() yields a new activity instance, so the outer pager has to be turned to item 1
        // again on it.
        val screen = controller.recreate().get()
        screen.findViewById<ViewPager2>(R.id.view_pager_publish).currentItem = 1
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<EpListCompFragment>().single().requireView()
        // The inner pager's item 1 is expected to request complaintStatus "1".
        tabs.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1 // 处理中
        waitUntil("processing") { complaints().last()["complaintStatus"].asString == "1" }
    }
}
