/*
 * Drives a banner carousel of BannerModel items. Each page is a full-size ImageView loaded from
 * the item's bannerUrl after prefixQN.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.util.qiniu.prefixQN
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(data: MutableList<BannerModel>? = null) : BannerAdapter<BannerModel, HomeBannerAdapter.BannerViewHolder>(data) {

    class BannerViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //Anything you want,even XML layout
        val imageView = ImageView(parent.context)
        imageView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        /**
         * FIT_XY stretches the image to the exact view bounds, so its aspect ratio is not kept,
         * unlike the CENTER_CROP used in GuidanceAdapter.
         */
        imageView.scaleType = ImageView.ScaleType.FIT_XY;
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerModel, position: Int, size: Int) {
        // The cast holds because onCreateHolder always creates an ImageView as the item view.
        val imageView = holder.itemView as ImageView

        BindingAdapter.setOriginImage(imageView, data.bannerUrl.prefixQN())
    }

}
