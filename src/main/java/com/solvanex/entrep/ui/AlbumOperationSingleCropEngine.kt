package com.solvanex.entrep.ui

import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * aspectRatioX and aspectRatioY are the aspect ratio the crop is locked to.
 */
class AlbumSingleCropEngine(
    private val owner: AddEntrepFragment,
    private val aspectRatioX: Float,
    private val aspectRatioY: Float,
) : CropFileEngine {
    /**
     * fragment, srcUri and destinationUri must be non-null, or this throws NullPointerException.
     */
    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        UCrop.Options().apply {
            // Quality is on a 0–100 scale.
            setCompressionQuality(95)
        }.let { options ->
            // 创建UCRop对象，设置源文件和目标文件的Uri，以及数据源
            UCrop.of(srcUri!!, destinationUri!!, dataSource).withOptions(options).apply {
                // 如果当前图片类型不在排除裁剪风格内，则设置裁剪比例
                if (owner.currentImageType != 4) {
                    // Type 4 crops freely. Other types are locked to aspectRatioX:aspectRatioY,
                    // for example 16f and 9f give 16:9.
                    withAspectRatio(aspectRatioX, aspectRatioY)
                }
            }.apply { setImageEngine(AlbumOperationSingleImageEngine()) }.start(
                owner.requireActivity(), fragment!!, requestCode
            )
        }
    }
}
