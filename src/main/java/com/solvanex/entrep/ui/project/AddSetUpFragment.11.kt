package com.solvanex.entrep.ui.project

import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.size200
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.FileEpList
import com.solvanex.entrep.model.TeamMember
import com.solvanex.open.UploadOssEvent
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.entity.LocalMedia
import com.therouter.TheRouter
import java.io.File
import java.util.ArrayList

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {
    private lateinit var teamMemberlist : List<TeamMember>
    private lateinit var uuid : String

    private lateinit var projectImageList : List<FileEpList>
    private lateinit var businessLicenseList : List<FileEpList>
    // 上传队列所需临时数据，用于 Channel 回调
    private lateinit var projectSelectedData: ArrayList<LocalMedia>
    private var introVideoLocalPath: String = ""
    private var introVideoUploadedUrl: String = ""
    // 标志位：防止代码触发的滚动导致循环
    private var isAutoScrolling = false

    /**
     * 监听上传结果、发布完成、微信支付失败和地址选择事件
     */
    private fun setAttendanceListener() {
        // 上传图片的响应结果
        receiveEvent<UploadOssEvent>("setup_upload_file_notice") { event ->

            if ("APP_ENTREPRENEURSHIP_QUALIFICATION" != event.appType) {
                // Upload events from other app types share this channel and are ignored here.
                return@receiveEvent
            }
            if (!event.isSuccess) {
                getDialogManager().dismiss()
                toast("图片上传失败，请重新修改上传")
            } else {
                // 第三步：建立 localPath → uploadedUrl 的映射
                val localPathToUrlMap = mutableMapOf<String, String>()
                for (fileResult in event.fileList) {
                     LogCat.d("OKPRFL","- ${fileResult.fileType}-${fileResult.fileTitle}: ${fileResult.fileUrl}")
                    localPathToUrlMap[fileResult.imagePath] = fileResult.fileUrl
                }
                // 第四步：回填项目封面和主页内容图片
                for (fileEp in projectImageList) {
                    // Only entries still without a URL are filled, so images uploaded earlier keep
                    // their URL. Entries whose local path is missing from the result map stay
                    // empty and are dropped by the filter below.
                    if (fileEp.fileUrl.isEmpty()) {
                        val url = localPathToUrlMap[fileEp.imagePath]
                        if (url != null) {
                            fileEp.fileUrl = url
                        }
                    }
                }
                // 同步到 binding.task.projectImages
                binding.task?.projectImages = projectImageList.map { it.fileUrl }.filter { it.isNotEmpty() }.toMutableList()
                // 封面图 = projectImages 第一张
                binding.task?.logoUrl = binding.task?.projectImages?.firstOrNull() ?: ""
                // Logo and home page both use the first non-empty project image. If every image is
                // still empty, both become an empty string.
                binding.task?.homePageUrl = binding.task?.projectImages?.firstOrNull() ?: ""

                // 第五步：回填营业执照图片
                for (fileEp in getBusinessLicenseList()) {
                    if (fileEp.fileUrl.isEmpty()) {
                        val url = localPathToUrlMap[fileEp.imagePath]
                        if (url != null) {
                            fileEp.fileUrl = url
                            // 同时更新 businessLicenseUrl 单字段
                            binding.task?.businessLicenseUrl = url
                            LogCat.d("OKPRFL", "更新营业执照: ${fileEp.imagePath} -> $url")
                        }
                    }
                }
                // 第六步：回填资质证明图片
                for (fileEp in getFilephotolist()) {
                    if (fileEp.fileUrl.isEmpty()) {
                        val url = localPathToUrlMap[fileEp.imagePath]
                        if (url != null) {
                            fileEp.fileUrl = url
                            LogCat.d("OKPRFL", "更新资质证明: ${fileEp.imagePath} -> $url")
                        }
                    }
                }
                // 第七步：回填成员头像
                for (member in teamMemberlist) {
                    val avatarUrl = member.avatarUrl
                    if (avatarUrl.isNotEmpty()) {
                        // An avatar counts as pending only if its value names an existing local
                        // file. Remote URLs from earlier uploads fail this check and are left
                        // unchanged.
                        val localFile = File(avatarUrl)
                        if (localFile.exists()) {
                            val url = localPathToUrlMap[avatarUrl]
                            if (url != null) {
                                member.avatarUrl = url
                                member.avatarUrlStr = url.prefixQN().size200()
                                member.imageUrl = url.prefixQN().size200()
                                LogCat.d("OKPRFL", "更新成员头像: $avatarUrl -> $url")
                            }
                        }
                    }
                }
                // 第八步：回填介绍视频
                if (introVideoLocalPath.isNotEmpty()) {
                    val url = localPathToUrlMap[introVideoLocalPath]
                    if (url != null) {
                        introVideoUploadedUrl = url
                        binding.task?.introVideo = url
                    }
                }

                // 第九步：回填商业计划书文件上传结果
                val bpFile = binding.task?.bpFileUrl ?: ""
                if (bpFile.isNotEmpty()) {
                    // The same existing-file check keeps an already uploaded business plan URL
                    // from being looked up again.
                    val localFile = File(bpFile)
                    if (localFile.exists()) {
                        val url = localPathToUrlMap[bpFile]
                        if (url != null) {
                            binding.task?.bpFileUrl = url
                            LogCat.d("OKPRFL", "更新商业计划书文件: $bpFile -> $url")
                        }
                    }
                }

                // 清空上传队列
                projectSelectedData.clear()
                getBusinessLicenseSelectedData().clear()
                getCertificateSelectedData().clear()

                // 调用创建项目接口
                postSaveSubmit()
            }
        }


        // 发布完成
        receiveTag("refresh_userinfo_data"){
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // 微信支付失败
        receiveTag("wx_pay_fail"){
            // A failed WeChat payment still opens the pending-payment detail page, so the order
            // can be paid later.
            getGoPindPay()
            // 第一步：关闭支付相关的子页面
            notifyPublishFlowFinished()
            // 第二步：关闭选择类型的父页面
            requireActivity().finish()
        }


        // 选择公司地址的返回数据
        receiveEvent<String>("selected_task_address") { cityName ->
            binding.task?.projectCity = cityName // 存起来

            binding.tvTaskAddress.setText(cityName)
            LogCat.e("$cityName" + "cityName")
        }
    }

    private val mHandler: Handler = Handler { msg ->
        val payResult = (msg.obj as Map<*, *>)["resultStatus"].toString()
        // Only a resultStatus of "9000" opens the pending-payment page and closes the flow. Any
        // other status, including a missing key, only shows a toast and keeps the page open.
        if (payResult == "9000") {
            getGoPindPay()
            // 第一步：关闭支付相关的子页面
            notifyPublishFlowFinished()
            // 第二步：关闭选择类型的父页面
            requireActivity().finish()
        } else {
            toast("支付失败")
        }
        true
    }


    private fun playOrderAliPay(info: String) {
        Log.e("OKPRFL", info)

        // payV2 waits for the payment to finish, so it runs on a worker thread. Its result map
        // goes to mHandler for the UI work.
        val payRunnable = Runnable {
            val alipay = PayTask(requireActivity())
            val result: Map<String, String> = alipay.payV2(info, true)
            val msg = Message().apply {
                what = 1
                obj = result
            }
            mHandler.sendMessage(msg)
        }
        Thread(payRunnable).start()
    }

    fun  getGoPindPay() {
        // Without a uuid no detail page can be opened, so navigation is skipped.
        if (uuid.isNotEmpty()) {
            TheRouter.build("/entrep/project_detailPending_payment")
                .withString("uuid", uuid)
                .navigation()
        }
    }

    // -------------------------- 工具方法 --------------------------

    /**
     * 发布流程结束通知
     *
     * 发送 close_publish_type_pop 标签，通知监听该标签的页面关闭。
     */
    private fun notifyPublishFlowFinished() {
        sendTag("close_publish_type_pop")
    }



    override fun onDestroy() {
        super.onDestroy()
        // This drops payment results still queued, so the handler never calls requireActivity()
        // after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    // -------------------------- 键盘避让滚动 --------------------------

    /**
     * 需要监听键盘避让的 EditText 列表
     */
    private fun keyboardAwareFields(): List<View> = listOf(
        binding.edTaskTitle,
        binding.edTaskMoney,
        binding.edMsgMoney,
        binding.edContactMobile,
        binding.edOrderMoney,
        binding.etidContentDetail,
        binding.etidContent,
    )

    /**
     * 滑动到当前获得焦点的 EditText，使其可见
     */
    private fun scrollToFocusedInput(view: View?) {
        if (view == null || !view.hasFocus()) return

        // The flag is set before posting and cleared 500 ms after the scroll starts, so scroll
        // listeners can ignore the scroll caused here.
        isAutoScrolling = true
        binding.nScrollview.post {
            val scrollRange = Rect()
            view.getDrawingRect(scrollRange)
            binding.nScrollview.offsetDescendantRectToMyCoords(view, scrollRange)
            // 距离顶部保留 100dp
            val offset = (100 * resources.displayMetrics.density).toInt()
            // At density 3, the 100dp offset is 300px. A field at 200px scrolls to 0 because the
            // value is kept at 0 or above.
            binding.nScrollview.smoothScrollTo(0, (scrollRange.top - offset).coerceAtLeast(0))

            binding.nScrollview.postDelayed({
                isAutoScrolling = false
            }, 500)
        }
    }

    /**
     * 校验团队成员的姓名、职务和头像是否已填写
     */
    private fun checkWorkExList(workList: List<TeamMember>): Boolean {
        // Checking stops at the first missing field. Member numbers in the messages start at 1.
        workList.forEachIndexed { index, item ->
            if (item.name.isBlank()) {
                return toastValidation("第${index + 1}位成员姓名未填写")
            }
            if (item.position.isBlank()) {
                return toastValidation("第${index + 1}位成员职务未填写")
            }
            if (item.avatarUrl.isBlank()) {
                return toastValidation("第${index + 1}位成员头像未上传")
            }
        }
        return true
    }

    companion object
}
