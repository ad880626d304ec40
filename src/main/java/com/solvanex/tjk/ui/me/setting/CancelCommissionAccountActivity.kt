/*
 * Screen for requesting cancellation of a commission account: the user picks one reason from a
 * single-select list, fills in name, ID number and an optional written reason, ticks the agreement
 * and submits. initView wires the click listeners and the list callbacks, and initData fills the
 * list and checks its first row. The list's onChecked callback writes the shared fields
 * is_check_position and reason, and clicks on cl_agree flip agree. The confirm button runs
 * validateAndSubmit, which reads those fields before submitCancelRequest posts them to the server.
 */
package com.solvanex.tjk.ui.me.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter.Companion.setImageViewAttr
import com.solvanex.common.base.BaseActivity
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityCancelCommissionAccountBinding
import com.therouter.TheRouter

class CancelCommissionAccountActivity :
    BaseActivity<ActivityCancelCommissionAccountBinding>(R.layout.activity_cancel_commission_account), View.OnClickListener {
    /**
     * Flipped only by clicks on cl_agree; submission is refused while it is false.
     */
    private var agree: Boolean = false
    /**
     * Holds the model id of the reason, not its list position; it is 0 until initData checks the
     * first row, which sets it to 1.
     */
    var is_check_position: Int = 0
    var reason: String = ""
    override fun initView() {
        binding?.let {
            it.titleBarLayout.ivLeft.setOnClickListener { finish() }
            it.tvConfirm.setOnClickListener(this)
            it.clAgree.setOnClickListener(this)
            it.tvAgreeUrl.setOnClickListener(this)
        }

        binding?.recyclerView?.linear()?.setup {
            addType<AccountModel>(R.layout.item_reasons_cancellation)
            onClick(R.id.cl_item) {
                val model = getModel<AccountModel>();
                // needProcess doubles as the row's checked flag, so tapping a row that is already
                // checked does nothing and cannot clear the selection.
                if (model.needProcess) return@onClick
                val checkState = !model.needProcess
                setChecked(layoutPosition, checkState)
            }
            // Runs for both check and uncheck calls and overwrites is_check_position and reason
            // whatever the checked value is.
            onChecked { position, checked, _ ->
                val model = getModel<AccountModel>(position)
                is_check_position = model.id
                model.needProcess = checked
                reason = model.title
                model.notifyChange()
            }
        }

        binding?.recyclerView?.bindingAdapter?.singleMode = true
        binding?.recyclerView?.bindingAdapter?.toggle()

        binding?.etOtherReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows a counter such as "12/50" after each edit; 50 is only displayed here and
                // not enforced.
                val count = "${s.toString().length}/50"
                binding?.tvReasonNum?.text = count
            }

        })
    }

    override fun initData() {
        scopeNetLife {
            val list = mutableListOf<AccountModel>()
            // The ids run 1 to 3, and validateAndSubmit treats id 3 as the reason that needs
            // written text.
            list.add(AccountModel(1, "账号不再使用", "","去提现", com.solvanex.theme.R.attr.ic_uncheck,false))
            list.add(AccountModel(2, "隐私保护担忧", "","去处理", com.solvanex.theme.R.attr.ic_uncheck,false))
            list.add(AccountModel(3, "其他", "","去解绑", com.solvanex.theme.R.attr.ic_uncheck,false))
            binding?.recyclerView?.setModels(list)
            // Checking position 0 goes through onChecked, so the default reason id becomes 1
            // before any tap.
            binding?.recyclerView?.bindingAdapter?.setChecked(0, true)
        }
    }

    /**
     * Keeps the JVM getter named getAgree instead of isAgree, and reads and writes the same
     * backing field as the click handler.
     */
    @get:JvmName("getAgree")
    var isAgree: Boolean
        get() = agree
        set(isAgree) {
            agree = isAgree
        }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_confirm -> validateAndSubmit()
            R.id.cl_agree -> {
                // The off state uses a drawable directly, while the on state resolves a theme
                // attribute through setImageViewAttr.
                if (agree) {
                    agree = false
                    binding?.cbAgree?.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
                } else {
                    agree = true
                    binding?.cbAgree?.let { setImageViewAttr(it, com.solvanex.theme.R.attr.ic_check) }
                }
            }

            R.id.tv_agree_url -> {
                // Opens the cancellation agreement page in the in-app web view, built from the H5
                // server base address.
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=cancel_agreement")
                    .withString("title", "佣金账号注销协议")
                    .navigation()
            }
        }
    }

    private fun validateAndSubmit() {
        val name = binding?.etName?.text.toString().trim()
        val idCard = binding?.etIdCard?.text.toString().trim()
        val otherReason = binding?.etOtherReason?.text.toString().trim()


        // The checks run in order, and the first failure shows its toast and stops without sending
        // anything.
        if (name.isEmpty()) {
            toast("请输入姓名")
            return
        }
        if (idCard.isEmpty()) {
            toast("请输入身份证号")
            return
        }
        if (!isValidIdCard(idCard)) {
            toast("请输入正确的身份证号")
            return
        }


        // id 3 is the "其他" reason, which needs a written explanation
        if (is_check_position == 3 && otherReason.isEmpty()) {
            toast("请输入其他原因")
            return
        }


        if (!agree) {
            toast("请阅读并同意《佣金账号注销协议》")
            return
        }

        // The reason sent is the selected model id, for example 3 for "其他", not the reason title
        // field.
        submitCancelRequest(name, idCard, is_check_position, otherReason)
    }

    /**
     * Only the length is tested, so any 18-character string passes.
     */
    private fun isValidIdCard(idCard: String): Boolean {
        // 简单的身份证号验证（18位）
        return idCard.length == 18
    }

    private fun submitCancelRequest(
        name: String,
        idCard: String,
        reason: Int,
        otherReason: String
    ) {
        scopeNetLife {
            val submitWithReason = Post<Boolean>("tjk/user/cancel-commission-account") {
                json(
                    "name" to name,
                    "idCard" to idCard,
                    "reason" to reason,
                    "otherReason" to otherReason
                )
            }
            val result = submitWithReason.await()
            // A true response shows success and closes the screen; false keeps the form open so
            // the user can retry.
            if (result) {
                toast("注销申请提交成功")
                finish()
            } else {
                toast("注销申请提交失败")
            }
        }.catch {
            toast("提交失败，请稍后重试")
            LogCat.e(it.message)
        }
    }
}
