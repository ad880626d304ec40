package com.solvanex.tjk.ui.parttime

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.datastore.AppConfig
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.widget.BottomUserTimePopupView
import com.solvanex.util.GlideEngine
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PartTimePublishFragment :
    BaseFragment<FragmentParttimePublishBinding>(),
    View.OnClickListener {
    private var filephotolist = mutableListOf<FileList>()

    companion object

    private fun selectPublishStartDate() {
        hideSoftInput()
        val myCalendar = Calendar.getInstance()
        // Truncating to local midnight lets the picked date, which parses to midnight, compare
        // equal to today, so today counts as a valid start.
        myCalendar.set(Calendar.HOUR_OF_DAY, 0)
        myCalendar.set(Calendar.MINUTE, 0)
        myCalendar.set(Calendar.SECOND, 0)
        myCalendar.set(Calendar.MILLISECOND, 0)

        // Non-lenient parsing makes impossible dates such as month 13 or day 32 fail instead of
        // rolling over into a valid date.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }

        val minIntervalTime = myCalendar.clone() as Calendar

        // 如果当前已经选过的日期不早于今天，则允许回显
        val currentInput = binding.task?.publishStartDate
        // A missing or unparsable stored date yields null, and the lower bound stays at today.
        val currentSelected = runCatching { currentInput?.let { sdf.parse(it) } }.getOrNull()
        // A stored date earlier than today is not echoed back, so the picker can never preselect a
        // past day.
        if (currentSelected != null && currentSelected.time >= myCalendar.timeInMillis) {
            minIntervalTime.time = currentSelected
        }

        val endTime = myCalendar.clone() as Calendar
        // The selectable range runs from today to one hundred years ahead.
        endTime.add(Calendar.YEAR, 100)

        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomUserTimePopupView(requireContext(), true) { dateStr ->
                    binding.task?.publishStartDate = dateStr
                    binding.task?.startTime =
                        runCatching { sdf.parse(dateStr)?.time }.getOrNull() ?: 0L
                    binding.task?.notifyChange()
                }.setDateRange(myCalendar, endTime, minIntervalTime),
            ).show()
    }

    /**
     * 预览环境宣传视频。
     *
     * 本地视频直接进入预览器；云端视频通过视频播放页打开。
     */
    private fun previewEnvironmentVideo(path: String) {
        // Absolute paths and content or file URIs are treated as on-device. Anything else is
        // treated as a server key and gets the prefix from prefixQN before playback.
        if (path.startsWith("/") || path.startsWith("content:") || path.startsWith("file:")) {
            val media =
                LocalMedia.create().apply {
                    this.path = path
                    realPath = path
                    mimeType = "video/mp4"
                }
            PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(0, false, arrayListOf(media))
            return
        }

        TheRouter.build("/chat/chat_movie")
            .withString("url", prefixQN(path))
            .navigation()
    }

    // 公司Logo
    private fun selectCompanyLogo() {
        showPermissionDialog(PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限", "为了正常上传企业Logo，请允许使用媒体和相机权限。") { isSuccess ->
            if (isSuccess) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .forResult(
                        object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                // A null result returns without uploading or touching the loading
                                // view. Only the first selected item is uploaded.
                                val selectItems = result ?: return
                                lifecycleScope.launch {
                                    binding.loadingView.isVisible = true
                                    flow {
                                        // GIFs keep their own media type so the animation
                                        // survives. Every other image is sent as JPEG.
                                        val upFileResp =
                                            uploadsFileToServer(
                                                selectItems[0]?.realPath ?: "",
                                                (if (selectItems[0]?.mimeType ==
                                                    "image/gif"
                                                ) {
                                                    "image/gif".toMediaType()
                                                } else {
                                                    "image/jpeg".toMediaType()
                                                }),
                                                selectItems[0]?.fileName,
                                            )
                                        emit(upFileResp)
                                    }.catch { e ->
                                        binding.loadingView.isVisible = false
                                        e.printStackTrace()
                                        toast("图片上传失败")
                                    }.collect { upFileResp ->
                                        // 保存上传后服务器返回的文件名
                                        binding.task?.publishCompanyLogo =
                                            upFileResp.fileName
                                        binding.task?.notifyChange()
                                        binding.loadingView.isVisible = false
                                    }
                                }
                            }

                            override fun onCancel() {
                                toast("用户取消了图片选择")
                            }
                        },
                    )
            }
        }
    }

    private fun validateWorkAndRewardStep(): Boolean {
        val task = binding.task ?: return false
        val isTimeTypeValid = task.workFrequencyType in 1..2

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        val selectedDate =
            runCatching {
                sdf.parse(task.publishStartDate)
            }.getOrNull()
        val today =
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        val startTime = selectedDate?.time ?: 0L
        // A missing or unparsable date fails the check, the same as a past date.
        val isStartTimeValid = selectedDate != null && startTime >= today
        if (isTimeTypeValid && isStartTimeValid) {
            // startTime is written back only when both the type and the date pass. Otherwise it
            // keeps its previous value.
            task.startTime = startTime
        }

        val recruitCount = task.recruitCount.toIntOrNull()
        val isPeopleValid = recruitCount != null && recruitCount in 1..100
        val isContactValid = RegexUtils.isMobileSimple(task.contactPhone)
        val isDescriptionValid = task.jobContent.length >= 20
        val isJobNameValid = !task.jobTitle.isNullOrBlank()
        // The unit price is only required when rewardType is 1. Missing or non-numeric text counts
        // as 0 and fails.
        val isMonthlyRewardValid = task.rewardType != 1 || (task.rewardUnitPriceStr?.toDoubleOrNull() ?: 0.0) > 0.0
        val minAmount = task.rewardMinAmountStr?.toDoubleOrNull() ?: 0.0
        val maxAmount = task.rewardMaxAmountStr?.toDoubleOrNull() ?: 0.0
        // For rewardType 2, both bounds must be positive and min must not exceed max. 50 to 50
        // passes; 80 to 50 fails.
        val isRangeRewardValid =
            task.rewardType != 2 ||
                (minAmount > 0.0 && maxAmount > 0.0 && minAmount <= maxAmount)
        val isPaymentWayValid = task.paymentWay in 1..2
        val isWeekDaysValid =
            task.workFrequencyType != 1 ||
                !task.workFrequencyWeekDays.isNullOrBlank()
        // The day count is only checked for type 2 and must be 1 to 30. Weekdays are only required
        // for type 1.
        val durationDays = task.workFrequencyDays?.toIntOrNull()
        val isDurationValid =
            task.workFrequencyType != 2 ||
                (durationDays != null && durationDays in 1..30)
        val isWorkTimeValid =
            !task.workTimeStart.isNullOrBlank() &&
                !task.workTimeEnd.isNullOrBlank()
        val isTimeRangeValid =
            if (isTimeTypeValid) {
                // Start and end are compared as strings, so only identical text is rejected.
                task.workTimeStart != task.workTimeEnd
            } else {
                true
            }
        val isAddressValid = !task.address.isNullOrBlank()
        val isRecruitCountTextValid = !task.recruitCount.isNullOrBlank()
        val isJobContentValid = !task.jobContent.isNullOrBlank()

        // Checks are reported in this order, and only the first failure is toasted. A blank count
        // is caught by the 1–100 check before the blank-count check. Twenty spaces pass the length
        // check but fail the blank-content check.
        return when {
            !isTimeTypeValid -> { toast("请选择短期兼职或长期兼职"); false }
            !isStartTimeValid -> { toast("请选择今天或以后的开始日期"); false }
            !isPeopleValid -> { toast("兼职人数为1-100人"); false }
            !isContactValid -> { toast("请输入正确手机号"); false }
            !isDescriptionValid -> { toast("工作详情不少于20个文字"); false }
            !isJobNameValid -> { toast("请输入兼职名称"); false }
            !isMonthlyRewardValid -> { toast("请输入正确的兼职酬劳"); false }
            !isRangeRewardValid -> { toast("请输入正确的酬劳范围"); false }
            !isPaymentWayValid -> { toast("请选择结算方式"); false }
            !isWeekDaysValid -> { toast("请选择工作周期"); false }
            !isDurationValid -> { toast("工作天数请输入1-30"); false }
            !isWorkTimeValid -> { toast("请选择工作时间"); false }
            !isTimeRangeValid -> { toast("起始时间不能等于结束时间"); false }
            !isAddressValid -> { toast("请选择兼职地点"); false }
            !isRecruitCountTextValid -> { toast("请输入招聘人数"); false }
            !isJobContentValid -> { toast("请输入工作说明"); false }
            else -> true
        }
    }

    private fun validateImageQualificationStep(): Boolean {
        // When enterpriseAuth is 1, the whole step passes without checking the task.
        if (AppConfig.enterpriseAuth == 1) return true
        val task = binding.task ?: return false
        val isCompanyNameValid = task.companyName.isNotBlank()
        val companySize = task.publishCompanySize
        // Company size must be a code from 1 to 6.
        val isCompanySizeValid = companySize in 1..6
        val isLogoValid = task.publishCompanyLogo.isNotBlank()
        // 查找营业执照（类型 3）
        val hasLicense = filephotolist.any { it.fileType == 3 }

        return when {
            !isCompanyNameValid -> { toast("请输入公司名称"); false }
            !isCompanySizeValid -> { toast("请选择公司规模"); false }
            !isLogoValid -> { toast("请上传企业Logo"); false }
            !hasLicense -> { toast("请上传营业执照图片"); false }
            else -> true // 所有条件满足
        }
    }

}
