/*
 * Gets one device location through the Baidu location SDK and passes province, city, an address
 * part, longitude and latitude to the onLocationResult callback. Construction sets everything up:
 * a GeoCoder with a reverse-geocode listener, a LocationClient set for a single high-accuracy fix,
 * and a location listener. startLocation asks for the fix. A GPS or network fix that carries a
 * province is reported at once; otherwise its coordinates are reverse-geocoded and the geocoder
 * listener reports instead. onDestroy stops the client and destroys the geocoder, and the
 * companion checks the system location switch and offers a dialog that leads to settings.
 */
package com.solvanex.tjk.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.drake.logcat.LogCat
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup

/**
 * The callback takes province, city, address part, longitude, latitude in that order, so longitude
 * comes before latitude, unlike LatLng.
 */
class LocationManager(
    private val context: Context,
    private val onLocationResult: (String, String, String, Double, Double) -> Unit
) : DefaultLifecycleObserver {

    /**
     * All three are cleared in onDestroy; after that every safe call on them does nothing.
     */
    private var locationClient: LocationClient? = null
    private var locationOption: LocationClientOption? = null
    private var geoCoder: GeoCoder? = null

    /**
     * Runs in the constructor so the client and listeners exist before startLocation; if it
     * throws, the stack trace is printed and fields set so far stay as they are.
     */
    init {
        initLocation()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * 初始化定位模块
     */
    private fun initLocation() {
        try {
            // 1. 初始化逆地理编码监听
            geoCoder = GeoCoder.newInstance()
            geoCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(result: GeoCodeResult?) {}
                // Runs asynchronously after handleBaiduLocation asks for a reverse geocode, and is
                // the second path to onLocationResult.
                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                        val addressDetail = result.addressDetail
                        val latitude = result.location.latitude
                        val longitude = result.location.longitude
                        val province = addressDetail.province
                        val city = addressDetail.city
                        val district = addressDetail.district
                        val street = addressDetail.street

                        val address = result.address
                        // Removes province, city and district from the full address to keep the
                        // finer part, e.g. "ProvCityDistRoad" with Prov, City, Dist gives "Road";
                        // if nothing is left, the street name is used.
                        var target = address.replace(province, "")
                        target = target.replace(city, "")
                        target = target.replace(district, "")
                        if (target.isEmpty()) {
                            target = street
                        }


                        // 回调给外部
                        onLocationResult.invoke(province, city, target, longitude, latitude)
                    } else {
                        // result may be null here, in which case the logged error is null.
                        LogCat.d("定位：错误码：${result?.error}", "逆编码查询")
                    }
                }
            })

            // 2. 初始化定位客户端
            if (locationClient == null) {
                // Created only once and bound to the application context rather than the passed
                // context.
                locationClient = LocationClient(context.applicationContext)
            }

            // 3. 配置定位参数
            val option = LocationClientOption().apply {
                locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                isNeedAddress = true // 需要地址信息
                isOpenGps = true // 开启GPS
                coorType = "bd09ll"
                // With isOnceLocation each start delivers a single fix, so startLocation must be
                // called again for a new reading.
                isOnceLocation = true
            }
            locationOption = option
            locationClient?.setLocOption(option)

            // 4. 注册定位监听
            locationClient?.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    if (location != null) {
                        // A null location is ignored, and any locType other than GPS or network is
                        // only logged, so no callback fires for it.
                        when (location.locType) {
                            BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation -> {
                                handleBaiduLocation(location)
                            }

                            else -> {
                                LogCat.e("百度定位失败 code: ${location.locType}")
                            }
                        }
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理百度定位结果
     */
    private fun handleBaiduLocation(bdLocation: BDLocation) {
        val latitude = bdLocation.latitude
        val longitude = bdLocation.longitude
        // orEmpty turns missing SDK fields into empty strings, so the province check below picks
        // the path.
        val province = bdLocation.province.orEmpty()
        val city = bdLocation.city.orEmpty()
        val street = bdLocation.street.orEmpty()

        LogCat.d("正在定位中成功...${city}")

        // 有定位结果，直接回调
        if (province.isNotEmpty()) {
            // On this direct path the street name, not a trimmed address, fills the third
            // argument.
            onLocationResult.invoke(province, city, street, longitude, latitude)
        } else {
            // 无省份信息，走逆编码查询
            geoCoder?.reverseGeoCode(
                ReverseGeoCodeOption().location(LatLng(latitude, longitude))
            )

            // The reverse-geocode answer comes later in the listener set in initLocation, which
            // then invokes onLocationResult.
            LogCat.d("定位数据异常，调用逆变码查询~")
        }
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        // Does nothing if the client was never created or onDestroy already ran.
        locationClient?.start()
        LogCat.d("正在定位中...")
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        locationClient?.stop()
    }

    /**
     * 释放资源
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the client before the reference is dropped, and destroys the geocoder obtained
        // from newInstance.
        stopLocation()
        locationClient = null
        locationOption = null
        geoCoder?.destroy()
        geoCoder = null
    }

    companion object {
        //校验
        fun isLocationServiceEnabled(context: Context): Boolean {
            // From API 28 the single system location switch is read; on older versions location
            // counts as on if either the GPS or the network provider is enabled.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lm =
                    context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
                lm.isLocationEnabled()
            } else {
                val manager =
                    context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
                manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
                        manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
            }
        }

        fun showLocationServicePrompt(activity: Activity) {

            // Confirming the dialog opens the location source settings, or general settings when
            // no activity resolves that intent.
            XPopup.Builder(activity).asCustom(
                DialogTextViewCenter(
                    activity,
                    "需要开启定位服务",
                    "定位服务已关闭，请到系统设置中开启定位服务以使用相关功能。",
                ) {
                    val interactionIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    if (interactionIntent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(interactionIntent)
                    } else {
                        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                    }
                }
            ).show()
        }
    }
}
