/*
 * Lets the user choose one cancellation reason from a fixed five-item list, optionally typing a
 * free-text reason, and then opens AccountCancelCodeActivity with the chosen text passed as
 * "cancelCause". initView builds a single-selection adapter whose onChecked callback writes
 * is_check_position and reason. initData wires the cancel button and binds the list, and checking
 * row 0 there makes the first reason the default.
 */
package com.solvanex.tjk.ui.me.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityReasonsCancellationBinding
import com.solvanex.theme.R as ThemeR

class ReasonsCancellationActivity :
    BaseActivity<ActivityReasonsCancellationBinding>(R.layout.activity_reasons_cancellation) {
    /**
     * Holds the checked AccountModel's id (1 to 5), not its row index; id 5 is the free-text
     * option, and the value stays 0 until the first check.
     */
    var is_check_position = 0  //默认选择位置
    var reason = ""
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.recycler.linear().setup {
            addType<AccountModel> { R.layout.item_reasons_cancellation }
            onClick(R.id.cl_item) {
                // Tapping the row that is already selected returns early, so the single selection
                // can never be cleared by a click.
                if (getModel<AccountModel>().needProcess) {
                    return@onClick
                }
                setChecked(layoutPosition, !getModel<AccountModel>().needProcess)
            }
            // Runs for every state change; needProcess follows checked, while is_check_position
            // and reason are copied from the row whatever checked is.
            onChecked { position, checked, allChecked ->
                getModel<AccountModel>(position).run {
                    is_check_position = id
                    needProcess = checked
                    reason = title
                    notifyChange()
                }
            }
        }
        binding.recycler.bindingAdapter.apply {
            singleMode = true
        }
        binding.recycler.bindingAdapter.apply {
            toggle()
        }
        setupTextWatcher()
    }

    private fun setupTextWatcher() {
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val textLength = s.toString().length
                // For example, typing 12 characters shows "12/50".
                binding.tvNum.text = "$textLength/50"
            }
        })
    }

    override fun initData() {
        binding.tvAccountCancel.setOnClickListener {
            // The emptiness test uses the untrimmed text, so input made only of spaces passes and
            // then becomes an empty reason after the trim below.
            if (is_check_position == 5) {
                if (binding.etidContent.text.isEmpty()) {
                    toast("请输入其他原因")
                    return@setOnClickListener
                }
            }
            if (is_check_position == 5) {
                reason = binding.etidContent.text.toString().trim()
            }
            showTwoDialog(reason)
        }
        scopeNetLife {
            val list = arrayListOf<AccountModel>(
                AccountModel(1, "操作流程繁琐", "", "去提现", ThemeR.attr.ic_uncheck, false),
                AccountModel(2, "平台任务/收益不符合预期", "", "去处理", ThemeR.attr.ic_uncheck, false),
                AccountModel(3, "界面设计不友好，使用不便", "", "去处理", ThemeR.attr.ic_uncheck, false),
                AccountModel(4, "个人时间精力有限，无法持续使用", "", "去解绑", ThemeR.attr.ic_uncheck, false),
                AccountModel(5, "其他", "", "去解绑", ThemeR.attr.ic_uncheck, false)
            )
            binding.recycler.models = list
            // Checking row 0 fires onChecked, so reason starts as the first title and
            // is_check_position as 1.
            binding.recycler.bindingAdapter.setChecked(0, true)
        }
    }

    /**
     * context is always this activity and pairs always holds one entry, so the arguments are
     * always attached and the new-task flag is never added.
     */
    fun showTwoDialog(reason: String) {
        val context: Context = this
        val pairs = arrayOf<Pair<String, Any?>>("cancelCause" to reason)
        val intent = Intent(context, AccountCancelCodeActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }
}
