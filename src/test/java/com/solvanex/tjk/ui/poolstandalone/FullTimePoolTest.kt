/*
 * Checks FullTimePoolActivity against full-time jobs seeded in the stub's fulltime table. One test
 * lists two jobs and narrows them to one by a search. The other seeds one job with a salary of
 * 8000 to 12000 and reads the text shown on its card. Both use job(), which inserts a row with
 * status 2 and the title as its uuid.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** D3: the recruitment pool lists the full-time jobs the server holds, and a search narrows it. */
@RunWith(RobolectricTestRunner::class)
class FullTimePoolTest {

    @Test
    fun poolListsFullTimeJobsAndSearchNarrowsIt() {
        signIn("13800001503")
        job("前端工程师")
        job("仓库管理员")
        val screen = Robolectric.buildActivity(FullTimePoolActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // Each call rebuilds the set from the list's current models, so the waits below see new
        // data as it arrives.
        val titles = { list.models.orEmpty().map { (it as FullTimeModel).jobTitle }.toSet() }
        waitUntil("the pool") { titles().size == 2 }
        assertEquals(setOf("前端工程师", "仓库管理员"), titles())

        screen.findViewById<EditText>(R.id.et_search).setText("仓库")
        screen.findViewById<android.view.View>(R.id.tv_search).performClick()
        waitUntil("the search") { titles() == setOf("仓库管理员") }
    }

    @Test
    fun aSalaryRangeAcrossTenThousandShowsBothBoundsInTenThousands() {
        signIn("13800001504")
        // The salary fields are added to the row after insert returns it. The test relies on that
        // returned row being the one the server serves.
        job("店长").apply { addProperty("rewardMinAmount", 8000); addProperty("rewardMaxAmount", 12000) }
        val screen = Robolectric.buildActivity(FullTimePoolActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // Scans the laid-out rows and returns the first non-empty tv_reward text, or null while
        // none is bound yet.
        val salary = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_reward).text.toString() }.firstOrNull { it.isNotEmpty() } }
        waitUntil("the pool") { salary() != null }
        val shown = salary()
        // The row is removed before the assertion, so it is gone even when the assertion fails.
        RestServer.table("fulltime").remove { it["uuid"].asString == "店长" }
        // 8000 and 12000 are both shown in units of ten thousand: 8000 becomes 0.8 and 12000
        // becomes 1.2.
        assertEquals("0.8-1.2万元/月", shown)
    }

    private fun job(title: String) = RestServer.table("fulltime").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("jobTitle", title); addProperty("userId", 7L); addProperty("status", 2)
    })
}
