/*
 * Shows one tab of the user's brand-franchise publish history as a paged list, drawing rows from
 * the server or, for drafts, from JSON kept in AppConfig. initView binds each row's styling and
 * click routing, and initData wires the refresh loader, keyword events and refresh tags. Row
 * buttons open screens through TheRouter, or confirm a delete, cancel or withdraw and then refresh
 * the page. After a top-placement payment, pendingTopRefresh and dispatchTopRefresh hold back the
 * reload until the refresh layout is idle. onResume reloads on every return, so changes made on
 * other screens show up.
 */
package com.solvanex.entrep.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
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
import com.solvanex.entrep.databinding.ItemEpOrderListViewBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.model.ApiModel
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * The type value selects the list's source and filter: 10000 reads only local drafts, -2 sends an
 * empty publishStatus, and any other value is sent as the status.
 */
class EpOrderFragment : BaseLazyFragment<FragmentEpOrderTabBinding>(R.layout.fragment_ep_order_tab) {

    var type = -1
    /**
     * Holds the search keyword taken from the "me_all_task_notice" event, and it is sent as
     * "keyword" on every page request.
     */
    var title = ""
    /**
     * Holds the drafts from the last decode of AppConfig.entrepDraftData, and postDeleteEp removes
     * from it and writes the whole list back.
     */
    var historydraftlist = mutableListOf<AddEntrepModel>()
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    /**
     * Set when a top payment completes and cleared by dispatchTopRefresh, so exactly one reload
     * follows each payment.
     */
    private var pendingTopRefresh = false

    /**
     * Writes type into arguments as well as the field, so a fragment recreated by the system still
     * gets its tab type back.
     */
    fun setType(type: Int) = apply {
        this.type = type
        arguments = Bundle().apply { putInt("type", type) }
    }

