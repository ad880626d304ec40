/*
 * Forwards each banner page selection to the activity so it can preload the following images at
 * the banner's current pixel size; scroll callbacks are ignored.
 */
package com.solvanex.tjk.ui.dynamic

import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(
    private val activity: DynamicImgDetailsActivity,
    private val imageUrls: List<String>,
    private val bannerView: Banner<*, *>
) : OnPageChangeListener {
    
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    
    /**
     * The size is read on every selection, not cached when the listener is built.
     */
    override fun onPageSelected(position: Int) {
        activity.preloadNextBannerImages(
            imageUrls,
            position,
            bannerView.width,
            bannerView.height,
        )
    }
    
    override fun onPageScrollStateChanged(state: Int) {}
}
