/*
 * Starts a UCrop session when the picture selector asks for a crop. It sets up a square result of
 * at most 264 pixels per side, at quality 95, and sends the crop screen's image loading through
 * PublishCropImageEngine.
 */
package com.solvanex.tjk.ui.fulltime

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * 图片裁剪引擎。
 */
class PublishCropEngine(private val fragment: FullTimePublishFragment) : CropFileEngine {
    override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String?>?, requestCode: Int) {
        val buildOptions = UCrop.Options()
        buildOptions.setCompressionQuality(95)
        val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.withOptions(buildOptions)
        // 设置裁剪固定尺寸(1:1)
        uCrop.withAspectRatio(1f, 1f)
        // set图片最大尺寸
        uCrop.withMaxResultSize(264, 264)
        uCrop.setImageEngine(PublishCropImageEngine())
        // The host fragment's activity launches the crop, while the selector's fragment gets the
        // result under the given request code.
        uCrop.start(this.fragment.requireActivity(), fragment!!, requestCode)
    }
}