    override fun initView() {
        // Prefers the argument value and falls back to the current field when arguments are
        // absent.
        type = arguments?.getInt("type", type) ?: type
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Once a refresh or load-more ends and the layout returns to None, any top refresh
                // deferred while it was busy runs now.
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })
        binding.rvList.linear().setup {
            addType<AddEntrepModel> { R.layout.item_ep_order_list_view }
            onBind {
                val model = getModel<AddEntrepModel>()
                val itemBinding = getBinding<ItemEpOrderListViewBinding>()
                val density = itemBinding.root.resources.displayMetrics.density
                // A topped row gets a five-stop gradient border as its foreground, while any other
                // row gets null, so recycled views don't keep an old border.
                itemBinding.topCard.foreground =
                    if (model.topped) {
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
                            12f * density
                        )
                    } else {
                        null
                    }

                itemBinding.textView5.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The margin shifts with topped, so with density 2 a topped row gets 38 × 2 =
                    // 76 px and a plain row gets 12 × 2 = 24 px.
                    marginStart = ((if (model.topped) 38f else 12f) * density).toInt()
                }

                // Status 3 is the only status the set-top click handler accepts, and the same
                // check switches tv_cancel between a filled, padded 14sp style and a bare 12sp
                // style.
                val showSetTop = model.publishStatus == 3
                itemBinding.tvCancel.changeSoildColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        if (showSetTop) com.solvanex.theme.R.color.color1_F6F6F6 else android.R.color.transparent
                    )
                )
                // The colour comes from a theme attribute resolved with resolveRefs true, so
                // textColor.data holds the final colour rather than a reference.
                val textColor = TypedValue()
                itemBinding.root.context.theme.resolveAttribute(
                    if (showSetTop) com.solvanex.theme.R.attr.color_333333 else com.solvanex.theme.R.attr.color_A8B3C1,
                    textColor,
                    true
                )
                itemBinding.tvCancel.setTextColor(textColor.data)
                itemBinding.tvCancel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (showSetTop) 14f else 12f
                )
                // The padding follows the button style, so with density 3 a status-3 row gets 30
                // px on the sides and 15 px on top and bottom, and every other row gets 0.
                val horizontalPadding = ((if (showSetTop) 10f else 0f) * density).toInt()
                val verticalPadding = ((if (showSetTop) 5f else 0f) * density).toInt()
                itemBinding.tvCancel.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
                // The nested horizontal tag list is set up again on each bind, and its models are
                // replaced with the tags split from categoryName.
                itemBinding.rvListTags.linear(orientation = RecyclerView.HORIZONTAL)
                    .setup {
                        addType<String> { R.layout.item_ep_tag }
                    }.models = model.categoryName.toTagList()
                // The countdown is shown only when exTime is positive, but it counts down to
                // expireTime, not to exTime.
                if (model.exTime > 0) {
                    itemBinding.tvTimeRemark.text = "待付款，剩余"
                    itemBinding.tvOrderTime.visibility = View.VISIBLE
                    itemBinding.tvOrderTime.endTime = model.expireTime

                } else {
                    itemBinding.tvTimeRemark.text = "待付款"
                    itemBinding.tvOrderTime.visibility = View.GONE
                }
                // The listener is attached in both branches, and when a countdown ends the whole
                // page refreshes so the expired row is reloaded from the server.
                itemBinding.tvOrderTime.setOnCountdownEndListener {
                    binding.page.refresh()
                }
            }
            onClick(R.id.tv_set_top) {
                (getModel<Any>() as? AddEntrepModel)?.let { item ->
                    if (item.publishStatus != 3) return@let
                    // While the payment popup is still on screen, a second tap returns at once
                    // instead of stacking another popup.
                    topPaymentPopup?.takeIf { it.isShow }?.let { return@onClick }
                    topPaymentPopup =
                        BottomTopPaymentPopView.show(requireContext(), 3, item.uuid, item.title) {
                            // 视图可能尚未创建或已销毁
                            if (view != null) {
                                pendingTopRefresh = true
                                dispatchTopRefresh()
                            }
                        }
                }
            }
            // Status 1 with an order number opens the pending-payment detail and without one opens
            // the editor, both by uuid, and every other status passes the whole model to the user
            // detail page.
            onClick(R.id.task_layout) {
                val model = getModel<AddEntrepModel>()
                if (model.publishStatus == 1) {
                    if (model.orderNo.isNotEmpty()) {
                        TheRouter.build("/entrep/entrep_detailPending_payment")
                            .withString("uuid", model.uuid)
                            .navigation()
                    } else {
                        TheRouter.build("/entrep/entrep_add")
                            .withString("uuid", model.uuid)
                            .navigation()
                    }
                } else {
                    TheRouter.build("/entrep/entrep_user_detail")
                        .withSerializable("DataModel", model)
                        .navigation()
                }
            }
            // Statuses 8, 10000 and 4 to 6 open the editor with the whole model, status 1 routes
            // like a row tap, and any other status does nothing.
            onClick(R.id.dt_take_order) {
                val model = getModel<AddEntrepModel>()
                when (model.publishStatus) {
                    1 -> {
                        if (model.orderNo.isNotEmpty()) {
                            //待付款-去支付
                            TheRouter.build("/entrep/entrep_detailPending_payment")
                                .withString("uuid", model.uuid)
                                .navigation()
                        } else {
                            //待付款-未生成订单-编辑
                            TheRouter.build("/entrep/entrep_add")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }
                    }

                    8 -> {
                        TheRouter.build("/entrep/entrep_add")
                            .withSerializable("DataModel", model)
                            .navigation()
                    }

                    10000 -> {
                        //草稿-编辑
                        TheRouter.build("/entrep/entrep_add")
                            .withSerializable("DataModel", model)
                            .navigation()

                    }

                    4, 5, 6 -> {
                        TheRouter.build("/entrep/entrep_add")
                            .withSerializable("DataModel", model)
                            .navigation()
                    }
                }
            }
            // Only drafts are deleted locally, and each other status listed maps to a server
            // delete or to postCancelEp, while any status not listed does nothing.
            onClick(R.id.tv_cancel) {
                val model = getModel<AddEntrepModel>()
                when (model.publishStatus) {
                    10000 -> {
                        //草稿-删除
                        postDeleteEp(model)

                    }

                    8 -> {
                        //服务器删除
                        postServiceDeleteEp(model.uuid)
                    }

                    1 -> {
                        if (model.orderNo.isNotEmpty()) {
                            //已生成订单-取消待支付
                            postCancelEp(model.publishStatus, model.uuid)
                        } else {
                            //未生成订单-服务器删除
                            postServiceDeleteEp(model.uuid)
                        }
                    }

                    3 -> {
                        //撤回
                        postCancelEp(model.publishStatus, model.uuid)
                    }

                    4, 5, 6 -> {
                        postServiceDeleteEp(model.uuid)
                    }
                }
            }
        }
    }

    /**
     * On confirm this removes the first element equal to addmodel, writes the remaining drafts
     * back to AppConfig as JSON, and then reloads the page.
     */
    fun postDeleteEp(addmodel: AddEntrepModel) {
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(requireActivity(), "是否删除草稿？", "",
                    confirm = {
                        toast("删除成功")
                        historydraftlist.remove(addmodel)
                        AppConfig.entrepDraftData = defaultJson.encodeToString(historydraftlist)
                        binding.page.refresh()
                    })
            ).show()
    }


    /**
     * Asks for confirmation before posting the uuid to the delete endpoint, and the page refreshes
     * only when the server returns true.
     */
    fun postServiceDeleteEp(uuid: String) {
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(requireActivity(), "是否删除该品牌加盟数据？",
                    "删除后将无法恢复，是否继续？",
                    confirm = {
                        scopeNetLife {
                            val result = Post<Boolean>("entrepreneurship/app/publish/delete") {
                                param("uuid", uuid)
                            }.await()
                            if (result) {
                                toast("删除成功")
                                binding.page.refresh()
                            }
                        }
                    })
            ).show()
    }


    fun postCancelEp(publishStatus: Int, uuid: String) {
        // Status 1 picks the cancel-pending-payment endpoint with a one-line prompt, and every
        // other status falls to the unpublish endpoint, whose dialog adds a second line about the
        // fee.
        val (url, content, content2) = when (publishStatus) {
            1 -> {
                Triple("entrepreneurship/app/publish/cancel-pending-payment", "是否确定取消此待支付的品牌加盟数据", "")
            }

            else -> {
                Triple(
                    "entrepreneurship/app/publish/unpublish",
                    "是否确定撤回此已发布的品牌加盟数据？",
                    "撤回后已支付的服务费不退回"
                )
            }
        }
        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    content,
                    content2,
                    confirm = {
                        scopeNetLife {
                            val result = Post<Boolean>(url) {
                                param("uuid", uuid)
                            }.await()
                            if (result) {
                                toast("操作成功")
                                binding.page.refresh()
                            }
                        }
                    }
                )
            ).show()
    }

    /**
     * Keyword events, refresh tags and onResume all run the same onRefresh loader, which either
     * decodes local drafts or requests one page from the server.
     */
    override fun initData() {
        receiveEvent<String>("me_all_task_notice") {
            // A keyword equal to the current one is ignored, so repeated events don't reload the
            // list.
            if (title == it) return@receiveEvent
            title = it
            binding.page.refresh()
        }
        binding.page.onRefresh {
            scope {
                // The draft tab never calls the server, and its `{ false }` tells the page there
                // are no more pages to load.
                if (type == 10000) {
                    val draftJson = AppConfig.entrepDraftData
                    LogCat.d(draftJson)
                    if (draftJson.isNotEmpty()) {
                        historydraftlist =
                            defaultJson.decodeFromString<MutableList<AddEntrepModel>>(draftJson)
                        addData(historydraftlist) { false }
                        return@scope
                    }
                    addData(emptyList<AddEntrepModel>()) { false }
                    return@scope
                }
                // The pageNo comes from the page's index, so a refresh asks for page 1 and each
                // load-more asks for the next page.
                val page = Post<ApiModel<List<AddEntrepModel>>>("entrepreneurship/app/publish/history/page") {
                    json(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "publishStatus" to if (type == -2) "" else "$type",
                        "keyword" to title
                    )
                }.await()
                //列表不足一页时追加本地草稿
                val more = (page.list?.size ?: 0) >= 20
                // On the all-status tab, drafts are added before the server data only when the
                // server page is empty.
                if (!more && (page.list?.size ?: 0) == 0 && type == -2) {
                    val draftJson = AppConfig.entrepDraftData
                    LogCat.d(draftJson)
                    if (draftJson.isNotEmpty()) {
                        historydraftlist =
                            defaultJson.decodeFromString<MutableList<AddEntrepModel>>(draftJson)
                        addData(historydraftlist) { false }
                    }
                }
                // A full page sets more to true, so 20 items allow another load, while 13 items
                // end paging and the drafts are appended after them.
                addData(page.list) { more }
                if (!more && page.list?.size ?: 0 > 0 && type == -2) {
                    val draftJson = AppConfig.entrepDraftData
                    LogCat.d(draftJson)
                    if (draftJson.isNotEmpty()) {
                        historydraftlist =
                            defaultJson.decodeFromString<MutableList<AddEntrepModel>>(draftJson)
                        addData(historydraftlist) { false }
                    }
                }
            }
        }
        // Any sender of the "refresh_page_data" tag reloads this list.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    /**
     * Nothing happens unless a payment set the flag. While the layout is busy the flag stays set,
     * and the listener calls this again once the layout reaches None.
     */
    private fun dispatchTopRefresh() {
        if (!pendingTopRefresh) {
            return
        }
        if (binding.page.state != RefreshState.None) {
            return
        }
        pendingTopRefresh = false
        // Resetting index to 1 makes the reload fetch from the first page, so the rows are
        // reordered after topping.
        binding.page.index = 1
        binding.page.refresh()
    }

    /**
     * The flag is cleared and the popup is dismissed and released before the view goes away, so no
     * popup or deferred refresh outlives this view.
     */
    override fun onDestroyView() {
        pendingTopRefresh = false
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }

    /**
     * The page refreshes on every resume, so edits, payments and deletions made on the routed
     * screens appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }
}
