/*
 * Runs ChatTextActivity once per theme name stored in ThemeConfig.theme. Each pass checks that the
 * screen shows its "text" extra, and that two colour attributes, resolved by getAttrColor against
 * that screen, give the colours their names spell.
 */
package com.solvanex.theme

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solvanex.common.ext.getAttrColor
import com.solvanex.datastore.ThemeConfig
import com.solvanex.open.ChatTextActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeAttrsTest {

    // Screens colour text through theme attrs (R.attr.color_xxx); BaseActivity gives a screen
    // TJKTheme for "defaultTheme" and TJKTheme.freshBlue otherwise, and both map each to its colour.
    @Test
    fun colourAttrsResolveInAScreenUnderBothThemes() {
        // ThemeConfig.theme is set before the screen is built, so each pass's new activity starts
        // under that theme and not under the previous one.
        for (theme in listOf("defaultTheme", "freshBlue")) {
            ThemeConfig.theme = theme
            val intent = Intent(ApplicationProvider.getApplicationContext(), ChatTextActivity::class.java).putExtra("text", "hello")
            val screen = Robolectric.buildActivity(ChatTextActivity::class.java, intent).setup().get()
            assertEquals("hello", screen.findViewById<TextView>(com.solvanex.open.R.id.tv_text).text.toString())
            // getAttrColor resolves the attribute against screen, so the value comes from that
            // activity's theme; for example, color_0096F3 must come out as #0096F3.
            assertEquals(Color.parseColor("#0096F3"), R.attr.color_0096F3.getAttrColor(screen))
            assertEquals(Color.parseColor("#FF8C00"), R.attr.color_FF8C00.getAttrColor(screen))
        }
    }
}
