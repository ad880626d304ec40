/*
 * Drives the profile editor reached from MeFragment's edit button. meTab hosts a fresh MeFragment
 * in a themed activity and returns its name view. editor waits for the expected nickname, taps
 * edit and builds PersonalInformationActivity from the intent that was started. The tests check
 * that a new nickname shows when the me tab is built again, that an empty one is refused without a
 * request, that a picked address is saved, and that a failed avatar upload keeps the old avatar.
 */
package com.solvanex.tjk.ui.fragment.me

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solvanex.photoFile
import com.solvanex.pickFromAlbum
import com.solvanex.shows
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.tap
import com.solvanex.wheels
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.fileRoutes
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.user.PersonalInformationActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The me tab's edit button opens the profile editor; a saved nickname is what the me tab shows on its next start, a picked address is saved. */
@RunWith(RobolectricTestRunner::class)
class MeNicknameTest {
    /**
     * Each call builds a new host and MeFragment, so a second call reads the profile again, and
     * that is how a restart is tested here.
     */
    private fun meTab(): Pair<AppCompatActivity, TextView> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        val me = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        return host to me.requireView().findViewById(R.id.tv_name)
    }

    private fun editor(nick: String): PersonalInformationActivity {
        val (host, name) = meTab()
        // The default nickname is 用户 plus the last four digits of the number, so signing in with
        // 13800000501 shows 用户0501.
        waitUntil("profile") { name.shows() == nick }
        host.findViewById<android.view.View>(R.id.iv_edit_nickname).performClick()
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(PersonalInformationActivity::class.java, intent).setup().get()
    }

    @Test
    fun savedNicknameShowsOnTheMeTabAfterARestart() {
        signIn("13800000501")
        val editor = editor("用户0501")
        val nick = editor.findViewById<EditText>(R.id.edNick)
        assertEquals("用户0501", nick.text.toString())
        nick.setText("星河小王")
        editor.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // A save that succeeds closes the editor, and the wait keys on that.
        waitUntil("saved") { editor.isFinishing }
        assertEquals("修改成功", toast())

        val (_, name) = meTab()
        waitUntil("new nickname") { name.shows() == "星河小王" }
    }

    @Test
    fun emptyNicknameIsRefusedWithTheAppsTip() {
        signIn("13800000502")
        val editor = editor("用户0502")
        // The update count is taken before the tap, so the last assertion proves no update request
        // was sent.
        val sent = RestServer.received("member/user/update").size
        editor.findViewById<EditText>(R.id.edNick).setText("")
        editor.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // The toast is read without waiting, so the empty-nickname check has to happen right on
        // the click.
        assertEquals("用户昵称不能为空！", toast())
        assertEquals(sent, RestServer.received("member/user/update").size)
    }

    // the address wheels open at 广东省 广州市 白云区; one row down on each picks the next province, city and district
    @Test
    fun anAddressPickedOnTheWheelsIsSaved() {
        signIn("13800000503")
        val editor = editor("用户0503")
        editor.findViewById<View>(R.id.tv_address_content).performClick()
        waitUntil("wheels") { popup()?.let { wheels(it).size } == 3 }
        val shown = { wheels(popup()!!).map { it.adapter.getItem(it.currentItem) } }
        assertEquals(listOf("广东省", "广州市", "白云区"), shown())
        // Tapping one seventh of the height below the centre moves each wheel down one row. For a
        // wheel 700 px high that is y = 350 + 100 = 450.
        wheels(popup()!!).forEach { tap(it, it.height / 2f + it.height / 7f) }
        assertEquals(listOf("广西壮族自治区", "柳州市", "鱼峰区"), shown())
        popup()!!.findViewById<View>(R.id.tv_submit).performClick()
        // The three parts are shown joined with single spaces.
        assertEquals("广西壮族自治区 柳州市 鱼峰区", editor.findViewById<TextView>(R.id.tv_address_content).shows())

        editor.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("saved") { editor.isFinishing }
        val saved = RestServer.received("member/user/update").last()
        // The district travels under the street key of the update request.
        assertEquals(listOf("广西壮族自治区", "柳州市", "鱼峰区"), listOf("province", "city", "street").map { saved[it].asString })
    }

    // a picked photo whose upload fails leaves the avatar the profile had, which submit saves again
    @Test
    fun aFailedAvatarUploadKeepsTheOldAvatar() {
        // The old avatar is in the profile before the editor opens, so the editor starts with it.
        signIn("13800000504").profile.addProperty("avatar", "app_avatar/old.png")
        val editor = editor("用户0504")
        shadowOf(editor.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Every upload fails until the finally block puts the normal file routes back, so later
        // tests upload as usual even if this part throws.
        RestServer.route("thirdparty/oss/upload") { RestServer.fail("上传失败") }
        try {
            pickFromAlbum(editor.findViewById(R.id.iv_avatar), photoFile("a.png"))
            waitUntil("failed upload") { toast() != null }
        } finally {
            RestServer.fileRoutes()
        }
        editor.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("saved") { editor.isFinishing }
        // The submit sends the old avatar path again, not the picked photo.
        assertEquals("app_avatar/old.png", RestServer.received("member/user/update").last()["avatar"].asString)
    }
}
