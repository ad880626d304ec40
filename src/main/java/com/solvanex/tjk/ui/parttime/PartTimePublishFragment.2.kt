package com.solvanex.tjk.ui.parttime

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getAttrColor
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 兼职发布页面
 */
class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(), View.OnClickListener {

    private var model: AddPartTimeModel? = null
    private var freePublishDays: String = ""
    private var filephotolist: MutableList<FileList> = mutableListOf()
    private var selectedData: ArrayList<LocalMedia>? = null

    private fun updateRecruitImageModels() {
        // 只展示工作环境的图片(0)和视频(4)
        val sorted = filephotolist
            .filter { it.fileType == 0 || it.fileType == 4 }
            .sortedByDescending { it.serverImagesIndex }
        // Caps the display at 9, after sorting by serverImagesIndex, highest first.
        val models = sorted
            .take(9)
            .toMutableList()
        val hasImages = models.isNotEmpty()
        // With no media, the standalone upload entry replaces the list.
        binding.stepOneContentNew.dtServiceImagesUpload.visibility = if (hasImages) View.GONE else View.VISIBLE
        binding.stepOneContentNew.rvFileTaskImg.visibility = if (hasImages) View.VISIBLE else View.GONE
        val uiModels = models.toMutableList()
        // 未满 9 个时追加一个添加按钮占位
        if (hasImages && models.size < 9) {
            // fileType -1 is the add-button cell. It is only added when the list is visible and
            // has room.
            uiModels.add(FileList(fileType = -1))
        }
        binding.stepOneContentNew.rvFileTaskImg.models = uiModels
        binding.stepOneContentNew.tvServiceImagesDescription.text = "展示真实工作环境，最多9个"
        binding.stepOneContentNew.tvEnvironmentCount.visibility = if (models.isEmpty()) View.GONE else View.VISIBLE
        binding.stepOneContentNew.tvEnvironmentCount.text = "${models.size}/9"
    }

    private fun selectRecruitImages() {
        // Only environment entries with a non-empty fileUrl count toward the 9. For example, 6
        // such entries give remainCount 3, which becomes the gallery's max selection.
        val selectedCount = filephotolist.count { (it.fileType == 0 || it.fileType == 4) && it.fileUrl.isNotEmpty() }
        val remainCount = 9 - selectedCount
        if (remainCount <= 0) {
            toast("工作环境图片和视频合计最多9个")
            return
        }
        val permission = PermissionLists.getReadMediaImagesPermission()
        showPermissionDialog(
            permission,
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
        ) { isGranted ->
            if (!isGranted) return@showPermissionDialog
            // 已有视频时只允许再选图片
            val videoCount = filephotolist.count { it.fileType == 4 && it.fileUrl.isNotEmpty() }
            // At most one video is allowed, so once a video with a fileUrl exists the gallery
            // offers images only.
            val mimeType = if (videoCount >= 1) SelectMimeType.ofImage() else SelectMimeType.ofAll()
            PictureSelector.create(this)
                .openGallery(mimeType)
                .isWithSelectVideoImage(true)
                .setMaxVideoSelectNum(1)
                .setFilterVideoMaxSecond(181)
                .setFilterVideoMinSecond(1)
                .setRecordVideoMaxSecond(180)
                .setSelectMaxDurationSecond(180)
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(remainCount)
                .setSelectedData(selectedData)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // The selector gets selectedData back on the next pick, so the result is
                        // the full choice. All type 0 and 4 entries are therefore replaced rather
                        // than appended to, which avoids duplicates.
                        selectedData = result
                        val existing = filephotolist.filter { it.fileType == 0 || it.fileType == 4 }
                        filephotolist.removeAll(existing)
                        selectedData?.forEach {
                            // Only compressed items are added, and they use compressPath.
                            if (it.isCompressed) {
                                val fileList = FileList(
                                    imagePath = it.compressPath,
                                    fileType = if (PictureMimeType.isHasImage(it.mimeType)) 0 else 4
                                )
                                filephotolist.add(fileList)
                            }
                        }
                        updateRecruitImageModels()
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * 获取招聘环境图片地址列表，按 models 当前展示顺序输出给发布请求。
     */
    fun getRecruitMediaPaths(): List<String> {
        // Uses the same descending serverImagesIndex order as the on-screen list; an entry's
        // fileUrl wins over its local imagePath, and entries where both are blank are dropped.
        return filephotolist.filter { it.fileType == 0 || it.fileType == 4 }
            .sortedByDescending { it.serverImagesIndex }
            .map { if (it.fileUrl.isEmpty()) it.imagePath else it.fileUrl }
            .filter { it.isNotBlank() }
    }

    private var feeStr: String = ""

    fun getFeeStr(): String = feeStr

    fun setFeeStr(value: String) {
        feeStr = value
    }

    private var discountAmount: Double = 0.0

    fun getDiscountAmount(): Double = discountAmount

    fun setDiscountAmount(value: Double) {
        discountAmount = value
    }

    fun getSkillConfig() {
        scopeNetLife {
            val res = Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 0,
                    "businessType" to 4
                )
            }.await()
            setDiscountAmount(res.discountAmount)
            setFeeStr(res.feeStr)
            // When free member publishes remain, member pay is preselected; otherwise the member
            // row is hidden and member pay is turned off.
            if (res.vipFreePublishRemainCount > 0) {
                binding.tvDiscountMoney.text = "会员特权  - ${formatPublishAmount(res.discountAmountStr)}"
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscountMoney.visibility = View.VISIBLE
                binding.clVip.visibility = View.VISIBLE
                binding.ivCheckVip.isSelected = true
                set_vip_pay(true)
            } else {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscountMoney.visibility = View.GONE
                binding.clVip.visibility = View.GONE
                binding.ivCheckVip.isSelected = false
                set_vip_pay(false)
            }
            if (res.freePublishNum > 0) {
                freePublishDays = res.discountAmountStr
                binding.clPtFee.visibility = View.VISIBLE
                binding.tvPayPtfee.text = "免费发布（${res.freePublishNum}）"
                applyFreePublishState()
            } else {
                freePublishDays = ""
                binding.clPtFee.visibility = View.GONE
                binding.ivCheckPtfee.isSelected = false
                set_check_ptfee(false)
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                setPay_type(1)
            }
            // 会员权限(已使用次数/总次数)
            val activity = activity ?: return@scopeNetLife
            SpanUtils.with(binding.tvPayVip).append("会员权限(")
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_999999, activity)).append((res.vipFreeTotalCount - res.vipFreePublishRemainCount).toString())
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_D47F48, activity)).append("/${res.vipFreeTotalCount})")
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_999999, activity)).create()
        }
    }

}
