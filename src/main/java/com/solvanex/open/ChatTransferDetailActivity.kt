/*
 * Shows one chat transfer and lets the viewer accept it or send it back. The transfer id from the
 * intent drives a detail fetch whose result is stored in the binding's trmodel. Both actions post
 * the order id from that loaded model and refetch the detail on success, so the layout shows the
 * new state. Requests run in scopeNetLife, which ties them to the activity's lifecycle.
 */
package com.solvanex.open

import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.handler.handleTipError
import com.solvanex.open.databinding.ActivityChatTransferDetailBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.router.Route

@Route(path = "/chat/chat_c2c_transfer_detail")
class ChatTransferDetailActivity : BaseActivity<ActivityChatTransferDetailBinding>(R.layout.activity_chat_transfer_detail) {
    /**
     * Back press can't close this loading popup, so it stays up until the confirm request returns
     * or throws.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asLoading("加载中...")
    }

    val transferId by lazy {
        // A missing extra yields 0, and that 0 is sent as the order id in the detail request.
        intent.getLongExtra("transferId", 0)
    }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }

        binding.tvCollection.setOnClickListener {
            dialogManager.show()
            scopeNetLife {
                val isSuccess = Post<Boolean>("pay/transfer/confirm") {
                    // Takes the id from the loaded detail rather than transferId, so before the
                    // first fetch completes this parameter is null.
                    param("transferOrderId", binding.trmodel?.transferOrderId)
                }.await()
                // Dismissed before branching, so the popup closes for both true and false results;
                // the catch path dismisses it separately.
                dialogManager.dismiss()
                if (isSuccess) {
                    toast("收款成功")
                    getTransferDetail()
                } else {
                    toast("收款失败")
                }
            }.catch { e ->
                dialogManager.dismiss()
                handleTipError(e, "收款失败")
            }
        }

        // Only the middle segment is blue and clickable, and tapping it opens the refund
        // confirmation.
        SpanUtils.with(binding.tvHint)
            .append("一天内未收款，将")
            .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_999999, this))
            .append("退回")
            .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_0096F3, this))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    XPopup.Builder(this@ChatTransferDetailActivity)
                        .asCustom(DialogTextViewCenter(this@ChatTransferDetailActivity, "是否确定退回${binding.trmodel?.senderNickname}的转账？", "") {
                            // Runs only after the user confirms in the dialog.
                            TransferRefund()
                        })
                        .show()
                }
            })
            .append("对方")
            .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_999999, this))
            .create()

    }

    override fun initData() {
        getTransferDetail()
    }

    fun getTransferDetail() {
        scopeNetLife {
            val result = Get<TransfeerDetail>("pay/transfer/detail") {
                param("transferOrderId", transferId)
            }.await()
            // Assigning trmodel refreshes every view bound to it.
            binding.trmodel = result
        }
    }

    /**
     * Follows the confirm flow: it posts the loaded order id, refetches on true and shows a toast
     * on false.
     */
    fun TransferRefund() {
        scopeNetLife {
            val isSuccess = Post<Boolean>("pay/transfer/refund") {
                param("transferOrderId", binding.trmodel?.transferOrderId)
            }.await()
            if (isSuccess) {
                toast("转账已退回")
                getTransferDetail()
            } else {
                toast("退回失败")
            }
        }
    }
}
