/*
 * Handles a single-image pick for the cover, home-page and business-licence slots of
 * AddEntrepFragment. Only the first picked item is used. Its cutPath is resolved to a file path
 * and wrapped as a type-0 FileEpList. Then the slot chosen by owner.currentImageType is filled.
 * For that slot, the image list and the selection record are each cleared and refilled with
 * exactly one item, and the matching task URL is set. The views for that slot are then updated.
 */
package com.solvanex.entrep.ui

import android.view.View

import com.drake.logcat.LogCat
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.entrep.model.FileEpList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class AlbumSingleResultCallback(
    private val owner: AddEntrepFragment
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result does nothing.
        result?.firstOrNull()?.also { media ->
            UriToPathUtil.getPathFromUri(owner.requireActivity(), media.cutPath, media.path)
                ?.also { actualPath ->
                    LogCat.d("选择的文件路径：" + actualPath)
                    // This is reached only when a path was resolved, so an unresolved path leaves
                    // every slot unchanged.
                    val wrappedLocalMedia = FileEpList(
                        fileTitle = media.fileName,
                        fileType = 0,
                        imagePath = actualPath
                    )
                    // For any type other than 0, 1 or 4, the entry is built but stored nowhere.
                    when (owner.currentImageType) {
                        0 -> {
                            owner.coverImageList.clear()
                            owner.coverImageList.add(wrappedLocalMedia)
                            // If binding.task is null, the URL is not recorded there, but the
                            // list, the record and the views still update.
                            owner.binding.task?.coverUrl = actualPath
                            owner.coverSelectedData.clear()
                            owner.coverSelectedData.add(media)
                            BindingAdapter.setRectangleImageAndRadius(
                                owner.binding.ivUserFile,
                                actualPath,
                                20
                            )
                            owner.binding.tvDetelePhoto.visibility =
                                View.VISIBLE
                            // The counter is set to 1/1 and then hidden, so it holds the right
                            // text if another path shows it again.
                            owner.binding.tvImgNum.text = "1/1"
                            owner.binding.tvImgNum.visibility =
                                View.GONE
                        }

                        1 -> {
                            owner.homePageImageList.clear()
                            owner.homePageImageList.add(wrappedLocalMedia)
                            owner.binding.task?.homePageUrl = actualPath
                            owner.homePageSelectedData.clear()
                            owner.homePageSelectedData.add(media)
                            BindingAdapter.setRectangleImageAndRadius(
                                owner.binding.ivLordFile,
                                actualPath,
                                20
                            )
                            owner.binding.tvDeteleLord.visibility =
                                View.VISIBLE
                            // This mirrors the cover slot: the counter shows 1/1 but stays hidden
                            // while an image is present.
                            owner.binding.tvLordNum.text = "1/1"
                            owner.binding.tvLordNum.visibility =
                                View.GONE
                        }

                        4 -> {
                            owner.businessLicenseList.clear()
                            owner.businessLicenseList.add(wrappedLocalMedia)
                            owner.binding.task?.businessLicenseUrl = actualPath
                            owner.businessLicenseSelectedData.clear()
                            owner.businessLicenseSelectedData.add(media)
                            // Unlike the other two slots, the licence slot's views are updated
                            // through the fragment's own method.
                            owner.updateBusinessLicenseUi()
                        }
                    }
                }
        }
    }

    /**
     * Cancelling leaves all slots and records as they were.
     */
    override fun onCancel() {
    }
}
