/*
 * Covers the group avatar: the owner changes it from the group settings, and the new path is
 * checked both in the settings and in the group list fragment. A member's tap on the avatar is
 * then refused, with no screen started. Taps go through tapAvatar, which moves both real and
 * looper time past the avatar's one-second limit before each tap. Intents started by screens are
 * read from the application's shadow and cleared between the owner's part and the member's.
 */
package com.solvanex.c2g

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.utils.models
import com.drake.net.Post
import com.solvanex.c2g.group.GroupListFragment
import com.solvanex.c2g.group.GroupListModel
import com.solvanex.photoFile
import com.solvanex.pickFromAlbum
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.toast
import com.solvanex.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The owner changes the group's avatar from its settings; a member's tap on it is refused. */
@RunWith(RobolectricTestRunner::class)
class GroupAvatarTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theOwnerPicksANewAvatarThatSettingsAndTheGroupListShowAndAMemberIsRefused() {
        // The member is only registered, not signed in; the owner signs in next and creates the
        // group with them.
        val member = Accounts.register("13800002802")
        signIn("13800002801")
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(member.id)) }.await() }
        val groupId = RestServer.table("im/group").rows.last()["groupId"].asLong
        // The album picker needs image read permission, granted on the application's shadow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val settings = openSettings(groupId)
        tapAvatar(settings.get())
        val intent = shadowOf(app).nextStartedActivity
        // The avatar tap must start the avatar screen, checked before that screen is built from
        // the intent.
        assertEquals(GroupAvaterSetActivity::class.java.name, intent.component!!.className)
        val avatarScreen = Robolectric.buildActivity(GroupAvaterSetActivity::class.java, intent).setup().get()
        pickFromAlbum(avatarScreen.findViewById(R.id.tv_submit), photoFile("team.png"))
        waitUntil("avatar set") { toast() == "设置成功" }
        // Exactly one upload request is received, and its path must match what the avatar screen
        // kept.
        val path = RestServer.received("im/group/avatar/update").single()["avatar"].asString
        assertEquals(avatarScreen.avatar, path)

        // back in the settings, and then in my groups
        avatarScreen.finish()
        // Pausing and resuming makes the settings reload the group detail with the new avatar.
        settings.pause().resume()
        waitUntil("settings' avatar") { settings.get().binding.gd?.avatar == path }
        // A bare activity hosts the group list fragment; commitNow attaches it synchronously.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, GroupListFragment()).commitNow()
        val groups = { host.findViewById<RecyclerView>(R.id.rv_list).models.orEmpty().filterIsInstance<GroupListModel>() }
        waitUntil("my groups") { groups().isNotEmpty() }
        assertEquals(path, groups().single { it.groupId == groupId }.avatar)

        // Clears the recorded intents so that the final null check only sees what the member's tap
        // started.
        shadowOf(app).clearNextStartedActivities()
        signIn(member.mobile)
        tapAvatar(openSettings(groupId).get())
        assertEquals("群成员禁止修改群头像", toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Waits until the group detail is loaded, since the avatar tap checks it.
     */
    private fun openSettings(groupId: Long) = Robolectric.buildActivity(GroupSetActivity::class.java,
        Intent(app, GroupSetActivity::class.java).putExtra("groupId", groupId)).setup()
        .also { s -> waitUntil("group detail") { s.get().binding.gd != null } }

    private fun tapAvatar(settings: GroupSetActivity) {
        // the avatar takes one tap a second
        Thread.sleep(1100); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        settings.findViewById<View>(R.id.iv_avatar).performClick()
        // Runs what the click posted, so the toast or started intent can be read right away.
        ShadowLooper.idleMainLooper()
    }
}
