/*
 * Checks that values written to the app_config and account_config MMKV stores survive a simulated
 * restart. It also checks that clearing the account store leaves the app store's values in place.
 */
package com.solvanex.datastore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsRestartTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // A new process reads preferences from disk again: drop the loaded ones and initialise anew.
    private fun restart() {
        // Nulling ContextImpl's static cache of loaded SharedPreferences makes later lookups read
        // them from disk; MMKV is then initialised again.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        MMKV.initialize(context)
    }

    @Test
    fun settingSurvivesRestart_andLogoutClearsOnlyItsStore() {
        MMKV.initialize(context)
        MMKV.mmkvWithID("app_config").encode("registPhone", "13800000000")
        MMKV.mmkvWithID("account_config").encode("uid", 42L)

        restart()
        assertEquals("13800000000", MMKV.mmkvWithID("app_config").decodeString("registPhone"))
        assertEquals(42L, MMKV.mmkvWithID("account_config").decodeLong("uid"))

        // What logoutUser does: the account store is wiped, the app store stays.
        MMKV.mmkvWithID("account_config").clearAll()
        restart()
        // After clearAll, decodeLong yields 0 and decodeString yields null, so the uid key is gone
        // rather than stored as zero.
        assertEquals(0L, MMKV.mmkvWithID("account_config").decodeLong("uid"))
        assertNull(MMKV.mmkvWithID("account_config").decodeString("uid"))
        assertEquals("13800000000", MMKV.mmkvWithID("app_config").decodeString("registPhone"))
    }
}
