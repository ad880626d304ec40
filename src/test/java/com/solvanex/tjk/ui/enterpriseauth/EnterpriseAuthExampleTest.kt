/*
 * Checks that the enterprise application form's example link writes a decodable image into the
 * cache directory. The test signs in with a name-authenticated profile and opens
 * AccountSecurityActivity. It follows the intent that screen starts into EnterpriseAuthActivity,
 * taps the example, waits for the preview popup and decodes the cached file.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.me.setting.AccountSecurityActivity
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import java.io.File

/** The enterprise application form's 示例: the example image is copied out of the app's art and previewed. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseAuthExampleTest {
    @Test
    fun theApplicationExampleIsAnImage() {
        // The profile is changed before any screen reads it, and the wait for 王五 below confirms
        // the screen has loaded it.
        signIn("13800000321").profile.apply { addProperty("nameAuth", 1); addProperty("realName", "王五") }
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        waitUntil("user") { security.findViewById<TextView>(R.id.tv_name).shows() == "王五" }
        security.findViewById<View>(R.id.ll_enterprise_auth).performClick()
        // The form is built from the exact intent the account screen started, so every extra that
        // screen added reaches it.
        val form = Robolectric.buildActivity(EnterpriseAuthActivity::class.java, shadowOf(security).nextStartedActivity).setup().get()

        form.findViewById<View>(R.id.tv_application_example).performClick()
        waitUntil("preview") { popup() != null }
        ShadowBitmapFactory.setAllowInvalidImageData(false) // what is no image decodes to null
        val example = BitmapFactory.decodeFile(File(form.cacheDir, "enterprise_application_example.png").path)
        // A file that is missing or not an image decodes to null here, so the width read fails
        // instead of passing.
        assertEquals(24 to 24, example.width to example.height)
    }
}
