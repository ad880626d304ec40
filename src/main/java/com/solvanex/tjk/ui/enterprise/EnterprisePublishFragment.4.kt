package com.solvanex.tjk.ui.enterprise

import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getAttrColor
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.theme.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import com.lxj.xpopup.XPopup
import kotlinx.serialization.decodeFromString

class EnterprisePublishFragment :
    BaseFragment<FragmentEnterprisePublishBinding>(), View.OnClickListener {

    companion object

    var discountAmount: Double = 0.0
    var feeStr: String = ""
    var is_check_ptfee: Boolean = false
    var is_vip_pay: Boolean = false

    //支付方式，1 支付宝
    var pay_type = 0

    //是否在编辑草稿
    private var isShowDraftEdit = false
    private var model: EnterprisePublishModel? = null
    private var hasCheckedDraft = false
    private var uuid: String = ""
    private var freePublishDays: String = ""
    val mHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // The handler is bound to the main looper and outlives this fragment, so pending callbacks
        // are cleared here to stop them touching a destroyed view.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun getSkillData() {
        // An empty uuid means there is no existing record, so nothing is requested.
        if (uuid.isEmpty()) {
            return
        }
        scopeNetLife {
            val httpGlobalConfig: EnterprisePublishModel =
                Post<EnterprisePublishModel>("tjk/appskill/enterpriseNew/detail") {
                    param("uuid", uuid)
                }.await()
            binding.skill = httpGlobalConfig
            // The model is read back from the binding so that it and the field hold the same
            // instance.
            model = binding.skill
            setDataView()
            LogCat.d("企业数据: $httpGlobalConfig")
        }
    }

    private fun getSkillConfig() {
        scopeNetLife {
            val httpGlobalConfig2: TaskSkillConfigModel =
                Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                    json("bizType" to 1, "businessType" to 7)
                }.await()
            discountAmount = httpGlobalConfig2.discountAmount
            feeStr = httpGlobalConfig2.feeStr

            // When the user still has free VIP publishes left, VIP payment is preselected.
            if (httpGlobalConfig2.vipFreePublishRemainCount > 0) {
                binding.tvDiscountMoney.text =
                    "会员特权  - ¥${httpGlobalConfig2.discountAmountStr}元"
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscountMoney.visibility = View.VISIBLE
                binding.clVip.visibility = View.VISIBLE
                //默认选中会员支付
                binding.ivCheckVip.isSelected = true
                is_vip_pay = true
            } else {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscountMoney.visibility = View.GONE
                binding.clVip.visibility = View.GONE
                binding.ivCheckVip.isSelected = false
                is_vip_pay = false
            }

            if (httpGlobalConfig2.freePublishNum > 0) {
                freePublishDays = httpGlobalConfig2.discountAmountStr
                binding.clPtFee.visibility = View.VISIBLE
                binding.tvPayPtfee.text = "免费发布（${httpGlobalConfig2.freePublishNum}）"
                applyFreePublishState()
            } else {
                freePublishDays = ""
                binding.clPtFee.visibility = View.GONE
                binding.ivCheckPtfee.isSelected = false
                is_check_ptfee = false
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }

            activity?.let {
                // The used count is total minus remaining. For example, a total of 5 with 2
                // remaining shows "会员权限(3/5)".
                SpanUtils.with(binding.tvPayVip)
                    .append("会员权限(")
                    .setForegroundColor(getAttrColor(R.attr.color_999999, it))
                    .append("${httpGlobalConfig2.vipFreeTotalCount - httpGlobalConfig2.vipFreePublishRemainCount}")
                    .setForegroundColor(getAttrColor(R.attr.color_D47F48, it))
                    .append("/${httpGlobalConfig2.vipFreeTotalCount})")
                    .setForegroundColor(getAttrColor(R.attr.color_999999, it))
                    .create()
            }

        }
    }

    /**
     * Runs at most once per fragment. It does nothing when a uuid is set or when the loaded model
     * has status 10000. The flag is set only once an activity is attached, so a call made while
     * detached can run again later.
     */
    fun checkDraft() {
        if (hasCheckedDraft) return
        if (uuid.isNotEmpty()) return
        val model = this.model
        if (model != null && model.status == 10000) return
        activity?.let {
            hasCheckedDraft = true
            val cached = getViewModel().readDraft()
            // An empty cache means no draft, so no dialog is shown. Only the first stored draft is
            // offered for editing.
            if (cached.isNotEmpty()) {
                val list = defaultJson.decodeFromString<List<EnterprisePublishModel>>(cached)
                if (list.isNotEmpty()) {
                    val dialog = DialogTextViewCenter(it, "温馨提示", "发现草稿数据，是否继续编辑？", "继续编辑", onOkClickListener = {
                        binding.setSkill(EnterprisePublishModel())
                        setDataView()
                    }, onCancelClickListener = {
                        isShowDraftEdit = true
                        binding.setSkill(list[0])
                        binding.ivSaveDraft.visibility = View.GONE
                        binding.tvSaveDraft.visibility = View.GONE
                        setDataView()
                    })
                    XPopup.Builder(it).asCustom(dialog).show()
                }
            }
        }

    }
}
