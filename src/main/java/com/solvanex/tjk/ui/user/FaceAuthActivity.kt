/*
 * Runs the real-name face verification screen. On open it scans the device off the main thread and
 * either blocks with a dialog or starts the flow, then initializes the face SDK. The flow either
 * shows existing identity data read-only or fetches a verify token and shows the notice popup. On
 * submit it validates the name and ID number, requests camera and audio permissions, posts the
 * details with the token, launches SDK face verification and asks the server for the final result.
 * The callbacks communicate through the shared fields isFaceSuccess, verify_token, id_name and
 * id_no.
 */
package com.solvanex.tjk.ui.user

import android.content.Intent
import android.view.View
import com.baidu.idl.face.api.manager.FaceInitCallback
import com.baidu.idl.face.api.manager.FaceServiceCallbck
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.model.api.Api
import com.solvanex.model.enhance.Json
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.UserAuthPopView
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFaceAuthBinding
import com.solvanex.tjk.util.SecurityDetector
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import com.therouter.router.Route

@Route(path = "/account/me_user_auth")
class FaceAuthActivity : BaseActivity<ActivityFaceAuthBinding>(R.layout.activity_face_auth),
    View.OnClickListener {
    /**
     * 人脸SDK是否初始化成功
     */
    var isFaceSuccess: Boolean = false

    /**
     * 申请的 PlanId
     */
    val PLAN_ID = "25418"


    /**
     * 申请的 License 名称
     */
    val LICENSE_NAME = "idl-license.face-android"

    /**
     * 申请的 License Key
     */
    val LICENSE_KEY = "20260204-face-android"

    /**
     * 申请的 key 名称
     */
    val KEY_NAME = "idl-key.face-android"

    /**
     * Read lazily from the launching intent; only the value 1 selects the read-only view of
     * already verified data, while any other value, including a missing extra (0), starts a fresh
     * verification.
     */
    private val nameAuth by lazy { (intent.getIntExtra("nameAuth", 0)) }

    /**
     * Stays empty until getVerifyToken's request returns; the same token goes to the data upload,
     * the SDK call and the result check.
     */
    var verify_token = ""
    /**
     * id_name and id_no are copied from the inputs only after onClick has validated them.
     */
    var id_name = ""
    var id_no = ""
    override fun initView() {
        binding.click = this
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 防篡改安全检测
        checkSecurityAndInit()
    }

    /**
     * 执行安全检测并初始化流程
     */
    private fun checkSecurityAndInit() {
        // The coroutine is tied to this activity's lifecycle, so the check and its dialogs are
        // abandoned if the screen is destroyed first.
        scopeNetLife {
            val signatureHash = SecurityDetector.getAppSignatureHash(this@FaceAuthActivity)
            // The signature hash is taken on the calling thread, while the heavier detection runs
            // on the IO dispatcher.
            val result = withContext(Dispatchers.IO) {
                SecurityDetector.detect(this@FaceAuthActivity, signatureHash)
            }
            
            LogCat.d(
                """
                安全检测结果:
                 - 是否安全: ${result.isSecure}
                 - Root: ${result.rootDetected}
                 - 模拟器: ${result.emulatorDetected}
                 - 调试: ${result.debugDetected}
                 - Hook: ${result.hookDetected}
                 - 签名有效: ${result.signatureValid}
                 - 风险等级: ${result.riskLevel}
                 - 详情: ${result.details}
                """.trimIndent()
            )

            // CRITICAL, HIGH and MEDIUM with debugging map to fatal dialog types 1, 2 and 3;
            // MEDIUM on an older system shows the non-fatal type 4 dialog, and the remaining
            // MEDIUM and all LOW results start the flow directly.
            when (result.riskLevel) {
                SecurityDetector.RiskLevel.CRITICAL -> {
                    // 应用被篡改，必须退出
                    postSecurityDetector("当前应用存在被篡改风险，请从官方渠道下载！感谢您的使用", true, 1)
                }
                SecurityDetector.RiskLevel.HIGH -> {
                    // Root/模拟器/Hook，严禁使用
                    postSecurityDetector("检测到高风险环境（Root/模拟器/Hook），为了保障您的账户安全，暂不支持在此环境下进行实名认证。", true,2)
                }
                SecurityDetector.RiskLevel.MEDIUM -> {
                    // 调试模式
                    if (result.debugDetected) {
                        postSecurityDetector("检测到调试模式，请关闭后使用！",true, 3)
                    } else if (result.belowAndroid10) {
                        // 低版本系统，提示可能影响认证成功率
                        postSecurityDetector("当前系统版本较低，建议升级至Android 10以上。继续使用可能会影响实名认证成功率，是否继续？", false,4)
                    } else {
                        startAuthProcess()
                    }
                }
                SecurityDetector.RiskLevel.LOW -> {
                    // 理想环境
                    startAuthProcess()
                }
            }

            // Runs after every branch because show() does not wait for the user, so SDK init also
            // starts while a blocking dialog is visible.
            initFaceSdk()

        }
    }

    /**
     * 初始化人脸SDK
     */
    private fun initFaceSdk() {
        FaceServiceManager.getInstance().init(this, LICENSE_KEY, LICENSE_NAME, KEY_NAME, object : FaceInitCallback {
            override fun onCallback(code: Int, msg: String?) {
                LogCat.d("Face SDK Init: $code, $msg")
                // Only callback code 1000 marks the SDK ready; any other code clears the flag and
                // toasts the SDK message.
                if (code == 1000) {
                    isFaceSuccess = true
                } else {
                    isFaceSuccess = false
                    "人脸认证初始化失败: $msg".toast()
                }
            }
        })
    }

    private fun startAuthProcess() {
        // Disabling the inputs keeps the fetched data from being edited; getUserAuth then binds
        // the server's record.
        if (nameAuth == 1) {
            binding.editName.isEnabled = false
            binding.editName.isFocusable = false
            binding.editName.isClickable = false
            binding.editCardNo.isEnabled = false
            binding.editCardNo.isFocusable = false
            binding.editCardNo.isClickable = false
            getUserAuth()
        } else {
            // The token request and the popup start together; the token arrives asynchronously and
            // postFaceVerify checks for it.
            getVerifyToken()
            showAuthPop()
        }
    }

    /**
     * type selects the confirm label and the fatal action; a type outside 1 to 4 leaves the label
     * empty and the fatal action falls to finishAffinity. When isFatal is false the label is
     * always "继续使用" and the second label is "取消认证".
     */
    fun postSecurityDetector(content:String,isFatal:Boolean=true,type:Int){
        var postName = ""
        when(type){
            1 -> postName = "去下载"
            2 -> postName = "退出认证"
            3 -> postName = "去关闭"
            4 -> postName = "继续使用"
        }
        // Back and outside touches are disabled, so the user must pick one of the two callbacks.
        val popupView =
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DialogTextViewCenter(this,
                        "温馨提示", content,
                        if(isFatal) postName else "继续使用",
                        if(!isFatal) "取消认证" else "",
                        {
                            // The first callback closes only this screen.
                            finish()
                        },
                        {
                            if (isFatal) {
                                // Fatal choices end with finishAffinity, closing every activity in
                                // this task, not just this screen.
                                when(type){
                                    1 -> {
                                        // 提示用户通过应用市场下载最新版本
                                        "请通过应用市场下载最新淘金客".toast()
                                        finishAffinity()
                                    }
                                    2 -> {
                                        // 退出应用
                                        finishAffinity()
                                    }
                                    3 -> {
                                        // 引导用户关闭开发者模式
                                        try {
                                            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        finishAffinity()
                                    }
                                    else -> finishAffinity()
                                }
                            } else {
                                // 中危继续流程
                                startAuthProcess()
                            }
                        }
                    )
                )
            popupView.show()

    }
    /**
     * 显示实名认证引导弹窗
     */
    fun showAuthPop() {
        // The popup cannot be dismissed by back or outside touch, and its callback is empty.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(UserAuthPopView(this, "认证须知", R.string.user_auth_tips){

            }).show()
    }

    /**
     * 获取认证Token
     */
    private fun getVerifyToken() {
        scopeNetLife {
            val result = Get<String>(Api.USER_AUTH_GETVERIFYTOKEN).await()
            // The token is read from the nested result.verify_token field; a new UserAuthModel is
            // bound so the form starts blank.
            verify_token = Json(result).json("result").str("verify_token")
            binding.usermd = UserAuthModel()
        }
    }

    /**
     * 查看已认证信息
     */
    private fun getUserAuth() {
        scopeNetLife {
            // The response is converted straight to UserAuthModel and bound to the form.
            val result = Get<UserAuthModel>(Api.USER_AUTH_GETUSERAUTH).await()
            binding.usermd = result
        }
    }

    override fun onClick(v: View?) {
        // Every click is rejected while the flag is false, which also holds while SDK init is
        // still pending.
        if (!isFaceSuccess){
            "人脸认证初始化失败，请尝试重新打开页面或联系客服".toast()
            return
        }
        when (v?.id) {
            R.id.tv_submit -> {
                val name = binding.editName.text.toString().trim()
                val cardNo = binding.editCardNo.text.toString().trim()
                if (name.isEmpty()) {
                    "请输入姓名".toast()
                    return
                } else if (!RegexUtils.isIDCard18(cardNo)){
                    "请输入有效的身份证号".toast()
                    return
                }
                id_no = cardNo
                id_name = name
                // postFaceVerify runs only if both permissions are granted; a denial ends the
                // submit with no further message here.
                showPermissions(
                    mutableListOf(
                    PermissionLists.getCameraPermission(),
                    PermissionLists.getRecordAudioPermission()
                )) { allGranted ->
                    if (allGranted) {
                        postFaceVerify()
                    }
                }
            }
        }
    }


    private fun postFaceVerify() {
        if (ClickUtils.isDoubleClick(3000))return
        // With no token yet, a new request is started and the user must tap submit again once it
        // arrives.
        if (verify_token.isEmpty()){
            "认证令牌获取失败，请刷新重试".toast()
            // 尝试重新获取
            getVerifyToken()
            return
        }
        scopeNetLife {
            // 提交认证信息到后台
            Post<String>(Api.USER_AUTH_VERIFYUSER) {
                json(
                    "verify_token" to verify_token,
                    "id_name" to id_name,
                    "id_no" to id_no
                )
            }.await()
            
            // 启动百度人脸核身
            val bdFaceVerifyArg: MutableMap<String, Any> = HashMap()
            // The SDK receives the server token, the PLAN_ID constant and fixed certificate_type
            // and match_source values.
            bdFaceVerifyArg["verify_token"] = verify_token
            bdFaceVerifyArg["plan_id"] = PLAN_ID
            bdFaceVerifyArg["certificate_type"] = 0
            bdFaceVerifyArg["match_source"] = "0"
            FaceServiceManager.getInstance().startFaceVerify(this@FaceAuthActivity, bdFaceVerifyArg, object : FaceServiceCallbck {
                override fun onCallback(code: Int, resultMap: Map<String, Any>) {
                    // Results are moved to the UI thread because handleResult shows toasts and
                    // popups.
                    runOnUiThread {
                        handleResult(code, resultMap)
                    }
                }
            })
        }
    }

    /**
     * SDK code 0 means the SDK returned a resultJson, and its error_code decides: {"error_code":0}
     * calls getCheckResult, while {"error_code":1,"error_msg":"x"} shows a popup with "x". A
     * missing error_code reads as 0 and counts as success; unparsable JSON leaves -1 and a null
     * message.
     */
    private fun handleResult(code: Int, resultMap: Map<String, Any>) {
        if (code == 0) {
            LogCat.d("$code,"+resultMap["resultJson"])
            val message = resultMap["resultJson"] as String
            var log_id: String? = null
            var error_msg: String? = null
            var error_code: Int = -1
            try {
                val jsonObject = JSONObject(message)
                log_id = jsonObject.optString("log_id")
                error_code = jsonObject.optInt("error_code")
                error_msg = jsonObject.optString("error_msg")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (error_code == 0){
                getCheckResult()
            }else{
                showCustomerPop(error_msg)

            }

        } else {
            // Any non-zero SDK code shows the failure popup with an empty message.
            LogCat.d( "$code:" + resultMap["resultMsg"])
            // 弹出认证失败弹窗：继续重试 / 联系客服
            showCustomerPop("")
        }
    }

    /**
     * 显示客服提示弹窗
     * @param errorMsg 错误信息
     */
    fun showCustomerPop(errorMsg: String?){
        val fixedContent = errorMsg?:""
        // A null message becomes empty text, and a message containing the risk phrase is replaced
        // by fixed image-quality guidance; any other message is shown unchanged.
        val customErrorMsg: String = if(errorMsg?.isNotEmpty() == true && errorMsg.contains("当前环境存在安全风险") ){
            "请按照提示完成认证，保证图像清晰，避免过度曝光～"
        }else{
            fixedContent
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                DialogTextViewCenter(this,
                    "认证失败", customErrorMsg,
                    "继续重试", "联系客服",
                    {
                        // The first callback opens the customer service web page only when a URL
                        // is configured, otherwise it toasts; the second callback does nothing,
                        // leaving the user on the form to retry.
                        if (AppConfig.customerUrl.isNotEmpty()) {
                            TheRouter.build("/browser/webview_kefu").withString("initialUrl",
                                AppConfig.customerUrl).navigation()
                        } else {
                            "客服繁忙，请稍后从我的模块进入联系".toast()
                        }
                    },
                    {

                    })).show()
    }

    /**
     * The server's "success" flag is the final verdict. On success a "refresh_userinfo_data" tag
     * is broadcast so listeners can reload user info, then the screen closes; on failure it only
     * toasts and stays open.
     */
    private fun getCheckResult() {
        scopeNetLife {
            val result = Post<String>(Api.USER_AUTH_CHECKrESULT) {
                json("verify_token" to verify_token)
            }.await()
            val jsonObj = Json(result)
            if (jsonObj.boo("success")) {
                "认证成功".toast()
                sendTag("refresh_userinfo_data")
                finish()
            } else {
                "认证失败".toast()
            }
        }

    }
    /**
     * All setup happens in initView, so this stays empty.
     */
    override fun initData() {

    }


}
