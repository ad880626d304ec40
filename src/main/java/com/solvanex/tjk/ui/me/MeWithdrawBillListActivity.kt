/*
 * Shows the user's wallet withdrawal records as a paged, pull-to-refresh list. initView sets up
 * the list's single item type and its decorations, then initData registers the page loader and
 * starts the first load.
 */
package com.solvanex.tjk.ui.me

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.decoration.RoundedCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.model.api.Api
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeWithdrawBillListBinding
import com.solvanex.theme.R as ThemeR

class MeWithdrawBillListActivity :
    BaseActivity<ActivityMeWithdrawBillListBinding>(R.layout.activity_me_withdraw_bill_list) {
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }

        binding.rvBill.linear().setup {
            addType<WithdrawBillList>(R.layout.item_me_withdraw_bill)
        }
        binding.rvBill.addItemDecoration(RoundedCornerDecoration(16f))

        binding.rvBill.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(ThemeR.attr.color_FFFFFF, this),
                getAttrColor(ThemeR.attr.color_f3f3f3, this),
                0.5f,
                12f,
                12f,
                0f,
                0f,
            )
        )

    }

    override fun initData() {
        //下拉刷新
        binding.page.onRefresh {
            scope {
                // Asks for 20 records per page, and index is the page layout's current page
                // number, sent as pageNo.
                val model = Post<WithdrawBillModel>(Api.USER_WALLET_WITHDRAWAL_LIST) {
                    json(
                        "pageSize" to 20,
                        "pageNo" to index,
                    )
                }.await()

                // More pages are requested while a response holds records, so a null or empty list
                // ends loading and a final short page still causes one more request.
                addData(model.list) { !model.list.isNullOrEmpty() }
            }
        }

        // Runs the refresh block once so the first page loads without a pull.
        binding.page.refresh()


    }

    override fun onResume() {
        super.onResume()
    }


}
