package com.solvanex.entrep.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alipay.sdk.app.PayTask
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.open.UploadOssEvent
import com.therouter.TheRouter

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {
    companion object {

    }

    // 存储上传到阿里云后的视频链接
    private var introVideoUploadedUrl: String = ""

    // 存储视频文件的本地路径，用于上传回调后匹配
    private var introVideoLocalPath: String = ""

    private var uuid: String = ""

    //支付
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                1 -> {
                    //关闭
                    getDialogManager().dismiss()
                    // msg.obj is untyped, so the map payV2 returned must be cast back here.
                    @Suppress("UNCHECKED_CAST")
                    val result = msg.obj as Map<String, String>

                    val resultStatus = result.get("resultStatus")
                    // resultStatus 为“9000”表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        getGoPindPay()
                        notifyPublishFlowFinished()
                        requireActivity().finish()
                    } else {
                        toast("微信支付失败")
                        getGoPindPay()
                        notifyPublishFlowFinished()
                        requireActivity().finish()
                    }
                }

                else -> {
                }
            }

        }
    }

    private fun setAttendanceListener() {
        // The receiver is removed on ON_DESTROY, which ties it to this fragment's lifetime.
        receiveEvent<UploadOssEvent>(
            "upload_image_home_send",
            lifeEvent = Lifecycle.Event.ON_DESTROY

        ) {
            // The channel tag is shared by other uploads; only this app type is handled here.
            if (it.appType != "APP_ENTREPRENEURSHIP_QUALIFICATION") return@receiveEvent
            if (!it.isSuccess) {
                getDialogManager().dismiss()
                toast("图片上传失败，请重新修改上传")
                return@receiveEvent
            }

            // 打印所有已上传的文件信息，并创建本地路径到上传URL的映射
            val urlMap = mutableMapOf<String, String>()
            it.fileList.forEach { file ->
                LogCat.d(
                    "OKPRFL",
                    "- ${file.fileType}-${file.fileTitle}: ${file.fileUrl}"
                )
                // Keyed by local path so each uploaded file can be matched back to its local item;
                // if two files share a path, the later one wins.
                urlMap[file.imagePath] = file.fileUrl
            }

            // 更新各类图片的URL（仅更新已上传成功的）
            // 封面图
            getCoverImageList().forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    binding.task?.coverUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新封面图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 首页图
            getHomePageImageList().forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    binding.task?.homePageUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新首页图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 企业形象图
            getCorporateImageList().forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新企业形象图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }
            binding.task?.coverUrl = getCorporateImageList().firstOrNull { va ->
                va.fileUrl.isNotEmpty()
            }?.let { va->
                va.fileUrl
            }?:""

            // 产品图
            getProductImageList().forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新产品图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 营业执照
            getBusinessLicenseList().forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    binding.task?.businessLicenseUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新营业执照: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 资质证明
            getFilephotolist().forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新资质证明: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 处理介绍视频 - 匹配本地路径与上传URL
            if (introVideoLocalPath.isNotEmpty() && urlMap[introVideoLocalPath] != null) {
                introVideoUploadedUrl = urlMap[introVideoLocalPath]!!
                binding.task?.introVideo = introVideoUploadedUrl
            }

            // Selections are cleared only after every URL above has been copied, and before the
            // submit.
            getCoverSelectedData().clear()
            getHomePageSelectedData().clear()
            getCorporateSelectedData().clear()
            getProductSelectedData().clear()
            getBusinessLicenseSelectedData().clear()
            getCertificateSelectedData().clear()

            postSaveSubmit()
        }
        receiveTag(
            "refresh_userinfo_data",
            lifeEvent = Lifecycle.Event.ON_DESTROY,
        ) {
            notifyPublishFlowFinished()
            requireActivity().finish()

        }
        receiveTag(
            "wx_pay_fail",
            lifeEvent = Lifecycle.Event.ON_DESTROY,
        ) {
            getGoPindPay()
            notifyPublishFlowFinished()
            requireActivity().finish()

        }
        receiveEvent<String>(
            "selected_task_address",
            lifeEvent = Lifecycle.Event.ON_DESTROY,
        ) { cityName ->
            binding.task?.headquartersCity = cityName
            getBinding().tvTaskAddress.setText(cityName)
            LogCat.e("$cityName" + "cityName")
        }
    }

    private fun playOrderAliPay(msg: String) {
        Log.e("OKPRFL", msg)
        // payV2 blocks until the user leaves the payment screen, so it runs on a worker thread and
        // hands the result to mHandler on the main looper.
        Thread(Runnable {
            val task = PayTask(requireActivity())
            // 调用支付接口，获取支付结果
            val result = task.payV2(msg, true)
            // This local msg shadows the order-string parameter, which is no longer needed once
            // payV2 has returned.
            val msg = Message()
            // what = 1 is the only case handleMessage acts on.
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }).start()
    }

    fun getGoPindPay() {
        // Without a uuid there is no order to show, so this returns without navigating.
        if (uuid.isNotEmpty())
            TheRouter.build("/entrep/entrep_detailPending_payment")
                .withString("uuid", uuid)
                .navigation()
    }

    /** 通知关闭发布类型弹窗 */
    private fun notifyPublishFlowFinished() {
        sendTag("close_publish_type_pop")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued payment result, so handleMessage never runs after this fragment is
        // destroyed and calls requireActivity() without an attached activity.
        mHandler.removeCallbacksAndMessages(null)
    }


}
