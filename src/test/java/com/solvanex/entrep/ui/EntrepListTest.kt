package com.solvanex.entrep.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solvanex.entrep.R
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The brand square: the sort picked in the popup dropped under its bar orders the next load. */
@RunWith(RobolectricTestRunner::class)
class EntrepListTest {
    @Test
    fun sortPickedInTheAttachedPopupReloadsTheList() {
        signIn("13800000401")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        val square = EntrepListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        val feed = { RestServer.received("entrepreneurship/app/feed/page/v2") }
        waitUntil("first load") { feed().isNotEmpty() }

        square.requireView().findViewById<View>(R.id.cl_address).performClick()
        waitUntil("sorts") { popup()?.withText("曝光量优先") != null }
        popup()!!.withText("曝光量优先")!!.performClick()
        waitUntil("reload") { feed().last()["sortType"].asInt == 2 }
        assertEquals("曝光量优先", square.requireView().findViewById<TextView>(R.id.tv_address).shows())
    }
}
