/*
 * Turns a stored file path into a full URL under OSS_SERVER_URL and passes http and https URLs
 * through unchanged.
 */
package com.solvanex.util.qiniu

import com.solvanex.model.config.GlobalConfig

/**
 * 补全七牛（OSS）前缀：http(s) 开头的地址原样返回，其余拼在 OSS_SERVER_URL 之后
 */
fun String.prefixQN(): String {
    if (startsWith("http://") || startsWith("https://")) return this
    return GlobalConfig.OSS_SERVER_URL.trimEnd('/') + "/" + trimStart('/')
}

/**
 * Both functions compile to a static prefixQN(String), so this one gets a different JVM name.
 */
@JvmName("prefixQNOf")
fun prefixQN(url: String): String = url.prefixQN()
