/*
 * Shows a paged list of comment records with their ratings, topped by a header bound to the
 * current user's profile. initView sets up the back button and the list adapter, then requests the
 * profile. initData registers the refresh handler that posts the page request. onResume starts
 * that refresh, so the list reloads whenever the screen returns.
 */
package com.solvanex.tjk.ui.me

import android.util.Log
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityCommentByListBinding
import com.solvanex.tjk.databinding.ItemCommentByViewBinding
import com.solvanex.tjk.ui.user.UserInfoModel
import com.therouter.TheRouter

class CommentByListActivity : BaseActivity<ActivityCommentByListBinding>(R.layout.activity_comment_by_list) {
    // Read from the intent extras; selects which comment list is loaded
    val task_type: Boolean by bundle(false)
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.rvDynamic.linear().setup {
            addType<ChatCommentModel> {
                R.layout.item_comment_by_view
            }
            onBind {
                val binding = getBinding<ItemCommentByViewBinding>()
                binding.ratingBar.rating = getModel<ChatCommentModel>().grade
                // The same task_type flag also picks the endpoint in initData, so each row's label
                // matches the list that was loaded.
                if (task_type) {
                    binding.tvTaskType.text = "对需求方的评价"
                } else binding.tvTaskType.text = "对承接方的评价"
            }
            onClick(R.id.cl_title) {
                val model = getModel<ChatCommentModel>()
                // Tapping a row's title opens the task detail route for that row's uuid.
                TheRouter.build("/task/task_detail").withString("uuid", model.uuid)
                    .navigation()

            }
        }
        postUserInfo()
    }

    private fun postUserInfo() {
        scopeNetLife {
            val model = Post<UserInfoModel>("member/user/info") {
                json()
            }.await()
            Log.d("返回值", model.toString())
            // Assigning pmodel hands the profile to the layout's data binding for the header.
            binding.pmodel = model
        }
    }


    override fun initData() {
        binding.page.onRefresh {
            scope {
                val url = if (task_type) "tjk/release/myAcceptComment" else "tjk/release/myReleaseComment"
                val pModel = Post<ApiModel<List<ChatCommentModel>>>(url) {
                    // index is the refresh layout's current page number, and each page requests 20
                    // rows.
                    json("pageNo" to index, "pageSize" to 20)
                }.await()
                // The trailing lambda reports whether more pages remain: a null or empty page
                // stops further load-more requests.
                addData(pModel.list) { pModel.list.orEmpty().isNotEmpty() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, replacing any rows shown before.
        binding.page.refresh()
    }

}
