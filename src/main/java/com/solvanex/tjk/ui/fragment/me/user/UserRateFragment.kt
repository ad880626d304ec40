package com.solvanex.tjk.ui.fragment.me.user

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentBottomRoundBinding
import com.solvanex.tjk.databinding.ItemCommentUserRateViewBinding
import com.solvanex.tjk.ui.me.MePraiseRateModel
import com.solvanex.tjk.ui.me.PraiseRateList
import com.therouter.TheRouter

/**
 * Shows the user's ratings as a paged list in rvSkill, filled by the page layout's refresh and
 * load-more callbacks.
 */
class UserRateFragment : BaseLazyFragment<FragmentBottomRoundBinding>(R.layout.fragment_bottom_round) {

    /**
     * Sent as filterType on every request, so setDataModel must run before the first refresh;
     * otherwise the empty string is sent.
     */
    var type = ""

    /**
     * Returns this so it can be chained where the fragment is created.
     */
    fun setDataModel(type: String): UserRateFragment {
        this.type = type
        return this
    }

    override fun initView() {
        binding.rvSkill.linear().setup {
            addType<PraiseRateList>(R.layout.item_comment_user_rate_view)
            onBind {
                // Each row's rating bar shows that item's starRating.
                getBinding<ItemCommentUserRateViewBinding>().ratingBar.rating =
                    getModel<PraiseRateList>().starRating
            }
            onClick(R.id.cl_item) {
                // Tapping a row opens the task detail route for that item's taskUuid.
                TheRouter.build("/task/task_detail")
                    .withString("uuid", getModel<PraiseRateList>().taskUuid)
                    .navigation()
            }
        }
    }


    override fun initData() {
        binding.page.onRefresh {
            scope {
                val model = Get<MePraiseRateModel>("tjk/user/rating/good-rating-rate") {
                    param("filterType", this@UserRateFragment.type)
                    // index is the page number kept by the page layout.
                    param("pageNo", index)
                    param("pageSize", 20)
                }.await()
                // Appends this page's items; an empty page tells the layout there is nothing more
                // to load.
                addData(model.commentList.list) {
                    model.commentList.list.isNotEmpty()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-runs onRefresh on every resume, so the list is fetched again after returning from
        // another screen.
        binding.page.refresh()
    }
}
