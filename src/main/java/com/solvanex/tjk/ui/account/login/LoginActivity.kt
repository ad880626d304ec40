/*
 * Runs the login screen: SMS code, password, carrier one-click and WeChat sign-in, plus an app
 * update check when the screen opens. The two tab listeners set isSMSLogin, and the main login
 * button reads it to choose between code verification and password login. Each of the three
 * sign-in buttons checks the privacy checkbox first; if it is unchecked, LoginPrivacyPopup is
 * shown and its confirm callback carries on down the same path. Every network login returns a
 * TokenModel. If deregisterPeriodLogin is set, nothing is saved until LoginOutTimePopup is
 * confirmed, which also fires postConfirmLogin. A completed login writes token, refresh token and
 * uid into AccountConfig, syncs it, opens MainActivity, sends the login_im_notice tag and
 * finishes, while the SMS and WeChat paths may instead route to password setup or phone binding.
 */
package com.solvanex.tjk.ui.account.login

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.config.NetWorkPaths
import com.solvanex.common.ext.formatFileSize
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.handler.handleNoToastError
import com.solvanex.common.handler.handleTipError
import com.solvanex.common.model.TokenModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.SceneConfig
import com.solvanex.open.ext.showPermission
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.BuildConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityLoginBinding
import com.solvanex.tjk.ui.account.phone.BindPhoneActivity
import com.solvanex.tjk.ui.main.MainActivity
import com.solvanex.tjk.ui.user.UpdateAppModel
import com.solvanex.tjk.ui.widget.LoginOutTimePopup
import com.solvanex.tjk.ui.widget.LoginPrivacyPopup
import com.solvanex.util.desutil.DESUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.therouter.TheRouter
import com.therouter.router.Route
import kotlinx.coroutines.CoroutineScope

