/*
 * Checks the city pickers reached through TheRouter under Robolectric. Navigation only records the
 * started intent, so next() pops that intent from the application's shadow and builds the activity
 * it names. This makes each navigation need exactly one next() call, in the order the screens were
 * started. One test opens the home tab's search, checks its 12 hot cities, goes on to the full
 * list, filters it by name and picks the single match. The other opens the recruitment filter and
 * checks that its first hot-city chip is 北京市.
 */
package com.solvanex.tjk.ui.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's city search: its hot cities and, under 全部城市, every city of province.json found by name; the recruitment filter's hot cities. */
@RunWith(RobolectricTestRunner::class)
class HomeCitySearchTest {
    /**
     * nextStartedActivity removes the intent it returns from the queue. If nothing was started,
     * the intent is null and the next line fails.
     */
    private fun next(): Activity {
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun aCityIsFoundByName() {
        signIn("13800000311")
        // Navigating through TheRouter before its route map is ready would not reach the screen,
        // so every test first waits for that flag.
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        // as the home tab's location bar opens it
        TheRouter.build("/home/home_address").withString("location_address", "当前定位地址").navigation()
        val search = next()
        val hot = search.findViewById<RecyclerView>(R.id.rv_list)
        // The list must have exactly 12 rows and bound views for both 北京市 and 西安市 before the
        // search screen counts as loaded.
        waitUntil("hot cities") { hot.adapter?.itemCount == 12 && hot.withText("北京市") != null && hot.withText("西安市") != null }

        search.findViewById<View>(R.id.tv_city_all).performClick()
        val all = next()
        val list = all.findViewById<RecyclerView>(R.id.rv_citylist)
        // More than 300 rows shows that the full city list from province.json has been loaded, and
        // not only a few entries.
        waitUntil("all cities") { (list.adapter?.itemCount ?: 0) > 300 }
        all.findViewById<EditText>(R.id.et_search).setText("西安")
        // Typing 西安 must narrow the list to exactly one row, and that row must have a bound view
        // holder before its text is read.
        waitUntil("found") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_check_city)
        assertEquals("西安市", row.shows())
        row.performClick()
        // Picking a city finishes the full-list screen.
        assertTrue(all.isFinishing)
    }

    // the recruitment pools' city filter: its hot cities are chips with their names
    @Test
    fun theRecruitmentFilterShowsItsHotCities() {
        signIn("13800000312")
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        TheRouter.build("/home/recruitment_city_filter").navigation()
        val hot = next().findViewById<RecyclerView>(R.id.rv_hot)
        waitUntil("hot cities") { hot.findViewHolderForAdapterPosition(0) != null }
        assertEquals("北京市", hot.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_city).shows())
    }
}
