/*
 * Stores server addresses and two debug flags in the "env_config" MMKV store. The addresses
 * default to empty and both flags default to true until they are assigned.
 */
package com.solvanex.datastore

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.serial

/**
 * 环境相关配置
 */
@SerializeConfig(mmapID = "env_config")
object EnvConfig {

    var IM_SERVER_IP: String by serial("")
    var H5_SERVER_IP: String by serial("")
    var JAVA_SERVER_URL: String by serial("")
    var OSS_SERVER_URL: String by serial("")
    var DEBUG: Boolean by serial(true)
    var SANDBOX_DEBUG: Boolean by serial(true)

}
