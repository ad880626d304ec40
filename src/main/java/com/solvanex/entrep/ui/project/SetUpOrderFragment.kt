/*
 * Shows one tab of the user's entrepreneurship project list in a paged recycler. Rows are either
 * server orders (SetUpOrderModel) or drafts kept only on the device as JSON in
 * AppConfig.setUpDraftData (AddSetUpModel). The page's refresh callback loads by `type` and
 * keyword `title`, and can add drafts after the server rows. Row clicks pick a route or a delete,
 * cancel or unpublish call from publishStatus; each successful change refreshes the page. A top-up
 * payment popup sets pendingTopRefresh, and dispatchTopRefresh runs the refresh only once the page
 * is idle.
 */
package com.solvanex.entrep.ui.project

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentEpOrderTabBinding
import com.solvanex.entrep.databinding.ItemSetupOrderListViewBinding
import com.solvanex.entrep.databinding.ItemSetupOrderListViewDraftBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.SetUpOrderModel
import com.solvanex.model.ApiModel
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString

/**
 * The layout must provide the `page` refresh/paging container and the `rvList` recycler that
 * initView and initData set up.
 */
class SetUpOrderFragment : BaseLazyFragment<FragmentEpOrderTabBinding>(R.layout.fragment_ep_order_tab) {
    /**
     * Selects the data source: 10000 loads only local drafts, -2 sends an empty publishStatus and
     * adds drafts on the last page, and any other value is sent to the server as the publishStatus
     * filter.
     */
    var type = -1
    /**
     * Search keyword sent as "keyword" with every server page request; it is replaced only through
     * the "me_all_task_notice" event.
     */
    var title = ""
    /**
     * Holds the last decoded draft list; postDeleteEp removes from it and writes its AddSetUpModel
     * entries back to storage.
     */
    var historydraftlist: MutableList<Any> = mutableListOf()
    /**
     * Kept so a second tap on the top button does not open another popup, and so onDestroyView can
     * dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    /**
     * Set when the payment popup reports completion; it stays set until dispatchTopRefresh finds
     * the page idle.
     */
    private var pendingTopRefresh = false

