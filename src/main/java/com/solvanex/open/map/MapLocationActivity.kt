/*
 * Shows a target point from intent extras as a marker on a Baidu map and runs one-shot Baidu
 * location requests to show the user's distance to it in meters. The location button sets a flag
 * and restarts the client so the next fix also draws the user's own position. The navigate button
 * tries the Amap app, then the Baidu Map app, then an Amap web URL. The map view follows the
 * activity's resume, pause and destroy, and the location client is stopped on destroy.
 */
package com.solvanex.open.map

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.AppUtils
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.R
import com.solvanex.open.databinding.ActivityMapLocationBinding
import java.net.URLEncoder
import kotlin.math.roundToInt
import com.therouter.router.Route

@Route(path = "/map/map_location")
class MapLocationActivity : BaseActivity<ActivityMapLocationBinding>(R.layout.activity_map_location) {
    /**
     * Set only by the location button and cleared by the listener after one fix. So the request
     * started in initLocation updates just the distance, and a button press also draws the
     * my-location dot.
     */
    private var location = false
    private lateinit var mBaiduMap: BaiduMap
    /**
     * A missing latitude or longitude extra defaults to 0.0, so the marker and the distance then
     * use that point.
     */
    private val latitude by lazy { intent.getDoubleExtra("latitude", 0.0) }
    private val longitude by lazy { intent.getDoubleExtra("longitude", 0.0) }
    private val address by lazy { intent.getStringExtra("address") }
    override fun initView() {
        // Static consent flag for the Baidu location SDK, set here without asking the user.
        LocationClient.setAgreePrivacy(true)

        LogCat.d("$latitude =latitude$longitude =longitude")
        mBaiduMap = binding.mapView.map //    获取百度地图控制器
        binding.mapView.showZoomControls(false)
        mBaiduMap.isMyLocationEnabled = true
        // Sets the zoom at once. The animateMapStatus below then moves to the marker at the same
        // level.
        mBaiduMap.mapStatus = MapStatusUpdateFactory.zoomTo(18F)   // 设置默认缩放级别

        // Location fixes are requested in bd09ll and compared with this point, so the extras are
        // taken to be in that system.
        val center = LatLng(latitude, longitude)  // 设置默认显示中心
        val markerOptions = MarkerOptions()
            .position(center)
            .icon(BitmapDescriptorFactory.fromResource(com.solvanex.theme.R.drawable.ic_place_lo))
        mBaiduMap.addOverlay(markerOptions)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, 18F))

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivLocation.setOnClickListener {
            location = true
            // If initLocation has not created the client yet, the safe call does nothing.
            // Otherwise each start yields one fix, because isOnceLocation is set.
            mlocationClient?.start()
        }
        binding.tvNavigate.setOnClickListener {
            openAmapNavigation(latitude, longitude, address ?: "")
        }
    }

    override fun initData() {
        binding.tvAddress.text = address
        binding.tvAddressDetail.text = intent.getStringExtra("address_detail")

        initLocation()
    }


    /**
     * The null check in initLocation keeps the listener from being registered twice.
     */
    private var mlocationClient: LocationClient? = null

    private fun initLocation() {
        if (mlocationClient == null) {
            mlocationClient = LocationClient(this)
            val option = LocationClientOption().apply {
                setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) // 设置定位模式为高精度
                isOnceLocation = true  // 设置为单次定位
                setIsNeedAddress(true) // 需要地址信息
                coorType = "bd09ll"    // 设置坐标类型为百度经纬度
            }
            mlocationClient?.setLocOption(option)
            // Inside apply, latitude, longitude and location refer to the BDLocation. The
            // this@MapLocationActivity qualifier is needed to reach the activity's fields of the
            // same names.
            mlocationClient?.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    location?.apply {
                        // Only GPS and network fix types are used. Every other locType shows the
                        // failure toast and logs the code.
                        if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                            if (this@MapLocationActivity.location) {
                                val locData = MyLocationData.Builder()
                                    .accuracy(radius)    // 定位精度
                                    .direction(direction) // 此处设置开发者获取到的方向信息，顺时针0-360
                                    .latitude(latitude)
                                    .longitude(longitude)
                                    .build()
                                mBaiduMap.setMyLocationData(locData)
                                this@MapLocationActivity.location = false
                            }
                            //点之间的距离
                            val anchorLatlng = LatLng(this@MapLocationActivity.latitude, this@MapLocationActivity.longitude)

                            // 根据经纬度计算距离
                            val secondDistance =
                                DistanceUtil.getDistance(LatLng(latitude, longitude), anchorLatlng)
                                    .roundToInt()
                            binding.tvDistance.text = "距你${secondDistance}米"
                        } else {
                            toast("定位失败")
                            Log.e("BaiduLocation", "定位失败 location Error, ErrCode:" + locType)
                        }
                    } ?: Log.d("BaiduLocation", "定位失败，loc is null")
                }
            })
            mlocationClient?.start()
        }

    }

    /**
     * Tries navigation targets in a fixed order: Amap app first, then Baidu Map app, then a
     * browser URL. For example, lat 39.9 and lon 116.4 give the Amap URI
     * "...dlat=39.9&dlon=116.4&dev=0&dname=<title>".
     */
    fun openAmapNavigation(lat: Double, lon: Double, title: String = "", dev: Int = 0) {
        if (isAppInstalled("com.autonavi.minimap")) {
            val uriString = String.format(
                "amapuri://route/plan/?sourceApplication=%s&dlat=%s&dlon=%s&dev=%s&dname=%s",
                URLEncoder.encode(packageName, "utf-8"), lat, lon, dev, title
            )
            val uri = Uri.parse(uriString)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.autonavi.minimap")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            try {
                val mapUri = Uri.parse("baidumap://map/navi").buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit")
                    .build()
                val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
                mapIntent.setPackage("com.baidu.BaiduMap")
                startActivity(mapIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The web URL puts longitude before latitude, for example to=116.4,39.9.
            val uri = Uri.parse("https://uri.amap.com/navigation?to=$lon,$lat&mode=car&src=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Stops any pending one-shot request after the map view is torn down.
        mlocationClient?.stop()
    }
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }


}
