/*
 * Feeds a banner carousel with one full-size, center-cropped ImageView per page, then loads each
 * string entry into that view through BindingAdapter.setOriginImage.
 */
package com.solvanex.entrep.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.common.badapter.BindingAdapter
import com.youth.banner.adapter.BannerAdapter

class BannerImgAdapter(data: MutableList<String>? = null) : BannerAdapter<String, BannerImgAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImgAdapter.BannerViewHolder {
        val content = ImageView(parent.context)
        // -1 is MATCH_PARENT for both width and height, so each image fills its banner page.
        content.layoutParams = ViewGroup.LayoutParams(-1, -1)
        content.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(content)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        // The cast holds because onCreateHolder always builds the item view as an ImageView.
        BindingAdapter.setOriginImage(holder.itemView as ImageView, data)
    }


    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
