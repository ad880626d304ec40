package com.solvanex.theme

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.solvanex.common.ext.getAttrColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeAttrsTest {

    // Screens colour text through theme attrs (R.attr.color_xxx); both themes a screen is given
    // (TJKTheme for "defaultTheme", TJKTheme.freshBlue otherwise) map each to its colour.
    @Test
    fun colourAttrsResolveUnderBothThemes() {
        for (style in intArrayOf(R.style.TJKTheme, R.style.TJKTheme_freshBlue)) {
            val screen = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), style)
            assertEquals(Color.parseColor("#0096F3"), R.attr.color_0096F3.getAttrColor(screen))
            assertEquals(Color.parseColor("#FF8C00"), R.attr.color_FF8C00.getAttrColor(screen))
        }
    }
}
