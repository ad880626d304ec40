/*
 * Shows the signed-in user's own posts in a two-column staggered list, loaded page by page from
 * "tjk/share/query", with a header bound to the result of "member/user/info". Tapping a card opens
 * an image detail or a video list screen depending on its media type. Tapping the like area sends
 * an add or remove request and then updates that item's like fields in place, so only its bound
 * views change. The list reloads on every resume.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeDynamicListBinding
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallMeBinding
import com.solvanex.tjk.ui.user.UserInfoModel

class MeDynamicActivity : BaseActivity<ActivityMeDynamicListBinding>(R.layout.activity_me_dynamic_list) {
    /** 用户信息 */
    private var userInfo: UserInfoModel? = null
    override fun initView() {
        binding.let {
            it.titleBarLayout.run {
                ivLeft.setOnClickListener { this@MeDynamicActivity.finish() }
            }
            // Two columns in a staggered grid let cards with different cover ratios take different
            // heights.
            it.rvDynamic.staggered(2).setup {
                addType<MeDynamicModel>(R.layout.item_gold_rush_waterfall_me)
                onBind {
                    val itemBinding = getBinding<ItemGoldRushWaterfallMeBinding>()
                    val ivCover = itemBinding.ivCover
                    val model = getModel<MeDynamicModel>()
                    val params = ivCover.layoutParams as ConstraintLayout.LayoutParams
                    // The ratio follows the first file only: a 1080x1920 file is taller than wide,
                    // so it gets 172:240, while 1920x1080 or a square file gets 172:144.
                    if (model.fileList.isNotEmpty()) {
                        val dynamicFileList = model.fileList[0]
                        // 竖图用更高的比例
                        params.dimensionRatio =
                            if (dynamicFileList.height > dynamicFileList.width) "172:240" else "172:144"
                    } else {
                        // Posts with no files fall back to the landscape ratio so the cover still
                        // has a fixed height.
                        params.dimensionRatio = "172:144"
                    }

                    // The changed params are assigned back so the view lays out again with the new
                    // ratio.
                    ivCover.layoutParams = params
                    itemBinding.vm = model
                    // Runs the binding now, so the recycled card shows this model's data at once
                    // rather than on a later frame.
                    itemBinding.executePendingBindings()
                }
                onClick(R.id.cl_dy_item) {
                    val model = getModel<MeDynamicModel>()
                    // Only mediaType 1 opens the image detail; any other value goes to the video
                    // list, which is also given the current account's uid.
                    if (model.mediaType == 1) {//图文
                        Intent(context, DynamicImgDetailsActivity::class.java).run {
                            putExtra("uuid", model.uuid)
                            startActivity(this)
                        }
                    } else {
                        Intent(context, DynamicVideoListActivity::class.java).run {
                            putExtra("uuid", model.uuid)
                            putExtra("dynamicUserId", AccountConfig.uid)
                            startActivity(this)
                        }
                    }
                }
                onClick(R.id.cl_like) {
                    val model = getModel<MeDynamicModel>()
                    if (model.isLike) {
                        postDelLike(model)
                    } else {
                        postLike(model)
                    }
                }
            }
            // User info is fetched once here and is not fetched again on resume.
            postUserInfo()
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val result = Post<ApiModel<List<MeDynamicModel>>>("tjk/share/query") {
                    // index is the page number kept by the refresh layout, so a refresh and each
                    // load-more ask for the matching page of 20.
                    param("pageNo", index)
                    param("pageSize", 20)
                }.await()

                // More pages are expected only while the returned list is non-empty; a null or
                // empty list stops further loading.
                addData(result.list) { !result.list.isNullOrEmpty() }
            }
        }
    }

    /**
     * 点赞
     */
    private fun postLike(model: MeDynamicModel) {
        scopeNetLife {
            var result = Post<Boolean>("tjk/like/add") {
                json(
                    "uuid" to model.uuid,
                    "type" to 3,
                )
            }.await()
            // If the server returns false, the model is left unchanged.
            if (result) "点赞成功".toast() else return@scopeNetLife
            model.isLike = true
            model.likeTimes = model.likeTimes.plus(1)
            // Counts from 10000 up are shown in units of ten thousand using integer division, so
            // 25000 becomes "2W+" and 9999 stays "9999".
            model.likeTimesStr =
                if (model.likeTimes >= 10000) "${model.likeTimes.div(10000)}W+" else model.likeTimes.toString()
            // Notifying the observable model refreshes the card's bound like state and count.
            model.notifyChange()

        }
    }

    /**
     * 取消点赞
     */
    private fun postDelLike(model: MeDynamicModel) {
        scopeNetLife {
            var result = Post<Boolean>("tjk/like/del") {
                json(
                    "id" to model.id,
                    "uuid" to model.uuid,
                    "type" to 3,
                )
            }.await()
            if (result) "取消点赞".toast()
            model.isLike = false
            model.likeTimes = model.likeTimes.minus(1)
            model.likeTimesStr =
                if (model.likeTimes >= 10000) "${model.likeTimes.div(10000)}W+" else model.likeTimes.toString()
            model.notifyChange()

        }
    }


    private fun postUserInfo() {
        scopeNetLife {
            userInfo = Post<UserInfoModel>("member/user/info") {
                json()
            }.await()
            binding.pmodel = userInfo
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here reloads from the first page, so changes made on the detail screens show
        // when the user comes back.
        binding.page.refresh()
    }
}
