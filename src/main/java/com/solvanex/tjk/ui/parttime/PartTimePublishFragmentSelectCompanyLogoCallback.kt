/*
 * Receives the picture selector's result for the company logo. It resolves the first item to a
 * file path, stores that path on the task and shows it in the logo view with radius 12.
 */
package com.solvanex.tjk.ui.parttime

import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PartTimePublishFragmentSelectCompanyLogoCallback(private val fragment: PartTimePublishFragment) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first item is used. A null or empty result, or a path that cannot be resolved,
        // leaves the task and view unchanged.
        result?.firstOrNull()?.let { media ->
            UriToPathUtil.getPathFromUri(fragment.requireActivity(), media.path, media.realPath)?.let { path ->
                fragment.binding.task?.publishCompanyLogo = path
                fragment.binding.task?.enterpriseImage = ""
                fragment.binding.apply {
                    BindingAdapter.setRectangleImageAndRadius(ivPublishCompanyLogo, path, 12)
                }
            }
        }
    }

    /**
     * Cancelling keeps the current logo.
     */
    override fun onCancel() {}
}
