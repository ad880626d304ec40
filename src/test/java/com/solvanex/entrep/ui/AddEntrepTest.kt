package com.solvanex.entrep.ui

import android.view.View
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.R
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The brand publishing form. */
@RunWith(RobolectricTestRunner::class)
class AddEntrepTest {

    @Test
    fun aBrandWithoutATitleIsRefusedWithTheTip() {
        AccountConfig.token = Accounts.issueToken(Accounts.register("13800000031").id).accessToken
        val screen = Robolectric.buildActivity(AddEntrepActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (RestServer.received("entrepreneurship/app/service-fee/options").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        Thread.sleep(200); ShadowLooper.idleMainLooper()

        screen.findViewById<View>(R.id.tv_submit).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("请输入品牌标题", ShadowToast.getTextOfLatestToast())
        assertTrue(RestServer.received("entrepreneurship/app/publish/publish").isEmpty())
    }
}
