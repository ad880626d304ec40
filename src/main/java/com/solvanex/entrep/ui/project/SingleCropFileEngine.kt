/*
 * Starts UCrop for the picker's crop step with 95% compression quality and a Glide-backed image
 * engine. The aspect ratio comes from two shared Ref.FloatRef boxes owned by the caller, and the
 * crop result returns to the given fragment under requestCode.
 */
package com.solvanex.entrep.ui.project

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * 裁切引擎
 */
class SingleCropFileEngine(
    private val fragment: AddSetUpFragment,
    private val aspectRatioX: Ref.FloatRef, 
    private val aspectRatioY: Ref.FloatRef
) : CropFileEngine {
    
    override fun onStartCrop(
        context: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val withOptions = UCrop.Options()
        withOptions.setCompressionQuality(95)
        // srcUri and destinationUri must be non-null; a null value throws NullPointerException
        // here, before UCrop is built.
        val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.withOptions(withOptions)
        // Type 4 crops without a fixed ratio; other types read aspectRatioX/aspectRatioY at each
        // start, so later changes to the refs apply.
        if (fragment.currentImageType != 4) {
            uCrop.withAspectRatio(aspectRatioX.element, aspectRatioY.element)
        }
        uCrop.setImageEngine(UCropGlideImageEngine())
        uCrop.start(fragment.requireActivity(), context!!, requestCode)
    }
}
