/*
 * Walks one enterprise certification from the account security screen to approval. With nameAuth
 * set and the image permission granted, the test opens the form from the account screen's intent.
 * It wires the upload event to FileUploadManager as the home screen does, fills the name and size,
 * and picks one photo for each of three upload slots before submitting. After checking the stored
 * row, it sets auditStatus 1 directly in the table and opens a new account screen to see the
 * company name.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.drake.channel.receiveEvent
import com.solvanex.open.UploadOssEvent
import com.solvanex.photoFile
import com.solvanex.pickFromAlbum
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.ui.me.setting.AccountSecurityActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An enterprise certification submitted from the account screen waits for review, and once approved the account screen shows the company. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseAuthTest {
    @Test
    fun submittedCertificationShowsOnceApproved() {
        // nameAuth 1 is set before the account screen loads, and the label below still reads 去认证
        // because no certification exists yet.
        signIn("13800000368").profile.addProperty("nameAuth", 1)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The permission is granted on the application before any album pick asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = photoFile("license.png")
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val label = security.findViewById<TextView>(R.id.tv_enterprise_auth)
        // Waiting for 去认证 proves the profile was loaded before the enterprise row is tapped.
        waitUntil("user") { label.shows() == "去认证" }
        security.findViewById<View>(R.id.ll_enterprise_auth).performClick()
        val intent = shadowOf(app).nextStartedActivity
        val form = Robolectric.buildActivity(EnterpriseAuthActivity::class.java, intent).setup().get()
        // what the home screen does with an upload request (MainActivity)
        form.receiveEvent<UploadOssEvent>("upload_file_notice") { FileUploadManager(form, form.lifecycleScope).postUploadFile(it) }
        // The empty form must stop at its first check, the company name, with a toast.
        form.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入企业名称", toast())

        form.findViewById<EditText>(R.id.et_company_name).setText("星火科技")
        form.findViewById<View>(R.id.tv_company_size).performClick()
        waitUntil("sizes") { popup()?.withText("20-99人") != null }
        // The size is picked from the popup's list, and the stored row must hold "2" for "20-99人"
        // as asserted below.
        popup()!!.withText("20-99人")!!.performClick()
        // the user picks the photo in the album for each
        for (upload in listOf(R.id.tv_select_avatar, R.id.fl_license_upload, R.id.fl_application_upload)) pickFromAlbum(form.findViewById(upload), photo)
        // The submit follows the three picks, and the form's upload requests are handled by the
        // receiver set up above.
        form.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("submitted") { toast() == "企业认证资料提交成功" }
        val row = RestServer.table("member/enterpriseAuth").rows.single()
        // A new submission is stored with auditStatus "0" beside the name and size.
        assertEquals(listOf("星火科技", "2", "0"), listOf(row["companyName"].asString, row["companySize"].asString, row["auditStatus"].asString))

        // the back end's review approves it
        row.addProperty("auditStatus", 1)
        // A fresh activity is built so the profile, including the changed auditStatus, is read
        // again, and the label then shows the company name instead of 去认证.
        Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get().let { again ->
            waitUntil("approved") { again.findViewById<TextView>(R.id.tv_enterprise_auth).shows() == "星火科技" }
        }
    }
}
