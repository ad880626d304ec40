/*
 * Shows the user's own published resumes in a paged list, mixed with locally saved resume drafts
 * that are stored as JSON in AppConfig.createResumeDraftData. On refresh, initData either decodes
 * only the local drafts (type 10000) or posts to "tjk/resume/my" by page and, for type -1, adds
 * the drafts once the last server page arrives. Row buttons open routes or confirm dialogs for
 * revoke, delete, cancel and paid set-top. Each of these refreshes binding.page when it finishes.
 * A set-top refresh that arrives while the page is busy is held in pendingTopRefresh until the
 * refresh layout goes idle.
 */
package com.solvanex.tjk.ui.fragment.mypublish

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemMeSendResumeDraftViewBinding
import com.solvanex.tjk.databinding.ItemMeSendResumeViewBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel
import com.solvanex.tjk.ui.resume.ResumeAddModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.builtins.ListSerializer

class MeSendResumeFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {
    /**
     * Set by the set-top popup's callback and cleared by dispatchTopRefresh or onDestroyView, so
     * at most one deferred reload is waiting at a time.
     */
    private var pendingTopRefresh = false
    /**
     * Kept so a second tap cannot open another popup while one is showing, and so onDestroyView
     * can dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    /**
     * Selects what initData loads: 10000 means local drafts only, any other value is sent as
     * "status" to the server, and -1 also adds the drafts after the last page.
     */
    @JvmField
    var type = -1
    /**
     * Holds the drafts decoded at the last load, possibly mixed with nothing else, and is replaced
     * on every load, so postDeleteTask edits the same list the adapter was given.
     */
    var historydraftlist: MutableList<Any> = mutableListOf()

    /**
     * Writes the value into arguments as well as the field, so initView can read it back after the
     * fragment is recreated; returns this for chaining.
     */
    fun setType(type: Int): MeSendResumeFragment {
        this.type = type
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initView() {
        // Falls back to the current field when arguments is null or lacks the key.
        type = arguments?.getInt("type", type) ?: type
        // Each time the refresh layout returns to RefreshState.None, a set-top reload that was
        // held back gets another chance to run.
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })
        // Two row types share one vertical list: server resumes (HomeResumeModel) and local drafts
        // (ResumeAddModel), told apart in onBind by layout id.
        binding.rvList.linear().setup {
            addType<HomeResumeModel>(R.layout.item_me_send_resume_view)
            addType<ResumeAddModel>(R.layout.item_me_send_resume_draft_view)

            onBind {
                if (itemViewType == R.layout.item_me_send_resume_view) {
                    val item = getModel<HomeResumeModel>()
                    val bindings = getBinding<ItemMeSendResumeViewBinding>()
                    val density = bindings.root.resources.displayMetrics.density
                    // Topped resumes get a gold gradient border
                    bindings.skillLayout.foreground = if (item.topped) {
                        GradientBorderDrawable(
                            intArrayOf(
                                0xFFFFC300.toInt(),
                                0xFFFFEBA8.toInt(),
                                0xFFFFC300.toInt(),
                                0xFFFFEAA6.toInt(),
                                0xFFFFECAE.toInt(),
                            ),
                            floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                            density,
                            12f * density
                        )
                    } else {
                        null
                    }
                    bindings.tvTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // With density 2.75, a topped row gets 38 × 2.75 = 104.5, truncated to 104
                        // px, and a plain row gets 33 px, leaving space for the top badge.
                        marginStart = ((if (item.topped) 38f else 12f) * density).toInt()
                    }
                    val bindings1 = getBinding<ItemMeSendResumeViewBinding>()
                    // The nested horizontal tag list is set up again on every bind, and its models
                    // are replaced with this item's tagList.
                    bindings1.rvListTags.linear(0).setup {
                        addType<String>(R.layout.item_tag)
                    }.models =
                        item.tagList

                } else if (itemViewType == R.layout.item_me_send_resume_draft_view) {
                    val bindings = getBinding<ItemMeSendResumeDraftViewBinding>()

                    val draft = getModel<ResumeAddModel>()
                    bindings.rvListTags.linear(0).setup {
                        addType<String>(R.layout.item_tag)
                    }.models =
                        draft.tagList
                }
            }

