package com.solvanex.tjk.ui.parttime

import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.datastore.AppConfig
import com.solvanex.open.util.DateUtils
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(),
    View.OnClickListener {

    private var model: AddPartTimeModel? = null
    lateinit var taglist: MutableList<TaskTagModel>
    private val filephotolist = mutableListOf<FileList>()

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows per
     * attempt.
     */
    private fun validateTaskForPublish(): Boolean {
        val title = binding.task?.jobTitle.toString().trim()
        if (title.isEmpty()) {
            toast("请输入兼职名称")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(title)) {
            toast("兼职名称仅支持中文、字母、数字和短横线-")
            return false
        }
        // rewardType 1 needs a single unit price; any other value needs both a minimum and a
        // maximum.
        if (binding.task?.rewardType == 1) {
            if (binding.task?.rewardUnitPriceStr.toString().isEmpty()) {
                toast("请输入兼职酬劳")
                return false
            }
            if (!DateUtils.isValidAmount(binding.task?.rewardUnitPriceStr.toString())) {
                toast("请输入正确的兼职酬劳")
                return false
            }
            // Text that passes the format check but parses to zero, such as "0.00", is still
            // rejected here.
            val rewardAmtStr =
                binding.task?.rewardUnitPriceStr.toString().toDoubleOrNull() ?: 0.0
            if (rewardAmtStr <= 0) {
                toast("请输入正确的兼职酬劳")
                return false
            }
        } else {
            if (binding.task?.rewardMinAmountStr.toString().isEmpty()) {
                toast("请输入最低兼职酬劳")
                return false
            }
            if (!DateUtils.isValidAmount(binding.task?.rewardMinAmountStr.toString())) {
                toast("请输入正确的最低兼职酬劳")
                return false
            }
            val rewardMinAmountStr =
                binding.task?.rewardMinAmountStr.toString().toDoubleOrNull() ?: 0.0
            if (rewardMinAmountStr <= 0) {
                toast("请输入正确的最低兼职酬劳")
                return false
            }
            if (binding.task?.rewardMaxAmountStr.toString().isEmpty()) {
                toast("请输入最高兼职酬劳")
                return false
            }
            if (!DateUtils.isValidAmount(binding.task?.rewardMaxAmountStr.toString())) {
                toast("请输入正确的最高兼职酬劳")
                return false
            }
            val rewardMaxAmountStr =
                binding.task?.rewardMaxAmountStr.toString().toDoubleOrNull() ?: 0.0
            if (rewardMaxAmountStr <= 0) {
                toast("请输入正确的最高兼职酬劳")
                return false
            }

        }
        // workTimeType 1 uses a single hour field; any other value needs a start and end, which
        // must differ.
        if (binding.task?.workTimeType == 1) {
            if (binding.task?.workTimeHour.toString().trim().isEmpty()) {
                toast("请选择工作时间")
                return false
            }
        } else {
            if (binding.task?.workTimeStart?.isEmpty() == true) {
                toast("请选择工作开始时间")
                return false
            }
            if (binding.task?.workTimeEnd?.isEmpty() == true) {
                toast("请选择工作结束时间")
                return false
            }
            if (binding.task?.workTimeStart == binding.task?.workTimeEnd) {
                toast("起始时间不能等于结束时间")
                return false
            }
        }
        // Type 1 needs weekdays, type 2 needs days, and any other value falls through to months.
        if (binding.task?.workFrequencyType == 1) {
            if (binding.task?.workFrequencyWeekDays.toString().trim().isEmpty()) {
                toast("请选择工作频率零工时间")
                return false
            }
        } else {
            if (binding.task?.workFrequencyType == 2) {
                if (binding.task?.workFrequencyDays.toString().trim().isEmpty()) {
                    toast("请输入工作频率按天时间")
                    return false
                }
            } else {
                if (binding.task?.workFrequencyMonths.toString().trim().isEmpty()) {
                    toast("请输入工作频率按月时间")
                    return false
                }
            }
        }


        // Only 1 and 2 are accepted; null fails too.
        if (binding.task?.paymentWay !in arrayOf(1, 2)) {
            toast("请选择结算方式")
            return false
        }
        if (binding.task?.paymentWay in arrayOf(1, 2)) {
            if (binding.task?.recruitCount.toString().trim().isEmpty()) {
                toast("请输入招聘人数")
                return false
            }
            if (binding.task?.recruitCount.toString().trim().toDouble() > 100) {
                toast("招聘人数最多100人")
                return false
            }
        }

        // The phone is optional and is only format-checked when filled in.
        if (binding.task?.contactPhone.toString().trim().isNotEmpty()) {
            if (!RegexUtils.isMobileSimple(binding.task?.contactPhone.toString().trim())) {
                toast("请输入正确手机号")
                return false
            }
        }



        if (binding.task?.address.toString().trim().isEmpty()) {
            toast("请选择兼职地点")
            return false
        }

        // 任务描述内容必填且不少于20个文字
        if (binding.task?.jobContent.toString().trim().isEmpty()) {
            toast("请输入任务描述内容")
            return false
        }
        // The emptiness check trims, but the 20-character minimum counts the untrimmed text, so
        // surrounding spaces count toward it.
        if ((binding.task?.jobContent?.length ?: 0) < 20) {
            toast("任务描述内容不少于20个文字")
            return false
        }




        // 资质证照校验
        if (!validateImageQualificationStep()) return false

        // 工作时间 & 兼职酬劳校验
        if (!validateWorkAndRewardStep()) return false
        // 视频数量与总数量校验（视频最多1个，总数量最多9个）
        val videoCount = filephotolist.count { it.fileType == 4 }
        if (videoCount > 1) {
            toast("工作环境最多上传1个视频")
            return false
        }
        // Images (0) and videos (4) share one cap: 8 images plus 1 video passes, 9 plus 1 fails.
        // The video limit runs first, so its message wins when both are exceeded.
        val totalMediaCount = filephotolist.count { it.fileType == 0 || it.fileType == 4 }
        if (totalMediaCount > 9) {
            toast("工作环境图片和视频合计最多9个")
            return false
        }

        if (binding.task?.publishDays.toString().trim().isEmpty()) {
            toast("请输入发布天数")
            return false
        }
        // Elvis binds tighter than "<", so unparseable text counts as 0.0 and is rejected. "5"
        // fails and "6" passes, which matches the "more than 5 days" message.
        if (binding.task?.publishDays.toString().trim().toDoubleOrNull()?:0.0 < 6 ) {
            toast("发布时效天数必须大于5天")
            return false
        }
        return true
    }

    fun saveTaskDraft() {
        // A draft needs only a title and content; the full publish checks are skipped.
        if (binding.task?.jobTitle?.isEmpty() == true) {
            toast("请输入兼职名称")
            return
        }
        if (binding.task?.jobContent?.isEmpty() == true) {
            toast("请输入兼职描述内容")
            return
        }

        // Tags with type 0 are left out of the saved list.
        binding.task?.tagList = taglist.filter { it.type != 0 }.map { it.tag }.toMutableList()
        binding.task?.uuid = ""
        syncTaskData()
        binding.task?.status = 10000
        binding.task?.createTime = System.currentTimeMillis()
        binding.task?.statusText = "草稿"
        // The uuid is cleared again after syncTaskData, so the stored draft always carries an
        // empty uuid.
        binding.task?.uuid = ""
        val tasks: MutableList<AddPartTimeModel> =
            if (AppConfig.createPartTimeDraftData.isNotEmpty()) {
                getDefaultJson().decodeFromString<MutableList<AddPartTimeModel>>(AppConfig.createPartTimeDraftData)
                    .apply {
                        // The new draft goes in front, and the entry it pushes to index 1 is
                        // dropped. So stored [A, B] becomes [new, B]: the previous newest draft is
                        // replaced, older ones stay, and the list size never grows past one once
                        // drafts exist.
                        add(0, binding.task!!)
                        if (size > 1) {
                            removeAt(1)
                        }
                    }
            } else {
                mutableListOf(binding.task!!)
            }
        AppConfig.createPartTimeDraftData = getDefaultJson().encodeToString(tasks)
        toast("保存成功")
        notifyPublishFlowFinished()
        requireActivity().finish()
    }

}
