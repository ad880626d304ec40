/*
 * Shows the app's about screen. Each agreement row opens an H5 page in the routed local webview by
 * appending an agreement code to GlobalConfig.H5_SERVER_IP, the filing row opens the government
 * filing site, and the check button asks the server for the latest version. initView only wires up
 * clicks, and initData fills the version label. updateApp runs the version request in a network
 * scope tied to the activity's lifecycle and hands a different build to DownloadManager for
 * download and install.
 */
package com.solvanex.tjk.ui.me.setting

import androidx.core.content.ContextCompat
import com.azhon.appupdate.manager.DownloadManager
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.formatFileSize
import com.solvanex.common.handler.handleNoToastError
import com.solvanex.common.util.AppUtil
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAboutBinding
import com.solvanex.tjk.ui.user.UpdateAppModel
import com.solvanex.util.TUtils
import com.therouter.TheRouter
import com.solvanex.theme.R as ThemeR
import com.therouter.router.Route

/**
 * 关于我们
 */
@Route(path = "/setting/setting_about")
class AboutActivity : BaseActivity<ActivityAboutBinding>(R.layout.activity_about) {
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.clProtocol.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=app_user_agreement")
                .withString("title", "用户协议")
                .navigation()
        }
        binding.clPrivacy.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=user_privacy_agreement")
                .withString("title", "隐私政策")
                .navigation()
        }
        binding.tvBeian.setOnClickListener {
            TUtils.startActivityForFile(this, "https://beian.miit.gov.cn", true)
        }
        binding.clUserProtection.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=consumer_advocacy")
                .withString("title", "消费者维权")
                .navigation()
        }
        binding.clShopJoin.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=merchant")
                .withString("title", "商户入住协议")
                .navigation()
        }
        binding.tvCheck.setOnClickListener { updateApp() }
    }

    override fun initData() {
        binding.tvVersion.text = "版本号 " + AppUtil.getVersionName(this) + "." + AppUtil.getVersionCode(this)
    }

    fun updateApp() {
        scopeNetLife {
            // Requests system/version/check with platform 2. await suspends until the response is
            // parsed into UpdateAppModel, and any failure jumps to the catch block.
            val updateAppModel = Get<UpdateAppModel>("system/version/check") {
                param("platform", 2)
            }.await()
            // Only an exact match with the installed version code counts as current, so any
            // different buildNumber, even a lower one, goes on to the download dialog.
            if (updateAppModel.buildNumber == AppUtil.getVersionCode(this@AboutActivity).toInt()) {
                "当前版本是最新版本".toast()
                return@scopeNetLife
            }
            DownloadManager.Builder(this@AboutActivity).run {
                apkUrl(updateAppModel.filePath)
                apkName("tjk.apk")
                smallIcon(R.mipmap.ic_launcher)
                apkVersionCode(updateAppModel.buildNumber)
                apkVersionName(updateAppModel.versionName)
                apkSize(updateAppModel.fileSize.formatFileSize())
                apkDescription(updateAppModel.updateContent)
                // Builds below 29 are always forced, and from 29 up the server's forceUpdate flag
                // decides; buildNumber 28 forces the upgrade even when forceUpdate is false.
                forcedUpgrade(if (updateAppModel.buildNumber < 29) true else updateAppModel.forceUpdate)
                dialogImage(ThemeR.drawable.ic_updata_img)
                dialogProgressBarColor(ContextCompat.getColor(this@AboutActivity, ThemeR.color.color1_0096F3))
                dialogButtonColor(ContextCompat.getColor(this@AboutActivity, ThemeR.color.color1_0096F3))
                jumpInstallPage(true)
                showNotification(true)
                // build().download() starts the download only after every option above is set, so
                // new options must be added before this call.
                build().download()
            }
        }.catch {
            LogCat.e("版本更新接口=" + it.message)
            this.handleNoToastError(it)
        }
    }
}