    /**
     * Returns this so it can be chained when the fragment is created. Also stores the value in
     * arguments under "type".
     */
    fun setType(type: Int): SetUpOrderFragment {
        this.type = type
        // Putting the value in a new arguments bundle lets it survive fragment recreation, where
        // initView reads it back; this replaces any arguments set before.
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initView() {
        // The value from arguments wins; the field is used as the fallback when there are no
        // arguments or no "type" key.
        type = arguments?.getInt("type", type) ?: type
        // When a refresh or load ends and the page returns to None, a top refresh that was held
        // back while it was busy now runs.
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })
        // One adapter holds both row kinds; each model class maps to its own item layout, so
        // onBind and the click handlers check the model type first.
        binding.rvList.linear().setup {
            addType<SetUpOrderModel> { R.layout.item_setup_order_list_view }
            addType<AddSetUpModel> { R.layout.item_setup_order_list_view_draft }
            onBind {
                // Views are recycled, so every style below is set in both branches; otherwise a
                // row would keep the border or draft styling of the model it showed before.
                when (val m = getModel<Any>()) {
                    is SetUpOrderModel -> {
                        val binding = getBinding<ItemSetupOrderListViewBinding>()
                        val density = binding.root.resources.displayMetrics.density

                        // 1. Border for Top Card
                        binding.topCard.foreground = if (m.topped) {
                            // Topped rows get a gradient border drawn as the card foreground,
                            // built from five color stops at even positions and scaled by density;
                            // other rows clear it to null.
                            GradientBorderDrawable(
                                intArrayOf(
                                    0xFFFFC300.toInt(), 0xFFFFEBA8.toInt(), 0xFFFFC300.toInt(),
                                    0xFFFFEAA6.toInt(), 0xFFFFECAE.toInt()
                                ),
                                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                                density,
                                12 * density
                            )
                        } else null

                        // 2. Margin Start for Title
                        binding.textView5.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            // Converts dp to px; at density 3 the title moves to 114 px when
                            // topped (space for the top marker) and 36 px otherwise.
                            marginStart = ((if (m.topped) 38 else 12) * density).toInt()
                        }

                        // 3. Cancel Button
                        val isDraft = m.publishStatus == 3
                        // Rows with publishStatus 3 get a filled cancel button; all other rows get
                        // a transparent fill.
                        binding.tvCancel.changeSoildColor(ContextCompat.getColor(binding.root.context, if (isDraft) com.solvanex.theme.R.color.color1_F6F6F6 else android.R.color.transparent))

                        val textColor = android.util.TypedValue()
                        // The text color comes from a theme attribute, so the resolved `data` is
                        // the theme's color; the last argument `true` makes the lookup follow
                        // references.
                        binding.root.context.theme.resolveAttribute(if (isDraft) com.solvanex.theme.R.attr.color_333333 else com.solvanex.theme.R.attr.color_A8B3C1, textColor, true)
                        binding.tvCancel.setTextColor(textColor.data)
                        binding.tvCancel.textSize = if (isDraft) 14f else 12f
                        // Only status-3 rows get padding; at density 2 that is 20 px left/right
                        // and 10 px top/bottom, and other rows get 0.
                        binding.tvCancel.setPadding(
                            ((if (isDraft) 10 else 0) * density).toInt(),
                            ((if (isDraft) 5 else 0) * density).toInt(),
                            ((if (isDraft) 10 else 0) * density).toInt(),
                            ((if (isDraft) 5 else 0) * density).toInt()
                        )

                        // 4. Tags & Time
                        binding.rvListTags.linear(0).setup {
                            // Horizontal tag list built again on every bind from the model's tag
                            // string.
                            addType<String> { R.layout.item_ep_tag }
                        }.setModels(m.tagsStr.toTagList())

                        // A positive exTime shows a countdown to expireTime; zero or negative
                        // hides the countdown and shows the plain pending-payment label.
                        if (m.exTime > 0L) {
                            binding.tvTimeRemark.text = "待付款，剩余"
                            binding.tvOrderTime.visibility = View.VISIBLE
                            binding.tvOrderTime.setEndTime(m.expireTime)
                        } else {
                            binding.tvTimeRemark.text = "待付款"
                            binding.tvOrderTime.visibility = View.GONE
                        }

                        // The listener points at the fragment's binding, not the row's; when a
                        // countdown reaches zero the whole list reloads and expired orders pick up
                        // their new status.
                        binding.tvOrderTime.setOnCountdownEndListener { this@SetUpOrderFragment.binding.page.refresh()
                        }
                    }
                    is AddSetUpModel -> {
                        val binding = getBinding<ItemSetupOrderListViewDraftBinding>()
                        binding.rvListTags.linear(0).setup {
                            addType<String> { R.layout.item_ep_tag }
                        }.setModels(m.tagsStr.toTagList())
                    }
                }
            }
            // Only status-3 server rows react; a tap on any other status or on a draft does
            // nothing.
            onClick(R.id.tv_set_top) {
                (getModel<Any>() as? SetUpOrderModel)?.let { m ->
                    when (m.publishStatus) {
                        3 -> {
                            // Stops a double tap from opening a second payment popup while one is
                            // showing.
                            if (topPaymentPopup?.isShow() == true) return@onClick
                            topPaymentPopup = BottomTopPaymentPopView.show(
                                requireContext(),
                                5,
                                m.uuid,
                                m.title
                            ) {
                                // The callback can fire after the fragment's view is gone; then
                                // `binding` cannot be used, so the flag is not set.
                                if (this@SetUpOrderFragment.view != null) {
                                    pendingTopRefresh = true
                                    dispatchTopRefresh()
                                }
                            }
                        }
                    }
                }
            }
            // Status 1 with an order number opens the pending-payment detail, status 1 without one
            // opens the editor, and every other status opens the preview; drafts open the editor
            // with the whole model.
            onClick(R.id.task_layout) {
                getModel<Any>().let { model ->
                    if (model is SetUpOrderModel) {
                        when (model.publishStatus) {
                            1 -> { // 待付款
                                if (model.orderNo.isNotEmpty()) {
                                    TheRouter.build("/entrep/project_detailPending_payment").withString("uuid", model.uuid).navigation()
                                } else {
                                    TheRouter.build("/entrep/entrep_add_combined").withInt("tabIndex", 1).withString("uuid", model.uuid).navigation()
                                }
                            }
                            else -> {
                                // The uuid goes through withSerializable here, while other routes
                                // use withString; the target must read it the same way.
                                TheRouter.build("/entrep/project_preview_detail").withSerializable("uuid", model.uuid).navigation()
                            }
                        }
                    } else if (model is AddSetUpModel) {
                        TheRouter.build("/entrep/entrep_add_combined").withInt("tabIndex", 1).withSerializable("DataModel", model).navigation()
                    }
                }
            }
            // Statuses 10000, 8, 4, 5 and 6 open the editor, and status 1 follows the same
            // order-number rule as the row tap; any other status does nothing.
            onClick(R.id.dt_take_order) {   //去审核    待提交审核   已驳回则去编辑
                getModel<Any>().let { model ->
                    if (model is SetUpOrderModel) {
                        when (model.publishStatus) {
                            10000, 8 -> { // 草稿、待提交
                                TheRouter.build("/entrep/entrep_add_combined").withInt("tabIndex", 1).withString("uuid", model.uuid).navigation()
                            }
                            4, 5, 6 -> { // 已驳回
                                TheRouter.build("/entrep/entrep_add_combined").withInt("tabIndex", 1).withString("uuid", model.uuid).navigation()
                            }

                            1 -> { // 待付款
                                if (model.orderNo.isNotEmpty()) {
                                    TheRouter.build("/entrep/project_detailPending_payment").withString("uuid", model.uuid).navigation()
                                } else {
                                    TheRouter.build("/entrep/entrep_add_combined").withInt("tabIndex", 1).withString("uuid", model.uuid).navigation()
                                }
                            }
                        }
                    } else if (model is AddSetUpModel) {
                        TheRouter.build("/entrep/entrep_add_combined").withInt("tabIndex", 1).withSerializable("DataModel", model).navigation()
                    }
                }
            }
            // Status 1 cancels the pending payment if an order number exists, otherwise it deletes
            // on the server; statuses 8, 4, 5 and 6 delete; status 3 unpublishes; other statuses
            // do nothing; drafts are deleted locally.
            onClick(R.id.tv_cancel) {   //已驳回/草稿、待提交审核  去删除     已发布  下架    待付款  取消订单或删除
                getModel<Any>().let { model ->
                    if (model is SetUpOrderModel) {
                        when (model.publishStatus) {
                            1 -> { // 待付款
                                if (model.orderNo.isNotEmpty()) {
                                    postCancelEp(model.publishStatus, model.uuid)
                                } else {
                                    postServiceDeleteEp(model.uuid)
                                }
                            }
                            8, 4, 5, 6 -> { // 待提交、已驳回
                                //去删除
                                postServiceDeleteEp(model.uuid)
                            }
                            3 -> { // 已发布
                                postCancelEp(model.publishStatus, model.uuid)
                                //下架
                            }
                        }
                    } else if (model is AddSetUpModel) {
                        postDeleteEp(model)
                    }
                }
            }
        }

    }

    /**
     * Deletes a local draft only after the user confirms; no network call is made.
     */
    fun postDeleteEp(addmodel: AddSetUpModel) {
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(), "是否删除草稿？",
                ""
            ) {
                toast("删除成功")
                // Removal matches by equality, so if equal drafts are stored only the first is
                // removed.
                historydraftlist.remove(addmodel)
                // Only AddSetUpModel entries are written back, so the stored JSON holds only
                // drafts.
                AppConfig.setUpDraftData = defaultJson.encodeToString(historydraftlist.filterIsInstance<AddSetUpModel>())
                binding.page.refresh()
            }
        ).show()
    }

    /**
     * After confirmation, posts the delete for the uuid; a false result leaves the list as it is
     * with no message.
     */
    fun postServiceDeleteEp(uuid: String) {
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(), "是否删除该创业数据？",
                "删除后将无法恢复，是否继续？"
            ) {
                scopeNetLife {
                    val result = Post<Boolean>("/entrepreneurship/app/publish/project/delete") {
                        param("uuid", uuid)
                    }.await()
                    // The page reloads only when the server returns true.
                    if (result) {
                        toast("删除成功")
                        binding.page.refresh()
                    }
                }
            }
        ).show()
    }

    /**
     * Chooses endpoint, title and message from publishStatus: 1 cancels a pending-payment order
     * with no message, and any other value unpublishes and shows a warning about the fee.
     */
    fun postCancelEp(publishStatus: Int, uuid: String) {
        val apiAddress: String
        val titleStr: String
        var messageStr = ""
        // Callers pass only status 1 or 3, so the else branch is the unpublish case for status 3.
        if (publishStatus == 1) {
            apiAddress = "entrepreneurship/app/publish/project/cancel-pending-payment"
            titleStr = "是否确定取消此待支付的创业数据"
        } else {
            apiAddress = "entrepreneurship/app/publish/project/unpublish"
            titleStr = "是否确定撤回此已发布的创业数据？"
            messageStr = "撤回后已支付的服务费不退回"
        }
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(), titleStr,
                messageStr
            ) {
                scopeNetLife {
                    val result = Post<Boolean>(apiAddress) {
                        param("uuid", uuid)
                    }.await()
                    if (result) {
                        toast("操作成功")
                        binding.page.refresh()
                    }
                }
            }
        ).show()
    }

    /**
     * Registers the keyword listener, the refresh loader and the tag-based refresh; all three end
     * in binding.page.refresh().
     */
    override fun initData() {
        // A keyword equal to the current one is ignored, so the same search is not reloaded twice.
        receiveEvent<String>("me_all_task_notice") { task ->
            if (title == task) return@receiveEvent
            title = task
            binding.page.refresh()
        }
        // Runs for each refresh and load-more; `p.index` is the page number for the request.
        binding.page.onRefresh {
            val p = this
            p.scope {
                // Draft-only mode reads from local storage with no network call and always reports
                // no more pages.
                if (type == 10000) {
                    val draftJson = AppConfig.setUpDraftData
                    LogCat.d(draftJson)
                    if (draftJson.isNotEmpty()) {
                        historydraftlist = defaultJson.decodeFromString(
                            ListSerializer(AddSetUpModel.serializer()),
                            draftJson
                        ).toMutableList<Any>()
                        p.addData(historydraftlist) { false }
                    } else {
                        p.addData(emptyList()) { false }
                    }
                } else {
                    // Request is 20 rows per page; type -2 sends an empty publishStatus so the
                    // server does not filter by status.
                    val page = Post<ApiModel<List<SetUpOrderModel>>>("entrepreneurship/app/publish/project/history/page") {
                        json(
                            "pageNo" to p.index,
                            "pageSize" to 20,
                            "publishStatus" to (if (type == -2) "" else type.toString()),
                            "keyword" to title
                        )
                    }.await()
                    // A full page means there may be more: 20 rows gives hasMore true, while 7
                    // rows gives false and ends paging.
                    val hasMore = (page.list?.size ?: 0) >= 20
                    if (!hasMore) {
                        // With type -2 and an empty page, drafts are added before the empty server
                        // list, so the first page can show drafts alone.
                        if ((page.list?.size ?: 0) == 0) {
                            if (type == -2) { //查询全部的时候  如果无数据需要加入草稿的作为首页数据
                                val draftJson = AppConfig.setUpDraftData
                                LogCat.d(draftJson)
                                if (draftJson.isNotEmpty()) {
                                    historydraftlist = defaultJson.decodeFromString(
                                        ListSerializer(AddSetUpModel.serializer()),
                                        draftJson
                                    ).toMutableList<Any>()
                                    p.addData(historydraftlist) { false }
                                }
                            }
                        }
                    }
                    // Added even when the list is null or empty; the lambda tells the page whether
                    // to allow load-more.
                    p.addData(page.list) { hasMore }
                    // On the last server page, if it had rows and type is -2, drafts are added
                    // after them: a 7-row last page shows 7 orders followed by the drafts.
                    if (!hasMore) { //判断  有数据但是不足20的过滤结束  查询全部的时候  基础数据加入草稿箱数据的，用户查看草稿
                        if ((page.list?.size ?: 0) > 0) {
                            if (type == -2) {
                                val draftJson = AppConfig.setUpDraftData
                                LogCat.d(draftJson)
                                if (draftJson.isNotEmpty()) {
                                    historydraftlist = defaultJson.decodeFromString(
                                        ListSerializer(AddSetUpModel.serializer()),
                                        draftJson
                                    ).toMutableList<Any>()
                                    p.addData(historydraftlist) { false }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any sender of this tag reloads this tab from its current page state.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    /**
     * Called from the popup callback and from the state listener, so the refresh happens at most
     * once and only when the page is idle.
     */
    private fun dispatchTopRefresh() {
        // If the page is loading, the flag stays set and the listener runs this again when the
        // state becomes None.
        if (pendingTopRefresh && binding.page.state == RefreshState.None) {
            pendingTopRefresh = false
            // Resetting the index to 1 restarts from the first page, so the newly topped order's
            // position is reloaded.
            binding.page.index = 1
            binding.page.refresh()
        }
    }

    /**
     * Clears the flag and closes the popup before the view goes, so no late callback tries to
     * refresh a destroyed binding.
     */
    override fun onDestroyView() {
        pendingTopRefresh = false
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }

    /**
     * Reloads every time the fragment resumes, so changes made on the editor or detail screens
     * show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        //重新刷新数据
        binding.page.refresh()
    }

}
