/*
 * Follows another account from its ChatPersonActivity profile and checks that FollowListActivity,
 * opened for the signed-in user, lists that account by its nick. The tests run on an h2000dp-tall
 * screen.
 */
package com.solvanex.tjk.ui.follow

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.chat.ChatPersonActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Following a user from their profile puts them in my follow list. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class FollowListTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aFollowedUserIsInMyFollowList() {
        // The followed account is only registered and given the nick the list must show. The test
        // then signs in with a different number.
        val other = Accounts.register("13800000252").apply { profile.addProperty("nick", "陈师傅") }
        val me = signIn("13800000251")
        val profile = Robolectric.buildActivity(ChatPersonActivity::class.java,
            Intent(app, ChatPersonActivity::class.java).putExtra("otherUserId", other.id)).setup().get()
        // The follow button is tapped only once the profile model is bound, since followStatus is
        // read from that model afterwards.
        waitUntil("profile") { profile.binding.pmodel != null }
        profile.findViewById<View>(R.id.tv_add_follow).performClick()
        // Both the 关注成功 toast and followStatus 1 on the bound model must appear.
        waitUntil("followed") { toast() == "关注成功" && profile.binding.pmodel!!.followStatus == 1 }

        // The follow list is opened with otherUserId set to the signed-in user's own id.
        val list = Robolectric.buildActivity(FollowListActivity::class.java,
            Intent(app, FollowListActivity::class.java).putExtra("otherUserId", me.id)).setup().get()
        // The nick is searched for anywhere in the window's view tree.
        waitUntil("the follow list") { list.window.decorView.withText("陈师傅") != null }
    }
}
