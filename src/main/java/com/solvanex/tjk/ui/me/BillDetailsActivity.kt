/*
 * Shows the details of one wallet bill, looked up by walletBillId. initData fetches a
 * BillDetailModel and stores it in binding.bill. The click handlers read that same binding.bill at
 * click time, so they act on the bill from the last completed fetch. A click that comes before the
 * fetch finishes sees a null bill. The right title opens a customer-service dialog, and its label
 * changes for some business types.
 */
package com.solvanex.tjk.ui.me

import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.model.api.Api
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeBillDetailsBinding
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailActivity
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailKind
import com.solvanex.tjk.ui.quicktask.QuickTaskPerspective
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/bill/bill_details")
class BillDetailsActivity : BaseActivity<ActivityMeBillDetailsBinding>(R.layout.activity_me_bill_details) {

    @JvmField
    var walletBillId: String? = null
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        // The dialog's confirm opens the kefu webview only when a customer URL is configured.
        // Otherwise it shows a busy toast.
        binding.titleBarLayout.tvRightTitle.setOnClickListener {
            XPopup.Builder(this).asCustom(DialogTextViewCenter(this,
                "联系客服", "", "立即联系", null,
                confirm = {
                if (AppConfig.customerUrl.orEmpty().isNotEmpty()) {
                    TheRouter.build("/browser/webview_kefu").withString("initialUrl", AppConfig.customerUrl).navigation()
                } else {
                    toast("客服繁忙，请稍后从我的模块进入联系")
                }
            })).show()
        }
        // All five included layouts share one detail action, which picks its route from the bill's
        // orderType.
        binding.includeFive.tvDetailS.setOnClickListener { openTaskDetails() }
        binding.includeNine.tvDetailS.setOnClickListener { openTaskDetails() }
        binding.includeThree.tvDetailS.setOnClickListener { openTaskDetails() }
        binding.includeTwo.tvDetailS.setOnClickListener { openTaskDetails() }
        binding.includeView.tvDetailS.setOnClickListener { openTaskDetails() }

        // The refund text and its icon open the same bubble.
        binding.includeNine.tvOneRefund.setOnClickListener {
            showRefundPop()
        }
        binding.includeNine.ivOneRefund.setOnClickListener {
            showRefundPop()
        }
    }

    /**
     * Maps orderType to a detail screen and passes orderUUid as "uuid". For example, 7 and 8 both
     * open the enterprise detail screen. A null bill, or a type with no branch such as 9, shows
     * the not-found toast.
     */
    fun openTaskDetails() {
        val bill = binding.bill
        when (bill?.orderType) {
            1 -> {
                val taskDetailsPath = "/task/task_detail"
                TheRouter.build(taskDetailsPath).withString("uuid", bill.orderUUid).navigation()
            }

            // Only skill details also receive is_user = true.
            2 -> {
                val taskDetailsPath = "/skill/skill_detail"
                TheRouter.build(taskDetailsPath).withString("uuid", bill.orderUUid)
                    .withBoolean("is_user", true)
                    .navigation()
            }

            3 -> {
                TheRouter.build("/entrep/entrep_detail").withString("uuid", bill.orderUUid)
                    .navigation()
            }

            4 -> {
                TheRouter.build("/parttime/parttime_detail").withString("uuid", bill.orderUUid)
                    .navigation()
            }

            5 -> {
                TheRouter.build("/entrep/projet_detail").withString("uuid", bill.orderUUid)
                    .navigation()
            }

            6 -> {
                TheRouter.build("/fulltime/fulltime_detail").withString("uuid", bill.orderUUid)
                    .navigation()
            }

            7, 8 -> {
                TheRouter.build("/enterprise_publish/detail").withString("uuid", bill.orderUUid)
                    .navigation()
            }

            // Type 10 opens QuickTaskDetailActivity through its intent factory, using the worker
            // perspective and the pool kind.
            10 -> {
                startActivity(
                    QuickTaskDetailActivity.intent(
                        this,
                        binding.bill?.orderUUid!!,
                        null,
                        QuickTaskPerspective.WORKER,
                        QuickTaskDetailKind.POOL,
                    )
                )
            }

            else -> {
                toast("账单信息未找到～请联系客服")
            }
        }


    }

    /**
     * The bubble sits above tvOneRefund and lets touches pass through. It has no dimmed background
     * and is destroyed on dismiss. If the bill or its refund description is null, a default text
     * is shown.
     */
    fun showRefundPop() {
        val refundPopup = CustomBubbleAttachPopup(this)
        val str = binding.bill?.refundServiceFeeDescStr ?: "退款将按平台规则扣款后返回"
        XPopup.Builder(this)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(binding.includeNine.tvOneRefund)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Top)
            .asCustom(refundPopup.setContent(str))
            .show()
    }

    override fun initData() {
       if (!walletBillId.isNullOrEmpty()){

           // scopeNetLife ties the request to this activity's lifecycle. await() suspends until
           // the response is parsed into a BillDetailModel.
           scopeNetLife {
               val data = Get<BillDetailModel>(Api.USER_WALLETBILL_DETAIL) {
                   param("id", walletBillId ?: "")
               }.await()
               // Assigning the bill refreshes the views bound to it and gives the click handlers
               // their data.
               binding.bill = data
               // For businessType 20, 50 or 60 (for example 50), the label becomes "开发票". The
               // click still opens the same customer-service dialog.
               if (data.businessType == 20 || data.businessType == 50 || data.businessType == 60)
                   binding.titleBarLayout.tvRightTitle.text = "开发票"
           }
       }else{
           // Without an id there is nothing to load, so the activity logs the problem and closes.
           LogCat.e("walletBillId is null or empty")
           finish()
       }
    }
}
