/*
 * Handles a single-image picker result. It resolves the first item's path, wraps it in a
 * FileEpList and, by the fragment's currentImageType, replaces the matching single-entry list, the
 * bound task URL and the stored LocalMedia, then refreshes that slot's UI. Types 0 and 1 update
 * the preview and delete button directly, type 4 defers to updateBusinessLicenseUi, and any other
 * type is ignored.
 */
package com.solvanex.entrep.ui.project

import android.view.View
import com.drake.logcat.LogCat
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.entrep.model.FileEpList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 单选相册操作结果监听器
 */
class SingleAlbumResultListener(
    private val fragment: AddSetUpFragment
) : OnResultCallbackListener<LocalMedia> {
    
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) return

        val media = result.firstOrNull() ?: return
        // cutPath is passed before path; if resolution yields null, the whole result is ignored.
        val absPath = UriToPathUtil.getPathFromUri(fragment.requireActivity(), media.cutPath, media.path)
        
        if (absPath != null) {
            LogCat.d("选择的文件路径：$absPath")
            val fileUrl = FileEpList(
                media.fileName,
                0,
                "",
                absPath
            )

            when (fragment.currentImageType) {
                0 -> { // 封面图
                    // Clearing before adding keeps exactly one cover entry, so a new pick replaces
                    // the old one.
                    fragment.coverImageList.clear()
                    fragment.coverImageList.add(fileUrl)
                    // task is nullable; with no bound task the URL assignment is skipped while the
                    // lists still change.
                    fragment.binding.task?.logoUrl=absPath
                    fragment.coverSelectedData.clear()
                    fragment.coverSelectedData.add(media)
                    BindingAdapter.setRectangleImageAndRadius(fragment.binding.ivUserFile, absPath, 20)
                    fragment.binding.tvDetelePhoto.visibility = View.VISIBLE
                    fragment.binding.tvImgNum.text ="1/1"
                    fragment.binding.tvImgNum.visibility = View.GONE
                }
                
                // Same replace-one pattern as the cover branch, applied to the home-page image and
                // its views.
                1 -> { // 首页图
                    fragment.homePageImageList.clear()
                    fragment.homePageImageList.add(fileUrl)
                    fragment.binding.task?.homePageUrl=absPath
                    fragment.homePageSelectedData.clear()
                    fragment.homePageSelectedData.add(media)
                    BindingAdapter.setRectangleImageAndRadius(fragment.binding.ivLordFile, absPath, 20)
                    fragment.binding.tvDeteleLord.visibility = View.VISIBLE
                    fragment.binding.tvLordNum.text ="1/1"
                    fragment.binding.tvLordNum.visibility = View.GONE
                }

                4 -> { // 营业执照
                    fragment.businessLicenseList.clear()
                    fragment.businessLicenseList.add(fileUrl)
                    fragment.binding.task?.businessLicenseUrl=absPath

                    fragment.businessLicenseSelectedData.clear()
                    fragment.businessLicenseSelectedData.add(media)
                    fragment.updateBusinessLicenseUi()
                }

            }
        }
    }
    
    override fun onCancel() {
    }
}
