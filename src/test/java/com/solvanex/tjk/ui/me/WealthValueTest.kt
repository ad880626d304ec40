/*
 * Seeds a three-row level table and one wealth record for the signed-in user, then opens the
 * wealth screen. The test checks the level, the table and the records there, and then follows two
 * clicks. The first opens the full records screen from its recorded intent. The second, on the
 * third item of rv_right, must start the web view on the subscription page.
 */
package com.solvanex.tjk.ui.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.model.config.GlobalConfig
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.webview.LotteryWebViewActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wealth screen shows the user's level from their wealth records, the level table and the records; its VIP row opens the subscription page. */
@RunWith(RobolectricTestRunner::class)
class WealthValueTest {
    @Test
    fun wealthShowsLevelTableAndRecords() {
        val user = signIn("13800000371")
        // the back end's level table, and the wealth a paid publish earned the user
        listOf(Triple(1, 0, 99), Triple(2, 100, 499), Triple(3, 500, 0)).forEach { (level, min, max) ->
            RestServer.table("member/wealth/levels").insert(JsonObject().apply {
                // The rows cover the wealth ranges 0–99, 100–499 and from 500 on. A maxWealth of 0
                // is passed for the top level.
                addProperty("level", level); addProperty("name", "Lv$level"); addProperty("minWealth", min); addProperty("maxWealth", max)
            })
        }
        RestServer.table("member/wealth/records").insert(JsonObject().apply {
            // A wealth of 120 falls in the 100–499 range, so the screen shows level 2.
            addProperty("userId", user.id); addProperty("amount", 120); addProperty("wealthChange", 120); addProperty("wealthAfter", 120)
            addProperty("operationTypeDesc", "发布任务"); addProperty("createTime", System.currentTimeMillis())
        })

        val screen = Robolectric.buildActivity(MeWealthValueActivity::class.java).setup().get()
        val levels = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // All three levels are listed before any check is made.
        waitUntil("levels") { levels.adapter?.itemCount == 3 }
        assertEquals("2", screen.findViewById<TextView>(R.id.tvGradeNum).shows())
        assertNotNull(levels.withText("100-499财富值"))
        // The change of 120 is shown with its sign and two decimals.
        assertNotNull(screen.findViewById<View>(R.id.rv_statistice).withText("+120.00财富值"))

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        screen.findViewById<View>(R.id.tv_all_value).performClick()
        val more = Robolectric.buildActivity(MoreWealthValueActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("records") { more.window.decorView.withText("发布任务") != null }

        // findViewHolderForAdapterPosition returns null when position 2 has no laid-out view, and
        // !! then throws.
        screen.findViewById<RecyclerView>(R.id.rv_right).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(LotteryWebViewActivity::class.java.name, page.component!!.className)
        // The page URL is the configured H5 server address plus the subscription path, passed as
        // the initialUrl extra.
        assertEquals(GlobalConfig.H5_SERVER_IP + "/member/subscription", page.getStringExtra("initialUrl"))
    }
}
