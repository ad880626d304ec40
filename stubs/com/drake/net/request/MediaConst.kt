// Stand-in for com.drake.net.request.MediaConst (Net, not served).
package com.drake.net.request

import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    val JSON = "application/json; charset=utf-8".toMediaType()
    val FORM = "application/x-www-form-urlencoded".toMediaType()
    val OCTET_STREAM = "application/octet-stream".toMediaType()
}
