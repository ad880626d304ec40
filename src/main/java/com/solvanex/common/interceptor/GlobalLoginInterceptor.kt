/*
 * Rewrites a route before navigation so that a page marked as needing login opens the login route
 * while no token is stored; other routes pass through unchanged.
 */
package com.solvanex.common.interceptor

import com.solvanex.datastore.AccountConfig
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.RouterReplaceInterceptor
import com.therouter.router.matchRouteMap

/**
 * 全局登录拦截器
 * 
 * 功能：
 * - 跳转前检查需要登录的页面
 * - 未登录时拦截跳转并跳转到登录页
 * 
 */
class GlobalLoginInterceptor : RouterReplaceInterceptor() {

    override fun replace(routeItem: RouteItem?): RouteItem? {
        // 没有目标路由或没有参数, 返回原路由
        if (routeItem == null || routeItem.getExtras() == null) return routeItem

        // needLogin 可能以布尔值或字符串形式传入
        val needLogin = routeItem.getExtras()!!.getBoolean("needLogin")
                || routeItem.getExtras()!!.getString("needLogin").toBoolean()

        if (needLogin && AccountConfig.token.isEmpty()) {
            // 没登录重定向到登录页
            return matchRouteMap("/login/login")
        }

        // 以上条件都不满足，返回原路由
        return routeItem
    }
}
