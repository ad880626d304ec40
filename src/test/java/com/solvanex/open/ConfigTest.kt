/*
 * Opens the developer config screen through the router the way the login screen does, checks it
 * shows the stub server's base URL, and saves a different spelling of that address. The save ends
 * the process, so a SecurityManager turns the exit into an exception, and the test then acts out a
 * new process: the shared-preferences cache is emptied, the URL global is blanked, and a fresh
 * HYApplication is attached and created. The saved address must then be both
 * GlobalConfig.JAVA_SERVER_URL and the network host.
 */
package com.solvanex.open

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.HYApplication
import com.solvanex.toast
import com.solvanex.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.security.Permission

/** The developer config screen: a server address saved there is the one the app uses after its restart. */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aSavedAddressIsUsedAfterTheRestart() {
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        // as the login screen opens it
        TheRouter.build("/config/config").withString("environment", "prod").navigation()
        // The router only records the started intent, and the screen is built from the class it
        // names.
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val java = screen.findViewById<EditText>(R.id.text_java)
        assertEquals(RestServer.baseUrl, java.text.toString())

        // localhost reaches the same stub but is a different string, so the later checks show the
        // saved value rather than the default.
        val address = RestServer.baseUrl.replace("127.0.0.1", "localhost")
        java.setText(address)
        // the screen ends the process after saving; this test's JVM is kept
        System.setSecurityManager(object : SecurityManager() {
            // An empty checkPermission lets every other check pass, including the later removal of
            // this manager.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // The click runs the save and then the exit, which shows up here as the
            // SecurityException.
            assertThrows(SecurityException::class.java) { screen.findViewById<View>(R.id.tv_save).performClick() }
        } finally {
            // In finally so the manager is removed even if the click does not throw.
            System.setSecurityManager(null)
        }
        assertEquals("保存成功", toast())
        // Before exiting, the screen starts the app's launch activity.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)

        // the new process: stored settings are read from disk again, and the app starts
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        // Blanked so the value checked below can only come from storage.
        GlobalConfig.JAVA_SERVER_URL = ""
        // attachBaseContext is protected, so it is called by reflection before onCreate, the order
        // Android uses.
        HYApplication().also { ReflectionHelpers.callInstanceMethod<Any>(it, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext)) }.onCreate()
        assertEquals(address, GlobalConfig.JAVA_SERVER_URL)
        assertEquals(address, NetConfig.host)
    }
}
