package com.solvanex.tjk.ui.task

import android.content.Intent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.ComplainModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.tjk.ui.widget.UserBanPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString

class TaskSimpleDetailsActivity : BaseActivity<ActivityTaskSimpleDetailsBinding>(), View.OnClickListener {

    /** 重置撤销订单相关按钮状态 */
    private fun resetCancelOrderViews() {
        binding.tvCancelOrder.visibility = View.GONE
        binding.tvCancelRejected.visibility = View.GONE
        binding.tvCancelApproved.visibility = View.GONE
        binding.dtAgreeOrder.visibility = View.GONE
        binding.dtOrderRejected.visibility = View.GONE
        // After a reset all cancel states are hidden and only dtRefuseOrder stays visible.
        binding.dtRefuseOrder.visibility = View.VISIBLE
        // 清除点击事件
        binding.tvCancelOrder.setOnClickListener(null)
        binding.tvCancelRejected.setOnClickListener(null)
        binding.tvCancelApproved.setOnClickListener(null)
    }

    fun showAuthPop() {
        XPopup.Builder(this).asCustom(
            AuthNameCenterView(this) {
                Intent(this, FaceAuthActivity::class.java).also {
                    it.putExtra("nameAuth", 0)
                    startActivity(it)
                }
            }
        ).show()
    }

    fun postAsk(model: TaskPoolTabModel) {
        // Asking about your own task is refused locally, before the permission check or any
        // request.
        if (model.userId == AccountConfig.uid) {
            "不能咨询自己~".toast()
            return
        }
        val limitState = AppConfig.userLimitState
        // decodeFromString throws if the stored limit state is malformed, so this assumes
        // AppConfig always holds a valid PermissionsModel JSON.
        val permissions = defaultJson.decodeFromString<PermissionsModel>(limitState)
        //咨询  -- allowTaskAccept
        val allowTaskAccept = permissions.allowTaskAccept
        //限制类型
        val askType = permissions.taskAcceptRestrictionType
        //原因
        val content = permissions.taskAcceptRestrictionReason
        // A restricted user gets a popup that back press and outside taps cannot close, and no ask
        // request is sent.
        if (!allowTaskAccept) {
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    UserBanPopView(
                        this, 2, askType, content, {

                        })
                ).show()
            return
        }

        scopeNetLife {
            Post<TaskAmountModel>("tjk/request/ask") {
                json("uuid" to model.uuid, "type" to 0)
            }.await().apply {
                // When success is false, a consultation fee is required first, and the payment
                // sheet shows askPrice from the same response.
                if (success) {
                    //直接进入聊天
                    setTaskChatActivity(model)
                } else {
                    XPopup.Builder(this@TaskSimpleDetailsActivity).isDestroyOnDismiss(true)
                        .asCustom(
                            BottomPaymentPopView(this@TaskSimpleDetailsActivity, { tabIndex, _, _ ->
                                when (tabIndex) {
                                    1 -> postAliPay(this, 1, "")
                                    3 -> passWordVerify(this)
                                    else -> postAliPay(this, 2, "")
                                }
                            }).setTastAmount(
                                this.askPrice, "向平台支付咨询费", "",
                                "为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，费用支付后概不退还，请谨慎操作。"
                            )
                        ).show()
                }
            }
        }
    }

    //收藏
    private fun AddCollect(uuid: String) {
        // An empty uuid is rejected here, before any request is sent.
        if (uuid.isEmpty()) {
            "当前任务数据错误，收藏失败".toast()
            return
        }
        scopeNetLife {
            Post<Boolean>("tjk/favorites/add") {
                json("uuid" to uuid, "type" to 0)
            }.await().apply {
                if (this) {
                    "收藏成功".toast()
                }
                BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_select)
                binding.tvCollect.text = "已收藏"
                binding.modev?.isFavorites = 1
            }
        }
    }

    //取消收藏
    private fun DelCollect(uuid: String) {
        scopeNetLife {
            Post<Boolean>("tjk/favorites/del") {
                json("uuid" to uuid)
            }.await().apply {
                if (this) {
                    "取消收藏成功".toast()
                }
                binding.modev?.isFavorites = 0
                BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_collect)
                binding.tvCollect.text = "收藏"
            }
        }
    }

    private fun setBlockPop() {
        // A negative offset lifts the sheet by the navigation bar height when a bar is present, so
        // it is not covered.
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(
            if (isNavigationBar()) -getNavigationBarHeight() else 0
        ).asCustom(
            BottomComplainView(
                this, ComplainModel(
                    binding.modev?.uuid ?: "", 0, binding.modev?.userId.toString()
                )
            )
        ).show()
    }

    private fun setCompPop(uuid: String, receiveId: Long) {
        TheRouter.build("/skill/skilltask_complain_order").withLong("receiveId", receiveId)
            .withString("uuid", uuid).navigation()
    }

    //密码验证
    private fun passWordVerify(amountModel: TaskAmountModel) {
        XPopup.Builder(this).offsetY(
                if (isNavigationBar()) -getNavigationBarHeight() else 0
            ).isDestroyOnDismiss(true)
            .asCustom(PasswordKeyboardPopup(this) {
                // 输入密码后支付
                postAliPay(amountModel, 3, it)
            }.setPayMoney(amountModel.askPrice)).show()
    }

}
