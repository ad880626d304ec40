/*
 * Checks the brand and project list screens against RestServer. Rows with publishStatus 3 appear
 * and those with 1 do not, and the sort popup reloads the list with a new sortType. A search stays
 * in the refreshing state until its rows arrive. A late answer to an earlier search does not
 * overwrite a later one. For that last case, an OkHttp interceptor on NetConfig.okHttpClient holds
 * the first page/v2 request on a latch until the second search's rows are shown.
 */
package com.solvanex.entrep.ui

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.NetConfig
import com.google.gson.JsonObject
import com.solvanex.datastore.AccountConfig
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.entrep.R
import com.solvanex.entrep.model.EntrepListModel
import com.solvanex.entrep.model.HomeProjectList
import com.solvanex.entrep.ui.project.ProjectListFragment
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/** The entrepreneurship tab lists the brands the server holds as published, and not the unpaid ones. */
@RunWith(RobolectricTestRunner::class)
class EntrepListTest {

    @Test
    fun publishedBrandsShowInTheBrandList() {
        AccountConfig.token = Accounts.issueToken(Accounts.register("13800000021").id).accessToken
        brand("星火咖啡", 3)
        // A brand with status 1 is stored but must not be listed.
        brand("待付品牌", 1)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, EntrepProjectFragment()).commitNow()

        val root = screen.window.decorView
        val deadline = System.currentTimeMillis() + 5000
        while (find(root, "星火咖啡") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        assertNotNull(find(root, "星火咖啡"))
        // This absence is checked only after the status-3 row has appeared, so it reflects a
        // finished load rather than an empty screen.
        assertNull(find(root, "待付品牌"))
    }

    // The sort picked in the popup dropped under its bar orders the next load.
    @Test
    fun sortPickedInTheAttachedPopupReloadsTheList() {
        signIn("13800000401")
        // The theme is set on the activity before setup creates its views.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        val square = EntrepListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        val feed = { RestServer.received("entrepreneurship/app/feed/page/v2") }
        waitUntil("first load") { feed().isNotEmpty() }

        square.requireView().findViewById<View>(R.id.cl_address).performClick()
        waitUntil("sorts") { popup()?.withText("曝光量优先") != null }
        popup()!!.withText("曝光量优先")!!.performClick()
        // The latest feed request carrying sortType 2 marks the reload for the chosen sort.
        waitUntil("reload") { feed().last()["sortType"].asInt == 2 }
        // The bar's label changes to the chosen sort.
        assertEquals("曝光量优先", square.requireView().findViewById<TextView>(R.id.tv_address).shows())
    }

    // A search pulls the refresh down, and the refresh stays until the search's rows are in the list.
    @Test
    fun aSearchRefreshLastsUntilItsRowsAreIn() {
        signIn("13800000402")
        brand("甲402咖啡", 3); brand("乙402茶饮", 3)
        val square = EntrepListFragment().also { host(it) }
        val list = square.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The category strip is awaited as well, so the first screen has finished loading before
        // the observer is registered.
        waitUntil("first list") { "乙402茶饮" in titles(list) && categoriesShown(square) }
        val page = square.requireView().findViewById<PageRefreshLayout>(R.id.page)
        var stateWhenShown: RefreshState? = null
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Records the refresh state each time the adapter reports a full data change.
            override fun onChanged() { stateWhenShown = page.state }
        })
        square.requireView().findViewById<EditText>(R.id.et_search).apply { setText("402咖啡") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("searched") { titles(list) == listOf("甲402咖啡") }
        // The last full data change happened while the page was still refreshing.
        assertEquals(RefreshState.Refreshing, stateWhenShown)
    }

    // A second search while the network still holds the first: the first's late answer does not replace the list.
    @Test
    fun anEarlierSearchAnsweredLateDoesNotReplaceTheList() =
        searchAgainWhileTheFirstIsHeld(EntrepListFragment(), "entrep/brand", "403") { (it as EntrepListModel).title }

    // The same on the projects tab.
    @Test
    fun anEarlierProjectSearchAnsweredLateDoesNotReplaceTheList() =
        searchAgainWhileTheFirstIsHeld(ProjectListFragment(), "entrep/project", "404") { (it as HomeProjectList).title }

    /**
     * Shared body for both tabs. n keeps the account and titles distinct per caller, and title
     * reads a row's title from that tab's model type.
     */
    private fun searchAgainWhileTheFirstIsHeld(square: Fragment, table: String, n: String, title: (Any?) -> String) {
        signIn("13800000$n")
        brand("甲${n}咖啡", 3, table); brand("乙${n}茶饮", 3, table)
        host(square)
        val list = square.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val titles = { list.models.orEmpty().map(title) }
        waitUntil("first list") { "乙${n}茶饮" in titles() && categoriesShown(square) }
        // The latch holds the first page request. held records that it was captured, and answered
        // is set once it has gone on.
        val network = CountDownLatch(1); val held = AtomicBoolean(false); val answered = AtomicBoolean(false)
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor { chain ->
            if (!chain.request().url.encodedPath.endsWith("page/v2") || held.getAndSet(true)) chain.proceed(chain.request())
            else try { network.await(); chain.proceed(chain.request()) } finally { answered.set(true) }
        }.build()
        val search = square.requireView().findViewById<EditText>(R.id.et_search)
        search.setText("${n}咖啡"); search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The first search must be held in flight before the second one is sent.
        waitUntil("first search sent") { held.get() }
        search.setText("${n}茶饮"); search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("second search shown") { titles() == listOf("乙${n}茶饮") }
        // Releases the first search's request now that the second search's rows are on screen.
        network.countDown()
        waitUntil("first search answered") { answered.get() }
        // Gives the late response time to reach the list before the check.
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        assertEquals(listOf("乙${n}茶饮"), titles())
    }

    /**
     * Casts to EntrepListModel, so this helper only serves the brand list.
     */
    private fun titles(list: RecyclerView) = list.models.orEmpty().map { (it as EntrepListModel).title }

    /**
     * True once the category RecyclerView has at least one item.
     */
    private fun categoriesShown(square: Fragment) =
        (square.requireView().findViewById<RecyclerView>(R.id.recycler_category).adapter?.itemCount ?: 0) > 0

    /**
     * The title doubles as the uuid, so each row has its own uuid.
     */
    private fun brand(title: String, status: Int, table: String = "entrep/brand") = RestServer.table(table).insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("title", title); addProperty("publishStatus", status); addProperty("categoryId", "1")
        addProperty("publisherUserId", 7L); addProperty("createTime", System.currentTimeMillis())
    })

    /**
     * Searches depth first for a shown TextView whose text equals the given text exactly,
     * returning the first in child order, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
