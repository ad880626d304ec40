/*
 * Shows a dynamic's media thumbnails from a caller-owned mutable list, which the adapter edits in
 * place when items move or are removed. A tap reports the item as the chosen cover, and a long
 * press asks the caller to start a drag. The cover row is highlighted by matching each item's url
 * to selectedCoverPath, so setting that path redraws every row.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.model.AddDynamicImgModel
import com.solvanex.tjk.R

class DynamicMediaThumbnailAdapter(
    private val items: MutableList<AddDynamicImgModel>,
    private val onCoverSelected: (AddDynamicImgModel) -> Unit,
    private val onDragRequested: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<DynamicMediaThumbnailAdapter.MediaViewHolder>() {
    /**
     * It is empty by default, so no row is highlighted until a path is set; rows with duplicate
     * urls would all be highlighted.
     */
    var selectedCoverPath: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dynamic_media_thumbnail, parent, false)
        return MediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, item.url == selectedCoverPath)
    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): AddDynamicImgModel? = items.getOrNull(position)

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Out-of-range indices are ignored. The list is changed before notifyItemMoved so the
        // adapter and the list agree; for example, moving 0 to 2 in [a,b,c] gives [b,c,a].
        if (fromPosition !in items.indices || toPosition !in items.indices) return
        val item = items.removeAt(fromPosition)
        items.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun removeItemByUrl(url: String): AddDynamicImgModel? {
        // Only the first item with a matching url is removed, and null is returned when none
        // matches.
        val index = items.indexOfFirst { it.url == url }
        if (index == -1) return null
        val item = items.removeAt(index)
        notifyItemRemoved(index)
        return item
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_thumbnail)

        fun bind(item: AddDynamicImgModel, selected: Boolean) {
            itemView.isSelected = selected
            BindingAdapter.setRectangleDynamicImage(imageView, item.url, 6)
            itemView.setOnClickListener { onCoverSelected(item) }
            itemView.setOnLongClickListener {
                onDragRequested(this)
                true
            }
        }
    }
}
