/*
 * Adds a fixed set of headers to every outgoing Net request: the account token plus device, system
 * and app version values. The device and version values are computed lazily, once per interceptor
 * instance on first use, and then reused for every later request. The token is read fresh on each
 * call, so login and logout take effect at once. Any lookup that throws is logged and cached as an
 * empty string, and an empty value means its header is left off.
 */
package com.solvanex.common.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.drake.logcat.LogCat
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.solvanex.common.util.AppUtil
import com.solvanex.datastore.AccountConfig

/**
 * 全局请求头拦截器
 * 
 * 功能：
 * - 添加Token到请求头
 * - 添加设备信息到请求头  
 * - 添加应用版本信息到请求头
 * 
 * 使用懒加载，避免重复计算设备信息
 */
class GlobalHeaderInterceptor : RequestInterceptor {

    /**
     * 获取设备唯一标识
     */
    private val deviceId: String by lazy {
        // Prefers the Android ID and falls back to the unique device ID only when the Android ID
        // is empty; if both are empty, device_id is not sent.
        try {
            val androidID = DeviceUtils.getAndroidID()
            if (androidID.isEmpty()) {
                DeviceUtils.getUniqueDeviceId().takeIf { it.isNotEmpty() } ?: ""
            } else {
                androidID
            }
        } catch (e: Exception) {
            // The empty result is cached by lazy, so a failed lookup is not retried for this
            // instance.
            LogCat.e("获取设备ID失败")
            ""
        }
    }
    
    /**
     * 获取MAC地址
     */
    private val macAddress: String by lazy {
        try {
            DeviceUtils.getMacAddress()
        } catch (e: Exception) {
            LogCat.e("获取MAC地址失败")
            ""
        }
    }
    
    /**
     * 获取设备详细信息
     */
    private val deviceInfo: String by lazy {
        try {
            AppUtil.getHandSetInfo()
        } catch (e: Exception) {
            LogCat.e("获取设备信息失败")
            ""
        }
    }

    private val agentmodel: String by lazy {
        try {
            AppUtil.getDeviceModel()
        } catch (e: Exception) {
            LogCat.e("获取设备信息失败")
            ""
        }
    }

    private val agentversion: String by lazy {
        try {
            AppUtil.getHandRelease()
        } catch (e: Exception) {
            LogCat.e("获取设备信息失败")
            ""
        }
    }

    /**
     * 获取tjkversion
     */
    private val tjkversion: String by lazy {
        try {
            AppUtils.getAppVersionName()
        } catch (e: Exception) {
            LogCat.e("获取设备信息失败")
            ""
        }
    }
    
    /**
     * 拦截器核心方法：为请求添加全局请求头
     * 
     * 添加的请求头：
     * 1. Authorization - Token
     * 2. device_id - 设备唯一ID
     * 3. mac - MAC地址
     * 4. login_device - 设备详细信息
     * 5. agent-model - 设备型号
     * 6. agent-version - 系统版本
     * 7. tjkversion - 应用版本名称（"-" 之前的部分）
     * 
     * @param request 原始请求对象
     */
    override fun interceptor(request: BaseRequest) {
        // An exception in any step stops the remaining headers but never fails the request;
        // headers already set stay on it.
        try {
            // 1. 添加Token (如果用户已登录)
            val token = AccountConfig.token
            val existingAuth = request.headers()["Authorization"]
            
            // 仅在未设置 Authorization 且当前存在 token 时注入
            if (existingAuth.isNullOrEmpty() && token.isNotEmpty()) {
                request.setHeader("Authorization", token)
            }
            
            // 2. 添加设备唯一标识
            if (deviceId.isNotEmpty()) {
                request.setHeader("device_id", deviceId)
            }
            
            // 3. 添加MAC地址
            if (macAddress.isNotEmpty()) {
                request.setHeader("mac", macAddress)
            }
            
            // 4. 添加设备详细信息
            if (deviceInfo.isNotEmpty()) {
                request.setHeader("login_device", deviceInfo)
            }

            // 5. 添加agentmodel
            if (agentmodel.isNotEmpty()) {
                request.setHeader("agent-model", agentmodel)
            }

            // 6. 添加agentversion
            if (agentversion.isNotEmpty()) {
                request.setHeader("agent-version", agentversion)
            }

            // 7. 添加tjkversion
            if (tjkversion.isNotEmpty()) {
                // Only the part before the first dash is sent, so "2.4.0-beta" becomes "2.4.0"; a
                // name with no dash is sent whole.
                request.setHeader("tjkversion", tjkversion.substringBefore("-"))
            }
        } catch (e: Exception) {
            LogCat.e("添加全局请求头失败")
        }
    }
}
