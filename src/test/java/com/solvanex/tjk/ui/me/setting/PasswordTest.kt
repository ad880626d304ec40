/*
 * Drives the log-in, change-password and forgot-password screens for one fixed mobile number,
 * checked through toasts, finishing activities and RestServer tables. Each test builds its screens
 * with Robolectric and fills inputs through the type helper. startLogIn submits a password log-in
 * and returns the still-running screen. logIn waits for that attempt to end either way and reports
 * whether it left the screen. JUnit makes a new instance for each test, so the init block
 * registers the account before every test.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.Accounts
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.account.login.LoginActivity
import com.solvanex.tjk.ui.account.password.ForgetPasswordActivity
import com.solvanex.tjk.ui.widget.CodeInputView
import com.solvanex.tjk.ui.widget.PhoneInputView
import com.solvanex.toast
import com.solvanex.util.desutil.DESUtils
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A changed or reset password is the one the next password log-in takes; the one before is refused. A log-in during an account's deregistration cool-off cancels it. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    private val mobile = "13800000361"

    init {
        Accounts.register(mobile, DESUtils.DESAndBase64Encrypt("abc12345"))
    }

    /**
     * Each id passed here names a compound view. The text goes into the inputText EditText inside
     * it, so the id must be one that holds such a child.
     */
    private fun View.type(id: Int, text: String) = findViewById<View>(id).findViewById<EditText>(R.id.inputText).setText(text)

    private fun startLogIn(password: String) = Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        // Clears the toasts recorded so far, so a refusal raised by an earlier attempt can't
        // satisfy the wait in logIn.
        ShadowToast.reset()
        binding.tvTitlePwd.performClick()
        binding.phoneInputView.setMobile(mobile)
        binding.root.type(R.id.password_input_view, password)
        binding.protocol.isChecked = true
        binding.tvLogin.performClick()
    }

    /** Logs in by password on the log-in screen; true when it goes on to the main screen. */
    private fun logIn(password: String): Boolean {
        val login = startLogIn(password)
        // The wait ends on either outcome: a finishing log-in screen means success, and the
        // refusal toast means the password was turned down.
        waitUntil("log-in answered") { login.isFinishing || toast() == "账号或密码不正确" }
        return login.isFinishing
    }

    @Test
    fun changedPasswordLogsInAndTheOldOneIsRefused() {
        signIn(mobile)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // Fills in the old password, puts the same new password in both new fields, then confirms.
        // The same screen is submitted twice, so a refused attempt must leave it open for the
        // second try.
        fun submit(old: String) = screen.window.decorView.run {
            type(R.id.password_old_view, old); type(R.id.password_new_view, "xyz12345"); type(R.id.password_again_view, "xyz12345")
            findViewById<View>(R.id.btn_confirm).performClick()
        }
        submit("abc99999")
        waitUntil("wrong old password refused") { toast() == "旧密码不正确" }
        submit("abc12345")
        waitUntil("changed") { screen.isFinishing }
        assertEquals("修改成功", toast())
        // The old password must now be refused and the new one accepted, each through a fresh
        // log-in screen.
        assertFalse(logIn("abc12345"))
        assertTrue(logIn("xyz12345"))
    }

    @Test
    fun resetPasswordByCodeLogsIn() {
        val screen = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        val code = screen.findViewById<CodeInputView>(R.id.code_input_view)
        screen.findViewById<PhoneInputView>(R.id.phone_input_view).setMobile(mobile)
        code.binding.tvSmsGetCode.performClick()
        // The code that was sent is recorded on Accounts, and waiting for it makes the !! on the
        // next line hold.
        waitUntil("code sent") { Accounts.lastCode(mobile) != null }
        code.code = Accounts.lastCode(mobile)!!
        screen.window.decorView.run { type(R.id.password_input_view, "new12345"); type(R.id.again_password_input_view, "new12345") }
        screen.findViewById<View>(R.id.tv_forget).performClick()
        waitUntil("reset") { screen.isFinishing }
        assertEquals("修改成功", toast())
        assertFalse(logIn("abc12345"))
        assertTrue(logIn("new12345"))
    }

    @Test
    fun logInDuringDeregistrationCancelsIt() {
        // Writes abc12345 onto the stored account, so this log-in does not depend on the password
        // the other tests left there.
        val user = Accounts.byMobile(mobile)!!.apply { password = DESUtils.DESAndBase64Encrypt("abc12345") }
        // A deregister row for this user is in place before log-in. Tapping tv_confirm on the
        // notice must empty that table and let the log-in screen finish.
        RestServer.table("member/account/deregister").insert(JsonObject().apply { addProperty("userId", user.id) })
        val login = startLogIn("abc12345")
        waitUntil("cool-off notice") { popup()?.findViewById<View>(R.id.tv_edit)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("cancelled") { RestServer.table("member/account/deregister").rows.isEmpty() }
        assertTrue(login.isFinishing)
    }
}
