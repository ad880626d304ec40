/*
 * Shows the user's favourited files in a paged list, searchable by keyword. Tapping a file either
 * opens it for download or offers to forward it to a chat receiver, depending on `type`. `setType`
 * stores the receiver details that the share path later reads. A forward broadcasts a FILE
 * `MessageModel` on the upload channel and keeps its nonce in `forwardList`. A matching ack from
 * the server removes the nonce and shows a toast. Keyword events and each resume reload the list
 * from the favourites endpoint.
 */
package com.solvanex.tjk.ui.fragment.me.collect

import android.content.Intent
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.file.FileDownloadActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.ui.widget.BottomFileSharePop
import com.lxj.xpopup.XPopup
import org.json.JSONObject
import com.solvanex.model.config.MessageConfig

class MeFileCollectFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    /**
     * `type` 0 opens the file for download. Any other value, including the default -1 when
     * `setType` was never called, opens the share popup, and the value is then sent as the
     * message's `chatType`.
     */
    var type = -1
    var title = ""
    var receiverAvatar = ""
    var receiverId = 0L
    var receiverName = ""

    // Nonces of forwarded messages still waiting for the server ack
    private var forwardList: MutableList<Long> = ArrayList()

    /**
     * Returns this so the call can be chained onto construction. It must run before the user taps
     * an item, or the share path uses the defaults.
     */
    fun setType(
        type: Int,
        receiverAvatar: String,
        receiverId: Long,
        receiverName: String,
    ): MeFileCollectFragment {
        this.type = type
        this.receiverAvatar = receiverAvatar
        this.receiverId = receiverId
        this.receiverName = receiverName
        return this
    }

    override fun initView() {
        val fragment = this
        binding.rvList.linear().setup {
            addType<CollectFileModel> {
                R.layout.item_file_collect_view
            }
            onClick(R.id.cl_item) {
                val model = getModel<CollectFileModel>()
                // For example, `type` 1 shows the share popup, while `type` 0 starts
                // `FileDownloadActivity` with the item's file, title, size and icon as extras.
                if (fragment.type != 0) {
                    fragment.showSharePop(model)
                } else {
                    val intent = Intent(context, FileDownloadActivity::class.java)
                    intent.putExtra("url", model.file)
                    intent.putExtra("name", model.title)
                    intent.putExtra("size", model.fileSize)
                    intent.putExtra("icon", model.fileIcon)
                    fragment.startActivity(intent)
                }
            }
        }
    }

    private fun showSharePop(model: CollectFileModel) {
        // When a navigation bar is present, `offsetY` moves the popup up by its height so the
        // popup sits above the bar; otherwise the offset is 0.
        val context = requireActivity()
        // 创建XPopup.Builder实例
        val builder = XPopup.Builder(context).offsetY(
            if (requireActivity().isNavigationBar()) {
                -requireContext().getNavigationBarHeight()
            } else {
                0
            }
        )

        // The popup instance is destroyed when dismissed. The trailing lambda runs when the user
        // confirms the forward.
        builder.isDestroyOnDismiss(true).asCustom(
            BottomFileSharePop(
                requireActivity(),
                type,
                receiverAvatar,
                receiverId,
                receiverName,
                model
            ) {
                // A fresh nonce per forward; it is the only key the ack listener uses to match
                // server receipts.
                val id = uniqueId().toLongFixed()
                val content = JSONObject().apply {
                    // The content JSON carries name, size and URL, with the path left empty.
                    put("hy_file_path", "")
                    put("hy_file_name", "${model.title}")
                    put("hy_file_size", "${model.fileSize}")
                    put("hy_file_url", "${model.url}")
                }.toString()
                sendEvent(
                    MessageModel(
                        nonce = id,
                        messageType = MessageConfig.FILE,
                        chatType = type,
                        senderId = AccountConfig.uid,
                        senderName = AppConfig.nickname,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        timestamp = System.currentTimeMillis(),
                        content = content,
                        read = 0,
                        isSend = true,
                    ), "upload_message_model_msg_notice"
                )
                // Guards against storing the same nonce twice.
                if (!forwardList.contains(id)) {
                    forwardList.add(id)
                }
            }
        ).show()
    }

    override fun initData() {
        // Only acks whose nonce is still pending produce a toast. Removing the nonce means a
        // repeated ack for it is ignored.
        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") { model ->
            LogCat.d("收到服务器消息回执: $model", "服务器消息")

            //判断添加发送成功
            if (forwardList.isNotEmpty()) {
                //存在这个消息id
                if (forwardList.contains(model.nonce)) {
                    forwardList.remove(model.nonce)
                    "发送成功".toast()
                }
            }
        }
        // Reloads only when the keyword differs from the current `title`, so repeating the same
        // search does not refetch.
        receiveEvent<String>("me_collect_notice") { keyWord ->
            if (title != keyWord) {
                //需要重载
                title = keyWord
                binding.page.refresh()
            }
        }
        // Each refresh or load-more posts the page's current `index`, a page size of 20 and the
        // current `title` keyword.
        binding.page.onRefresh {
            scope {
                val listResult =
                    Post<ApiModel<List<CollectFileModel>>>("tjk/favorites/file") {
                        json(
                            "pageNo" to index,
                            "pageSize" to 20,
                            "title" to title
                        )
                    }.await()
                // The second argument reports whether more pages exist, so a null or empty result
                // stops further loading.
                addData(listResult.list) { !listResult.list.isNullOrEmpty() }
            }
        }
    }

    /**
     * The list is reloaded on every resume, for example when returning from the download screen.
     */
    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }
}
