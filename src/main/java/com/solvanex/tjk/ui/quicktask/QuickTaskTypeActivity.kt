/*
 * Shows two cards that lead to either the quick-task or the regular-task publish page. On a tap,
 * openPublish decodes the stored user-limit JSON and checks whether the chosen kind is allowed. If
 * it is not, it shows a popup with the restriction type and reason and stops there. Otherwise it
 * sets the opening flag, gets the route path from the view model and navigates with TheRouter.
 * When the target activity is created, it sends a tag and finishes this screen; if the route is
 * lost or navigation throws, it clears the flag and shows a failure toast.
 */
package com.solvanex.tjk.ui.quicktask

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityQuickTaskTypeBinding
import com.solvanex.tjk.ui.widget.UserBanPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import com.therouter.router.Route

@Route(path = "/task/task_type")
class QuickTaskTypeActivity : BaseActivity<ActivityQuickTaskTypeBinding>(R.layout.activity_quick_task_type) {
    private val viewModel: QuickTaskTypeViewModel by viewModels()

    /**
     * Blocks repeated taps from starting a second navigation. It is cleared only on failure,
     * because on success this activity finishes.
     */
    private var opening = false

    override fun initView() {
        binding.titleBar.ivLeft.setOnClickListener { finish() }

        val headingText = SpannableString("选择任务类型")
        // The span starts at index 2, so the first two characters keep the default colour and the
        // rest is tinted with the theme blue.
        headingText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0095FF)),
            2,
            headingText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.heading.text = headingText

        binding.cardQuick.setOnClickListener {
            openPublish(quick = true)
        }
        binding.cardReward.setOnClickListener {
            openPublish(quick = false)
        }
    }

    override fun initData() = Unit

    private fun openPublish(quick: Boolean) {
        // Ignores taps while a navigation is pending or while the activity is already going away.
        if (opening || isFinishing) return
        // Decodes again on every tap, so the latest stored AppConfig.userLimitState value is used.
        val permissions = defaultJson.decodeFromString(PermissionsModel.serializer(), AppConfig.userLimitState)
        // Packs (allowed, restriction type, reason) for the chosen kind so the check below works
        // the same for both cards.
        val allowed = if (quick) {
            Triple(
                permissions.allowPublishQuickTask,
                permissions.publishQuickTaskRestrictionType,
                permissions.publishQuickTaskRestrictionReason
            )
        } else {
            Triple(
                permissions.allowPublishTask,
                permissions.publishTaskRestrictionType,
                permissions.publishTaskRestrictionReason
            )
        }
        if (!allowed.first) {
            // The back key and outside touches cannot dismiss this popup.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    UserBanPopView(
                        this,
                        isPermissions = 1,
                        type = allowed.second,
                        content = allowed.third,
                        block = {},
                        useServerReason = true
                    )
                )
                .show()
            return
        }

        // Set before navigating so that a tap during navigation hits the guard at the top and is
        // dropped.
        opening = true
        try {
            TheRouter.build(viewModel.route(quick))
                .navigation(this, object : NavigationCallback() {
                    override fun onActivityCreated(navigator: Navigator, activity: Activity) {
                        // Sends the tag to any channel receivers before this screen closes.
                        sendTag("close_publish_type_pop")
                        finish()
                    }

                    // Called when the router cannot resolve the path, so the flag is reset and the
                    // user can tap again.
                    override fun onLost(navigator: Navigator, requestCode: Int) {
                        opening = false
                        showOpenError(quick)
                    }
                })
        } catch (_: Exception) {
            // A thrown navigation error is handled the same way as a lost route.
            opening = false
            showOpenError(quick)
        }
    }

    private fun showOpenError(quick: Boolean) {
        if (quick) {
            toast("发布页面打开失败，请重试")
        } else {
            Toast.makeText(this, "发布页面打开失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }
}
