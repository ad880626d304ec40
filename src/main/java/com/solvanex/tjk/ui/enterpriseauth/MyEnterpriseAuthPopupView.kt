/*
 * Shows an already-verified enterprise's avatar, name and license in a centered popup, with update
 * and unbind actions. Update closes the popup and hands control to the caller's callback. Unbind
 * opens a second confirmation popup that cannot be dismissed, and its confirm button calls the
 * repository. Both popups share the isUnbinding flag and the confirmationPopup reference, so while
 * the request runs, clicks are ignored, buttons are disabled and the confirm label changes. On
 * success the stored auth state is reset, a refresh tag is broadcast and both popups close.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drake.channel.sendTag
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.ext.throttleClick
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 我的页面企业认证弹窗：展示已认证信息，并提供更新入口与解绑入口。
 */
class MyEnterpriseAuthPopupView(
    context: Context,
    private val enterpriseImage: String,
    private val companyName: String,
    private val businessLicense: String,
    private val onUpdate: () -> Unit
) : CenterPopupView(context) {

    /**
     * Only unbind() is used here; a false result leaves the popup open with its buttons
     * re-enabled.
     */
    private val repository: EnterpriseAuthDataSource = EnterpriseAuthRepository()

    /**
     * Lets the dismiss paths and updateSubmitting reach the confirmation popup; null until the
     * first unbind click, and reset to null after this popup is dismissed.
     */
    private var confirmationPopup: CenterPopupView? = null
    /**
     * Set from the start of a request until it ends; while set, taps on update, unbind, cancel and
     * repeated confirm do nothing.
     */
    private var isUnbinding = false

    override fun getImplLayoutId(): Int = R.layout.popup_my_enterprise_auth

    override fun onCreate() {
        super.onCreate()

        // Shows the default square logo, cropped to a circle, while loading and when the load
        // fails.
        findViewById<ImageView>(R.id.iv_enterprise_avatar).also { imageView ->
            Glide.with(context)
                .load(prefixQN(enterpriseImage))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(com.solvanex.theme.R.drawable.sy_ic_logo_default_img_square2)
                .error(com.solvanex.theme.R.drawable.sy_ic_logo_default_img_square2)
                .into(imageView)
        }

        findViewById<ImageView>(R.id.iv_business_license).also { imageView ->
            Glide.with(context)
                .load(prefixQN(businessLicense))
                .placeholder(R.drawable.ic_enterprise_bus)
                .error(R.drawable.ic_enterprise_bus)
                .centerCrop()
                .into(imageView)
        }

        // Blank names, including whitespace-only ones, show a fixed placeholder text instead.
        findViewById<TextView>(R.id.tv_enterprise_name).also { textView ->
            textView.text = companyName.ifBlank { "暂无企业名称" }
        }

        findViewById<TextView>(R.id.tv_update).setOnClickListener {
            // Blocked during an unbind request so an update cannot start while an unbind is
            // unfinished; dismiss runs before the callback.
            if (isUnbinding) return@setOnClickListener
            dismiss()
            onUpdate()
        }

        findViewById<View>(R.id.tv_unbind).throttleClick {
            showUnbindConfirmation()
        }
    }

    private fun showUnbindConfirmation() {
        // Stops a second confirmation from stacking when unbind is tapped again while one is
        // showing or a request is running.
        if (isUnbinding || confirmationPopup?.isShow == true) {
            return
        }

        val popup = object : CenterPopupView(context) {
            override fun getImplLayoutId(): Int = R.layout.popup_enterprise_auth_unbind_confirm

            override fun onCreate() {
                super.onCreate()
                findViewById<TextView>(R.id.tv_unbind_cancel).setOnClickListener {
                    if (!isUnbinding) {
                        dismiss()
                    }
                }
                findViewById<TextView>(R.id.tv_unbind_confirm).throttleClick {
                    unbindAuthentication()
                }
            }
        }
        confirmationPopup = popup
        // Outside taps and back presses cannot close the confirmation, so during a request it
        // closes only through the success path or this popup's onDismiss; it is destroyed on each
        // close, and a new instance is built per click.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    private fun unbindAuthentication() {
        if (isUnbinding) {
            return
        }

        // Disables every button before the request so a second tap cannot start a parallel unbind.
        updateSubmitting(true)
        // Records success for the finally block, which runs whether the request returned true or
        // false.
        var unbound = false
        scopeNetLife(Lifecycle.Event.ON_DESTROY) {
            if (repository.unbind()) {
                unbound = true
                // Resets the stored auth flag to 0 and syncs it before the refresh tag is sent, so
                // listeners reading AppConfig see the unbound state.
                AppConfig.enterpriseAuth = 0
                AppConfig.sync()
                sendTag("refresh_userinfo_data")
                toast("解除认证成功")
                // Closes the confirmation first, then this popup; onDismiss would also close it.
                confirmationPopup?.dismiss()
                dismiss()
            } else {
                toast("解除认证失败，请重试")
            }
        }.finally {
            // On failure the views stay on screen, so the buttons and label are restored; on
            // success both popups are closing, so only the flag is cleared.
            if (!unbound) {
                updateSubmitting(false)
            } else {
                isUnbinding = false
            }
        }
    }

    /**
     * Keeps the flag and the buttons of both popups in step; the confirmation lookups are
     * null-safe because that popup may not exist yet.
     */
    private fun updateSubmitting(isSubmitting: Boolean) {
        isUnbinding = isSubmitting
        findViewById<TextView>(R.id.tv_update).isEnabled = !isSubmitting
        findViewById<TextView>(R.id.tv_unbind).isEnabled = !isSubmitting
        confirmationPopup?.findViewById<TextView>(R.id.tv_unbind_cancel)?.isEnabled = !isSubmitting
        confirmationPopup?.findViewById<TextView>(R.id.tv_unbind_confirm)?.apply {
            isEnabled = !isSubmitting
            text = if (isSubmitting) "解除中…" else "确定"
        }
    }

    /**
     * Closes the confirmation along with this popup so it is not left showing alone, then drops
     * the reference to the destroyed instance.
     */
    override fun onDismiss() {
        confirmationPopup?.dismiss()
        confirmationPopup = null
        super.onDismiss()
    }
}
