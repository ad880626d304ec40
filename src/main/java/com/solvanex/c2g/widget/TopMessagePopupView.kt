/*
 * Shows a full-screen-width, partial-shadow popup listing a group's pinned messages. Tapping a row
 * switches its text between one truncated line and full text. Long-pressing a row asks for
 * confirmation, unpins the message on the server, updates the local database, removes the row and
 * then reports the removed model through block. The bottom bar closes the popup.
 */
package com.solvanex.c2g.widget

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.ItemTopMessageBinding
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.MessageModel
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

import kotlinx.coroutines.launch

/**
 * 顶部消息弹窗
 */
class TopMessagePopupView(
    context: Context,
    val receiverId: Long,
    var list: List<MessageModel>,
    val block: (MessageModel) -> Unit
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_top_message
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_list).linear().setup {
            addType<MessageModel>(R.layout.item_top_message)
            onClick(R.id.item) {
                val binding = getBinding<ItemTopMessageBinding>()
                // The row's state is read from the detail label itself. When it reads "详情", the
                // text is collapsed, so this branch expands it by allowing several lines with no
                // ellipsis.
                if(binding.tvDetail.text == "详情"){
                    binding.tvContent.isSingleLine = false
                    binding.tvContent.ellipsize = null
                    binding.tvDetail.text = "收起"
                }else{
                    binding.tvContent.isSingleLine = true
                    binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                    binding.tvDetail.text = "详情"
                }
            }

            // 长按取消置顶消息
            onLongClick(R.id.item) {
                XPopup.Builder(context).asCustom(DialogTextViewCenter(context, "是否确定取消此置顶？") {
                    // The model is read only when the user confirms the dialog, so it belongs to
                    // the row that was long-pressed.
                    val model = getModel<MessageModel>()
                    // The coroutine runs on the popup's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    lifecycle.coroutineScope.launch {
                        try {
                            // Sends the group id and message id as a JSON body and waits for a
                            // Boolean result.
                            val unpin = Post<Boolean>("im/group/message/unpin") {
                                json("groupId" to receiverId, "messageId" to model.messageId)
                            }.await()
                            if(unpin){
                                // The local pin flag is set to 0 only after the server reports
                                // success, keyed by the session id derived from receiverId.
                                val ret = daoMessage(context).pinMessage(model.messageId, 0, sessionIdC2G(receiverId))
                                if(ret.isSuccess()){
                                    toast("取消成功")
                                    // The model is removed from the adapter's list before the
                                    // notify call, which uses this row's current position.
                                    mutable.remove(model)
                                    notifyItemRemoved(layoutPosition)
                                    // Removing the last pinned message closes the popup, and block
                                    // still runs afterwards.
                                    if (itemCount == 0)
                                        this@TopMessagePopupView.dismiss()
                                    block(model)
                                }else{
                                    toast("取消失败")
                                }
                            }else{
                                toast("取消失败")
                            }
                        } catch (e: Exception) {
                            // Any failure is logged and its message is shown in a toast, and the
                            // row stays in the list.
                            LogCat.e(e, "取消置顶失败")
                            toast( e.message.toString())
                        }
                    }

                }).show()
            }
        }.setModels(list)
        findViewById<LinearLayout>(R.id.ll_bottom).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * The popup is always as wide as the screen.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
