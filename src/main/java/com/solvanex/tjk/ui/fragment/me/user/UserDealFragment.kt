/*
 * Shows a paged list of deal records from the transaction-rate tasks endpoint, filtered by the
 * type passed to setDataModel. initView builds the list, where only completed items open the task
 * detail screen. initData registers the page loader, and onResume calls refresh each time the
 * fragment resumes. setDataModel must therefore run before the fragment is first shown.
 */
package com.solvanex.tjk.ui.fragment.me.user

import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentBottomRoundBinding
import com.therouter.TheRouter

class UserDealFragment :
    BaseLazyFragment<FragmentBottomRoundBinding>(R.layout.fragment_bottom_round) {

    var type: String = ""
    /**
     * Returns this so the filter can be set inline when creating the fragment; the filter is read
     * on every page request.
     */
    fun setDataModel(type: String): UserDealFragment {
        this.type = type
        return this
    }

    override fun initView() {
        binding.run {
            rvSkill.linear().setup {
                addType<UserDealModel>(R.layout.item_user_deal_view)
                onClick(R.id.cl_item) {
                    val model = getModel<UserDealModel>()
                    // A tap on an item in any other status does nothing.
                    if(model.status == "completed") {
                        TheRouter.build("/task/task_detail")
                            .withString("uuid", model.taskUuid)
                            .navigation()
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val responseBody = Get<ApiModel<List<UserDealModel>>>("tjk/user/transaction-rate/tasks") {
                    param("filterType", type)
                    // The page number comes from the page layout's current index, with 20 rows per
                    // request.
                    param("pageNo",index)
                    param("pageSize", 20)
                }.await()
                // The block reports whether more pages exist, so a null or empty list stops
                // further loading.
                addData(responseBody.list) {
                    !responseBody.list.isNullOrEmpty()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so changes made on other screens appear.
        binding.page.refresh()
    }
}
