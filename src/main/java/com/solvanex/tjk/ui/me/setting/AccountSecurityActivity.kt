/*
 * Shows the signed-in user's withdrawal bindings (Alipay, WeChat, bank card) and identity status,
 * and starts binding, unbinding and verification flows from them. Each onResume fires two
 * independent network loads: one fills the binding labels, the other caches the user profile in
 * currentUser and mirrors its auth flags into AppConfig. The click handlers then read those
 * labels, AppConfig and currentUser to pick a toast, a route or a popup. The WeChat bind finishes
 * asynchronously: an authorization code delivered on the "wx_bind" channel triggers
 * bindWechatAccount.
 */
package com.solvanex.tjk.ui.me.setting

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.open.DialogAccountCancelCenter
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAccountSecurityBinding
import com.solvanex.tjk.ui.enterpriseauth.EnterpriseAuthRouter
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.user.UserInfoModel
import com.solvanex.tjk.ui.widget.BankCardBindPopupView
import com.solvanex.tjk.ui.widget.WxBindPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>(R.layout.activity_account_security),
    View.OnClickListener {

    /**
     * Stays null until the first loadCurrentUser response arrives, and is replaced on every
     * resume.
     */
    private var currentUser: UserInfoModel? = null

    override fun initView() {
        // Hands the activity to the layout binding so the bound views dispatch their taps to
        // onClick.
        binding?.click = this
        binding?.titleBarLayout?.ivLeft?.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The WeChat authorization code arrives through the "wx_bind" event
        receiveEvent<String>("wx_bind"){
            bindWechatAccount(it)
        }
    }

    fun postBindAccount() {
        scopeNetLife {
            // The label text written below is reused by onClick: the tv_is_al, tv_is_wx and
            // tv_is_bank branches compare it against "未绑定" (unbound) to decide whether binding is
            // allowed. Each unbind link is visible only while its account is bound.
            val model = Get<BindAccountListModel>("pay/withdraw/account/getBindingInfo").await()
            binding?.tvIsAl?.text = if (model.alipayBind) "已绑定" else "未绑定"
            binding?.tvUnbindAl?.visibility = if (model.alipayBind) View.VISIBLE else View.GONE

            binding?.tvIsWx?.text = if (model.wxBind) "已绑定" else "未绑定"
            binding?.tvUnbindWx?.visibility = if (model.wxBind) View.VISIBLE else View.GONE

            binding?.tvIsBank?.text = if (model.brandBind) "已绑定" else "未绑定"
            binding?.tvUnbindBank?.visibility = if (model.brandBind) View.VISIBLE else View.GONE
            // viewThree is hidden unless lingGongBind is true, and is not tied to any of the three
            // labels above.
            binding?.viewThree?.visibility = if (!model.lingGongBind) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Both loads re-run on every return to the screen, so a bind, password change or face
        // check done on a pushed screen shows up when the user comes back.
        postBindAccount()
        loadCurrentUser()
    }

    private fun loadCurrentUser() {
        scopeNetLife {
            val model = Post<UserInfoModel>("member/user/info") { json("user" to "user") }.await()
            currentUser = model
            binding?.tvName?.text = if (model.nameAuth == 1) model.realName else "立即认证"
            binding?.tvPhone?.text = model.mobile
            binding?.tvEnterpriseAuth?.text = when {
                // A verified enterprise shows its company name, or "已认证" (verified) when that name
                // is null or blank. Any other value, including null, shows "去认证" (go verify).
                model.enterpriseAuth == 1 -> model.companyName.orEmpty().ifBlank { "已认证" }
                else -> "去认证"
            }
            // The tv_is_al, tv_is_bank and ll_auth_name branches gate on AppConfig.is_auth rather
            // than currentUser, so until this response arrives they use whatever value AppConfig
            // already holds.
            AppConfig.is_auth = model.nameAuth
            AppConfig.realName = model.realName
            AppConfig.enterpriseAuth = model.enterpriseAuth ?: 0
            AppConfig.sync()
            // Runs after every successful profile load, which means on every resume.
            EnterpriseAuthRouter.continueAfterRealName(this@AccountSecurityActivity, model)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_auth_name -> {
                // Only nameAuth == 1 counts as verified here, and any other value opens
                // FaceAuthActivity with nameAuth 0.
                if (AppConfig.is_auth == 1) {
                    toast("已实名认证！无需重复认证~")
                } else {
                    startActivity(Intent(this, FaceAuthActivity::class.java).apply { putExtra("nameAuth", 0) })
                }
            }
            R.id.ll_phone_set -> {

            }
            R.id.ll_enterprise_auth -> {
                // When the profile has not loaded yet, the tap only refetches it, and the user has
                // to tap again to open the enterprise flow.
                currentUser?.let { EnterpriseAuthRouter.open(this, it) } ?: loadCurrentUser()
            }
            R.id.ll_password_set -> {
                TheRouter.build("/account/change_password").navigation()
            }
            R.id.tv_unbind_al -> {
                XPopup.Builder(this)
                    .asCustom(
                        DialogTextViewCenter(this,"是否确定解绑此支付宝账号？") {
                            scopeNetLife {
                                unbindAlipay(this@AccountSecurityActivity)
                            }
                        }
                    ).show()
            }
            R.id.tv_is_al -> {
                // Only is_auth == 0 is blocked, so any other value reaches the bind check.
                if (AppConfig.is_auth == 0){
                    toast("请先实名认证")
                }else{
                    if (binding?.tvIsAl?.text == "未绑定"){
                        TheRouter.build("/account/bind_al_pay").navigation()
                    }else{
                        toast("已绑定，无需重复绑定")
                    }
                }

            }
            R.id.tv_unbind_wx -> {
                XPopup.Builder(this)
                    .asCustom(
                        DialogTextViewCenter(this,"是否确定解绑此微信账号？") {
                            scopeNetLife {
                                unbindWechat(this@AccountSecurityActivity)
                            }
                        }
                    ).show()
            }
            R.id.tv_is_wx -> {
                // WeChat binding has no real-name gate, unlike the Alipay and bank branches.
                if (binding?.tvIsWx?.text == "未绑定"){
                    showWxBindPopupView()
                }else{
                    toast("已绑定，无需重复绑定")
                }
            }
            R.id.tv_unbind_bank -> {
                XPopup.Builder(this)
                    .asCustom(
                        DialogTextViewCenter(this,"是否确定解绑此银行卡？") {
                            scopeNetLife {
                                unbindBank(this@AccountSecurityActivity,)
                            }
                        }
                    ).show()
            }
            R.id.tv_is_bank -> {
                if (AppConfig.is_auth == 0){
                    toast("请先实名认证")
                }else{
                    if (binding?.tvIsBank?.text == "未绑定"){
                        // Empty strings open the entry popup with blank fields. showPopTwoBank
                        // calls back into this method with the previously entered values.
                        showBankBindPopupView("","")
                    }else{
                        toast("已绑定，无需重复绑定")
                    }
                }

            }
            R.id.ll_set_account -> {
                TheRouter.build("/setting/account_cancel").navigation()
            }
            R.id.tv_tothree_account -> {
                XPopup.Builder(this)
                    .asCustom(
                        DialogAccountCancelCenter(this, { //确认注销
                            scopeNetLife {
                                cancelThreeAccount(this)
                            }
                        })
                    ).show()
            }
        }
    }

    fun showBankBindPopupView(bankcard:String,phone:String){
        // When a navigation bar is present, the popup is shifted up by its height, for example
        // -126 px for a 126 px bar.
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
            .asCustom(
                BankCardBindPopupView(this, bankcard,phone) { bankCard, phone ->
                    // 收到的字符串即你输入的内容
                    showPopTwoBank(bankCard,phone)
                }
            ).show()
    }

    fun showPopTwoBank(bankCard:String,phone:String){
        val bank = "银行卡：$bankCard"+" \n预留手机号："+phone
        // Back press and outside taps are disabled, so the dialog closes only through its two
        // buttons. "返回修改" (go back and edit) reopens the entry popup prefilled with the same card
        // and phone, and "确认绑定" (confirm binding) submits them.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(
                DialogTextViewCenter(this,"请核对您的银行卡绑定信息", bank,"确认绑定","返回修改",{showBankBindPopupView(bankCard,phone) },{
                    scopeNetLife {
                        bindBank(this,bankCard,phone)
                    }
                })
            ).show()
    }

    private fun bindWechatAccount(code: String) {
        scopeNetLife {
            val ok = Get<Boolean>("pay/withdraw/account/bind-wechat") {
                param("code", code)
            }.await()
            // On success the WeChat row is updated locally instead of being refetched. A false
            // result leaves the row unchanged.
            if (ok) {
                toast("绑定成功")
                binding?.tvIsWx?.text = "已绑定"
                binding?.tvUnbindWx?.visibility = View.VISIBLE
            } else {
                toast("绑定失败")
            }
        }
    }

    fun showWxBindPopupView(){
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
            .asCustom(
                WxBindPopView(this) {
                    // The popup's action only opens the WeChat app at its launcher activity. The
                    // bind itself completes later, when a code arrives on "wx_bind". If WeChat is
                    // not installed, the tap is only logged.
                    if (WXPayUtils.isWeChatInstalled()) {
                        val intent = Intent()
                        val cmp = ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI")
                        intent.component = cmp
                        intent.action = Intent.ACTION_VIEW
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    } else {
                        LogCat.d("未安装微信~不处理跳转事件")
                    }
                }
            ).show()
    }

}
