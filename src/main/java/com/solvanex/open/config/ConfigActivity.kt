/*
 * Lets a user view and edit the server endpoints and debug flags the app runs against, and shows
 * device identifiers and the account token. initView fills the text fields from GlobalConfig,
 * DeviceUtils and AccountConfig. onClick opens bottom-sheet pickers that only rewrite those
 * fields. The save button copies the field text back into GlobalConfig, NetConfig and EnvConfig,
 * then restarts the process so the app starts again with the new values. Two helper methods post
 * requests in a lifecycle scope and close the screen when the result is true.
 */
package com.solvanex.open.config

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.View.OnClickListener
import androidx.core.view.isVisible
import com.blankj.utilcode.util.DeviceUtils
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.EnvConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.R
import com.solvanex.open.databinding.ActivityConfigBinding
import com.lxj.xpopup.XPopup
import kotlin.system.exitProcess
import com.therouter.router.Route

@Route(path = "/config/config")
class ConfigActivity : BaseActivity<ActivityConfigBinding>(R.layout.activity_config), OnClickListener {
    override fun initView() {
        // The comparison is exact and null-safe: only the string "prod" hides clView, while null
        // or "Prod" leaves it shown, so environment must be set before initView runs.
        if (environment == "prod"){
            binding.clView.isVisible = false
        }
        // Hands this activity to the layout as its click handler, which is how taps on the picker
        // labels reach onClick.
        binding.click = this

        binding.textIm.setText(GlobalConfig.IM_SERVER_IP)
        binding.textJava.setText(GlobalConfig.JAVA_SERVER_URL)
        binding.textH5.setText(GlobalConfig.H5_SERVER_IP)
        binding.textOss.setText(GlobalConfig.OSS_SERVER_URL)
        binding.textDebug.setText(GlobalConfig.DEBUG.toString())
        binding.textSandbox.setText(GlobalConfig.SANDBOX_DEBUG.toString())

        // The same two identifiers are put on screen and written to LogCat below, so they can be
        // read from either place.
        val uuId = DeviceUtils.getUniqueDeviceId()
        val androidID = DeviceUtils.getAndroidID()

        binding.textUniqueId.setText(uuId)
        binding.textAndroidId.setText(androidID)

        binding.textToken.setText(AccountConfig.token)

        LogCat.d("UniqueDeviceID：$uuId   AndroidID：$androidID", "设备ID")
    }

    @JvmField
    var environment: String? = null
    override fun initData() {

        // The label and the token field both copy the field's current text, so a token edited on
        // screen is copied as edited.
        binding.textView10.setOnClickListener {
            binding.textToken.text.toString().copyText()
            toast("复制成功")
        }
        binding.textToken.setOnClickListener {
            binding.textToken.text.toString().copyText()
            toast("复制成功")
        }

        binding.tvSave.setOnClickListener {
            // Fields are stored exactly as typed with no validation, so an empty field stores an
            // empty string.
            GlobalConfig.IM_SERVER_IP = binding.textIm.text.toString()
            GlobalConfig.JAVA_SERVER_URL = binding.textJava.text.toString()
            GlobalConfig.H5_SERVER_IP = binding.textH5.text.toString()
            GlobalConfig.OSS_SERVER_URL = binding.textOss.text.toString()
            // toBoolean gives true only for "true", ignoring case: "TRUE" gives true, while "1",
            // "yes" or an empty field give false.
            GlobalConfig.DEBUG = binding.textDebug.text.toString().toBoolean()
            GlobalConfig.SANDBOX_DEBUG = binding.textSandbox.text.toString().toBoolean()

            // Points the network library's base host at the new Java URL, so any request made
            // before the restart already uses it.
            NetConfig.host = GlobalConfig.JAVA_SERVER_URL

            // EnvConfig is filled from GlobalConfig only after GlobalConfig has been updated, so
            // both end up holding the same values.
            EnvConfig.IM_SERVER_IP = GlobalConfig.IM_SERVER_IP
            EnvConfig.JAVA_SERVER_URL = GlobalConfig.JAVA_SERVER_URL
            EnvConfig.H5_SERVER_IP = GlobalConfig.H5_SERVER_IP
            EnvConfig.OSS_SERVER_URL = GlobalConfig.OSS_SERVER_URL
            EnvConfig.DEBUG = GlobalConfig.DEBUG
            EnvConfig.SANDBOX_DEBUG = GlobalConfig.SANDBOX_DEBUG

            val logStr = """
                保存配置：
                IM_SERVER_IP：${GlobalConfig.IM_SERVER_IP}
                JAVA_SERVER_URL：${GlobalConfig.JAVA_SERVER_URL}
                OSS_SERVER_URL：${GlobalConfig.OSS_SERVER_URL}
                NET_HOST：${NetConfig.host}
                H5_SERVER_IP：${GlobalConfig.H5_SERVER_IP}
                DEBUG：${GlobalConfig.DEBUG}
                SANDBOX_DEBUG：${GlobalConfig.SANDBOX_DEBUG}
            """.trimIndent()

            LogCat.d(logStr, "环境配置")

            toast("保存成功")
            // Runs last, because restartApplication ends the process and nothing after it would
            // execute.
            restartApplication(this)
        }
    }


