/*
 * Group wallet screen: shows the group's balance and a paged list of wallet transactions that can
 * be filtered by type, with buttons to recharge, withdraw or open one transaction's detail.
 * onResume starts both loads. It refreshes the page layout, whose onRefresh handler posts the list
 * request with the current transactionType and page index, and it fetches the balance, which is
 * kept in groupbalance for the withdraw route. Picking a filter sets transactionType and refreshes
 * the list again.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.text.InputType
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupWalletBinding
import com.solvanex.c2g.model.GroupBalanceModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.model.ApiModel
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter

@Route(path = "/groupchat/chat_c2g_group_wallet")
class GroupWalletActivity : BaseActivity<ActivityGroupWalletBinding>(R.layout.activity_group_wallet),
    View.OnClickListener {
    /**
     * Read lazily from the intent's "groupId" extra; if the extra is absent it is 0, and that 0 is
     * sent with every request and route.
     */
    private val groupId by lazy {
        intent.getLongExtra("groupId", 0)
    }
    /**
     * Starts false unless the intent supplies a value, so the balance begins masked.
     */
    var isSelect: Boolean by bundle(false)

    //0全部
    var transactionType = 0
    /**
     * Last fetched balance text; it stays "0" until getGroupBalance finishes, so a withdraw opened
     * before then receives "0".
     */
    var groupbalance = "0"

    override fun initView() {
        binding.click = this
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        // Each row's cl_item opens the bill detail route with that row's model id.
        binding.rvBill.linear().setup {
            addType<GroupBalanceModel>(R.layout.item_group_wallet_bill)
            R.id.cl_item.onClick {
                TheRouter.build("/groupchat/chat_c2g_group_bill_detail")
                    .withLong("transactionId", getModel<GroupBalanceModel>().id)
                    .navigation()
            }

        }
        // Apply the starting mask state before any balance arrives.
        setBalanceVisibility(isSelect)

    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val model = Post<ApiModel<List<GroupBalanceModel>>>("im/group/wallet/transaction/list") {
                    // A transactionType of 0 is sent as an empty string, meaning all types; any
                    // other value goes as its number in text. pageNo comes from the page layout's
                    // index, with 20 rows per page.
                    json(
                        ("transactionType" to if (transactionType==0)"" else transactionType.toString()),
                        "pageSize" to 20,
                        "pageNo" to index,

                        "groupId" to groupId
                    )
                }.await()
                // The predicate decides whether more pages exist, so a null or empty list stops
                // further loading.
                addData(model.list) {
                    model.list.isNullOrEmpty().not()
                }
            }
        }
    }

    /**
     * 获取群钱包余额
     */
    fun getGroupBalance() {

        // scopeNetLife ties the request to this activity's lifecycle, so the callback does not
        // touch the binding after the activity is destroyed.
        scopeNetLife {
            val model = Get<GroupBalanceModel>("im/group/wallet/balance") {
                param("groupId", groupId)
            }.await()
            groupbalance = model.balanceStr
            binding.tvWalletBalance.text = model.balanceStr
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_show_hide_money -> {
                isSelect = !isSelect
                setBalanceVisibility(isSelect)
            }
            R.id.tv_recharge -> {
                TheRouter.build("/groupchat/chat_c2g_group_recharge")
                    .withLong("groupId", groupId)
                    .navigation()
            }
            R.id.tv_withdraw -> {
                TheRouter.build("/groupchat/chat_c2g_group_withdrawl")
                    .withLong("groupId", groupId)
                    .withString("groupbalance",groupbalance)
                    .navigation()
            }
            R.id.tv_wallet_filter -> {
                // Shift the popup up by the navigation bar height when a navigation bar is shown,
                // so it is not hidden behind it.
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .asCustom(BottomTaskTypeView(
                        this
                    ) {
                        // The chosen type's name becomes the label, and the same label is passed
                        // back to setType the next time the popup opens.
                        binding.tvWalletFilter.text = it.typename
                        transactionType = it.id
                        binding.page.refresh()
                    }.setType(6, binding.tvWalletFilter.text.toString()))
                    .show()
            }
            R.id.tv_settlement_money -> {
                XPopup.Builder(this).isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvSettlementMoney)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .asCustom(
                        CustomBubbleAttachPopup(this)
                            .setContent("线上接单任务完成但未结款的订单总额")
                    ).show()
            }
        }
    }

    /**
     * The text is masked only through its input type: the password variation shows dots, and the
     * visible-password variation shows the digits.
     */
    fun setBalanceVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.tvWalletBalance.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.tvWalletBalance.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun onResume(){
        super.onResume()
        // Both loads run on every resume, so the list and balance are fetched again after
        // returning from recharge, withdraw or detail screens.
        binding.page.refresh()
        getGroupBalance()
    }

}
