/*
 * Two-tab list of friend requests and group requests, paged from the endpoint that selectType
 * picks on each refresh. Selecting a tab marks that kind of request as read: it hides the dot,
 * updates the local record and sends "friend_apply_refresh". Passing a friend request opens the
 * verify page, while passing a group request or rejecting a friend request posts directly through
 * handle. The list reloads after handle succeeds and on every resume.
 */
package com.solvanex.tjk.ui.friendlist

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.ext.daoUpdate
import com.solvanex.model.ApiModel
import com.solvanex.model.DataModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFriendNoticeBinding
import com.therouter.TheRouter

/**
 * 好友申请 / 群申请通知
 */
class FriendNoticeActivity : BaseActivity<ActivityFriendNoticeBinding>(R.layout.activity_friend_notice) {

    // 0 好友申请，1 群申请
    private var selectType = 0

    override fun initView() {
        // The intent picks the starting tab and defaults to friend requests.
        selectType = intent.getIntExtra("selectType", 0)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTask.setOnClickListener { selectTab(0); binding.page.refresh() }
        binding.tvParttime.setOnClickListener { selectTab(1); binding.page.refresh() }
        binding.rvList.linear().setup {
            addType<FriendNoticeModel>(R.layout.item_friend_notice)
            addType<GroupNoticeModel>(R.layout.item_group_notice)
            R.id.tv_pass.onClick {
                // Friend requests are passed on a separate verify page, which gets the sender, the
                // request id, the nickname and the message; group requests are approved here
                // directly.
                when (val model = getModel<Any>()) {
                    is FriendNoticeModel -> TheRouter.build("/friend/friend_verify")
                        .withLong("otherUserId", model.userId)
                        .withLong("requestId", model.id)
                        .withString("nickname", model.userName)
                        .withString("requestReason", model.message)
                        .navigation()

                    is GroupNoticeModel -> handle("im/group/request/approve", model.id)
                }
            }
            R.id.tvRefuse.onClick {
                // Only friend requests have a reject branch, so tapping reject on a group request
                // does nothing.
                when (val model = getModel<Any>()) {
                    is FriendNoticeModel -> handle("im/friend/request/reject", model.id)
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // selectType is read on every refresh, which is why the tab listeners call
                // selectTab before refresh.
                val data = if (selectType == 0) {
                    Post<ApiModel<List<FriendNoticeModel>>>("im/friend/request/list") {
                        // index is the page layout's current page number, and each page holds 20
                        // items.
                        json("pageNo" to index, "pageSize" to 20)
                    }.await().list
                } else {
                    Post<ApiModel<List<GroupNoticeModel>>>("im/group/request/all-list") {
                        json("pageNo" to index, "pageSize" to 20)
                    }.await().list
                }.orEmpty()
                // More pages are requested while a page comes back non-empty, so loading stops at
                // the first empty page.
                addData(data) { data.isNotEmpty() }
            }
        }
        selectTab(selectType)
    }

    private fun selectTab(type: Int) {
        selectType = type
        binding.tvTask.isSelected = type == 0
        binding.tvParttime.isSelected = type == 1
        // 打开后该类申请计为已读
        if (type == 0) binding.viewFriendUnread.visibility = View.GONE else binding.viewGroupUnread.visibility = View.GONE
        // Stores "0" under kind 1 for friend requests or kind 2 for group requests.
        daoUpdate(this, if (type == 0) 1 else 2, "0")
        sendTag("friend_apply_refresh")
    }

    override fun onResume() {
        super.onResume()
        // Also makes the first load, since initData only registers onRefresh and selectTab does
        // not refresh. It also reloads after returning from the verify page.
        binding.page.refresh()
    }

    private fun handle(path: String, requestId: Long) {
        scopeNetLife {
            val data = Post<DataModel>(path) {
                json("requestId" to requestId)
            }.await()
            toast(data.message)
            // The server message is shown whatever the outcome, but the list reloads only on
            // success.
            if (data.success) binding.page.refresh()
        }
    }
}
