/*
 * Requests fine-location permission through a dialog and routes the user's answer: a grant with
 * location services on starts locating when no address is stored and copies stored location fields
 * into KeywordConfig, a grant with services off shows a prompt, and a denial sets the flag and
 * calls onDenied.
 */
package com.solvanex.tjk.manager

import com.drake.logcat.LogCat
import android.app.Activity
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.ext.showPermissionDialog

class PermissionManager(private val activity: Activity) {

    fun setLocationPermissions(
        locationManager: LocationManager,
        onDenied: () -> Unit,
        onGrantedWithNoAddress: () -> Unit
    ) {
        // Only the denial branch sets this flag to true, so after one denial later calls skip the
        // dialog entirely.
        if (!AppConfig.isLocationPermission) {
            activity.showPermissionDialog(
                PermissionLists.getAccessFineLocationPermission(),
                "位置权限",
                "为了正常使用应用功能、根据位置信息，提供数据服务，请允许使用位置权限。你可以通过系统“设置”来进行权限管理，是否允许？"
            ) {
                if (it) {
                    if (LocationManager.isLocationServiceEnabled(activity)) {
                        // onGrantedWithNoAddress runs right after startLocation, before any new
                        // fix could be stored.
                        if (AppConfig.locationAddress.isEmpty()) {
                            locationManager.startLocation()
                            onGrantedWithNoAddress()
                        }
                        syncKeywordConfig() //同步位置信息
                    } else {
                        // 定位服务未开启，提示用户开启
                        LocationManager.showLocationServicePrompt(activity)
                    }
                } else {
                    AppConfig.isLocationPermission = true
                    LogCat.d("位置权限===========拒绝")
                    onDenied()
                }
            }
        }
    }


    /**
     * Copies whatever AppConfig currently holds, so it can copy values from before the new fix
     * arrives.
     */
    private fun syncKeywordConfig() {
        KeywordConfig.province = AppConfig.province
        KeywordConfig.city = AppConfig.city
        KeywordConfig.street = AppConfig.street
        KeywordConfig.userLatitude = AppConfig.userLatitude
        KeywordConfig.userLongitude = AppConfig.userLongitude

    }
}
