/*
 * Checks that the app's resources reach the Robolectric application context, by reading app_name
 * through it.
 */
package com.solvanex.tjk

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appResourcesLoad() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("TJK", context.getString(R.string.app_name))
    }
}
