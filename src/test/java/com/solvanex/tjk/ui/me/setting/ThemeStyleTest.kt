/*
 * Checks that choosing a theme in ThemeStyleActivity writes ThemeConfig.theme and that the
 * activity's theme resource follows it. List position 1 is the freshBlue entry: the first test
 * shows this by picking it, and the second relies on it when picking it again. ThemeConfig is
 * global, so tearDown sets it back to defaultTheme after each test.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.datastore.ThemeConfig
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Picking the other theme stores it, rebuilds the screen under it, and later screens start under it. */
@RunWith(RobolectricTestRunner::class)
class ThemeStyleTest {
    @After
    fun tearDown() {
        ThemeConfig.theme = "defaultTheme"
    }

    @Test
    fun pickedThemeIsAppliedAndKept() {
        ThemeConfig.theme = "defaultTheme"
        val controller = Robolectric.buildActivity(ThemeStyleActivity::class.java).setup()
        assertEquals(com.solvanex.theme.R.style.TJKTheme, controller.get().themeResId)
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("themes") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).performClick()
        val first = controller.get()
        // Picking a theme recreates the activity, after which the controller holds a new instance.
        // The wait therefore compares identity with the instance from before the tap.
        waitUntil("rebuilt") { controller.get() !== first }
        assertEquals(com.solvanex.theme.R.style.TJKTheme_freshBlue, controller.get().themeResId)
        assertEquals("freshBlue", ThemeConfig.theme)

        val next = Robolectric.buildActivity(ThemeStyleActivity::class.java).setup().get()
        assertEquals(com.solvanex.theme.R.style.TJKTheme_freshBlue, next.themeResId)
    }

    @Test
    fun pickingTheCurrentThemeKeepsIt() {
        ThemeConfig.theme = "freshBlue"
        val list = Robolectric.buildActivity(ThemeStyleActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("themes") { list.findViewHolderForAdapterPosition(1) != null }
        // This is the same position as in the other test. With freshBlue already current, the
        // stored value must stay freshBlue.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).performClick()
        assertEquals("freshBlue", ThemeConfig.theme)
    }
}
