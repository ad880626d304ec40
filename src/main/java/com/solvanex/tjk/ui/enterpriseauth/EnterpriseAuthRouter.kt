/*
 * Chooses where the enterprise-auth entry leads, based on the user's audit, enterprise and
 * real-name flags, then opens either the form activity or a popup. The object shares its state
 * across calls. A single timestamp blocks any activity launch within 600 ms of the last one. A
 * flag records that real-name verification was requested, so continueAfterRealName can resume the
 * form once.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.user.UserInfoModel
import com.lxj.xpopup.XPopup

/**
 * 根据用户当前状态路由到企业认证页面或弹窗，并维护入口的短时间防抖。
 */
object EnterpriseAuthRouter {
    /**
     * elapsedRealtime in ms of the last allowed launch; starting at 0 lets the first launch
     * through.
     */
    private var lastNavigationAt = 0L
    /**
     * Set only in open's real-name branch and cleared only when continueAfterRealName opens the
     * form.
     */
    private var waitingForRealName = false

    fun open(
        context: Context,
        user: UserInfoModel,
    ) {
        // Branch order matters: a rejected audit (status 2) wins over an existing enterprise auth,
        // and both win over the real-name check. For example, auditStatus 2 with nameAuth 0 still
        // opens the form in rejected mode.
        when {
            user.auditStatus == 2 -> openForm(context, isUpdate = true, rejectedMode = true)
            user.enterpriseAuth == 1 -> showMyAuthenticatedPopup(context, user)
            user.nameAuth != 1 -> {
                waitingForRealName = true
                toast("请先完成实名认证")
                // The flag and the toast are set even when the debounce blocks this launch.
                if (canNavigate()) {
                    context.startActivity(Intent(context, FaceAuthActivity::class.java).putExtra("nameAuth", 0))
                }
            }
            else -> openForm(context, isUpdate = false)
        }
    }

    fun continueAfterRealName(context: Context, user: UserInfoModel) {
        // Needs both the pending flag and nameAuth == 1; otherwise nothing happens and the flag
        // stays set.
        if (waitingForRealName && user.nameAuth == 1) {
            waitingForRealName = false
            openForm(context, isUpdate = false)
        }
    }

    fun showAuthenticatedPopup(context: Context, imageUrl: String, companyName: String) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asCustom(EnterpriseAuthPopupView(context, imageUrl, companyName))
            .show()
    }

    private fun showMyAuthenticatedPopup(context: Context, user: UserInfoModel) {
        // Null fields become empty strings before they reach the popup view.
        val image = user.enterpriseImage.orEmpty()
        val company = user.companyName.orEmpty()
        val license = user.businessLicense.orEmpty()
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asCustom(
                MyEnterpriseAuthPopupView(context, image, company, license) {
                    // The popup's callback reopens the form in update mode, still subject to the
                    // debounce.
                    openForm(context, isUpdate = true)
                }
            )
            .show()
    }

    private fun openForm(
        context: Context,
        isUpdate: Boolean,
        rejectedMode: Boolean = false,
    ) {
        if (!canNavigate()) return
        context.startActivity(
            Intent(context, EnterpriseAuthActivity::class.java)
                .putExtra("enterprise_auth_update_mode", isUpdate)
                .putExtra("enterprise_auth_rejected_mode", rejectedMode)
        )
    }

    private fun canNavigate(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: last launch at 10,000 ms and now 10,400 is blocked without moving the
        // timestamp; now 10,600 is allowed and recorded.
        if (now - lastNavigationAt < 600L) return false
        lastNavigationAt = now
        return true
    }
}
