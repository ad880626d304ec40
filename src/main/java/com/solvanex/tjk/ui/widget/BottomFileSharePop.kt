/*
 * Shows a full-width bottom sheet that previews a collected file and the chosen receiver, and
 * passes the file's uuid to the caller's block when send is tapped. onCreate binds the inflated
 * layout, fills in the receiver's name, id line and circular avatar, and then wires cancel to
 * dismiss and send to block-then-dismiss.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.size200
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.LayoutBottomFileShareViewBinding
import com.solvanex.tjk.ui.fragment.me.collect.CollectFileModel
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomFileSharePop(
    context: Context,
    val type: Int,

    val receiverAvatar: String,
    val receiverId: Long,
    val receiverName: String,

    val model: CollectFileModel,

    val block: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_file_share_view
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        val binding: LayoutBottomFileShareViewBinding? = DataBindingUtil.bind(popupImplView)
        binding?.cfile = model
        binding?.tvNick?.text = receiverName
        // A type of 1 uses the first label prefix, and any other value uses the group-ID prefix,
        // in front of the same receiverId.
        binding?.tvPhone?.text = if (type == 1) "淘金号：" + receiverId else "群ID：" + receiverId
        BindingAdapter.setCircleImage(binding?.ivAvatar!!, prefixQN(receiverAvatar).size200())

        binding?.tvCancel?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        binding?.tvSendTask?.apply {
            setOnClickListener {
                // block runs before dismiss, so the caller gets the uuid while the popup is still
                // showing.
                block(model.uuid)
                dismiss()
            }
        }
    }
}
