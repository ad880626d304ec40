package com.solvanex.model.config

/**
 * @Description: 全局配置类
 */

object GlobalConfig {


    /**
     * @Description: 腾讯云呼叫配置
     */

    //腾讯云呼叫SDKAppID
    const val TUICALL_SDKAPPID: Int = 0

    //腾讯云呼叫密钥
    const val TUICALL_SECRETKEY: String =
        "YOUR_TUICALL_SECRET_KEY"


    /**
     * @Description: 服务地址配置
     */
    //pres_imsdk即时通信动态服务地址
    var IM_SERVER_IP = ""

    //pres_h5页面服务地址
    var H5_SERVER_IP = ""

    //pres_java接口服务地址
    var JAVA_SERVER_URL = ""

    //pres_oss图片服务地址  pres_oss
    var OSS_SERVER_URL = ""


    /**
     * @Description: 切换服务地址配置
     */
    var DEBUG = true
    /**
     * DEBUG and SANDBOX_DEBUG both start as true.
     */
    var SANDBOX_DEBUG = true
    /**
     * All three are var, so the environment can be switched at runtime.
     */
    var ENVIRONMENT = ""

}
