/*
 * Drives a banner carousel whose items are drawable resource ids. Each page is an ImageView built
 * in code that fills its parent.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.common.badapter.BindingAdapter
import com.youth.banner.adapter.BannerAdapter

/**
 * 轮播显示图片资源
 */
class GuidanceAdapter(data: MutableList<Int>? = null) :
    BannerAdapter<Int, GuidanceAdapter.BannerViewHolder>(data) {

    class BannerViewHolder(view: View):RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //Anything you want,even XML layout
        val imageView = ImageView(parent.context)
        imageView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        /**
         * CENTER_CROP fills the page without distortion and crops whatever overflows.
         */
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP;
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        // The cast holds because onCreateHolder always builds the holder around an ImageView.
        val imageView = holder.itemView as ImageView

        // The Int item goes straight to setRectangleImageAndRadius, with 0 as the radius argument.
        BindingAdapter.setRectangleImageAndRadius(imageView, data, 0)
    }

}
