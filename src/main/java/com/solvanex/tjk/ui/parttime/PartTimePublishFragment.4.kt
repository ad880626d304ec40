package com.solvanex.tjk.ui.parttime

import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.map.MapModel
import com.solvanex.theme.R
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.task.TaskTagModel
import com.therouter.TheRouter
import java.util.Locale

class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(), View.OnClickListener {

    private lateinit var model: AddPartTimeModel

    private var currentStep = 1
    lateinit var taglist: MutableList<TaskTagModel>
    private var is_vip_pay = false
    private var is_check_ptfee = false
    var businessLicenseImage: String = ""

    private var awaitingEnterpriseAuth = false

    override fun initData() {
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            // Only a close event for this task's uuid ends the screen.
            if (binding.task?.uuid == it) {
                requireActivity().finish()
            }
        }
        receiveTag("refresh_userinfo_data") {
            // This tag arrives for two reasons. If we are waiting on enterprise auth, it only
            // advances step 1 to step 2 when auth is 1, and the flag is cleared either way.
            // Otherwise it means publishing is done, so the screen closes.
            if (awaitingEnterpriseAuth) {
                if (AppConfig.enterpriseAuth == 1 && currentStep == 1) {
                    showStep(2)
                }
                awaitingEnterpriseAuth = false
                return@receiveTag
            }

            notifyPublishFlowFinished()
            requireActivity().finish()

        }

        receiveTag("wx_pay_fail") {
            // The pending payment is recorded before the flow is reported finished and the
            // activity closes.
            payErrorGoPendingPay()
            notifyPublishFlowFinished()
            requireActivity().finish()
        }

        receiveEvent<MapModel>("receive_add_parttime_map_data_notice") { bean: MapModel ->
            binding.stepOneContentNew.tvTaskAddressNew.setText(bean.address)
            binding.task?.province = bean.provinceName
            binding.task?.city = bean.cityName
            binding.task?.street = bean.streetName
            // The address is blanked when it only repeats the city name.
            binding.task?.address = if (bean.cityName == bean.address) "" else bean.address
            binding.task?.longitude = bean.longitude
            binding.task?.latitude= bean.latitude
        }

        // Without this movement method, the HighlightSpan click handlers do not receive taps.
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(
                SpannableString("《社区规范守则》")
                    .setSpan(HighlightSpan(resources.getColor(R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url",GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule")
                            .withString("title", "社区规范守则").navigation()
                    })
            )
            .append("和")
            .append(
                SpannableString("《平台收费规则》")
                    .setSpan(HighlightSpan(resources.getColor(R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                            .withString("title", "平台收费规则").navigation()
                    })
            )
            .append("合规发布内容")
    }

    private fun getData(): List<TaskTagModel> {
        // The list is rebuilt on every call, so earlier tags never pile up.
        taglist = mutableListOf()
        // A non-empty tagList wins. Otherwise the tag string is split into tags.
        val list = if (binding.task?.tagList.isNullOrEmpty()) {
            binding.task?.tag?.toTagList()
        } else {
            binding.task?.tagList
        }
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                taglist.add(TaskTagModel(i, 1))
            }
        }
        // The "标签" entry with flag 0 is added only while there are fewer than 4 real tags.
        if (taglist.size < 4) {
            taglist.add(TaskTagModel("标签", 0))
        }
        return taglist
    }

    private fun setupTextWatcher() {
        allowChineseEnglishNumberDash(
            binding.stepOneContentNew.edTaskTitleNew,
            20
        ) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }
        binding.stepOneContentNew.edTaskTitleNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The counter's limit of 20 matches the limit passed to
                // allowChineseEnglishNumberDash.
                binding.stepOneContentNew.tvEnNum.text = (p0?.length ?: 0).toString() + "/20"
            }

        })
        binding.stepOneContentNew.etidContentNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                binding.stepOneContentNew.tvContentCountNew.text = (p0?.length ?: 0).toString() + "/500"
            }

        })
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length: Int = s?.length ?: 0
                // An empty field resets both totals to "¥ 0.00" instead of parsing an empty
                // string.
                if (length == 0) {
                    binding.tvTotalMoney.text = formatPublishAmount("0")
                    binding.tvMeetMoney.text = formatPublishAmount("0")
                    return
                }
                if (length > 0) {
                    // Text that cannot be parsed counts as 0.0 here. formatPublishAmount applies
                    // the same fallback for the total.
                    val amountDouble = s.toString().toDoubleOrNull() ?: 0.0
                    binding.tvTotalMoney.text = formatPublishAmount(s.toString())

                    if (is_vip_pay() || is_check_ptfee()) {
                        // The payable amount is the amount minus discountAmount, floored at 0, so
                        // it never shows a negative value.
                        if (amountDouble < discountAmount) {
                            binding.tvMeetMoney.text = formatPublishAmount("0")
                        } else {
                            val amount = amountDouble - discountAmount

                            val afterModify = getFormattedAmount(amount)
                            binding.tvMeetMoney.text = formatPublishAmount(afterModify)
                        }
                    } else {

                        binding.tvMeetMoney.text = formatPublishAmount(s.toString())
                    }
                }

            }
        })

        // This is the second watcher on this field. Deleting here fires the watchers again, so the
        // amount watcher above redraws with the trimmed text. For example, "12.345" has dotIndex 2
        // and 3 decimals, so delete(5, 6) leaves "12.34".
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // 金额最多保留两位小数
                val dotIndex = s.indexOf('.')
                if (dotIndex >= 0 && s.length - dotIndex - 1 > 2) {
                    s.delete(dotIndex + 3, s.length)
                }
            }
        })

        attachBoundedNumberWatcher(binding.stepOneContentNew.editWorkDaysNew, 30, "工作天数最多30天")
        attachBoundedNumberWatcher(binding.stepOneContentNew.editWorkMonthsNew, 6, "工作月份最多6个月")
        attachBoundedNumberWatcher(binding.stepOneContentNew.editRecruitCountNew, 100, "招聘人数最多100人")
    }

    private fun attachBoundedNumberWatcher(editText: EditText, maxValue: Int, message: String) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()?.toIntOrNull() ?: return
                // 超过上限时回退为上限值并提示
                if (value > maxValue) {
                    // Replacing the text fires this watcher again with maxValue, which is not
                    // above the limit, so it does not loop. Typing 35 with a limit of 30 gives
                    // "30" and a toast. Empty or non-numeric text returns early and is left as is.
                    s.replace(0, s.length, maxValue.toString())
                    toast(message)
                }
            }
        })
    }

    private fun formatPublishAmount(amount: String): String {
        // Locale.US keeps the decimal separator a dot whatever the device locale is. "12.3"
        // becomes "¥ 12.30".
        return "¥ ${"%.2f".format(Locale.US, amount.toDoubleOrNull() ?: 0.0)}"
    }
}
