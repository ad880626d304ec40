package com.solvanex.entrep.ui

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.datastore.AccountConfig
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.entrep.R
import com.solvanex.entrep.model.EntrepListModel
import com.solvanex.host
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.waitUntil
import com.solvanex.withText
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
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

    // The sort picked in the popup dropped under its bar orders the next load.
    @Test
    fun sortPickedInTheAttachedPopupReloadsTheList() {
        signIn("13800000401")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        val square = EntrepListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        val feed = { RestServer.received("entrepreneurship/app/feed/page/v2") }
        waitUntil("first load") { feed().isNotEmpty() }

        square.requireView().findViewById<View>(R.id.cl_address).performClick()
        waitUntil("sorts") { popup()?.withText("曝光量优先") != null }
        popup()!!.withText("曝光量优先")!!.performClick()
        waitUntil("reload") { feed().last()["sortType"].asInt == 2 }
        assertEquals("曝光量优先", square.requireView().findViewById<TextView>(R.id.tv_address).shows())
    }

    // A search pulls the refresh down, and the refresh stays until the search's rows are in the list.
    @Test
    fun aSearchRefreshLastsUntilItsRowsAreIn() {
        signIn("13800000402")
        brand("甲402咖啡", 3); brand("乙402茶饮", 3)
        val square = EntrepListFragment().also { host(it) }
        val list = square.requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("first list") { "乙402茶饮" in titles(list) && categoriesShown(square) }
        val page = square.requireView().findViewById<PageRefreshLayout>(R.id.page)
        var stateWhenShown: RefreshState? = null
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { stateWhenShown = page.state }
        })
        square.requireView().findViewById<EditText>(R.id.et_search).apply { setText("402咖啡") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("searched") { titles(list) == listOf("甲402咖啡") }
        assertEquals(RefreshState.Refreshing, stateWhenShown)
    }

    private fun titles(list: RecyclerView) = list.models.orEmpty().map { (it as EntrepListModel).title }

    private fun categoriesShown(square: EntrepListFragment) =
        (square.requireView().findViewById<RecyclerView>(R.id.recycler_category).adapter?.itemCount ?: 0) > 0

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
