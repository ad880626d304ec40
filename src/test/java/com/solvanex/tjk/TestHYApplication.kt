package com.solvanex.tjk

import android.content.pm.PackageManager
import com.blankj.utilcode.util.UtilsFileProvider
import com.solvanex.datastore.EnvConfig
import com.solvanex.stubs.rest.RestServer
import com.tencent.mmkv.MMKV
import com.therouter.InnerTheRouterContentProvider
import com.therouter.setContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as the tests and the start command boot it: the developer settings (EnvConfig) point it
 * at the local stand-in servers before HYApplication's own start reads them. Named in
 * robolectric.properties. Robolectric starts no content provider by itself: TheRouter's, which the
 * manifest declares, is set up here as the platform would before the application's onCreate; its
 * context is this test's application (TheRouter keeps the first one in a static otherwise).
 * Starting a screen the manifest does not declare fails, as it would on a device.
 */
class TestHYApplication : HYApplication() {
    override fun onCreate() {
        shadowOf(this).checkActivities(true)
        MMKV.initialize(this)
        RestServer.start(0)
        EnvConfig.JAVA_SERVER_URL = RestServer.baseUrl
        EnvConfig.OSS_SERVER_URL = RestServer.ossUrl
        EnvConfig.H5_SERVER_IP = RestServer.baseUrl.removeSuffix("app-api/") + "h5"
        // a loopback address of this run's own, so that parallel builds' IM servers keep apart; one for
        // all the tests of a run, as NettyClient keeps the address it was first made with
        EnvConfig.IM_SERVER_IP = IM_HOST
        setContext(this)
        Robolectric.setupContentProvider(InnerTheRouterContentProvider::class.java)
        // blankj's gives its Utils the application (the app's requests read the device id through it)
        Robolectric.buildContentProvider(UtilsFileProvider::class.java)
            .create(packageManager.resolveContentProvider("$packageName.utilcode.fileprovider", PackageManager.GET_META_DATA)!!)
        super.onCreate()
    }

    companion object {
        private val IM_HOST = "127.0.${(1..250).random()}.${(2..250).random()}"
    }
}
