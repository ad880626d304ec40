package com.solvanex.tjk.ui.webview

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.signIn
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.view.web.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WV1: the in-app browser gives the login token to the app's own H5 pages and to no other site. */
@RunWith(RobolectricTestRunner::class)
class LocalWebViewTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The page the screen opened for url (read before the looper runs, as the JS bridge loads its script after it). */
    private fun loaded(url: String): Uri {
        val screen = Robolectric.buildActivity(LocalWebViewActivity::class.java,
            Intent(app, LocalWebViewActivity::class.java).putExtra("url", url).putExtra("title", "温馨提示")).create().get()
        return Uri.parse(shadowOf(screen.findViewById<BridgeWebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun onlyTheAppsOwnPagesGetTheToken() {
        signIn("13800002582")
        assertEquals(AccountConfig.token, loaded(GlobalConfig.H5_SERVER_IP + "/agreement?code=app_user_agreement").getQueryParameter("token"))
        assertNull(loaded("https://example.org/notice").getQueryParameter("token"))
    }
}
