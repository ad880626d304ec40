package com.solvanex.tjk.ui.parttime

import android.view.View
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.open.UploadOssEvent
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel

class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(), View.OnClickListener {
    lateinit var taglist: MutableList<TaskTagModel>
    private var is_edit: Boolean = false
    private var is_show_draft_edit: Boolean = false
    private lateinit var model: AddPartTimeModel

    var is_vip_pay: Boolean = false
    var index_fee: Int = 0
    var is_check_ptfee: Boolean = false
    private var filephotolist: MutableList<FileList> = ArrayList()
    private val photolist: MutableList<FileList> = ArrayList()
    var pay_type = 0//支付方式
    private var orderNo: String? = null


    private fun setAttendanceListener() {
        // Events from other app types are ignored.
        receiveEvent<UploadOssEvent>("upload_image_parttime_send") { event ->
            if (event.appType != "APP_TASK") return@receiveEvent
            // Only files that received a URL are mapped, keyed by local imagePath, so failed items
            // keep a blank fileUrl.
            val urlMap = event.fileList.filter { it.fileUrl.isNotBlank() }.associate { it.imagePath to it.fileUrl }
            getFilephotolist().forEach { u ->
                urlMap[u.imagePath]?.let { u.fileUrl = it }
            }
            // Drop picks that now have a URL, matched by either realPath or path, so a retry
            // re-uploads only the files that failed.
            getSelectedData().removeAll { urlMap.containsKey(it.realPath) || urlMap.containsKey(it.path) }
            getFilephotolist().firstOrNull { it.fileType == 5 }?.fileUrl?.takeIf { it.isNotBlank() }?.let {
                binding.task?.enterpriseImage = it
                binding.task?.publishCompanyLogo = it
            }
            // Refreshed before the failure check, so URLs that did arrive still show when the
            // batch fails.
            binding.task?.recruitImages = getRecruitMediaPaths()
            // On failure the dialog closes and nothing is submitted. The user retries by hand.
            if (!event.isSuccess) {
                getDialogManager().dismiss()
                toast("媒体上传失败，请重试")
                return@receiveEvent
            }
            getPhotolist().clear()
            // photolist holds only uploaded files, so postSaveSubmit reads URLs from it.
            getPhotolist().addAll(getFilephotolist().filter { it.fileUrl.isNotBlank() })
            postSaveSubmit()
        }
    }

    private fun postSaveSubmit() {
        val tagList = taglist.filter { t -> t.type != 0 }.map { it -> it.tag }
        val businessFile = photolist.firstOrNull { it.fileType == 3 }
        val businessImage = businessFile?.fileUrl.orEmpty()
        LogCat.d("tag==========OKPRFL", "${photolist.size}=====${photolist}")
        val recruitSources = filephotolist.filter { it.fileType == 0 || it.fileType == 4 }
        // Any type 0 or 4 file without a URL stops the publish before the request is sent.
        if (recruitSources.any { it.fileUrl.isBlank() }) {
            getDialogManager().dismiss()
            toast("工作环境尚未上传完成，请重试")
            return
        }
        // Type 4 entries come before type 0 ones, and the stable sort keeps each group's pick
        // order: [0a, 4b, 0c] becomes [4b, 0a, 0c]. The submitted recruitImages follow this order.
        val recruitMediaFiles = recruitSources.sortedByDescending { it.fileType }
        val recruitUrls = recruitMediaFiles.map { it.fileUrl }
        binding.task?.recruitImages = recruitUrls
        binding.task?.publishEnvironmentVideos?.clear()
        // Cleared before each publish so a previous order number is not reused.
        orderNo = ""
        scopeNetLife {
            val uuid = Post<String>("tjk/parttime/publish") {
                gson("jobTitle" to binding.task?.jobTitle,
                    *buildList<Pair<String, Any?>> {
                        // 续期时不重复提交企业信息
                        if (!getSkipRenewalEnterpriseInfo()) {
                            binding.task?.companyName?.takeIf { it.isNotBlank() }?.let { add("companyName" to it) }
                            // companySize is sent only when it is in 1..6. Otherwise the key is
                            // left out.
                            binding.task?.publishCompanySize?.takeIf { it in 1..6 }?.let { add("companySize" to it) }
                            getFilephotolist().firstOrNull { it.fileType == 5 }?.fileUrl?.takeIf { it.isNotBlank() }
                                ?.let { add("enterpriseImage" to it) }
                            add("businessLicenseImage" to businessImage)
                            add("businessLicensePublic" to true)
                        }
                    }.toTypedArray(),
                    "rewardType" to binding.task?.rewardType,
                    "rewardUnitPrice" to binding.task?.rewardUnitPriceStr,
                    "rewardMinAmount" to binding.task?.rewardMinAmountStr,
                    "rewardMaxAmount" to binding.task?.rewardMaxAmountStr,
                    "rewardWay" to binding.task?.rewardWay,
                    "paymentWay" to binding.task?.paymentWay,
                    "startTime" to binding.task?.startTime,
                    "workTimeType" to binding.task?.workTimeType,
                    "workTimeHour" to binding.task?.workTimeHour,
                    "workTimeStart" to binding.task?.workTimeStart,
                    "workTimeEnd" to binding.task?.workTimeEnd,
                    "workFrequencyType" to binding.task?.workFrequencyType,
                    "workFrequencyWeekDays" to workFrequencyWeekDaysForSubmit(),
                    "workFrequencyDays" to workFrequencyDaysForSubmit(),
                    "workFrequencyMonths" to workFrequencyMonthsForSubmit(),
                    "recruitCount" to binding.task?.recruitCount,
                    "contactPhone" to binding.task?.contactPhone,
                    "address" to binding.task?.address,
                    "city" to binding.task?.city,
                    "latitude" to binding.task?.latitude,
                    "longitude" to binding.task?.longitude,
                    "province" to binding.task?.province,
                    "street" to binding.task?.street,
                    "jobContent" to binding.task?.jobContent,
                    "tagList" to tagList,
                    "recruitImages" to recruitUrls,
                    "publishDays" to binding.task?.publishDays)
            }.await()
            if (uuid.isNotEmpty()) {
                // The stored draft is cleared only when publishing from the draft editor.
                if (is_show_draft_edit()) {
                    AppConfig.setCreatePartTimeDraftData("")
                }
                getDialogManager().dismiss()
                binding.task?.uuid = uuid
                is_edit = true
                set_add_task(true)
                postPowertoken()
            }
        }.catch {
            // Any request error closes the dialog and ends the publish flow.
            handleError(it)
            getDialogManager().dismiss()
            notifyPublishFlowFinished()
        }
    }

}
