/*
 * Shows a paged public feed of posts in a list, where each row can hold a three-column image grid,
 * a like toggle and links to a details screen. initView sets up row binding and click handlers,
 * and initData connects the refresh layout to the list endpoint and starts the first load. Like
 * and unlike each post to the server and then change the bound model in place; notifyChange
 * redraws that row. When page one loads, the newest item's id is compared with the stored
 * AppConfig.goldRushLastId to pick which badge event to send.
 */
package com.solvanex.tjk.ui.fragment.goldrush

import android.content.Intent
import android.view.View
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentGoldRushBinding
import com.solvanex.tjk.databinding.ItemGoldRushViewBinding
import com.solvanex.tjk.other.MsgBadgeEvent
import com.solvanex.tjk.ui.dynamic.DynamicDetailsActivity
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup

class GoldRushFragment :
    BaseFragment<FragmentGoldRushBinding>(R.layout.fragment_gold_rush) {


    override fun initView() {
        binding.rvList.linear().setup {
            addType<DynamicDetailsModel>(R.layout.item_gold_rush_view)
            onBind {
                val itemBind = getBinding<ItemGoldRushViewBinding>()
                val mode = getModel<DynamicDetailsModel>()
                // 图片点击
                val fileList = mode.fileList
                if (fileList.isNotEmpty()) {
                    val list: List<String> = fileList.map { it.fileUrl.prefixQN() }
                    itemBind.recyclerViewDy.visibility = View.VISIBLE
                    // A nested grid is set up again on every bind, so a recycled row never keeps
                    // the previous post's images.
                    itemBind.recyclerViewDy.grid(3).setup {
                        addType<String>(R.layout.item_goldrush_dynamic_file_view)
                        onClick(R.id.cl_itme) {
                            // Inside this handler, layoutPosition belongs to the tapped image
                            // cell, so the viewer opens at that image within the post's URL list.
                            XPopup.Builder(requireActivity())
                                .asCustom(
                                    ImagePopupView(requireActivity())
                                        .setSrcView(itemBind.ivAvatar, layoutPosition)
                                        .setImageUrls(list.toList())
                                        .setSrcViewUpdateListener { popupView, _ ->
                                            popupView.updateSrcView(itemBind.ivAvatar)
                                        }
                                ).show()
                        }
                    }.models = list
                } else {
                    itemBind.recyclerViewDy.visibility = View.GONE
                }
                // The trailing view is shown only on the row whose position equals itemCount - 1.
                itemBind.viewLast.visibility = if (layoutPosition == itemCount - 1)  View.VISIBLE else View.GONE
            }


            // 点赞
            onClick(R.id.tv_like, R.id.iv_like) {
                getModel<DynamicDetailsModel>().let { mode ->
                    if (mode.isLike) {
                        postDelLike(mode)
                    } else {
                        postLike(mode)
                    }
                }
            }

            // 跳转
            onClick(R.id.cl_dy_item, R.id.tv_msg, R.id.iv_msg) {
                getModel<DynamicDetailsModel>().let { mode ->
                    startActivity(
                        Intent(context, DynamicDetailsActivity::class.java)
                            .putExtra("uuid", mode.uuid)
                            .putExtra("nike", mode.nick)
                            .putExtra("avatar", mode.avatar)
                    )
                }
            }
        }
    }


    fun postLike(mode: DynamicDetailsModel) {
        scopeNetLife {
            // The like is keyed by uuid with type 3, while the removal in postDelLike is keyed by
            // id with the same type.
            val post = Post<Boolean>("tjk/like/add") {
                json("uuid" to mode.uuid, "type" to 3)
            }.await()
            // The local state below changes only when await returns true; if it returns false or
            // throws, nothing below runs.
            if (post) {
                toast("点赞成功")
            } else return@scopeNetLife
            mode.isLike = true
            mode.likeTimes = mode.likeTimes.plus(1)
            // The count is shortened only from 10000 upward, using integer division: 12345 becomes
            // "1W+", while 9999 stays "9999".
            mode.likeTimesStr =
                if (mode.likeTimes >= 10000) "${mode.likeTimes / 10000}W+" else mode.likeTimes.toString()
            mode.notifyChange()
        }
    }

    fun postDelLike(mode: DynamicDetailsModel) {
        scopeNetLife {
            val post = Post<Boolean>("tjk/like/del") {
                json("id" to mode.id, "type" to 3)
            }.await()
            if (post) {
                toast("取消点赞")
            }
            // This runs after await returns, whatever Boolean it returned; only a thrown error
            // skips the local update.
            mode.isLike = false
            mode.likeTimes = mode.likeTimes.minus(1)
            mode.likeTimesStr =
                if (mode.likeTimes >= 10000) "${mode.likeTimes / 10000}W+" else mode.likeTimes.toString()
            mode.notifyChange()
        }
    }


    override fun initData() {
        binding.page.onRefresh {
            scope {
                val post = Post<ApiModel<List<DynamicDetailsModel>>>("tjk/share/getPublicSquareList") {
                    // index is the refresh layout's current page number, so each request asks for
                    // that page of 20 items.
                    json("pageNo" to index, "pageSize" to 20)
                }.await()
                // The badge check runs only for page one, so loading further pages never changes
                // the stored id or sends a badge event.
                if (!post.list.isNullOrEmpty() && post.list!!.isNotEmpty() && this@onRefresh.index == 1) {
                    // 最新内容的id
                    if (AppConfig.goldRushLastId != post.list!![0].id) {
                        AppConfig.goldRushLastId = post.list!![0].id
                        sendEvent(MsgBadgeEvent(1, 1), "goldrush_badge_num_red")
                    } else {
                        sendEvent(MsgBadgeEvent(0, 1), "goldrush_badge_num")
                    }
                }
                // The trailing predicate tells the layout whether more pages remain, so an empty
                // or null page ends loading more.
                addData(post.list) { !post.list.isNullOrEmpty() }
            }
        }.refresh()

        // Any event carrying this tag reloads the feed from page one.
        receiveTag("refresh_userinfo_data") {
            binding.page.refresh()
        }
    }


    /**
     * These lifecycle overrides only call through to super and add no behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
