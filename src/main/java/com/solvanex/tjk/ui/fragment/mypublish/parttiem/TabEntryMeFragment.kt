/*
 * Shows a paged list of part-time sign-ups tied to the current user, filtered by a status code
 * given through the fragment arguments and a title received as an event. Each refresh posts the
 * page index, a page size of 20, the status and the title, and appends the returned rows. Row
 * buttons open a confirm dialog and then approve, reject or delete over the network; after a
 * success the list reloads. Each row also has a nested horizontal list of its tags and can open a
 * detail route or a personal popup.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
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
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemTabEntryMeViewBinding
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import com.solvanex.tjk.ui.widget.PersonalpPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import kotlinx.serialization.builtins.ListSerializer

class TabEntryMeFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {
    /**
     * Status filter sent with each page request; it stays -1 unless the arguments or setType
     * supply a value.
     */
    var type = -1


    /**
     * Drafts that postDeleteTask edits and writes back as JSON into AppConfig.createTaskDraftData.
     */
    var historydraftlist: MutableList<AddPartTimeModel> = arrayListOf()

    /**
     * Title filter from the notice event; an empty string is sent until an event arrives.
     */
    var title = ""
    override fun initView() {
        // Reading from the arguments restores the value that setType stored when the fragment is
        // recreated; without the key the current field value is kept.
        type = arguments?.getInt("type", type) ?: type
        binding.rvList.linear().setup {
            addType<AddPartTimeModel>(R.layout.item_tab_entry_me_view)
            onBind {
                val binding = getBinding<ItemTabEntryMeViewBinding>()
                // Each bound row builds its own horizontal tag list and gives it the model's
                // tagList.
                binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                }.models = getModel<AddPartTimeModel>().tagList

            }
            onClick(R.id.task_layout) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                TheRouter.build("/parttime/parttime_sign_up_me_task").withString("uuid", model.parttimeUuid).navigation()
            }
            onClick(R.id.tv_consult) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                // Statuses 0 and 1 reject the application by applyId, while 2 and 3 delete the
                // task by parttimeUuid; any other value does nothing.
                when (model.status) {
                    0 -> {
                        postReject(model.applyId)
                    }
                    1 -> {
                        postReject(model.applyId)
                    }
                    2 -> {

                        DeleteTask(model.parttimeUuid)


                    }
                    3 -> {
                        DeleteTask(model.parttimeUuid)
                    }
                }
            }

            onClick(R.id.tv_status_views) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                // Only status 1 can be approved; taps in other statuses are ignored.
                if (model.status == 1) {
                    applyApprove(model.applyId)
                }
            }
            onClick(R.id.tv_entry_personal) {
                val model = getModel<AddPartTimeModel>()
                XPopup.Builder(requireActivity())
                    .asCustom(PersonalpPopView(requireActivity(), model.userId) {})
                    .show()

            }


        }

    }

    fun postDeleteTask(addmodel: AddPartTimeModel) {
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(requireActivity(), "是否删除草稿？", "") {
                "删除成功".toast()
                // The draft is removed and the list is persisted only when the dialog's confirm
                // callback runs.
                historydraftlist.remove(addmodel)
                AppConfig.createTaskDraftData = defaultJson.encodeToString(ListSerializer(AddPartTimeModel.serializer()), historydraftlist)
                binding.page.refresh()

            }
        ).show()
    }

    fun setType(type: Int): TabEntryMeFragment {
        this.type = type
        // Keeps the value in a Bundle as well as the field so that initView reads the same type
        // after recreation.
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initData() {

        receiveEvent<String>("me_publish_task_notice") {
            // A title equal to the current one is skipped to avoid an extra reload.
            if (title == it) return@receiveEvent
            title = it
            binding.page.refresh()
        }
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
        binding.page.onRefresh {
            scope {
                val model = Post<ApiModel<List<AddPartTimeModel>>>("tjk/parttime/my/publish-apply") {
                    json("pageNo" to index, "pageSize" to 20, "status" to (type), "title" to title)
                }.await()
                // A full page means more may follow: 20 rows gives true and 13 rows gives false; a
                // null list counts as 0 and so gives false.
                val hasMore = (model.list?.size ?: 0) >= 20
                LogCat.d("hasMore===================$hasMore")
                addData(model.list) { hasMore }
            }
        }

    }

    private fun applyApprove(applyId: Long) {
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(requireActivity(), "是否确认通过此兼职报名", "") {
                scopeNetLife {
                    val model = Post<Boolean>("tjk/parttime/apply/approve") {
                        json("id" to applyId)
                    }.await()
                    // A false reply gives no message and no reload.
                    if (model) {
                        "同意成功".toast()
                        binding.page.refresh()
                    }
                }


            }
        ).show()
    }

    fun postReject(applyId: Long) {
        XPopup.Builder(context).asCustom(
            DialogTextViewCenter(requireActivity(), "是否确认拒绝此兼职报名", "") {
                scopeNetLife {
                    val model = Post<Boolean>("tjk/parttime/apply/reject") {
                        json("id" to applyId)
                    }.await()
                    if (model) {
                        "拒绝成功".toast()
                        binding.page.refresh()
                    }
                }


            }
        ).show()
    }


    /**
     * The argument is sent under the key "uuid", and the row click passes parttimeUuid here.
     */
    fun DeleteTask(applyId: String) {
        XPopup.Builder(context).asCustom(
            DialogTextViewCenter(requireActivity(), "是否确定删除此任务单？", "") {
                scopeNetLife {
                    val model = Post<Boolean>("tjk/parttime/delete") {
                        json("uuid" to applyId)
                    }.await()
                    // Unlike approve and reject, a false reply here shows a failure toast.
                    if (model) {
                        "删除成功".toast()
                        binding.page.refresh()
                    } else {
                        "删除失败".toast()
                    }
                }


            }
        ).show()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, including the first one, so returning from the detail route
        // shows the latest statuses.
        binding.page.refresh()

    }


}
