// Stand-in for the com.drake.net.request extensions of okhttp3.Request (Net, not served): the wanted
// result type and the converter ride on the request as tags.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** The type the converter should produce, stored on the request. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

fun Request.getKType(): KType? = tag(KType::class.java)

/** The converter set on the request, else [NetConfig.converter]. */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
