/*
 * Renders picker rows in a RecyclerView, using the layout resource itself as the view type.
 * DiffUtil matches rows by key and rebinds a row when its data-class equality differs. Clicking a
 * person calls onRecipientClick, and clicking a foldable section passes its title to
 * onFolderClick. recentMode switches person rows to the recent layout and hides the check icon on
 * unselected people.
 */
package com.solvanex.tjk.ui.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.open.ShareRecipient
import com.solvanex.tjk.R
import com.solvanex.util.qiniu.prefixQN

class ShareRecipientAdapter(
    private val recentMode: Boolean = false,
    private val onRecipientClick: (ShareRecipient) -> Unit,
    private val onFolderClick: (String) -> Unit = {},
) : ListAdapter<SharePickerRow, ShareRecipientAdapter.Holder>(
    object : DiffUtil.ItemCallback<SharePickerRow>() {
        override fun areItemsTheSame(oldItem: SharePickerRow, newItem: SharePickerRow) =
            oldItem.key == newItem.key

        // Uses the rows' data-class equals, so a change in selected, count or expanded triggers a
        // rebind.
        override fun areContentsTheSame(oldItem: SharePickerRow, newItem: SharePickerRow) =
            oldItem == newItem
    },
) {
    // Layout ids double as view types, so onCreateViewHolder inflates viewType directly. Sections
    // are checked before recentMode, so recent lists still show headers.
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) is ShareSectionRow -> R.layout.item_share_picker_section
        recentMode -> R.layout.item_share_picker_recent
        else -> R.layout.item_share_picker_person
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.itemView
        when (val item = getItem(position)) {
            is SharePersonRow -> {
                val name = root.findViewById<TextView>(R.id.tv_name)
                val avatar = root.findViewById<ImageView>(R.id.iv_avatar)
                val checked = root.findViewById<ImageView>(R.id.iv_checked)
                name.text = item.recipient.name
                BindingAdapter.setRectangleDynamicImage(
                    avatar,
                    item.recipient.avatar.prefixQN(),
                    8,
                    com.solvanex.theme.R.drawable.ic_logo,
                )
                checked.setImageResource(
                    if (item.selected) R.drawable.ic_friend_group_checked else R.drawable.ic_friend_group_unchecked,
                )
                // In recent mode only selected people show the check icon; otherwise it always
                // shows.
                checked.isVisible = !recentMode || item.selected
                root.isSelected = item.selected
                // The spoken label is the name plus a selected or unselected marker.
                root.contentDescription = "${item.recipient.name}，${if (item.selected) "已选择" else "未选择"}"
                // The listener is reset on every bind, so a recycled view reports the current
                // recipient.
                root.setOnClickListener { onRecipientClick(item.recipient) }
            }

            is ShareSectionRow -> {
                val arrow = root.findViewById<TextView>(R.id.tv_arrow)
                val title = root.findViewById<TextView>(R.id.tv_section)
                val count = root.findViewById<TextView>(R.id.tv_count)
                // Only foldable sections carry an expanded state
                val group = item.expanded != null
                arrow.visibility = if (group) View.VISIBLE else View.GONE
                // The arrow rotates 90 degrees only when expanded is true; null and false both
                // leave it at 0.
                arrow.rotation = if (item.expanded == true) 90f else 0f
                title.text = item.title
                title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14f)
                // The constraint is rewired on each bind because a holder may be reused for either
                // section kind. A foldable title sits after the arrow, a plain one against the
                // parent start. The margin is 12dp, for example 36px at density 3.
                val layoutParams = title.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart =
                    if (group) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.startToEnd = if (group) R.id.tv_arrow else ConstraintLayout.LayoutParams.UNSET
                layoutParams.marginStart = (12 * root.resources.displayMetrics.density).toInt()
                title.layoutParams = layoutParams
                title.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (group) com.solvanex.theme.R.color.color1_333333 else com.solvanex.theme.R.color.color1_666666,
                    ),
                )
                // A null count shows as empty text.
                count.text = item.count?.toString().orEmpty()
                count.visibility = if (group) View.VISIBLE else View.GONE
                root.updateLayoutParams {
                    // Foldable headers are 56dp tall and plain ones 28dp, so at density 2 they are
                    // 112px and 56px.
                    height = ((if (group) 56 else 28) * root.resources.displayMetrics.density).toInt()
                }
                // Plain sections clear the listener so a recycled view keeps no stale folder
                // click.
                if (group) root.setOnClickListener { onFolderClick(item.title) }
                else root.setOnClickListener(null)
                root.contentDescription = buildString {
                    append(item.title)
                    // Foldable sections add the count and the expanded or collapsed state to the
                    // spoken label.
                    if (group) append("，${item.count}个，${if (item.expanded == true) "已展开" else "已折叠"}")
                }
            }
        }
    }

    // A bare holder, since views are looked up again on every bind.
    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