            onClick(R.id.tv_set_top) {
                val itemData = getModel<Any>()
                // Set-top is offered only for server resumes whose status is 2; taps on drafts or
                // other statuses do nothing.
                if (itemData is HomeResumeModel && itemData.status == 2) {
                    if (topPaymentPopup?.isShow == true) return@onClick
                    topPaymentPopup = BottomTopPaymentPopView.show(
                        requireContext(),
                        8,
                        itemData.uuid,
                        itemData.name
                    ) {
                        // The callback can run after the view is gone, when binding would no
                        // longer be usable, so the reload is only queued while a view exists.
                        if (this@MeSendResumeFragment.view != null) {
                            pendingTopRefresh = true
                            dispatchTopRefresh()
                        }
                    }
                }
            }
            // Drafts open the publish screen with the whole model; server resumes with status 2
            // open the detail route by uuid, and every other status opens the preview with both
            // uuid and model.
            onClick(R.id.skill_layout) {
                val itemData = getModel<Any>()
                if (itemData is ResumeAddModel) {
                    TheRouter.build("/resume/resume_publish")
                        .withSerializable("DataModel", itemData)
                        .navigation()

                } else if (itemData is HomeResumeModel) {
                    if (itemData.status == 2) {
                        TheRouter.build("/resume/resume_detail")
                            .withString("uuid", itemData.uuid)
                            .navigation()
                    } else {
                        TheRouter.build("/resume/resume_preview")
                            .withString("uuid", itemData.uuid)
                            .withSerializable("DataModel", itemData)
                            .navigation()
                    }
                }

            }
            onClick(R.id.tv_cancel_delete) {
                val itemData = getModel<Any>()
                // These defaults stay in place when the model is neither type, and orderid is only
                // filled for server resumes.
                var quxiao = -1
                var viewsStr = ""
                var uuid = ""
                var orderid = ""
                if (itemData is ResumeAddModel) {
                    quxiao = itemData.status
                    viewsStr = itemData.viewsStr
                    uuid = itemData.uuid
                } else if (itemData is HomeResumeModel) {
                    quxiao = itemData.status
                    orderid = itemData.orderId
                    viewsStr = itemData.viewsStr
                    uuid = itemData.uuid
                }
                // The row's label text alone chooses the action; any other label makes the tap do
                // nothing.
                when (viewsStr) {
                    "取消" -> {
                        postUserskillDraft(uuid, orderid)
                    }

                    "删除" -> {
                        // Status 10000 marks a local draft, which is removed from stored
                        // preferences instead of being deleted on the server.
                        if (quxiao == 10000) {
                            postDeleteTask(itemData!!)
                        } else {
                            DeleteTask(uuid)
                        }
                    }

                    "撤回" -> {
                        postRevoke(uuid)
                    }

                    else -> {}
                }


            }
            // Drafts reopen the publish form with their saved model, while server resumes pass
            // only the uuid under the "resuemuuid" key.
            onClick(R.id.tv_views) {
                val itemData = getModel<Any>()
                if (itemData is ResumeAddModel) {
                    TheRouter.build("/resume/resume_publish")
                        .withSerializable("DataModel", itemData)
                        .navigation()

                } else if (itemData is HomeResumeModel) {
                    TheRouter.build("/resume/resume_publish")
                        .withString("resuemuuid", itemData.uuid).navigation()
                }

            }

        }
    }

    /**
     * Confirms first, then posts the uuid to "tjk/resume/withdraw" inside a scope bound to the
     * view lifecycle, and reloads the list only on a true response.
     */
    fun postRevoke(uuid: String) {

        XPopup.Builder(requireActivity())
            .asCustom(
                DialogTextViewCenter(
                    requireActivity(),
                    "是否确定撤回此简历？",
                    "",
                ) {
                    scopeNetLife {
                        val withdrawn = Post<Boolean>("tjk/resume/withdraw") {
                            json("uuid" to uuid)
                        }.await()

                        if (withdrawn) {
                            toast("撤回成功")
                            binding.page.refresh()
                        } else
                            toast("撤回失败")
                    }
                })
            .show()
    }

    /**
     * Runs entirely on the device: after confirmation it drops the item from historydraftlist,
     * saves the remaining drafts back to AppConfig and reloads the list.
     */
    fun postDeleteTask(addmodel: Any) {

        XPopup.Builder(requireActivity())
            .asCustom(DialogTextViewCenter(requireActivity(),
                "是否删除草稿？",
                ""
            ) {
                toast("删除成功")
                historydraftlist.remove(addmodel)
                // Only ResumeAddModel entries are re-serialized, so the stored JSON keeps the same
                // list type that initData decodes.
                val saveList = historydraftlist.filterIsInstance<ResumeAddModel>()
                AppConfig.createResumeDraftData =
                    defaultJson.encodeToString(ListSerializer(ResumeAddModel.serializer()), saveList)
                binding.page.refresh()
            }).show()
    }

    fun postUserskillDraft(uuid: String, orderNo: String) {
        XPopup.Builder(context).asCustom(DialogTextViewCenter(requireActivity(),
            "是否确定取消此简历？",
            ""
        ) { }
        ).show()
    }

    /**
     * Deletes on the server after confirmation; a false response shows nothing and leaves the list
     * unchanged.
     */
    fun DeleteTask(task_id: String) {
        XPopup.Builder(context).asCustom(
            DialogTextViewCenter(requireActivity(),
                "是否确定删除此简历？",
                "") {
                scopeNetLife {

                    val deleted = Post<Boolean>("tjk/resume/delete") {
                        json("uuid" to task_id)
                    }.await()
                    if (deleted) {
                        toast("删除成功")
                        binding.page.refresh()
                        // Broadcasts to every receiver of this tag, including this fragment's own
                        // receiveTag, so other open tabs reload too.
                        sendTag("refresh_page_data")
                    }
                }
            }
        ).show()
    }

    /**
     * Installs the loader that runs on each refresh and load-more; index is the page number kept
     * by binding.page.
     */
    override fun initData() {
        binding.page.onRefresh {
            scope {
                if (type == 10000) {
                    val saveData = AppConfig.createResumeDraftData ?: ""
                    LogCat.d(saveData)
                    if (saveData.isNotEmpty()) {
                        historydraftlist = defaultJson.decodeFromString(
                            ListSerializer(ResumeAddModel.serializer()),
                            saveData
                        ).toMutableList()
                        LogCat.d("打印草稿数据${historydraftlist}")
                        addData(historydraftlist) { false }
                    } else {
                        // An empty add still ends the refresh with no more pages, so the page can
                        // leave its loading state.
                        addData(emptyList<Any>()) { false }
                    }
                } else {
                    val result = Post<ApiModel<List<HomeResumeModel>>>("tjk/resume/my") {
                        json("pageNo" to index, "pageSize" to 20, "status" to type)
                    }.await()
                    // Twenty or more rows means another page may exist; for example, 20 rows asks
                    // for page index+1 next, while 7 rows ends paging.
                    val hasMore = (result.list?.size ?: 0) >= 20
                    LogCat.d("hasMore===================$hasMore")
                    // Drafts are listed before an empty last page
                    if (!hasMore && (result.list?.size ?: 0) == 0) {
                        if (type == -1) {
                            val saveData = AppConfig.createResumeDraftData ?: ""
                            LogCat.d(saveData)
                            if (saveData.isNotEmpty()) {
                                historydraftlist = defaultJson.decodeFromString(
                                    ListSerializer(ResumeAddModel.serializer()),
                                    saveData
                                ).toMutableList()
                                addData(historydraftlist) { false }
                            }
                        }

                    }
                    // A null list adds nothing but still reports whether more pages exist.
                    addData(result.list) { hasMore }

                    // Drafts are appended after a non-empty last page
                    if (!hasMore && (result.list?.size ?: 0) > 0) {
                        if (type == -1) {
                            val saveData = AppConfig.createResumeDraftData ?: ""
                            LogCat.d(saveData)
                            if (saveData.isNotEmpty()) {
                                historydraftlist = defaultJson.decodeFromString(
                                    ListSerializer(ResumeAddModel.serializer()),
                                    saveData
                                ).toMutableList()
                                addData(historydraftlist) { false }
                            }
                        }

                    }
                }
            }
        }
        // Lets other screens, and DeleteTask here, force this list to reload.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    /**
     * Runs only when a reload is queued and the page is idle; otherwise the state listener calls
     * it again once the state becomes None.
     */
    private fun dispatchTopRefresh() {
        if (!pendingTopRefresh || binding.page.state != RefreshState.None) return
        pendingTopRefresh = false
        // Resets to the first page so the topped resume's new position is loaded from the start.
        binding.page.index = 1
        binding.page.refresh()
    }

    /**
     * Clears the queued reload and closes the popup before the binding goes away, so neither can
     * touch a destroyed view.
     */
    override fun onDestroyView() {
        pendingTopRefresh = false
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Reloads every time the fragment returns to the foreground, which picks up drafts or
        // edits saved on the publish screens.
        binding.page.refresh()
    }

}
