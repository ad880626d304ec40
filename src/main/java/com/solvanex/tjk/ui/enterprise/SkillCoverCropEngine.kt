/*
 * Runs the picture selector's crop step for skill covers through uCrop. It asks for a square crop
 * capped at 264×264 pixels with compression quality 95. Glide loads the preview images, and the
 * crop starts from the owner fragment's activity.
 */
package com.solvanex.tjk.ui.enterprise

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import java.util.ArrayList

class SkillCoverCropEngine(
    private val owner: EnterprisePublishFragment
) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String?>?,
        requestCode: Int
    ) {
        val options = UCrop.Options().apply {
            setCompressionQuality(95)
        }

        // Both URIs must be non-null here, because the !! operator throws on a missing source or
        // destination.
        val crop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(264, 264)
        crop.setImageEngine(object : com.yalantis.ucrop.UCropImageEngine {
            override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                // String URLs load at a fixed 180×180, whereas the Uri overload below uses the
                // limits uCrop passes in.
                Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
            }

            override fun loadImage(
                context: Context?,
                url: Uri?,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap?>?
            ) {
                // This bitmap path uses the size limits uCrop passes in and reports the result to
                // call through SkillCoverLoadTarget.
                Glide
                    .with(context!!)
                    .asBitmap()
                    .load(url)
                    .override(maxWidth, maxHeight)
                    .into(SkillCoverLoadTarget(call))
            }
        })
        // The crop launches with the owner's activity, but the given fragment and requestCode
        // receive the result.
        crop.start(owner.requireActivity(), fragment!!, requestCode)
    }
}
