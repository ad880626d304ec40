/*
 * Shows a paged list of the user's complaints, filtered by a status type, and lets the user open a
 * complaint's detail screen or cancel it from its row. The type comes from arguments, so it
 * survives recreation. The search keyword arrives as an event and is kept in title. Every reload
 * goes through the page's onRefresh handler, which posts pageNo, pageSize 20, status and keyword,
 * then adds the returned rows. Search events, the refresh tag, a successful cancel and each
 * onResume all trigger that handler.
 */
package com.solvanex.entrep.ui

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentEpOrderTabBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.EpCompModel
import com.solvanex.model.ApiModel
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class EpCompFragment: BaseLazyFragment<FragmentEpOrderTabBinding>(R.layout.fragment_ep_order_tab) {
    var type = -1
    /**
     * Returns this so the type can be set while the fragment is created. Also stores the value in
     * arguments under "type".
     */
    fun setType(type: Int): EpCompFragment {
        this.type = type
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }
    var title = "" //标题
    var historydraftlist: MutableList<AddEntrepModel> = ArrayList()
    override fun initView() {
        // Reads back the value setType stored, falling back to the current field when arguments or
        // the key are absent.
        type = arguments?.getInt("type", type) ?: type
        binding.rvList.linear().setup {
            addType<EpCompModel>(R.layout.item_ep_comp_list_view)
            onClick(R.id.task_layout){
                val data: EpCompModel = getModel()
                TheRouter.build("/entrep/entrep_complaint_detail")
                    .withString("uuid", data.uuid)
                    .navigation()
            }
            onClick(R.id.dt_take_order){
                val data: EpCompModel = getModel()
                postCancelEp(data.uuid)
            }
        }
    }
    //取消投诉
    fun postCancelEp(uuid:String) {
        var api = ""
        api =
            "entrepreneurship/app/complaint/cancel"
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "您确定要取消投诉吗？",
                ""
            ) {
                scopeNetLife {
                    Post<Boolean>(api) {
                        param("uuid", uuid)
                    }.await().let {
                        // The list is only reloaded when the server returns true; a false result
                        // shows no message.
                        if (it) {
                            "取消成功".toast()
                            binding.page.refresh()
                        }
                    }
                }
            }
        ).show()
    }
    override fun initData() {
        this.receiveEvent<String>("ep_complaint_search_notice"){
            // Skips a reload when the same keyword is sent again.
            if (title == it) return@receiveEvent
            title = it
            binding.page.refresh()
        }
        binding.page.onRefresh {
            scope {
                val model = Post<ApiModel<List<EpCompModel>>>("entrepreneurship/app/complaint/my/page"){
                    json("pageNo" to index,
                        "pageSize" to 20,
                        "complaintStatus" to if (type == -2) "" else type.toString(),
                        "keyword" to title
                    )
                }.await()
                // The predicate tells the page whether more pages may follow: an empty or null
                // list ends loading.
                addData(model.list){
                    !model.list.isNullOrEmpty()
                }
            }
        }
        this.receiveTag("refresh_page_data"){
            binding.page.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the fragment resumes, in addition to the event, tag and
        // cancel triggers.
        binding.page.refresh()
    }

}
