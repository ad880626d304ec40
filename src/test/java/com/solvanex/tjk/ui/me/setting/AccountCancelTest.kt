/*
 * Walks a fresh account through three screens: the deregistration check, the reason list and the
 * SMS code. Each screen is built from the intent its predecessor started, taken from that
 * activity's own shadow. The test ends by reading the reason stored in the stub's deregistration
 * table.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import android.widget.EditText
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An account that holds nothing passes the check; with a reason and the SMS code its cancellation is applied for. */
@RunWith(RobolectricTestRunner::class)
class AccountCancelTest {
    @Test
    fun cancellationReachesItsRequest() {
        val user = signIn("13800000531")
        val check = Robolectric.buildActivity(AccountCancelActivity::class.java).setup().get()
        // The check request must have been sent and the screen must allow deregistration before
        // the button is used.
        waitUntil("check") { RestServer.received("member/account/deregister/check-v2").isNotEmpty() && check.canDeregister }
        // The release box is ticked before the cancel button is clicked.
        check.findViewById<View>(R.id.iv_check_release).performClick()
        check.findViewById<View>(R.id.tv_account_cancel).performClick()

        val reasons = Robolectric.buildActivity(ReasonsCancellationActivity::class.java, shadowOf(check).nextStartedActivity).setup().get()
        // The wait is for the reason the screen selects on its own, which the test keeps.
        waitUntil("reasons") { reasons.reason == "操作流程繁琐" }
        reasons.findViewById<View>(R.id.tv_account_cancel).performClick()

        val code = Robolectric.buildActivity(AccountCancelCodeActivity::class.java, shadowOf(reasons).nextStartedActivity).setup().get()
        code.findViewById<View>(R.id.tv_sms_get_code).performClick()
        waitUntil("code sent") { Accounts.lastCode(user.mobile) != null }
        // The code comes from the stub's SMS record for this user's mobile number.
        code.findViewById<EditText>(R.id.input_code).setText(Accounts.lastCode(user.mobile))
        code.findViewById<View>(R.id.tv_account_cancel).performClick()
        waitUntil("applied") { RestServer.table("member/account/deregister").rows.isNotEmpty() }
        // single() also proves that one application was stored.
        assertEquals("操作流程繁琐", RestServer.table("member/account/deregister").rows.single()["reason"].asString)
    }
}
