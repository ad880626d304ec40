/*
 * The settings screen, where a click listener sends each settings row to another screen, a popup
 * or a network call. On start it loads the user's bound invite code into tvInviterCode, and when
 * the invitation extra is 1 it opens the invite-code dialog at once. Binding a code posts it
 * together with KeywordConfig.periodId and reloads the shown code on success. The isHide extra
 * picks the wording of the online-status popup and is overwritten after a successful status
 * change, so reopening the popup reflects the new state.
 */
package com.solvanex.tjk.ui.me.setting

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.DataModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.DialogEditTextCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySettingSolvanexBinding
import com.solvanex.tjk.ui.widget.GreetSetCenterView
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter

/**
 * 设置页面
 */
class SettingActivity : BaseActivity<ActivitySettingSolvanexBinding>(R.layout.activity_setting_solvanex),
    View.OnClickListener {


    /**
     * 隐身 1或者0
     */
    var isHide: Int by bundle(defValue = 0)

    /**
     * 邀请标识
     */
    var invitation: Int by bundle(defValue = 0)

    override fun initView() {
        // Hands this activity to the layout binding as its click handler; onClick only receives
        // the row clicks through this assignment.
        binding.click = this
    }

    private fun navigateToConfig(view: View) {
        // Opens the config route with environment fixed to "prod"; the view argument is not read.
        TheRouter.build("/config/config")
            .withString("environment", "prod")
            .navigation()
    }

    override fun initData() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }

        // Starts the invite-code fetch without waiting for it, so the dialog choice below depends
        // only on the invitation extra and not on whether a code is already bound.
        getInviterCodeMember()
        // invitation 1 需要绑定邀请码
        if (invitation == 1) {
            XPopup.Builder(this)
                .asCustom(DialogEditTextCenter(this, "邀请码绑定", "", "请输入邀请码", true, "请输入邀请码", block = { inviterCode ->
                    postInviterCode(inviterCode)
                }))
                .show()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_account_security -> {
                ActivityUtils.startActivity(AccountSecurityActivity::class.java)
            }
            R.id.ll_pay_set -> {
                ActivityUtils.startActivity(PaySetActivity::class.java)
            }
            R.id.ll_privacy_set -> {
                ActivityUtils.startActivity(PrivacySettingsActivity::class.java)
            }
            R.id.ll_notify_set -> {
                TheRouter.build("/setting/setting_notice")
                    .navigation()
            }
            R.id.ll_general_set -> {
                ActivityUtils.startActivity(GeneralSetActivity::class.java)
            }
            R.id.ll_greet_set -> {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        GreetSetCenterView(this)
                    )
                    .show()
            }

            R.id.ll_online_status -> {
                // The bottom popup is raised by the navigation bar height when one is present,
                // otherwise left at 0; the chosen item's id is sent to postSubmit as the new hide
                // value.
                XPopup.Builder(this)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        BottomTaskTypeView(this){ itemModel->
                            postSubmit(itemModel.id)
                        }.setType(
                            7,
                            if (isHide == 0)
                                "在线: 展现实时状态, 消息即时推送"
                            else "隐身: 隐藏在线状态, 消息正常接收"
                        )
                    )
                    .show()
            }
            R.id.ll_app_permissions -> {
                ActivityUtils.startActivity(PermissionSettingsActivity::class.java)
            }
            R.id.ll_information_list -> {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=personal_information_collection")
                    .withString("title", "个人信息采集清单")
                    .navigation()
            }
            R.id.ll_information_group -> {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=personal_information_sharing")
                    .withString("title", "个人信息共享清单")
                    .navigation()
            }
            R.id.ll_about_set -> {
                TheRouter.build("/setting/setting_about")
                    .navigation()
            }
            R.id.tv_delete_account -> {
                TheRouter.build("/setting/account_cancel")
                    .navigation()
            }
            R.id.btn_login_out -> {
                // Logout order: server logout only when a token exists (an empty token skips the
                // request), then local keyword reset, cache wipe, socket disconnect, and a login
                // screen that clears the whole task stack before this activity finishes.
                scopeNetLife {
                    if (AccountConfig.token.isNotEmpty()) {
                        Post<String>("member/auth/logout").await()
                    }
                    KeywordConfig.reset()

                    clearLoginCache()

                    NettyClient.instance.disconnect()

                    TheRouter.build("/login/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()

                    finish()
                }.catch {
                    handleError(it)
                    KeywordConfig.reset()
                    clearLoginCache()
                    NettyClient.instance.disconnect()

                    TheRouter.build("/login/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
                    finish()
                }
            }
            R.id.ll_theme_set -> {
                openActivity<ThemeStyleActivity>()
            }
            R.id.ll_feedback_set -> {
                openActivity<FeedBackActivity>()
            }
            R.id.ll_inviter -> {
                // 邀请码绑定
                if (binding.tvInviterCode.text.toString().isEmpty()) {
                    XPopup.Builder(this)
                        .asCustom(DialogEditTextCenter(this, "邀请码绑定", "", "请输入邀请码", true, "请输入邀请码", block = { inviterCode ->
                            postInviterCode(inviterCode)
                        }))
                        .show()
                } else {
                    "您已绑定邀请码~不能重复绑定".toast()
                }
            }
            R.id.ll_app_help_center -> {
                openActivity<HelpCenterActivity>()
            }
        }
    }

    /**
     * Wipes both MMKV stores but keeps the registration phone: it is read before clearAll and
     * written back after, since clearing app_config first would lose it, then sync persists it.
     */
    private fun clearLoginCache() {
        val phone = AppConfig.registPhone

        MMKV.mmkvWithID("app_config").clearAll()
        MMKV.mmkvWithID("account_config").clearAll()

        AppConfig.registPhone = phone
        AppConfig.sync()
    }

    /**
     * 获取绑定的邀请码信息
     */
    private fun getInviterCodeMember() {
        // The request runs in a lifecycle-bound scope; the returned inviteCode replaces the text
        // shown in tvInviterCode.
        scopeNetLife {
            Get<InvitemyboundModel>("lottery/v2/activity-invite/my-bound") {
            }.await().apply {
                binding.tvInviterCode.text = this.inviteCode
            }
        }
    }

    /**
     * 绑定邀请码
     */
    private fun postInviterCode(inviterCode: String) {
        scopeNetLife {
            // Sends the entered code with the current KeywordConfig.periodId as the JSON body.
            Post<Boolean>("tjk/app/activity/ring/invite/bind") {
                json(
                    "inviteCode" to inviterCode,
                    "periodId" to KeywordConfig.periodId
                )
            }.await().apply {
                // Only a true result toasts and refreshes the shown code; false gives no feedback.
                if (this) {
                    "绑定成功".toast()
                    getInviterCodeMember()
                }

            }
        }
    }

    private fun postSubmit(hide: Int) {
        scopeNetLife {
            Post<DataModel>("member/user/update-hide") {
                json(
                    "isHide" to hide
                )
            }.await().apply {
                // When the server reports needVip, the status is not stored locally and the user
                // is offered the subscription page instead.
                if (this.needVip) {
                    XPopup.Builder(this@SettingActivity)
                        .asConfirm("温馨提示", "该功能为会员专属", "", "去开通",
                            {
                                val url =
                                    "${GlobalConfig.H5_SERVER_IP}/member/subscription"
                                TheRouter.build("/browser/local_lottery_webview")
                                    .withString("initialUrl", url)
                                    .navigation()
                            }, null, true
                        ).show()
                } else {
                    "设置成功".toast()
                    // Storing the accepted value keeps the next online-status popup wording in
                    // step with the server.
                    this@SettingActivity.isHide = hide
                }
            }
        }
    }

}
