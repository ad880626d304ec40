/*
 * Bundles an upload result, its file list and labels, reporting failure by default.
 */
package com.solvanex.open

class UploadOssEvent(
    val type: Int = 0,
    val isSuccess: Boolean = false,
    val fileList: List<UploadFileList> = emptyList(),
    val appType: String = "APP_TASK_IMAGE",
    val eventmsg: String = "upload_image_home_send",
    val errorMsg: String = "",
)
