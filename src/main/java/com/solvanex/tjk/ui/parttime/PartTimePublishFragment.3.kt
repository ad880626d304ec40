package com.solvanex.tjk.ui.parttime

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.serialization.decodeFromString

// Fills the publish form from the current task model, restores renewal details and offers to
// resume a saved draft.
class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(), View.OnClickListener {

    var is_edit = false

    private var is_task_draft = false

    private var hasCheckedDraft = false

    private var is_add_task = false

    private var is_show_draft_edit = false

    private var is_check_ptfee: Boolean = false

    private var model: AddPartTimeModel? = null

    private var businessLicenseImage = ""

    private var weekdatalist: MutableList<TaskTypeModel> = mutableListOf()

    private var filephotolist: MutableList<FileList> = mutableListOf()

    private val photolist: MutableList<FileList> = mutableListOf()

    private var pay_type = 0

    private var selectedData: ArrayList<LocalMedia> = ArrayList()

    fun setDataView() {
        model?.let { task ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            // A positive startTime wins and rewrites publishStartDate. Otherwise the text date is
            // parsed strictly, so an impossible day or a malformed string gives 0 rather than
            // rolling over.
            if (task.startTime > 0) {
                task.publishStartDate = dateFormat.format(Date(task.startTime))
            } else {
                task.startTime = runCatching {
                    dateFormat.parse(task.publishStartDate)?.time ?: 0L
                }.getOrDefault(0L)
            }
            // A size already in 1..6 overrides publishCompanySize. Anything outside that range in
            // both fields ends as 0, and getOrNull(-1) then leaves the text empty. Example:
            // companySize 3 gives "100-499人".
            if (task.companySize in 1..6) {
                task.publishCompanySize = task.companySize
            }
            task.companySize = task.publishCompanySize.takeIf { it in 1..6 } ?: 0
            task.publishCompanySizeText = listOf(
                "0-20人",
                "20-99人",
                "100-499人",
                "500-999人",
                "1000-9999人",
                "10000人以上"
            ).getOrNull(task.companySize - 1).orEmpty()
            if (task.enterpriseImage.isNotBlank()) {
                task.publishCompanyLogo = task.enterpriseImage
            }
            // Cleared before refilling so repeated calls, such as after a renewal load or picking
            // a draft, don't duplicate media entries.
            filephotolist.clear()
            photolist.clear()
            selectedData.clear()
            updateRewardTypeSelection(task.rewardType)
            task.workTimeType = 2
            binding.stepOneContentNew.tvWorkTimeNew.text =
                PartTimePublishTimeFormatter.format(task.workTimeStart, task.workTimeEnd)
            updateWorkFrequencySelection(task.workFrequencyType)
            updateRewardUnitSelection(task.rewardWay)
            updateSettlementSelection(task.paymentWay)
            if (task.workFrequencyType == 1 && task.workFrequencyWeekDays.isNotEmpty()) {
                // Both full-width and ASCII commas separate day numbers, and empty pieces are
                // dropped. A non-numeric piece makes toInt throw. Example: "1,3，5" shows 周一、周三、周五.
                val dayIndexes = task.workFrequencyWeekDays
                    .split("，", ",")
                    .filter { it.isNotEmpty() }
                    .map { it.toInt() }
                weekdatalist.clear()
                val dayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                // Days outside 1..7 are skipped so dayNames is never indexed out of range.
                dayIndexes.forEach { day ->
                    if (day in 1..7) {
                        weekdatalist.add(TaskTypeModel(dayNames[day - 1], day))
                    }
                }
                binding.stepOneContentNew.tvWorkDateNew.text =
                    weekdatalist.joinToString("、") { it.typename }
            }
            // Blank sources are removed before take(9), so up to nine non-blank items are kept.
            // Type 4 marks video and 0 marks image.
            task.environmentMediaList
                .mapNotNull { item ->
                    val value = item.source.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    value to if (item.isVideo) 4 else 0
                }
                .take(9)
                .forEach { (value, type) ->
                    val localPath = value.startsWith("/") || value.startsWith("content:")
                    filephotolist.add(
                        FileList(url_photo = if (localPath) "" else value,
                            type_photovideo = type,
                            path_photo = if (localPath) value else prefixQN(
                                value
                            )
                        )
                    )
                    if (localPath) {
                        selectedData.add(LocalMedia.create().apply {
                            path = value
                            realPath = value
                            mimeType = if (type == 4) "video/mp4" else "image/jpeg"
                        })
                    }
                }
            if (task.recruitCount.isBlank()) {
                task.recruitCount = "1"
            }
            // A paymentWay of 0 counts as unset and falls back to settlement option 1.
            if (task.paymentWay == 0) {
                updateSettlementSelection(1)
            }
            if (task.publishCompanyLogo.isNotBlank()) {
                BindingAdapter.setRectangleImageAndRadius(
                    binding.ivPublishCompanyLogo,
                    task.publishCompanyLogo.publishImageDisplayPath(),
                    12
                )
            }
            updateRecruitImageModels()
            // The licence is appended after the environment media with type 3. Its url is left
            // empty when it is a "/" local path.
            if (task.businessLicenseImage.isNotEmpty()) {
                businessLicenseImage = task.businessLicenseImage.publishImageDisplayPath()
                BindingAdapter.setRectangleImageAndRadius(binding.ivBusinessFile, businessLicenseImage, 20)
                filephotolist.add(
                    FileList(
                        type_photovideo = 3,
                        url_photo = task.businessLicenseImage.takeUnless { it.startsWith("/") }
                            .orEmpty(),
                        path_photo = businessLicenseImage
                    )
                )
                photolist.add(
                    FileList(type_photovideo = 3, url_photo = task.businessLicenseImage)
                )
                binding.tvDeteleBusiness.visibility = View.VISIBLE
                binding.ivBusinessFile.visibility = View.VISIBLE
            } else {
                businessLicenseImage = ""
                binding.ivBusinessFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                binding.tvDeteleBusiness.visibility = View.GONE
                binding.ivBusinessFile.visibility = View.GONE
            }
            // This is set true on every fill, including after clearRenewalEnterpriseInfo set it
            // false.
            task.businessLicensePublic = true
            binding.stepOneContentNew.tvTaskAddressNew.text = task.address
            // The free-publish state takes over from the pay_type checkmarks.
            if (is_check_ptfee) {
                applyFreePublishState()
            } else {
                binding.ivPayCheck.isSelected = pay_type == 2
                binding.ivAlpayCheck.isSelected = pay_type == 1
            }
            // A uuid marks an existing task, so saving as a draft is hidden.
            if (task.uuid.isNotEmpty()) {
                is_add_task = true
                binding.tvSaveDraft.visibility = View.GONE
                binding.ivSaveDraft.visibility = View.GONE
            }
            taglist = data.toMutableList()
        }
    }

