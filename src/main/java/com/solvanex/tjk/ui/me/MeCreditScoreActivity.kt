/*
 * Shows the member's credit score detail with a paged list of score records. initView wires the
 * title bar, a link to the scoring-rules web page, and the list with its dashed dividers. initData
 * only registers the page loader, and onResume triggers it. Each load posts the current page,
 * appends the returned records and binds the response for display.
 */
package com.solvanex.tjk.ui.me

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.statusbar.darkMode
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeCreditScoreBinding
import com.therouter.TheRouter

class MeCreditScoreActivity :
    BaseActivity<ActivityMeCreditScoreBinding>(R.layout.activity_me_credit_score) {

    override fun initView() {
        darkMode(false)
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.titleBarLayout.ivRight.setOnClickListener { toast("客服") }
        // Opens the local web view route, passing the H5 server address plus the credit-score rule
        // code as the url.
        binding.tvCommissionRules.setOnClickListener {
            TheRouter
                .build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=credit_score_rule")
                .withString("title", "信用总分计算规则")
                .navigation()
        }
        binding.recyclerView.linear().setup {
            addType<MeScoreModelItem>(R.layout.item_me_credit_score_view)
        }
        binding.recyclerView.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f, 12f, 12f, 0f, 0f
            )
        )
    }

    override fun initData() {
        // Nothing is fetched here; onResume's refresh() runs this loader, so data reloads each
        // time the screen returns to the foreground.
        binding.page.onRefresh {
            scope {
                val model = Post<MeScoreModel>("member/credit/detail") {
                    // index is the page layout's current page, requested 20 records at a time.
                    json("pageNo" to index, "pageSize" to 20)
                }.await()
                addData(model.records.list)
                // The whole response is rebound as score on every page load, so the header
                // reflects the latest page fetched.
                binding.score = model
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }

}