@Route(path = "/login/login")
class LoginActivity : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 2000 ms window.
     */
    var exitTime = 0L

    /**
     * One lazily built loading dialog shared by every scopeDialog login call, so it is created
     * only when the first such login starts.
     */
    val dialog by lazy {
        BubbleDialog(this, "登录中")
    }

    /**
     * Starts false, meaning password mode; the two tab listeners set it and the login button and
     * its privacy callback branch on it.
     */
    private var isSMSLogin = false


    override fun initView() {
        // Starts the carrier number pre-fetch once the views exist; preLogin does nothing when the
        // verification SDK did not initialise.
        preLogin()
    }

    override fun initData() {
        // Runs before any login wiring and independently of it; its failures are handled without a
        // toast.
        updateApp()

        //微信登录结果
        receiveEvent<String>("wx_login") { jsonCode ->
            //调用后端接口进行登录
            loginWithWeChat(jsonCode)
        }

        if (BuildConfig.DEBUG) {
            binding.tvForget.setOnClickListener {
                TheRouter.build("/config/config")
                    .withString("environment", "prod")
                    .navigation()
            }
        }

        binding.passwordInputView.setHint(getString(R.string.password_hint))

        //账号登录切换到验证码登录
        binding.tvTitleSms.setOnClickListener {
            // The SMS tab shows the code input and tvRegisterForget and hides the password field
            // and registerForgetLayout; the password tab listener below does the exact reverse, so
            // the two blocks must be changed together to keep the modes consistent.
            binding.tvTitleSms.setTextColor(Color.parseColor("#0095FF"))
            binding.tvTitlePwd.setTextColor(Color.parseColor("#3D3D3D"))
            binding.viewTitleSms.visibility = View.VISIBLE
            binding.viewTitlePwd.visibility = View.INVISIBLE

            binding.smsCodeInputView.visibility = View.VISIBLE
            binding.passwordInputView.visibility = View.GONE

            binding.tvRegisterForget.visibility = View.VISIBLE
            binding.registerForgetLayout.visibility = View.GONE

            binding.tvLogin.setText(R.string.login_register)

            binding.clBackground.setBackgroundResource(com.solvanex.theme.R.drawable.bg2_pwd)
            // Must be set here, because the login button decides between postVerifyCode and
            // loginPwd from this flag alone.
            isSMSLogin = true
        }

        //验证码登录切换到账号登录
        binding.tvTitlePwd.setOnClickListener {

            binding.tvTitleSms.setTextColor(Color.parseColor("#3D3D3D"))
            binding.tvTitlePwd.setTextColor(Color.parseColor("#0095FF"))
            binding.viewTitleSms.visibility = View.INVISIBLE
            binding.viewTitlePwd.visibility = View.VISIBLE

            binding.smsCodeInputView.visibility = View.GONE
            binding.passwordInputView.visibility = View.VISIBLE

            binding.tvRegisterForget.visibility = View.GONE
            binding.registerForgetLayout.visibility = View.VISIBLE

            binding.tvLogin.setText(R.string.login)

            binding.clBackground.setBackgroundResource(com.solvanex.theme.R.drawable.bg2_sms)
            isSMSLogin = false
        }

        binding.tvRegister.setOnClickListener {
            TheRouter.build("/account/register")
                .navigation()
        }

        binding.tvForget.setOnClickListener {
            TheRouter.build("/account/forget")
                .navigation()
        }

        binding.smsCodeInputView.setOnCodeClickListener {
            // Two checks in order: empty number, then RegexUtils' simple mobile pattern; returning
            // false rejects the click before any request is made.
            if (binding.phoneInputView.getMobile().isEmpty()) {
                toast("请输入手机号")
                return@setOnCodeClickListener false
            }

            if (!RegexUtils.isMobileSimple(binding.phoneInputView.getMobile())) {
                toast("请输入正确手机号")
                return@setOnCodeClickListener false
            }

            // The handler returns true as soon as the request is launched, before its result is
            // known; if the send then fails, the callback stops the tvSmsGetCode countdown.
            postSendCode {
                if (it) {
                    toast("发送成功")
                } else {
                    binding.smsCodeInputView.binding.tvSmsGetCode.stopCountDown()
                }
            }
            return@setOnCodeClickListener true
        }

        binding.tvOneclickLogin.throttleClick {
            //一键登录
            loginOne()
        }

        binding.llWxLogin.throttleClick {
            //微信登录
            loginWx()
        }

        // The phone checks run before the privacy check, so an empty or malformed number is
        // reported even while the checkbox is unticked.
        binding.tvLogin.throttleClick {

            if (binding.phoneInputView.getMobile().isEmpty()) {
                toast("请输入手机号")
                return@throttleClick
            }

            if (!RegexUtils.isMobileSimple(binding.phoneInputView.getMobile())) {
                toast("请输入正确手机号")
                return@throttleClick
            }

            // With the agreement unticked, the popup's confirm callback repeats the SMS-code
            // checks and continues the login; with it ticked, the else branch runs the same checks
            // directly.
            if (!binding.protocol.isChecked) {
                XPopup.Builder(this@LoginActivity)
                    .dismissOnTouchOutside(false)//点击外部是否消失
                    .dismissOnBackPressed(false)//按返回键是否消失
                    .isDestroyOnDismiss(true)
                    .asCustom(LoginPrivacyPopup(this@LoginActivity) {
                        if (isSMSLogin) {
                            if (binding.smsCodeInputView.code.isEmpty()) {
                                toast("请输入验证码")
                                return@LoginPrivacyPopup
                            }

                            // The code must be exactly 6 characters; for example "12345" passes
                            // the empty check but stops here with the format toast. Password mode
                            // has no local field check at all.
                            if (binding.smsCodeInputView.code.length != 6) {
                                toast("验证码格式错误")
                                return@LoginPrivacyPopup
                            }
                            postVerifyCode()
                        } else {
                            loginPwd()
                        }
                    }).show()
            } else {
                if (isSMSLogin){
                    if (binding.smsCodeInputView.code.isEmpty()) {
                        toast("请输入验证码")
                        return@throttleClick
                    }

                    if (binding.smsCodeInputView.code.length != 6) {
                        toast("验证码格式错误")
                        return@throttleClick
                    }
                    postVerifyCode()
                } else {
                    loginPwd()
                }
            }
        }

        // Prefills the number that loginSMS or loginPwd saved in registPhone once the server
        // answered a previous login.
        if (AppConfig.registPhone.isNotEmpty()) {
            binding.phoneInputView.setMobile(AppConfig.registPhone)
        }
    }

    //微信登录
    private fun loginWx() {
        // 检查微信是否安装
        if (!WXPayUtils.isWeChatInstalled()) {
            toast("微信未安装，请先安装微信")
            return
        }

        // 检查协议是否勾选
        if (!binding.protocol.isChecked) {
            // The popup callback checks WeChat installation again, because the user may confirm
            // some time after the first check.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(LoginPrivacyPopup(this) {
                    // 再次检查微信是否安装
                    if (!WXPayUtils.isWeChatInstalled()) {
                        toast("微信未安装，请先安装微信")
                        return@LoginPrivacyPopup
                    }

                    // The scene is set before the request is sent; the resulting auth code comes
                    // back through the wx_login event that initData subscribes to, which calls
                    // loginWithWeChat.
                    SceneConfig.currentScene = "login_wx"

                    // 发起微信授权请求
                    val req = SendAuth.Req().apply {
                        scope = "snsapi_userinfo"
                        state = "wx_login_tjk"
                    }
                    // The toast appears only when getWXApi returns null, since sendReq returns a
                    // non-null Boolean and ?: tests for null only; a false return from sendReq
                    // shows nothing.
                    WXPayUtils.getWXApi()?.sendReq(req) ?: toast("微信登录失败")
                }).show()
        } else {
            SceneConfig.currentScene = "login_wx"

            // 发起微信授权请求
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wx_login_tjk"
            }
            WXPayUtils.getWXApi()?.sendReq(req) ?: toast("微信登录失败")
        }
    }

    //一键登录
    private fun loginOne() {
        // Both branches ask for READ_PHONE_STATE through showPermission and call loginAuth only
        // when it is granted; a denial ends the flow with no message.
        if (!binding.protocol.isChecked) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)//点击外部是否消失
                .dismissOnBackPressed(false)//按返回键是否消失
                .isDestroyOnDismiss(true)
                .asCustom(LoginPrivacyPopup(this) {
                    showPermission(PermissionLists.getReadPhoneStatePermission()) {
                        if (it) {
                            loginAuth()
                        }
                    }
                }).show()
        } else {
            showPermission(PermissionLists.getReadPhoneStatePermission()) {
                if (it) {
                    loginAuth()
                }
            }
        }
    }

    /*************************一键登录********************************/

    /**
     * 预取号接口
     */
    private fun preLogin() {
        if (JVerificationInterface.isInitSuccess()) {
            // Pre-fetch with a 5000 ms timeout; the result is only logged, and loginAuth clears
            // this cache before opening the auth page.
            JVerificationInterface.preLogin(this, 5000) { code, content, innerCode ->
                LogCat.d("预取号接口：$code $content $innerCode", tag = "一键登录")
            }
        }
    }

    // 发起授权登录流程
    private fun loginAuth() {
        // Stops with a toast when the current network or carrier cannot do one-click verification.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            toast("当前网络/运营商不支持")
            return
        }

        // Clears any pre-fetched result so the auth page below starts from a fresh lookup.
        JVerificationInterface.clearPreLoginCache()

        /**
         * 调用登录授权页，单击登录按钮或者其他 View 控件会有回调；
         * 不需要处理任何事件，设置一个空的 AuthPageEventListener
         */
        setUIConfig()
        // Only code 6000 counts as success, and then message holds the login token; that is why it
        // is masked in the log and passed to login. Any other code is only logged.
        JVerificationInterface.loginAuth(this, true, { code, message, operator, innerCode ->
            // 成功时 message 为 loginToken，不写入日志
            LogCat.d(
                "[$code]message=${if (code == 6000) "***" else message}, operator=$operator, operatorReturn=$innerCode",
                tag = "一键登录"
            )

            //成功时将loginToken传入server调接口
            if (code == 6000) {
                LogCat.d("一键登录获取Token成功", tag = "一键登录")
                login(message)
            }
        }, object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String?) {
            }
        })
    }

    //一键登录
    private fun login(content: String) {
        //调用登录的接口
        scopeDialog(dialog) {
            // deviceId falls back from the Android ID to DeviceUtils' unique device ID, and ends
            // as an empty string when both are empty; the SMS, password and WeChat logins use the
            // same fallback.
            val model =
                Post<TokenModel>("member/jpush/one-click-login") {
                    json(
                        "loginToken" to content,
                        "deviceId" to DeviceUtils.getAndroidID().ifEmpty { DeviceUtils.getUniqueDeviceId().ifEmpty { "" } }
                    )
                }.await()

            //注销期是否注销
            if (model.deregisterPeriodLogin) {
                // In the deregistration-period case the session is written only inside the confirm
                // callback; if the user never confirms, no token is stored and the screen stays
                // open.
                XPopup.Builder(this@LoginActivity)
                    .dismissOnTouchOutside(false)//点击外部是否消失
                    .dismissOnBackPressed(false)//按返回键是否消失
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        LoginOutTimePopup(this@LoginActivity) {
                            //确认登录
                            postConfirmLogin()


                            // postConfirmLogin launches its request without waiting, so the
                            // session is saved and the screen finishes whatever that request
                            // returns.
                            AccountConfig.token = model.accessToken
                            AccountConfig.refreshToken = model.refreshToken
                            AccountConfig.uid = model.userId
                            AccountConfig.sync()

                            dismissLogoutDialog()
                            startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                            sendTag("login_im_notice")
                            finish()
                        }).show()
            } else {

                AccountConfig.token = model.accessToken
                AccountConfig.refreshToken = model.refreshToken
                AccountConfig.uid = model.userId
                AccountConfig.sync()

                dismissLogoutDialog()
                // Every completed login follows this order: save the session, start MainActivity,
                // send login_im_notice, then finish this screen.
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                sendTag("login_im_notice")
                finish()
            }
        }
    }

    /**
     * The vertical offsets stack down the page: logo 120, number 210, slogan 240, then the login
     * button at 280 with height 42, ending at 322. Changing one may require moving the others to
     * avoid overlap.
     */
    private fun setUIConfig() {
        JVerificationInterface.setCustomUIWithConfig(
            JVerifyUIConfig.Builder()
                .setNavReturnImgPath("ic_back")
                .setNavText("一键登录")
                .setStatusBarColorWithNav(true)
                .setStatusBarDarkMode(true) // 状态栏黑色文字
                .setNavColor(Color.WHITE)
                .setNavTextColor(Color.parseColor("#595959"))

                .setLogBtnText("本机号码一键登录")
                .setLogoOffsetY(120)
                .setNumberSize(22)

                .setNumFieldOffsetY(210)
                .setSloganTextSize(12)
                .setSloganOffsetY(240)

                .setLogBtnTextSize(18)
                .setLogBtnHeight(42)
                .setLogBtnOffsetY(280)

                .setPrivacyTextSize(12) // 隐私条款
                .setPrivacyTextCenterGravity(true) // 隐私条款字体是否居中对齐
                .setPrivacyCheckboxSize(14)
                .setPrivacyWithBookTitleMark(true) // 隐私条款名称是否需要加书名号
                .enableHintToast(true, null)
                .setVirtualButtonTransparent(true)
                .setPrivacyMarginL(20)
                .setPrivacyMarginR(20)
                .build()
        )
    }

    /**
     * 重写 dispatchKeyEvent 方法，监听返回键按下事件
     *
     * @param event 按键事件对象
     * @return 是否消耗该按键事件
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 仅在按下返回键时处理，避免重复触发
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: exitTime is 0 and the first press comes at 10000, so the gap is over 2000
            // and a toast shows with exitTime set to 10000; a second press at 11500 gives a gap of
            // 1500 and exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再次点击退出")
                exitTime = System.currentTimeMillis()
            } else {
                // Exit sequence: no transition animation, a transparent window, then after 50 ms
                // finishAffinity closes this task's activities and System.exit ends the process.
                overridePendingTransition(0, 0)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                Handler(Looper.getMainLooper()).postDelayed({
                    finishAffinity()
                    // 立即终止进程
                    System.exit(0)
                },50)
            }
            // Only the ACTION_DOWN of the back key is consumed here; its ACTION_UP and all other
            // keys still go to super.
            return true // 消耗事件
        }

        // 其他按键事件交给系统处理
        return super.dispatchKeyEvent(event)
    }

    /**
     * 发送验证码
     *
     */
    fun postSendCode(block: (Boolean) -> Unit) {
        // Sends the number with type 1. The callback gets true once the request completes and
        // false after handleError reports any failure, which lets the caller stop the countdown.
        scopeNetLife {
            Post<Any>(NetWorkPaths.LOGIN.SMS_CODE) {
                json(
                    "mobile" to binding.phoneInputView.getMobile(),
                    "type" to 1
                )
            }.await()
                .apply {
                    // Runs no matter what body the server returns; only a thrown error reaches the
                    // catch block.
                    block.invoke(true)
                }
        }.catch {
            handleError(it)
            block.invoke(false)
        }
    }

    /**
    提交验证码
     */
    fun postVerifyCode() {
        // Two requests in sequence: this one checks the code with scene 1, and only a true result
        // lets loginSMS send the same mobile and code to member/auth/sms-login.
        scopeNetLife {
            val result = Post<Boolean>("member/auth/validate-sms-code") {
                json(
                    "mobile" to binding.phoneInputView.getMobile(),
                    "scene" to 1,
                    "code" to binding.smsCodeInputView.code
                )
            }.await()

            if (result) {
                loginSMS()
            } else {
                toast("请输入正确的验证码")
            }
        }

    }

    /**
     * 用户登录 - 验证码登录
     */
    fun loginSMS() {
        scopeDialog(dialog) {
            // The number is saved to registPhone right after the server answers and before any
            // branch, so the prefill updates even if the deregistration popup is never confirmed.
            val model = model()

            AppConfig.registPhone = binding.phoneInputView.getMobile()

            //注销期是否注销
            if (model.deregisterPeriodLogin) {
                XPopup.Builder(this@LoginActivity)
                    .dismissOnTouchOutside(false)//点击外部是否消失
                    .dismissOnBackPressed(false)//按返回键是否消失
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        LoginOutTimePopup(this@LoginActivity) {
                            //确认登录
                            postConfirmLogin()

                            dismissLogoutDialog()

                            // Three outcomes. A new user goes to set_password with the serialized
                            // TokenModel and no session saved here. An existing user with
                            // hasLoginPassword == 1 gets the session saved and MainActivity. Any
                            // other value, for example 0, also goes to set_password. Each outcome
                            // then sends the tag and finishes.
                            if (model.isNewUser) {
                                TheRouter.build("/account/set_password")
                                    .withSerializable("TokenModel", model)
                                    .navigation()
                            } else if (model.hasLoginPassword == 1) {
                                AccountConfig.token = model.accessToken
                                AccountConfig.refreshToken = model.refreshToken
                                AccountConfig.uid = model.userId
                                AccountConfig.sync()
                                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                            } else {
                                TheRouter.build("/account/set_password")
                                    .withSerializable("TokenModel", model)
                                    .navigation()
                            }

                            sendTag("login_im_notice")
                            finish()
                        }).show()
            } else {

                dismissLogoutDialog()

                if (model.isNewUser) {
                    TheRouter.build("/account/set_password")
                        .withSerializable("TokenModel", model)
                        .navigation()
                } else if (model.hasLoginPassword == 1) {
                    AccountConfig.token = model.accessToken
                    AccountConfig.refreshToken = model.refreshToken
                    AccountConfig.uid = model.userId
                    AccountConfig.sync()
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                } else {
                    TheRouter.build("/account/set_password")
                        .withSerializable("TokenModel", model)
                        .navigation()
                }

                sendTag("login_im_notice")
                finish()
            }
        }
    }

    /**
     * Posts mobile, code, scene 1, os "android" and the fallback deviceId to sms-login, and
     * returns the parsed TokenModel to loginSMS.
     */
    private suspend fun CoroutineScope.model(): TokenModel {
        return Post<TokenModel>("member/auth/sms-login") {
            json(
                "mobile" to binding.phoneInputView.getMobile(),
                "code" to binding.smsCodeInputView.code,
                "scene" to 1,
                "os" to "android",
                "deviceId" to DeviceUtils.getAndroidID().ifEmpty { DeviceUtils.getUniqueDeviceId().ifEmpty { "" } }
            )
        }.await()
    }

    /**
     * 用户登录 - 密码登录
     */
    private fun loginPwd() {
        scopeDialog(dialog) {

            val model =
                Post<TokenModel>("member/auth/login") {
                    json(
                        "mobile" to binding.phoneInputView.getMobile(),
                        "password" to DESUtils.DESAndBase64Encrypt(binding.passwordInputView.getValue()),
                        "deviceId" to DeviceUtils.getAndroidID().ifEmpty { DeviceUtils.getUniqueDeviceId().ifEmpty { "" } }
                    )
                }.await()

            // Saved as in loginSMS, before the deregistration branch, so the next visit prefills
            // this number.
            AppConfig.registPhone = binding.phoneInputView.getMobile()

            //注销期是否注销
            if (model.deregisterPeriodLogin) {
                XPopup.Builder(this@LoginActivity)
                    .dismissOnTouchOutside(false)//点击外部是否消失
                    .dismissOnBackPressed(false)//按返回键是否消失
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        LoginOutTimePopup(this@LoginActivity) {
                            //确认登录
                            postConfirmLogin()


                            AccountConfig.token = model.accessToken
                            AccountConfig.refreshToken = model.refreshToken
                            AccountConfig.uid = model.userId
                            AccountConfig.sync()

                            dismissLogoutDialog()
                            startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                            sendTag("login_im_notice")
                            finish()
                        }).show()
            } else {


                AccountConfig.token = model.accessToken
                AccountConfig.refreshToken = model.refreshToken
                AccountConfig.uid = model.userId
                AccountConfig.sync()

                dismissLogoutDialog()
                startActivity(
                    Intent(
                        this@LoginActivity,
                        MainActivity::class.java
                    )
                )
                sendTag("login_im_notice")
                finish()
            }
        }
    }

    /**
     * 微信登录 - 使用微信授权码登录
     * @param code 微信授权码
     */
    private fun loginWithWeChat(code: String) {
        // Runs without the loading dialog. Failures are logged and shown through handleTipError
        // with the thrown message, or the default WeChat failure text when the message is null or
        // blank.
        scopeNetLife {
            val model =
                Post<TokenModel>("member/wechat/login-by-code") {
                    json(
                        "code" to code,
                        "deviceId" to DeviceUtils.getAndroidID().ifEmpty { DeviceUtils.getUniqueDeviceId().ifEmpty { "" } }
                    )
                }.await()

                //注销期是否注销
                if (model.deregisterPeriodLogin) {
                    XPopup.Builder(this@LoginActivity)
                        .dismissOnTouchOutside(false)//点击外部是否消失
                        .dismissOnBackPressed(false)//按返回键是否消失
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            LoginOutTimePopup(this@LoginActivity) {
                                //确认登录
                                postConfirmLogin()
                                // When a phone number must be bound, only the openId is passed on:
                                // no session is saved, dismissLogoutDialog is not called and this
                                // activity is not finished.
                                if (model.needBindMobile) {
                                    val intent =
                                        Intent(this@LoginActivity, BindPhoneActivity::class.java)
                                    intent.putExtra("openId", model.openId)
                                    startActivity(intent)
                                } else {


                                    AccountConfig.token = model.accessToken
                                    AccountConfig.refreshToken = model.refreshToken
                                    AccountConfig.uid = model.userId
                                    AccountConfig.sync()

                                    dismissLogoutDialog()
                                    startActivity(
                                        Intent(
                                            this@LoginActivity,
                                            MainActivity::class.java
                                        )
                                    )
                                    sendTag("login_im_notice")
                                    finish()
                                }
                            }).show()

                } else {

                    // 判断是否需要绑定手机号
                    if (model.needBindMobile) {
                        // 跳转到绑定手机号页面
                        val intent = Intent(this@LoginActivity, BindPhoneActivity::class.java)
                        intent.putExtra("openId", model.openId)
                        // Because this screen is not finished, returning from BindPhoneActivity
                        // comes back to the login page.
                        startActivity(intent)
                    } else {
                        AccountConfig.token = model.accessToken
                        AccountConfig.refreshToken = model.refreshToken
                        AccountConfig.uid = model.userId
                        AccountConfig.sync()

                        // 登录成功，跳转到主页面
                        dismissLogoutDialog()
                        startActivity(
                            Intent(
                                this@LoginActivity,
                                MainActivity::class.java
                            )
                        )
                        sendTag("login_im_notice")
                        finish()
                    }
                }

        }.catch {
            LogCat.e("微信登录失败: ${it.message}", tag = "微信登录")
            handleTipError(
                it,
                it.message?.takeIf { msg -> msg.isNotBlank() } ?: "微信登录失败"
            )
        }
    }


    fun updateApp() {
        scopeNetLife {
            // Requests version info with platform 2 and hands every field to the download manager;
            // any failure, including a parse error, is handled silently by handleNoToastError.
            val model = Get<UpdateAppModel>("system/version/check") {
                param("platform", 2)
            }.await()

            DownloadManager.Builder(this@LoginActivity)
                .apkUrl(model.filePath)
                .apkName("tjk.apk")
                .smallIcon(R.mipmap.ic_launcher)
                .apkVersionCode(model.buildNumber)
                .apkVersionName(model.versionName)
                .apkSize(model.fileSize.formatFileSize())
                .apkDescription(model.updateContent)
                .forcedUpgrade(
                    if (model.buildNumber < 29) {
                        true
                    } else {
                        model.forceUpdate
                    }
                )
                .dialogImage(com.solvanex.theme.R.drawable.ic_updata_img)
                .dialogProgressBarColor(ContextCompat.getColor(this@LoginActivity, com.solvanex.theme.R.color.color1_0096F3))
                .dialogButtonColor(ContextCompat.getColor(this@LoginActivity, com.solvanex.theme.R.color.color1_0096F3))
                .jumpInstallPage(true)
                .showNotification(true)
                .build()
                .download()
        }.catch {
            LogCat.e("版本更新接口=${it.message}")
            handleNoToastError(it)
        }
    }

    /************************确认登录*********************************/

    /**
     * 确认登录
     * */
    fun postConfirmLogin() {
        // Launches an empty-body POST and returns at once; callers go on to save the session and
        // finish without waiting for its result.
        try {
            scope {
                Post<Any>(NetWorkPaths.LOGIN.CONFIRM_LOGIN) {

                }.await()
            }
        } catch (e: Exception) {
            LogCat.e("确认登录接口=${e.message}")
        }

    }

    /**
     * Does nothing beyond calling the superclass.
     */
    override fun onResume() {
        super.onResume()
    }
}
