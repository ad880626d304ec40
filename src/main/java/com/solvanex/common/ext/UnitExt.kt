package com.solvanex.common.ext

/**
 * 单位转换
 *  * 1KB = 1024B
 *  * 1MB = 1024KB
 *  * 1GB = 1024MB
 */
val Number.KB: Long
    get() = this.toLong() * 1024
/**
 * Fractions are truncated first: 1.5.MB is 1 * 1024 * 1024 = 1048576.
 */
val Number.MB: Long
    get() = this.KB * 1024
val Number.GB: Long
    get() = this.MB * 1024
