/*
 * Shows one group collection's details, lets a member pay it with a wallet password, and lets an
 * admin pause the current task. initView wires the title-bar menu, the pay and stop buttons and
 * the member list. initData then calls getDataDetail, which loads the detail for the collectionId
 * extra, binds it to the layout and fills the list. Paying and pausing both post to the server
 * and, when the result is true, call getDataDetail again so the screen shows the new state. The
 * bound binding.cdmodel is the shared state that every click handler reads.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.View
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupCollectionDetailBinding
import com.solvanex.c2g.model.CollectionDetailModel
import com.solvanex.c2g.model.Member
import com.solvanex.c2g.widget.BottomGroupCollectionManagementPop
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.model.api.Api
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.PasswordKeyboardPopup
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

@Route(path = "/groupchat/chat_c2g_group_collection_detail")
class GroupCollectionDetailActivity :
    BaseActivity<ActivityGroupCollectionDetailBinding>(R.layout.activity_group_collection_detail) {

    /**
     * Read from the intent once, on first use. If the extra is absent it is 0, and that value goes
     * unchanged into both the detail and the pay requests.
     */
    private val collectionId by lazy {
        intent.getLongExtra("collectionId", 0)
    }

    override fun initView() {
        binding.titleBarLayout.apply {
            statusMargin()
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_more -> {
                        // When a navigation bar is present, the popup is moved up by its height so
                        // it sits above that bar.
                        XPopup.Builder(this@GroupCollectionDetailActivity)
                            .offsetY(if (isNavigationBar(this@GroupCollectionDetailActivity)) -getNavigationBarHeight(this@GroupCollectionDetailActivity) else 0)
                            .isDestroyOnDismiss(true)
                            .asCustom(
                            BottomGroupCollectionManagementPop(
                                this@GroupCollectionDetailActivity,
                                "停止本期群收款",
                                "群自动收费"
                            ) { case ->
                                if (case == 1) {
                                    // Callback value 1 opens the stop confirmation. Any other
                                    // value opens the task list, but only after a detail with a
                                    // non-null groupId has loaded.
                                    showClearPop()
                                } else if (binding.cdmodel?.groupId != null) {
                                    TheRouter.build("/groupchat/chat_c2g_group_collection_task_list")
                                        .withLong("groupId", binding.cdmodel?.groupId!!)
                                        .navigation()
                                }
                            })
                            .show()
                    }
                }
                // Returning true marks every menu click as handled, whether or not its id matched
                // action_more.
                true
            }
        }
        binding.tvPayGroup.setOnClickListener {
            // The guards run in order: already paid, then no wallet password set (any value other
            // than 1), then amount not loaded yet. Each guard returns before the password keyboard
            // is shown.
            if (binding.cdmodel?.currentUserPaid == true) {
                "已支付，无需重复支付".toast()
                return@setOnClickListener
            }
            if (AppConfig.hasWalletPassword != 1) {
                "请先设置支付密码".toast()
                TheRouter.build("/account/pay_password").navigation()
                return@setOnClickListener
            }
            val amountStr = binding.cdmodel?.amountStr ?: return@setOnClickListener
            XPopup.Builder(this@GroupCollectionDetailActivity)
                .offsetY(if (isNavigationBar(this@GroupCollectionDetailActivity)) -getNavigationBarHeight(this@GroupCollectionDetailActivity) else 0)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PasswordKeyboardPopup(this@GroupCollectionDetailActivity) {
                        // The password typed on the keyboard is submitted together with the amount
                        // captured when this popup opened.
                        postCollectionPay(amountStr, it)
                    }.setPayMoney(amountStr)
                )
                .show()
        }
        binding.tvStopPay.setOnClickListener {
            "该收款任务已暂停".toast()
        }
        // The list has a single row type, Member, and getDataDetail fills it with the detail's
        // memberList.
        binding.recyclerView.linear().setup {
            addType<Member>(R.layout.item_group_collection_detail_list_view)
        }
    }

    fun postCollectionPay(money: String, password: String) {
        scopeNetLife {
            val result = Post<Boolean>(Api.IM_GROUP_COLLECTION_PAY) {
                json(
                    "collectionId" to collectionId,
                    "walletPassword" to password
                )
            }.await()
            // A false result only shows a toast and leaves the displayed detail unchanged.
            if (result) {
                "支付成功".toast()
                getDataDetail()
            } else {
                "支付失败".toast()
            }
        }
    }

    fun showClearPop() {
        XPopup.Builder(this@GroupCollectionDetailActivity)
            .asCustom(
                DialogTextViewCenter(
                    this@GroupCollectionDetailActivity,
                    "是否确定停止本期群收款？",
                    "停止后支付通道即刻关闭，未付款成员无法操作，已收款部分不受影响。"
                ) {
                    setStopBegin()
                }
            )
            .show()
    }

    fun setStopBegin() {
        scopeNetLife {
            // The taskId comes from whichever detail is currently bound.
            val result = Post<Boolean>("im/group-collection/task/pause") {
                json("taskId" to binding.cdmodel?.taskId)
            }.await()
            if (result) {
                "成功~".toast()
                getDataDetail()
            } else {
                "设置失败".toast()
            }
        }
    }

    override fun initData() {
        getDataDetail()
    }

    fun getDataDetail() {
        scopeNetLife {
            val detail = Get<CollectionDetailModel>("im/group-collection/detail/info") {
                param("collectionId", collectionId)
            }.await()
            binding.cdmodel = detail
            // Non-admins lose the more menu, so only admins can reach stopping and the task list.
            if (!detail.isAdmin) {
                binding.titleBarLayout.menu.clear()
            }
            binding.recyclerView.setModels(detail.memberList)
        }.catch {
            binding.llErrorEmpy.visibility = View.VISIBLE
            binding.cardView.visibility = View.GONE
            binding.cardViews.visibility = View.GONE
            binding.titleBarLayout.menu.clear()
            handleError(it)
        }
    }
}
