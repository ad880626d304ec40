/*
 * Describes one file entry and, at construction, resolves its display sources, preferring an
 * existing local file at imagePath over fileUrl passed through prefixQN.
 */
package com.solvanex.entrep.model

import com.solvanex.common.ext.size200
import com.solvanex.model.R
import com.solvanex.util.qiniu.prefixQN
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FileEpList(
    var fileTitle: String = "",
    var fileType: Int = 0,
    var fileUrl: String = "",
    var imagePath:String = "",
    val md5: String = "",
    val orderBy: Int = 0,
    val uuid: String = ""): java.io.Serializable {

    /**
     * Computed once, so later changes to fileType leave it stale.
     */
    val isimagePath = fileType == -1

    // Local file if it exists, else a 200px thumbnail of the uploaded file, else the upload placeholder
    @Transient
    val image: Any = if (imagePath.isNotEmpty() && File(imagePath).exists()){
        imagePath
    }else if (fileUrl.isNotEmpty()){
        fileUrl.prefixQN().size200()
    }else{
        R.drawable.ic_upload_img
    }

    /**
     * Full-size form of image, without size200 or the drawable fallback, and likewise fixed at
     * construction.
     */
    val imagePreview = if (imagePath.isNotEmpty() && File(imagePath).exists()){
        imagePath
    }else{
        fileUrl.prefixQN()
    }
}