    private fun String.publishImageDisplayPath(): String {
        return when {
            // Local or content references are shown as they are. Anything else is treated as a
            // remote key and prefixed.
            startsWith("/") || startsWith("content:") || startsWith("file:") -> this
            else -> prefixQN(this)
        }
    }

    private fun AddPartTimeModel.clearRenewalEnterpriseInfo() {
        companyName = ""
        companySize = 0
        publishCompanySize = 0
        publishCompanySizeText = ""
        enterpriseImage = ""
        publishCompanyLogo = ""
        businessLicenseImage = ""
        businessLicensePublic = false
    }

    // ---- Load the task detail for renewal and refill the form ----
    private fun loadRenewalDetail() {
        val uuid = model?.uuid.orEmpty()
        // Without a uuid there is nothing to fetch and the form keeps its current data.
        if (uuid.isEmpty()) return
        scopeNetLife {
            val detailModel = Post<AddPartTimeModel>("tjk/parttime/detail/publisher") {
                json(
                    "uuid" to uuid,
                    "applyStatus" to -1
                )
            }.await().apply {
                // The requested uuid is kept when the response leaves it blank, so later saves
                // still target this task.
                if (this.uuid.isBlank()) {
                    this.uuid = uuid
                }
                if (skipRenewalEnterpriseInfo) {
                    clearRenewalEnterpriseInfo()
                }
                // Reward type 2 becomes type 1, with the minimum amount as the unit price and the
                // range fields cleared. Example: a minimum of 0.0 gives an empty price string and
                // rewardText "0".
                if (this.rewardType == 2) {
                    this.rewardType = 1
                    this.rewardUnitPrice = this.rewardMinAmount
                    this.rewardUnitPriceStr = when {
                        this.rewardMinAmount > 0.0 -> this.rewardMinAmount.getFormattedAmount()
                        else -> ""
                    }
                    this.rewardText = this.rewardMinAmount
                        .takeIf { it > 0.0 }
                        ?.let { "¥${it.getFormattedAmount()}" }
                        .orEmpty()
                        .ifEmpty { "0" }
                    this.rewardMinAmount = 0.0
                    this.rewardMaxAmount = 0.0
                    this.rewardMinAmountStr = ""
                    this.rewardMaxAmountStr = ""
                }
            }
            model = detailModel
            binding.task = detailModel
            setDataView()
        }
    }

    fun checkDraft() {
        // The check runs at most once. It is skipped while editing, opening a draft or working on
        // a task with a uuid.
        if (hasCheckedDraft
            || is_edit
            || is_task_draft
            || !model?.uuid.isNullOrEmpty()
        ) {
            return
        }
        val act = activity ?: return
        // This is set only after an activity exists, so a call while detached can still prompt
        // later.
        hasCheckedDraft = true
        val listJson = AppConfig.getCreatePartTimeDraftData()
        if (listJson.isNotEmpty()) {
            val list = defaultJson.decodeFromString<List<AddPartTimeModel>>(listJson)
            // Only the first stored draft is offered. One choice restores it and hides the
            // save-draft controls, and the other starts from an empty model.
            if (list.isNotEmpty()) {
                XPopup.Builder(act)
                    .asCustom(
                        DialogTextViewCenter(
                            act,
                            "温馨提示",
                            "发现草稿数据，是否继续编辑？",
                            "继续编辑",
                            rightClick = {
                                model = AddPartTimeModel()
                                binding.task = model
                                setDataView()
                            },
                            leftClick = {
                                is_show_draft_edit = true
                                model = list[0]
                                binding.task = model
                                binding.ivSaveDraft.visibility = View.GONE
                                binding.tvSaveDraft.visibility = View.GONE
                                setDataView()
                            }
                        )
                    )
                    .show()
            }
        }
    }

    companion object
}