    // Relaunches the launcher activity in a fresh task, then ends the current process
    fun restartApplication(context: Context) {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent?.component
        // makeRestartActivityTask builds an intent that clears the existing task and starts the
        // launcher component as its new root.
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        // The new activity is started before the process is killed, and exitProcess follows as a
        // second way to stop.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    override fun onClick(v: View) {
        // Each picker only writes its choice into one text field, and nothing takes effect until
        // save is pressed. Ids not listed here are ignored.
        when (v.id) {
            R.id.textView2 -> {
                XPopup.Builder(this).asBottomList("请选择", arrayOf("ga-im1.accel.example", "ga-im2.accel.example", "ga-im3.accel.example")) { position, text ->
                    binding.textIm.setText(text)
                }.show()
            }

            R.id.textView3 -> {
                XPopup.Builder(this).asBottomList("请选择", arrayOf("http://192.168.1.13:8888/app-api/", "http://192.168.1.227:8888/app-api/", "http://192.168.1.138:8888/app-api/", "https://test-api.shop.example/app-api/", "https://api.shop.example/app-api/", "https://dev-api.shop.example/app-api/")) { position, text ->
                    binding.textJava.setText(text)
                }.show()
            }

            R.id.textView4 -> {
                XPopup.Builder(this).asBottomList("请选择", arrayOf("https://dev-h5.shop.example", "https://test-h5.shop.example", "https://h5.shop.example")) { position, text ->
                    binding.textH5.setText(text)
                }.show()
            }

            R.id.textView5 -> {
                XPopup.Builder(this).asBottomList("请选择", arrayOf("https://devoss.shop.example/", "https://testoss.shop.example/", "https://prodoss.shop.example/")) { position, text ->
                    binding.textOss.setText(text)
                }.show()
            }

            R.id.textView6 -> {
                XPopup.Builder(this).asBottomList("请选择", arrayOf("true", "false")) { position, text ->
                    binding.textDebug.setText(text)
                }.show()
            }

            R.id.textView7 -> {
                XPopup.Builder(this).asBottomList("请选择", arrayOf("true", "false")) { position, text ->
                    binding.textSandbox.setText(text)
                }.show()
            }

            R.id.textView2p ->{
                // The chosen port goes into textImp only.
                XPopup.Builder(this).asBottomList("请选择", arrayOf("3003", "13000", "13001")) { position, text ->
                    binding.textImp.setText(text)
                }.show()
            }
        }
    }

    fun postRecharge() {
        // scopeNetLife ties the request to this activity's lifecycle. The screen closes only when
        // the server returns true, and a false result leaves it open with no message.
        scopeNetLife {
            val result = Post<Boolean>("pay/wallet/dev/recharge-1000"){

            }.await()
            if (result){
                toast("充值成功")
                finish()
            }
        }
    }

    fun postAuth(auth: Int) {
        scopeNetLife {

            val result = Post<Boolean>("member/auth/update-name-auth") {
                // Sends the given auth value as the nameAuth field of a JSON body.
                json("nameAuth" to auth)
            }.await()

            if (result){
                toast("设置成功")
                finish()
            }
        }
    }
}
