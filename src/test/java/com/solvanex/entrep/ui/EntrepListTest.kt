package com.solvanex.entrep.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.solvanex.datastore.AccountConfig
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The entrepreneurship tab lists the brands the server holds as published, and not the unpaid ones. */
@RunWith(RobolectricTestRunner::class)
class EntrepListTest {

    @Test
    fun publishedBrandsShowInTheBrandList() {
        AccountConfig.token = Accounts.issueToken(Accounts.register("13800000021").id).accessToken
        brand("星火咖啡", 3)
        brand("待付品牌", 1)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, EntrepProjectFragment()).commitNow()

        val root = screen.window.decorView
        val deadline = System.currentTimeMillis() + 5000
        while (find(root, "星火咖啡") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        assertNotNull(find(root, "星火咖啡"))
        assertNull(find(root, "待付品牌"))
    }

    private fun brand(title: String, status: Int) = RestServer.table("entrep/brand").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("title", title); addProperty("publishStatus", status); addProperty("categoryId", "1")
        addProperty("publisherUserId", 7L); addProperty("createTime", System.currentTimeMillis())
    })

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
