/*
 * Lets the user send a money transfer to a chat receiver whose avatar, name, id, group id and chat
 * type arrive as intent extras. The amount field holds back the system keyboard, and a tap on it
 * shows an in-layout keypad whose buttons go through onClick to insertText and deleteText.
 * Submitting, either directly or through the remark popup, runs postTransferOrder, which checks
 * its conditions in order and then opens a password popup. The password popup's callback runs
 * postPayTransfer, and a true response closes the screen.
 */
package com.solvanex.open

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AppConfig
import com.solvanex.open.databinding.ActivityChatTransferEditBinding
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import com.therouter.router.Route

@Route(path = "/chat/chat_c2c_transfer_edit")
class ChatTransferEditActivity :
    BaseActivity<ActivityChatTransferEditBinding>(R.layout.activity_chat_transfer_edit),
    View.OnClickListener {
    /**
     * Each extra is read on first access. A missing string extra becomes an empty string and a
     * missing number becomes 0.
     */
    val receiverAvatar: String by lazy { intent.getStringExtra("receiverAvatar") ?: "" }
    val receiverName: String by lazy { intent.getStringExtra("receiverName") ?: "" }
    val receiverId: Long by lazy { intent.getLongExtra("receiverId", 0) }
    val groupId: Long by lazy { intent.getLongExtra("groupId", 0) }
    val chatType: Int by lazy { intent.getIntExtra("chatType", 0) }

    override fun initView() {
        binding.click = this
        binding.titleBarLayout.statusMargin()
        BindingAdapter.setCircleImage(binding.ivAvater, prefixQN(receiverAvatar).size200())
        binding.tvUserName.text = receiverName
        binding.tvUserMoble.text = "淘金号ID：$receiverId"
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        // Together with the hidden soft-input mode, this stops the system keyboard from appearing,
        // so the field is edited only through the custom keypad.
        binding.editMoney.showSoftInputOnFocus = false
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding.editMoney.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!v.hasFocus()) {
                    v.requestFocus()
                }
                (v as EditText).isCursorVisible = true
                // Maps the touch coordinates to a character offset, so the cursor lands where the
                // user tapped.
                val clickPosition = v.getOffsetForPosition(event.x, event.y)
                v.setSelection(clickPosition)
                hideSoftInput()
                binding.llBottomView.visibility = View.VISIBLE
            }
            // Returning false leaves the touch unconsumed, so the EditText still gets its normal
            // touch handling.
            false
        }
        binding.editMoney.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v as EditText
                v.isCursorVisible = true
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_0 -> insertText(binding.btn0.text.toString())
            R.id.btn_1 -> insertText(binding.btn1.text.toString())
            R.id.btn_2 -> insertText(binding.btn2.text.toString())
            R.id.btn_3 -> insertText(binding.btn3.text.toString())
            R.id.btn_4 -> insertText(binding.btn4.text.toString())
            R.id.btn_5 -> insertText(binding.btn5.text.toString())
            R.id.btn_6 -> insertText(binding.btn6.text.toString())
            R.id.btn_7 -> insertText(binding.btn7.text.toString())
            R.id.btn_8 -> insertText(binding.btn8.text.toString())
            R.id.btn_9 -> insertText(binding.btn9.text.toString())
            R.id.btn_dot -> insertText(binding.btnDot.text.toString())
            R.id.tv_two -> {
                binding.llBottomView.visibility = View.GONE
                // This is the remark path. The popup is moved up by the navigation bar height when
                // a bar is present, and the remark it returns is passed to postTransferOrder.
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar) -getNavigationBarHeight() else 0)
                    .asCustom(BottomTransferView(this) {
                        postTransferOrder(it)
                    }).show()
            }

            R.id.tv_submit -> {//转账
                binding.llBottomView.visibility = View.GONE
                // With no remark, the default empty string is sent.
                postTransferOrder()
            }

            R.id.btn_delete -> deleteText()
        }
    }

    fun postTransferOrder(transferRemark: String = "") {
        // The checks run in a fixed order: auth flag, empty amount, format, sign, then wallet
        // password. The first check that fails shows a toast and stops.
        if (AppConfig.is_auth != 1) {
            toast("未实名，请先实名认证")
            return
        }
        val transferAmount = binding.editMoney.text.toString().trim()
        if (transferAmount.isEmpty()) {
            toast("请输入转账金额")
            return
        }
        if (!isValidAmount(transferAmount)) {
            toast("请输入正确的转账数额")
            return
        }
        // Commas and a leading $ are stripped so the text can be parsed. For example, "$1,234.50"
        // becomes 1234.5.
        if (transferAmount.replace(",", "").removePrefix("\$").toDouble() < 0.0) {
            toast("转账数额不能小于0")
            return
        }
        // Without a wallet password, the user is sent to the pay password route instead of the
        // popup.
        if (AppConfig.hasWalletPassword != 1) {
            toast("请先设置支付密码")
            TheRouter.build("/account/pay_password").navigation()
            return
        }
        // The trimmed amount text is shown in the popup as typed, and the entered password is
        // passed on with the amount and remark.
        XPopup.Builder(this).offsetY(if (isNavigationBar) -getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(PasswordKeyboardPopup(this) {
                postPayTransfer(transferAmount, transferRemark, it)
            }.setPayMoney(transferAmount))
            .show()
    }

    fun postPayTransfer(money: String, transferRemark: String, walletPassword: String) {
        // The request runs in a scope bound to this activity's lifecycle. The amount is sent as
        // the raw string that passed validation, so commas or a $ prefix can reach the server.
        scopeNetLife {
            val result = Post<Boolean>("pay/transfer") {
                json(
                    "receiverUserId" to receiverId,
                    "amount" to money,
                    "remark" to transferRemark,
                    "walletPassword" to walletPassword,
                    "chatType" to chatType,
                    "groupId" to groupId
                )
            }.await()
            if (result) {
                toast("转账成功")
                finish()
            } else {
                toast("转账失败")
            }
        }
    }

    fun isValidAmount(input: String?): Boolean {
        if (input == null) return false
        val str = input.trim { it <= ' ' }
        // The pattern allows an optional $, then either comma-grouped thousands starting with a
        // non-zero digit, such as "1,234", or plain digits, such as "0012". It then allows an
        // optional fraction of one or two digits. "12.345", "1,23" and "." all fail.
        val regex = "^\\$?([1-9]\\d{0,2}(,\\d{3})*|\\d+)(\\.\\d{1,2})?$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * Replaces the selection, or inserts at the cursor when nothing is selected, and moves the
     * cursor past the new text. min and max handle a reversed selection. No length or dot limit
     * applies here, because format is checked only on submit.
     */
    fun insertText(text: String) {
        val start = binding.editMoney.selectionStart
        val end = binding.editMoney.selectionEnd
        binding.editMoney.text?.replace(min(start, end), max(start, end), text)
        binding.editMoney.setSelection(min(start, end) + text.length)
    }

    // 删除文本
    fun deleteText() {
        val start = binding.editMoney.selectionStart
        val end = binding.editMoney.selectionEnd
        // A selection is deleted as a whole. Otherwise the character before the cursor is removed,
        // and at offset 0 nothing happens.
        if (start != end) {
            binding.editMoney.text?.delete(min(start, end), max(start, end))
            binding.editMoney.setSelection(min(start, end))
        } else if (start > 0) {
            binding.editMoney.text?.delete(start - 1, start)
            binding.editMoney.setSelection(start - 1)
        }
    }
}
