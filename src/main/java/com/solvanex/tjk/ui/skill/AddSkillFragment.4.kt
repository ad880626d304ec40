package com.solvanex.tjk.ui.skill

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getAttrColor
import com.solvanex.datastore.AppConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.theme.R
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import kotlinx.serialization.decodeFromString

// Fragment for creating a skill listing: loads skill data and publish config,
// offers a saved draft and fills the screen from the loaded skill.
class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {
    private var model: SkillPoolModel? = null
    private var currentStep = 1

    var discountAmount = 0.0
    var feeStr: String = ""
    var pay_type = 0
    var is_vip_pay = false
    var is_check_ptfee = false
    private var isShowDraftEdit = false
    private var uuid = ""
    private val allFileList: MutableList<FileList> = ArrayList()
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Stays null until the publish config has loaded, and becomes "" when no free publishes are
     * left.
     */
    private var freePublishDays: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Drops anything still posted on the main looper so it cannot touch the view after the
        // fragment is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun getSkillData() {
        // An empty uuid means a new skill, so there is nothing to fetch.
        if (uuid.isEmpty()) {
            return
        }
        scopeNetLife {
            val data = Post<SkillPoolModel>("tjk/skill/mySkill") {
                param("uuid", uuid)
            }.await()
            binding.skill = data
            setDataView()
            LogCat.d("技能数据: $data")
        }

    }

    private fun getSkillConfig() {
        scopeNetLife {
            val data = Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json("bizType" to 1, "businessType" to 2)
            }.await()

            discountAmount=data.discountAmount
            feeStr=data.feeStr
            binding.tvVipNum.text = "上架个人技能，承接淘友付费求助"

            if (data.vipFreePublishRemainCount > 0) {
                binding.tvDiscountMoney.text =
                    "会员特权  - ¥${data.discountAmountStr}元"
                binding.tvDiscount.isVisible = true
                binding.tvDiscountMoney.isVisible = true
                binding.clVip.isVisible = true

                binding.ivCheckVip.isSelected = true
                is_vip_pay = true
            } else {
                binding.tvDiscount.isVisible = false
                binding.tvDiscountMoney.isVisible = false
                binding.clVip.isVisible = false

                binding.ivCheckVip.isSelected = false
                is_vip_pay = false
            }


            if (data.freePublishNum > 0) {
                freePublishDays = data.discountAmountStr
                binding.clPtFee.isVisible = true
                binding.tvPayPtfee.text = "免费发布（${data.freePublishNum}）"
                applyFreePublishState()
            } else {
                // With no free publishes, the choice falls back to ivAlpayCheck with pay_type 1.
                freePublishDays = ""
                binding.clPtFee.isVisible = false
                binding.ivCheckPtfee.isSelected = false
                is_check_ptfee = false
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }


            // The span colours need a context, so the counter text is skipped if the fragment is
            // already detached.
            val act = activity ?: return@scopeNetLife
            SpanUtils.with(binding.tvPayVip)
                .append("会员权限(")
                .setForegroundColor(getAttrColor(R.attr.color_999999, act))
                .append("${data.vipFreeTotalCount - data.vipFreePublishRemainCount}")
                .setForegroundColor(getAttrColor(R.attr.color_D47F48, act))
                .append("/${data.vipFreeTotalCount})")
                .setForegroundColor(getAttrColor(R.attr.color_999999, act))
                .create()
        }
    }

    private var hasCheckedDraft = false


    private var userFileStr: String? = null

    fun checkDraft() {
        // Runs at most once, and never when an existing skill is being edited (non-empty uuid) or
        // the model has status 10000.
        if (hasCheckedDraft || uuid.length > 0) return
        model?.let {
            if (it.status == 10000) {
                return
            }
        }

        val act = activity ?: return
        // Set only after the activity check, so a call made while detached can still offer the
        // draft later.
        hasCheckedDraft = true
        val drafts = AppConfig.createSkillDraftData
        drafts.let {
            if (it.isNotEmpty()) {
                // Drafts are stored as a JSON list. Only the first entry is ever offered.
                val modelList: List<SkillPoolModel> =
                    defaultJson.decodeFromString(it)
                if (modelList.isNotEmpty()) {
                    DialogTextViewCenter(
                        act,
                        title = "温馨提示",
                        content = "发现草稿数据，是否继续编辑？",
                        confirmStr = "继续编辑",
                        confirmAction = {
                            binding.skill = SkillPoolModel()
                            setDataView()
                        },
                        cancelAction = {
                            isShowDraftEdit = true
                            binding.skill = modelList[0]
                            binding.ivSaveDraft.isVisible = false
                            binding.tvSaveDraft.isVisible = false
                            setDataView()
                        },
                    ).let {
                        XPopup.Builder(act)
                            .asCustom(it).show()
                    }

                }

            }
        }
    }

    private fun setDataView() {
        // For status 10000 the cover and skill images are cleared, and only fileType 1 entries
        // stay in filephotolist.
        if (binding.skill?.status == 10000) {
            binding.skill?.apply {
                coverImage = ""
                skillImages.clear()
                filephotolist.removeAll { it.fileType != 1 }
            }
        }

        binding.tvTaskTypeContentcatyNew.text = binding.skill?.categoryName.orEmpty()
        binding.tvServiceLocationNew.text = binding.skill?.cityStr?.trim().orEmpty()
        updateServiceScopeSelection()

        // For status 1 the title and location controls are locked; scope and location cannot be
        // changed.
        if (binding.skill?.status == 1) {
            binding.edTaskTitleNew.isFocusable = false
            binding.edTaskTitleNew.isEnabled = false
            binding.clScopeOnlineNew.isEnabled = false
            binding.clScopeNearbyNew.isEnabled = false
            binding.llServiceLocationInputNew.isEnabled = false
            binding.tvServiceLocationNew.isEnabled = false
            binding.ivServiceLocationNew.isEnabled = false
            binding.tvAddressLocation.isEnabled = false
        }

        userFileStr =
            (if (binding.skill?.coverImage.isNullOrEmpty()) ""
            else binding.skill?.coverImage?.prefixQN()).toString()

        setupTagRecyclerView()
        setupFileRecyclerView()
        setupSkillServiceRecyclerView()
        setupSkillImageRecyclerView()

        // Rebuilt from scratch on every call, so reloading the skill or a draft does not duplicate
        // entries. Order is attachments, then images.
        allFileList.clear()
        allFileList.addAll(binding.skill?.skillAttachments ?: arrayListOf())
        allFileList.addAll(binding.skill?.skillImages ?: arrayListOf())
        val cover = binding.skill?.coverImage
        // Put the cover first unless a cover entry is already in the list
        if (!cover.isNullOrEmpty() && allFileList.none { it.fileType == 2 }) {
            allFileList.add(
                0,
                FileList("cover_image", 2, cover, "")
            )
        }
        refreshAllLists()
        // Runs after the lists are refreshed so the free-publish state is applied to the newly
        // loaded data.
        if (is_check_ptfee) {
            applyFreePublishState()
        }
        showStep(currentStep)
    }

    companion object
}
