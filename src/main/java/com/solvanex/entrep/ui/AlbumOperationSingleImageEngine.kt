/*
 * Supplies the crop screen's image loading through Glide. One load goes straight into a view at a
 * fixed 180×180. The other loads a bitmap bounded by the caller's size and returns it through
 * AlbumOperationSingleLoadImageTarget.
 */
package com.solvanex.entrep.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class AlbumOperationSingleImageEngine : UCropImageEngine {

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        // A null context or view throws here because of the non-null assertions.
        Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
    }

    override fun loadImage(
        context: Context?,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap?>?
    ) {
        // The resulting bitmap or its clearing reaches call only through the target.
        Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight)
            .into(AlbumOperationSingleLoadImageTarget(call))
    }

}
