package com.solvanex.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Amount fields take two decimals at most; a third typed digit is dropped.
    @Test
    fun amountKeepsTwoDecimals() {
        val edit = AmountEditText(context)
        edit.setText("12.34")
        edit.text!!.append("5")
        assertEquals("12.34", edit.text.toString())
    }

    // A list countdown whose end has passed shows zero and tells its screen once.
    @Test
    fun countdownPastItsEndShowsZeroAndEnds() {
        val view = RecyclerCountdownViewKt(context)
        var ended = 0
        view.setOnCountdownEndListener { ended++ }
        view.setEndTime(System.currentTimeMillis() - 1000)
        assertEquals("00:00:00", view.text.toString())
        assertEquals(1, ended)
    }
}
