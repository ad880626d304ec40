/*
 * Fetches one group wallet transaction by the id from the launching intent and binds the returned
 * model to the layout. The title bar gets a status-bar margin, and its navigation button closes
 * the screen.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupBillDetailBinding
import com.solvanex.c2g.model.GroupBalanceModel
import com.solvanex.common.base.BaseActivity

@Route(path = "/groupchat/chat_c2g_group_bill_detail")
class GroupBillDetailActivity:BaseActivity<ActivityGroupBillDetailBinding>(R.layout.activity_group_bill_detail) {
    /**
     * Read lazily on first access. It is 0 when the extra is missing, and that 0 is still sent as
     * the request parameter.
     */
    private val transactionId: Long by lazy {
        intent.getLongExtra("transactionId", 0)
    }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }

    }

    override fun initData() {
        scopeNetLife {
            val bill = Get<GroupBalanceModel>("im/group/wallet/transaction/detail") {
                param("transactionId", transactionId)
            }.await()
            binding.bill = bill
        }
    }
}
