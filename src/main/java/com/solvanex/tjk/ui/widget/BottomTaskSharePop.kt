/*
 * Shows a full-width bottom sheet that previews a task and its receiver. It binds the task model,
 * the name, the labelled id and the avatar into the inflated layout. Send reports the task's uuid
 * through block and closes the sheet, while cancel only closes it.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.size200
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.LayoutBottomTaskShareViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomTaskSharePop(context: Context, val type: Int, val receiverAvatar: String, val receiverId: Long, val receiverName: String, val model: TaskPoolTabModel, val block: (appUserId: String) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_task_share_view
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<LayoutBottomTaskShareViewBinding>(popupImplView)
        binding?.task = model
        binding?.tvNick?.text = receiverName
        // Only a type of 1 gets the first label. Any other type falls to the second label.
        binding?.tvPhone?.text =  if (type==1) { "淘金号：${receiverId}"} else "群ID：${receiverId}"
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        // The avatar URL is built by applying prefixQN first and then size200, and the image is
        // shown as a circle.
        BindingAdapter.setCircleImage(binding?.ivAvatar!!, size200(prefixQN(receiverAvatar)))
        binding?.tvSendTask?.setOnClickListener {
            // The uuid of the task model is passed, so callers receive a task identifier here, not
            // a user id.
            block.invoke(model.uuid)
            dismiss()
        }

    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
