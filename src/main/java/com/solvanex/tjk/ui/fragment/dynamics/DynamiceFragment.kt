/*
 * Shows one user's posts as a two-column waterfall. It pages them from tjk/share/getShare and lets
 * the viewer open a post or toggle its like. Values stored by setDataModel are read in initData,
 * which decides whether to load or show an empty page, so they must be set before data loading
 * starts. Each row's MeDynamicModel is the shared state: the like requests change its isLike,
 * likeTimes and likeTimesStr, then call notifyChange so the bound row redraws.
 */
package com.solvanex.tjk.ui.fragment.dynamics

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentSkillBinding
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallMeBinding
import com.solvanex.tjk.ui.dynamic.DynamicImgDetailsActivity
import com.solvanex.tjk.ui.dynamic.DynamicVideoListActivity
import com.solvanex.tjk.ui.dynamic.MeDynamicModel

class DynamiceFragment : BaseLazyFragment<FragmentSkillBinding>(R.layout.fragment_skill) {
    /**
     * Compared with AccountConfig.uid: when it equals the signed-in user, the visibility checks in
     * initData are skipped.
     */
    var otherUserId: Long = 0

    var nike = ""
    var avatar = ""
    var profileViewBlocked = false
    var showDynamic = 0

    //判断该属性 profileViewBlocked展示隐藏页面

    fun setDataModel(otherUserId: Long,
                     nike: String,
                     avatar: String,
                     profileViewBlocked: Boolean,
                     showDynamic: Int): DynamiceFragment {
        this.otherUserId = otherUserId
        this.nike = nike
        this.avatar = avatar
        this.profileViewBlocked = profileViewBlocked
        this.showDynamic = showDynamic
        // Returning the fragment lets the setter be chained straight after construction.
        return this
    }

    override fun initView() {
        binding.rvSkill.staggered(2).setup {
            addType<MeDynamicModel>(R.layout.item_gold_rush_waterfall_me)
            onBind {
                val itemViewBinding = getBinding<ItemGoldRushWaterfallMeBinding>()
                val target = itemViewBinding.ivCover
                // 获取视图的当前布局参数
                val model = getModel<MeDynamicModel>()
                val layoutParams = target.layoutParams as ConstraintLayout.LayoutParams
                // Picks the cover's aspect ratio from the first file. For example, height 1920 and
                // width 1080 gives the taller 172:240. A wide or square first file, or an empty
                // file list, gives 172:144.
                if (model.fileList.isNotEmpty()) {
                    val list = model.fileList[0]
                    if (list.height > list.width) {
                        layoutParams.dimensionRatio = "172:240"
                    } else {
                        layoutParams.dimensionRatio = "172:144"
                    }
                } else {
                    layoutParams.dimensionRatio = "172:144"
                }
                // 将新的布局参数应用于视图
                target.layoutParams = layoutParams
                itemViewBinding.vm = model
                // Applies the binding at once, so a recycled row does not briefly show the
                // previous item's data.
                itemViewBinding.executePendingBindings()

            }

            onClick(R.id.cl_dy_item) {
                var model = getModel<MeDynamicModel>()
                // A mediaType of 1 opens the image detail screen. Any other value opens the video
                // list, which also receives the author's id.
                if (model.mediaType == 1) {
                    var intent = Intent(context, DynamicImgDetailsActivity::class.java)
                    intent.putExtra("uuid", model.uuid)
                    startActivity(intent)
                } else {
                    var intent = Intent(context, DynamicVideoListActivity::class.java)
                    intent.putExtra("uuid", model.uuid)
                    intent.putExtra("dynamicUserId", otherUserId)
                    startActivity(intent)
                }

            }

            onClick(R.id.cl_like) {
                var model = getModel<MeDynamicModel>()
                // The current isLike decides whether this tap removes the like or adds it.
                if (model.isLike) {
                    postDelLike(model)
                } else {
                    postLike(model)
                }

            }
        }

    }

    private fun postLike(mode: MeDynamicModel) {
        scopeNetLife {

            var content = Post<Boolean>("tjk/like/add") {
                json(
                    "uuid" to mode.uuid,
                    "type" to 3
                )
            }.await()
            if (content) {
                "点赞成功".toast()
            } else return@scopeNetLife
            // The like state changes only when the server answers true.
            mode.isLike = true
            mode.likeTimes = mode.likeTimes + 1
            // Integer division gives whole ten-thousands, so 12345 likes shows as "1W+" and 9999
            // shows as "9999".
            if (mode.likeTimes >= 10000) {
                mode.likeTimesStr = "${mode.likeTimes / 10000}W+"
            } else {
                mode.likeTimesStr = "${mode.likeTimes}"
            }
            mode.notifyChange()

        }

    }

    private fun postDelLike(mode: MeDynamicModel) {
        scopeNetLife {
            var content = Post<Boolean>("tjk/like/del") {
                json(
                    "id" to mode.id,
                    "type" to 3
                )
            }.await()
            // Removal identifies the post by id, while adding uses uuid. Here, unlike postLike,
            // the local state is cleared and the count lowered whatever the server returns; only
            // the toast depends on the reply.
            if (content) {
                "取消点赞".toast()
            }
            mode.isLike = false
            mode.likeTimes = mode.likeTimes - 1
            if (mode.likeTimes >= 10000) {
                mode.likeTimesStr = "${mode.likeTimes / 10000}W+"
            } else {
                mode.likeTimesStr = "${mode.likeTimes}"
            }
            mode.notifyChange()
        }
    }


    override fun initData() {

        // A blocked profile, or a showDynamic of 0, shows the empty state, except when users view
        // their own posts.
        if (profileViewBlocked && otherUserId != AccountConfig.uid) {
            binding.page.showEmpty()
            return
        }
        if (showDynamic==0&&otherUserId != AccountConfig.uid) {
            binding.page.showEmpty()
            return
        }
        // The page's index supplies pageNo for each request. The lambda passed to addData reports
        // whether more pages exist, so loading stops after a page comes back null or empty.
        binding.page.onRefresh {
            scope {
                val userInfo =
                    Post<ApiModel<List<MeDynamicModel>>>("tjk/share/getShare") {
                        json("userId" to otherUserId, "pageNo" to index, "pageSize" to 20)
                    }
                        .await()
                addData(userInfo.list) {
                    !userInfo.list.isNullOrEmpty()
                }
            }
        }
        // Starts the first load through the onRefresh block above.
        binding.page.refresh()
    }

    override fun onResume() {
        super.onResume()
    }

}
