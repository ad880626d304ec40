/*
 * Shows the user's own published skill orders in a paged pull-to-refresh list and sends each row's
 * buttons to detail, edit, payment, cancel, revoke, delete or pin-to-top flows. initData ties
 * every page refresh to loadSkillPage. A reload is started again on resume, on the
 * "refresh_page_data" tag, when a row's countdown ends and after a local draft is deleted. A paid
 * pin-to-top sets pendingTopRefresh, which dispatchTopRefresh consumes only when the refresh
 * layout reports RefreshState.None, so a first-page reload never starts on top of a running
 * refresh.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemMePublishSkillViewBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.encodeToString
import com.drake.brv.listener.OnMultiStateListener

class MePublishSkillFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {
    @JvmField
    var type = -1
    /**
     * postDeleteTask removes a row from this list and writes the whole remaining list back to
     * AppConfig.createSkillDraftData, so whatever this list holds replaces the stored drafts.
     */
    var historydraftlist: MutableList<SkillPoolModel> = mutableListOf()
    /**
     * Set by the pin payment callback and cleared by dispatchTopRefresh or onDestroyView.
     */
    private var pendingTopRefresh = false      // 置顶付款完成后待执行的刷新，等列表刷新状态空闲时执行
    /**
     * Kept so a second tap is ignored while the popup is showing, and so onDestroyView can dismiss
     * it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null

    /**
     * The type also goes into arguments, which the framework restores after the fragment is
     * recreated; initView reads the field back from them.
     */
    fun setType(type: Int): MePublishSkillFragment {
        this.type = type
        val bundle = Bundle()
        bundle.putInt("type", type)
        arguments = bundle
        return this
    }

    @Suppress("SetTextI18n")
    override fun initView() {
        // The current field value is the fallback, so a type set before arguments existed survives
        // when the key is absent.
        arguments?.let { type = it.getInt("type", type) }
        // Each change to RefreshState.None offers a deferred pin refresh another chance to run
        // once the current load or refresh has settled.
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState,
            ) {
                when (newState) {
                    RefreshState.None -> {
                        dispatchTopRefresh()
                    }

                    else -> {

                    }
                }
            }
        })
        binding.rvList.linear().setup {

            addType<SkillPoolModel>(R.layout.item_me_publish_skill_view)
            onBind {
                val model = getModel<SkillPoolModel>()
                val itemBinding = getBinding<ItemMePublishSkillViewBinding>()
                val density = itemBinding.root.resources.displayMetrics.density
                // Recycled rows are reused, so both branches assign the foreground; otherwise a
                // row that is no longer topped would keep the gold border. The border uses five
                // colour stops at evenly spaced positions, with values scaled by screen density.
                itemBinding.skillLayout.foreground = if (model.topped) {
                    GradientBorderDrawable(
                        intArrayOf(
                            0xFFFFC300.toInt(),
                            0xFFFFEBA8.toInt(),
                            0xFFFFC300.toInt(),
                            0xFFFFEAA6.toInt(),
                            0xFFFFECAE.toInt()
                        ),
                        floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                        density,
                        density * 12f,
                    )
                } else {
                    null
                }
                val titleLp = itemBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                // For example, at density 3 a topped title starts 114 px in and any other title
                // starts 36 px in.
                titleLp.marginStart = ((if (model.topped) 38f else 12f) * density).toInt()
                itemBinding.tvTitle.layoutParams = titleLp
                // Status 1 rows get a grey pill with 5 dp vertical padding, and other rows get a
                // transparent fill with none. Horizontal padding is 10 dp either way, so at
                // density 2 that is 20 px horizontal and 10 px vertical.
                itemBinding.tvConsultSkill.changeSoildColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        if (model.status == 1) com.solvanex.theme.R.color.color1_F6F6F6 else android.R.color.transparent
                    )
                )
                val horizontalPadding = (10f * density).toInt()
                val verticalPadding = ((if (model.status == 1) 5f else 0f) * density).toInt()
                itemBinding.tvConsultSkill.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                getBinding<ItemMePublishSkillViewBinding>().run {
                    // A fresh nested horizontal adapter is set up on every bind and filled from
                    // categoryName split by toTagList.
                    rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                        addType<String>(R.layout.item_tag)
                    }.setModels(
                        getModel<SkillPoolModel>().categoryName.toTagList()
                    )
                }
                // A positive exTime shows the countdown running to expireTime. Otherwise the
                // countdown is hidden and only the plain label remains.
                if (getModel<SkillPoolModel>().exTime > 0) {
                    getBinding<ItemMePublishSkillViewBinding>().tvTimeRemark.text = "待付款，剩余"
                    getBinding<ItemMePublishSkillViewBinding>().tvOrderTime.visibility = View.VISIBLE
                    getBinding<ItemMePublishSkillViewBinding>().tvOrderTime.setEndTime(
                        getModel<SkillPoolModel>().expireTime
                    )
                } else {
                    getBinding<ItemMePublishSkillViewBinding>().tvTimeRemark.text = "待付款"
                    getBinding<ItemMePublishSkillViewBinding>().tvOrderTime.visibility = View.GONE
                }
                // The listener is replaced on each bind. When a countdown ends, the whole list
                // reloads so the row's new state comes from the server.
                getBinding<ItemMePublishSkillViewBinding>().tvOrderTime.setOnCountdownEndListener {
                    binding.page.refresh()
                }
            }
            // Status 5 goes to the pending-payment page when it has an orderId, and to the owner's
            // detail page otherwise. Status 10000 reopens the release editor on tab 1 with the
            // whole model. Any other status shows the owner's detail page.
            onClick(R.id.skill_layout) {
                val model = getModel<SkillPoolModel>()
                if (model.status == 5) {
                    if (model.orderId.isNotEmpty()) {
                        TheRouter.build("/task/skill_pending_pay_skilldetails")
                            .withString("uuid", model.uuid)
                            .withString("orderNo", model.orderId)
                            .navigation()
                    } else {
                        TheRouter.build("/skill/skill_detail")
                            .withString("uuid", model.uuid)
                            .withBoolean("is_user", true)
                            .navigation()
                    }
                } else if (model.status == 10000) {
                    TheRouter.build("/skill/skill_release_combined")
                        .withSerializable("DataModel", model)
                        .withString("modeluuid", model.uuid)
                        .withInt("tabIndex", 1)
                        .navigation()
                } else {
                    TheRouter.build("/skill/skill_detail")
                        .withString("uuid", model.uuid)
                        .withBoolean("is_user", true)
                        .navigation()
                }
            }
            onClick(R.id.tv_set_top) {
                val model = getModel<SkillPoolModel>()
                // Pinning only applies to status 1 rows, the same rows styled as a grey pill
                // above.
                if (model.status != 1) return@onClick
                if (topPaymentPopup?.isShow == true) return@onClick
                topPaymentPopup = BottomTopPaymentPopView.show(
                    requireContext(),
                    2,
                    model.uuid,
                    model.skillTitle,
                ) {
                    // The payment callback can arrive after the view is destroyed, and
                    // dispatchTopRefresh reads binding, so the callback stops here in that case.
                    if (view == null) return@show
                    pendingTopRefresh = true
                    // If the list is mid-refresh, the flag stays set and the listener registered
                    // above runs it on the next None state.
                    dispatchTopRefresh()
                }
            }

            // The action is chosen by the label text. "删除" on a status 10000 row deletes a local
            // draft, and on any other row it deletes on the server by numeric id. "取消" cancels,
            // and "撤回" revokes. Any other label does nothing.
            onClick(R.id.tv_consult_skill) {
                val model = getModel<SkillPoolModel>()
                if (model.consultStr == "删除") {
                    if (model.status == 10000) {
                        postDeleteTask(model)
                    } else {
                        DeleteTask(model.id)
                    }
                } else if (model.consultStr == "取消") {
                    postUserskillDraft(model.uuid, model.orderId)
                } else if (model.consultStr == "撤回") {
                    postRevoke(model.uuid)
                }
            }
            onClick(R.id.tv_views) {
                val model = getModel<SkillPoolModel>()
                // "编辑" and "修改" both open the release editor. "付款" opens the pending-payment page
                // with the order number.
                if (model.viewsStr == "编辑" || model.viewsStr == "修改") {
                    TheRouter.build("/skill/skill_release_combined")
                        .withSerializable("DataModel", model)
                        .withString("modeluuid", model.uuid)
                        .withInt("tabIndex", 1)
                        .navigation()
                } else if (model.viewsStr == "付款") {
                    TheRouter.build("/task/skill_pending_pay_skilldetails")
                        .withString("uuid", model.uuid)
                        .withString("orderNo", model.orderId)
                        .navigation()
                }
            }
        }
    }


    fun postRevoke(uuid: String) {
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定撤回此技能单？",
                "撤回后，已产生的服务费不予退还。",
                confirm = {
                    scopeNetLife {
                        // Runs only after the user confirms, inside a scope bound to the
                        // fragment's lifecycle.
                        revokeSkillOrder(this@MePublishSkillFragment, uuid)
                    }
                }
            )
        ).show()
    }

    // 删除草稿
    fun postDeleteTask(addmodel: SkillPoolModel) {
        // Only the local store changes: no request is sent. List.remove drops the first entry
        // equal to addmodel, and the refresh then reloads from the persisted data.
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否删除草稿？", "",
                confirm = {
                    toast("删除成功")
                    historydraftlist.remove(addmodel)
                    AppConfig.createSkillDraftData = defaultJson.encodeToString(
                        historydraftlist
                    )
                    binding.page.refresh()
                }
            )
        ).show()
    }

    // 取消技能
    fun postUserskillDraft(uuid: String, orderNo: String) {
        XPopup.Builder(context).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定取消此技能？",
                "",
                confirm = {
                    scopeNetLife {
                        // The skill uuid and its order number are both passed to the cancel call.
                        cancelSkillOrder(this@MePublishSkillFragment, uuid, orderNo)
                    }
                }

            )
        ).show()
    }
    /**
     * Used for server-side rows, identified by numeric id. Drafts with status 10000 go through
     * postDeleteTask instead.
     */
    fun DeleteTask(task_id:Long){
        XPopup.Builder(context).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定删除此技能？",
                "",
                confirm = {
                    scopeNetLife {
                        deleteTask(this@MePublishSkillFragment, task_id)
                    }
                }

            )
        ).show()
    }

    override fun initData() {
        binding.page.onRefresh {
            // 可以在此发起网络请求，无论多少个网络请求，都会在请求结束后自动结束刷新
            // 可以直接捕获异常而不导致崩溃
            scope {
                // Receives the refresh layout as well as the fragment, so the loader can fill the
                // page and end the refresh. Failures are caught by scope instead of crashing.
                loadSkillPage(this@MePublishSkillFragment, this@onRefresh)

            }

        }
        // Lets other screens force a reload by sending this tag.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    private fun dispatchTopRefresh() {
        // The method does nothing unless a pin payment is waiting and the layout is idle. A busy
        // layout leaves the flag set for the listener to retry.
        if (!pendingTopRefresh || binding.page.state != RefreshState.None) return
        // Cleared before refresh() so the None state that follows this reload does not start a
        // second one.
        pendingTopRefresh = false
        // Resets to the first page, where a newly pinned row is expected to reappear after the
        // reload.
        binding.page.index = 1
        binding.page.refresh()
    }

    override fun onDestroyView() {
        // Drops any pending reload and the popup together with the view, so neither outlives the
        // binding it uses.
        pendingTopRefresh = false
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, for example when returning from the detail,
        // editor or payment screens opened above.
        binding.page.refresh()
    }
}
