/*
 * Shows the member's wealth records in a paged list and links to the wealth rule page in a web
 * view. initView sets up the back button, the rule link, a single-type list and a dashed divider.
 * initData registers the refresh handler, and onResume triggers it.
 */
package com.solvanex.tjk.ui.me

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.statusbar.darkMode
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.model.ApiModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMoreWealthValueBinding
import com.therouter.TheRouter

/**
 *     desc   : 财富值明细
 */
class MoreWealthValueActivity : BaseActivity<ActivityMoreWealthValueBinding>(R.layout.activity_more_wealth_value) {

    override fun initView() {
        darkMode(false)

        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }

        binding.tvWealthRules.setOnClickListener {
            // The rule page URL is the H5 server base plus a fixed agreement code.
            val params = TheRouter.build("/browser/local_webview")
                .withString("url",GlobalConfig.H5_SERVER_IP + "/agreement?code=wealth_rule")
                .withString("title","财富值计算规则")
            params.navigation()
        }

        binding.recyclerView.linear().setup {
            addType<RecentRecord> {
                R.layout.item_more_wealth_value_view
            }
        }

        val divider = DashDividerDecoration(
            this,
            getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
            getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
            0.5f,
            12f,
            12f,
            0f,
            0f
        )
        binding.recyclerView.addItemDecoration(divider)
    }


    override fun initData() {

        binding.page.onRefresh {


            scope {
                val info = Get<ApiModel<List<RecentRecord>>>("member/wealth/records") {
                    // index is the page number supplied by the refresh layout.
                    param("pageNo", index)
                    param("pageSize", 20)
                }.await()

                // The callback reports more pages only for a non-empty list; a null list counts as
                // no more data.
                addData(info.list) { info.list?.isNotEmpty() ?: false }
            }
        }

    }



    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the list reloads whenever the screen
        // becomes visible.
        binding.page.refresh()
    }


}
