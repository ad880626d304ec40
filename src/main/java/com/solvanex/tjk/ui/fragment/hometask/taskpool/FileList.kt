/*
 * Describes one file item for a task and picks the source to display for it. A local imagePath
 * wins when the file exists; otherwise the remote fileUrl is passed through prefixQN. image,
 * imagePreview and isimagePath are computed once from the constructor values, so they do not
 * follow later changes to imagePath, fileUrl or fileType.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.solvanex.common.ext.size200
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.model.R
import com.solvanex.util.qiniu.prefixQN
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FileList(
    var fileTitle: String = "",
    var fileType: Int = 0,      //4 视频
    var fileUrl: String = "",      //资源的id
    var imagePath: String = "",    //文件路径
    val md5: String = "",
    val orderBy: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val uuid: String = ""
) : java.io.Serializable {
    @Transient
    var serverImagesIndex: Int = 0
    val isimagePath: Boolean = fileType == -1
    val imagePreview: String = if (imagePath.isNotEmpty() && File(imagePath).exists()) {
        imagePath
    } else {
        fileUrl.prefixQN()
    }
    @Transient
    val image: Any = if (imagePath.isNotEmpty() && File(imagePath).exists()) {
        imagePath
    } else {
        if (fileUrl.isNotEmpty()) fileUrl.prefixQN().size200() else R.drawable.ic_upload_img
    }

    /**
     * Checks the local file again on every call.
     */
    fun getMediaCover(): Any? {
        if (imagePath.isNotEmpty() && File(imagePath).exists()) {
            return imagePath
        }

        // Only type 4 items with a URL use sizeVideoFirst. Every other case falls back to image,
        // which can be the drawable resource id.
        return if (fileUrl.isNotEmpty() && fileType == 4) {
            fileUrl.prefixQN().sizeVideoFirst()
        } else {
            image
        }
    }

}
