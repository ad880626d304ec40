/*
 * A process-wide singleton registers one default-network callback with the system and turns its
 * changes into Channel events. isNetworkAvailable answers on demand from the current active
 * network instead of from those events. initialize() must run before getInstance(), which throws
 * IllegalStateException otherwise.
 */
package com.solvanex.common.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.drake.channel.sendEvent

/**
 * 网络状态管理：监听系统网络变化，断开时发送 network_disconnected（提示文字），恢复时发送 network_connected
 */
class NetworkManager private constructor(context: Context) {

    companion object {
        private var instance: NetworkManager? = null

        //应用启动时调用
        fun initialize(context: Context) {
            // Keeps only the application context, so the singleton holds no Activity; a second
            // call does nothing.
            if (instance == null) instance = NetworkManager(context.applicationContext)
        }

        fun getInstance(): NetworkManager = instance ?: throw IllegalStateException("NetworkManager.initialize() not called")
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // The callback stays registered for the life of the process, since nothing here
        // unregisters it.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                sendEvent(Unit, "network_connected")
            }

            override fun onLost(network: Network) {
                sendEvent("网络连接已断开，请检查网络设置", "network_disconnected")
            }
        })
    }

    fun isNetworkAvailable(): Boolean {
        // No active network, or no capabilities for it, yields false; a network that lacks the
        // internet capability also yields false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
