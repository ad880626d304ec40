/*
 * Lets the user pick a place on a Baidu map and send it back as an event. A one-shot Baidu
 * location fix centers the map and seeds latLng. After that, each finished map drag moves latLng
 * to the map center and reloads the paged list through binding.page. The list's refresh calls
 * getAddressList, which uses reverse geocoding around latLng when keyText is empty and a keyword
 * POI search otherwise. The location callback, the map-status listener and the list's check
 * handler share isFirstLoc and clickLocation, so that camera moves made by the code itself do not
 * start extra reloads.
 */
package com.solvanex.open.map

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.drake.brv.utils.*
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.softinput.*
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.R
import com.solvanex.open.databinding.ActivityMapBinding
import com.therouter.router.Route

@Route(path = "/map/map_select")
class MapActivity : BaseActivity<ActivityMapBinding>(R.layout.activity_map) {
    /**
     * Assigned from the map view in initView; every callback that moves the camera or sets
     * location data reads it, so those calls need initView to have run first.
     */
    private lateinit var baiduMap: BaiduMap
    /**
     * Set true when the list check handler or the location button moves the camera itself; the
     * next onMapStatusChangeFinish reads it to skip the reload and then clears it, so it covers
     * one camera move.
     */
    var clickLocation = false//是否点击列表
    /**
     * The coordinate the list is loaded around: the last location fix, a fallback when a fix
     * fails, or the map center after a drag. While it is null, onRefresh only logs an error.
     */
    var latLng: LatLng? = null
    private var locationClient: LocationClient? = null
    private var myLocationData: MyLocationData? = null
    private var isFirstLoc = true  // 是否首次定位，避免多次移动地图导致列表刷新
    /**
     * Tag sent with the chosen MapModel through sendEvent; it is null when the intent has no
     * "event" extra. The value "receive_map_data_notice" also changes the send button label.
     */
    val event by lazy { intent.getStringExtra("event") }

    // 保存当前缩放级别
    var currentZoom = 16f

    //搜索的关键词
    var keyText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Baidu location privacy-agreement flag is set first, ahead of super.onCreate and of
        // the LocationClient constructed in initLocation.
        LocationClient.setAgreePrivacy(true)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        LogCat.d("MapActivityinitData 开始")
        // The client and its listener must exist before startLocation, because start is called
        // through the nullable client and does nothing while it is null.
        initLocation()
        startLocation()
    }

    /**
     * 初始化百度定位（异步）
     */
    private fun initLocation() {
        // 初始化定位客户端，激活应用
        locationClient = LocationClient(applicationContext)
        // 设置定位条件
        val option = LocationClientOption()
        // Asks for a single high-accuracy fix in bd09ll; the resulting coordinates go to the map
        // and to the search APIs with no conversion in between.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) // 设置定位模式
        option.isOnceLocation = true // 设置定位结果返回模式 true表示只定位一次并且返回
        option.setNeedNewVersionRgc(true) // 设置定位结果包含地址信息和POI信息
        option.setOpenGps(true) // 打开gps
        option.setIsNeedAddress(true) // 是否需要返回地址信息。
        option.setIsNeedLocationDescribe(true) // 是否需要返回位置语义化信息（对位置的描述）
        option.setIsNeedLocationPoiList(true) // 是否需要返回周边感兴趣地点（POI）信息
        option.coorType = "bd09ll" // 坐标系
        locationClient?.locOption = option
        locationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                // Only GPS and network fixes count as success; any other locType goes to the
                // fallback branch.
                if (bdLocation != null) {
                    LogCat.d("MapActivity定位返回：code=${bdLocation.locType}, lat=${bdLocation.latitude}, lon=${bdLocation.longitude}, addr=${bdLocation.addrStr}")

                    // locType: 61=GPS, 161=网络定位
                    if (bdLocation.locType == BDLocation.TypeGpsLocation || bdLocation.locType == BDLocation.TypeNetWorkLocation) {
                        // 定位成功
                        val location = LatLng(bdLocation.latitude, bdLocation.longitude)

                        // 更新我的位置数据
                        myLocationData = MyLocationData.Builder().accuracy(bdLocation.radius) // 精度
                            .direction(bdLocation.direction) // 方向
                            .latitude(bdLocation.latitude).longitude(bdLocation.longitude)
                            .build()
                        // Feeds the location marker enabled in initView, with the accuracy radius
                        // and direction taken straight from the fix.
                        baiduMap.setMyLocationData(myLocationData)

                        // 更新定位地址文字
                        binding.tvAddress.text = bdLocation.street ?: bdLocation.addrStr ?: "当前位置"

                        // 保存当前位置
                        latLng = location

                        // 首次定位：移动地图中心到定位位置并刷新列表
                        if (isFirstLoc) {
                            // Cleared before the camera animation, so the map-status listener no
                            // longer ignores that move's finish callback; whether it then reloads
                            // depends on clickLocation and keyText.
                            isFirstLoc = false
                            baiduMap.animateMapStatus(
                                MapStatusUpdateFactory.newLatLngZoom(
                                    location, 16f
                                )
                            )
                            // 手动刷新一次列表（只刷新一次）
                            binding.page.refresh()
                        }
                    } else {
                        // A failed fix also ends the first-location phase, so later drags can
                        // reload the list.
                        isFirstLoc = false
                        // The fallback applies only when no coordinate is known yet. A failed fix
                        // after an earlier success or a drag keeps the existing latLng and does
                        // not reload.
                        if (latLng==null){
                            //定位失败，使用默认位置北京
                            latLng = LatLng(39.9042, 116.4074)
                            isFirstLoc = false
                            // 手动刷新一次列表（只刷新一次）
                            binding.page.refresh()
                        }
                    }
                }
            }
        })
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // The location button calls this again to request a new fix, which the listener registered
        // in initLocation receives.
        locationClient?.start()
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        // Called from onDestroy so the location client stops along with the activity.
        locationClient?.stop()
    }

    override fun initView() {
        // Lets binding.rlBottom float above the soft keyboard while etSearch is being edited.
        setWindowSoftInput(float = binding.rlBottom, editText = binding.etSearch)
        if (event == "receive_map_data_notice") binding.tvSend.text = "发送"

        baiduMap = binding.mapView.map
        val uiSettings = baiduMap.uiSettings
        // 隐藏缩放控件和比例尺
        binding.mapView.showZoomControls(false)
        binding.mapView.showScaleControl(false)
        // 启用手势操作
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isRotateGesturesEnabled = true
        uiSettings.isOverlookingGesturesEnabled = true
        // Needed for setMyLocationData to draw the marker; the configuration uses NORMAL mode with
        // direction shown and the default icon (null), and centering is done by the explicit
        // animation on the first fix.
        baiduMap.isMyLocationEnabled = true
        val mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
        baiduMap.setMyLocationConfiguration(
            MyLocationConfiguration(
                mCurrentMode, true, null
            )
        )

        //监听地图移动时改变事件
        baiduMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus) {}

            override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {}

            override fun onMapStatusChange(mapStatus: MapStatus) {
                // 保存当前缩放级别
                currentZoom = mapStatus.zoom
            }

            override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
                LogCat.d("MapActivity地图状态改变完成: ${mapStatus.target.latitude}, ${mapStatus.target.longitude}")

                // 如果是首次定位未完成，忽略地图移动回调
                if (isFirstLoc) {
                    LogCat.w("MapActivity首次定位未完成，忽略地图状态改变回调")
                    return
                }

                // 只在非点击列表、非搜索列表时刷新
                latLng = mapStatus.target
                // For example, selecting a row animates the camera and sets clickLocation, so this
                // finish only clears the flag instead of reloading the list the row came from;
                // while a keyword is active, drags never reload.
                if (!clickLocation && keyText.isEmpty()) {
                    binding.page.refresh()
                } else {
                    LogCat.d("MapActivity地图状态改变忽略刷新: clickLocation=$clickLocation, keyText=$keyText")
                }
                // 每次地图状态改变完成后重置点击标志
                clickLocation = false
            }
        })

        // 关闭按钮
        binding.ivBack.setOnClickListener {
            finish()
        }

        //提交地址
        binding.tvSend.setOnClickListener {
            // singleMode keeps at most one position checked, so at most one event is sent before
            // the screen closes; with nothing checked the button does nothing.
            binding.rvList.bindingAdapter.checkedPosition.forEach {
                sendEvent(binding.rvList.bindingAdapter.getModel<MapModel>(it), event)
                finish()
            }
        }

        //定位事件
        binding.ivLocation.setOnClickListener {
            // Sets clickLocation so the camera move after the new fix does not reload a second
            // time. Resets isFirstLoc so that fix re-centers the map and reloads. Clears the
            // search so that reload uses reverse geocoding.
            LogCat.d("MapActivity", "点击定位按钮")
            // 设置标志，表示是手动定位
            clickLocation = true
            // 重置首次定位标志，允许重新定位
            isFirstLoc = true
            // 清除搜索关键词，回到普通模式
            binding.etSearch.text.clear()
            keyText = ""
            // 重新定位
            startLocation()
        }

        //地址列表适配器
        binding.rvList.linear().setup {
            // In single mode, checking a row unchecks the previously checked one, and onChecked
            // runs for both rows.
            singleMode = true//设置单选
            addType<MapModel>(R.layout.item_map_location)
            onChecked { position, checked, _ ->
                val model = getModel<MapModel>(position)
                // notifyChange refreshes the row's data binding so its checked state redraws.
                model.isChecked = checked
                model.notifyChange()
                if (checked) {
                    // After a location jump, clickLocation is true and the zoom goes to 16; after
                    // a drag it is false and currentZoom is kept, for example 18.5 if the user
                    // zoomed there.
                    val lng = LatLng(model.latLonPoint.latitude, model.latLonPoint.longitude)
                    LogCat.d("MapActivity列表选中: ${model.address}")
                    baiduMap.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            lng,
                            if (clickLocation) 16f else currentZoom
                        )
                    )
                    // 把地址显示位置文字
                    binding.tvAddress.text = model.address
                    // Marks the camera move just started as list-driven, so
                    // onMapStatusChangeFinish does not reload the list.
                    clickLocation = true
                }
            }
            // Tapping a row checks it, and onChecked then moves the map.
            onClick(R.id.item) { _ ->
                setChecked(adapterPosition, true)
            }
        }

        //调用系统软件盘后的发送事件
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //收起键盘
                hideSoftInput()
                //执行搜索动作
                keyText = binding.etSearch.text.toString()
                // Only the search IME action is handled, and returning true consumes it. An empty
                // query sets keyText back to empty, so the reload falls back to reverse geocoding
                // around latLng.
                LogCat.d("MapActivity搜索关键词: $keyText")

                // 手动刷新列表
                binding.page.refresh()
                true
            } else false
        }

        //分页拉取地址事件
        binding.page.onRefresh {
            //拉取地址列表
            latLng?.let {
                // index is the page layout's current page, passed as pageNum; getAddressList turns
                // it into the zero-based page the Baidu APIs expect, so page 1 asks for page 0.
                LogCat.d("MapActivity开始拉取列表，使用坐标: ${it.latitude}, ${it.longitude}")
                getAddressList(latLng, keyText, index) { addressList ->
                    LogCat.d("MapActivity获取到数据: ${addressList.size} 条")
                    addData(addressList)
                    if (addressList.isNotEmpty()) {
                        // Checking row 0 moves the camera to the first result and sets
                        // clickLocation, which stops that move from starting another reload.
                        binding.rvList.bindingAdapter.setChecked(0, true)
                    }
                }
            } ?: LogCat.e("MapActivity刷新失败：latLng 为空")
        }
    }

    /**
     * 百度地理编码获取地址列表
     */
    private fun getAddressList(
        latLng: LatLng? = null,
        keyword: String = "",
        pageNum: Int = 1,
        block: (list: List<MapModel>) -> Unit = {}
    ) {
        // Each branch hands block one list, which is empty when the coordinate is null or a search
        // fails.
        if (latLng == null){
            block(emptyList())
            return
        }
        // 如果有搜索关键词，使用 PoiSearch 搜索
        if (keyword.isNotEmpty()) {
            // In keyword mode latLng is only checked for null; the first search runs over the
            // whole country by keyword, 10 results per page.
            val poiSearch = PoiSearch.newInstance()
            poiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                override fun onGetPoiResult(result: PoiResult?) {
                    if (result?.error == SearchResult.ERRORNO.NO_ERROR) {
                        LogCat.d("MapActivityPOI 城市搜索成功，找到条数: ${result.allPoi?.size ?: 0}")
                        val validPoi =
                            result.allPoi?.filter { it.location != null } ?: emptyList()
                        val firstModel = validPoi.firstOrNull()
                        // When the first hit has an empty province, a second search with the same
                        // keyword runs within 50 km of that hit, and its results replace the city
                        // results. Otherwise the city results are used as they are.
                        if (firstModel != null && firstModel.province.isEmpty()) {
                            //根据经纬度进行搜索
                            val poiSearch = PoiSearch.newInstance()
                            poiSearch.setOnGetPoiSearchResultListener(object :
                                OnGetPoiSearchResultListener {
                                override fun onGetPoiResult(result: PoiResult?) {
                                    if (result?.error == SearchResult.ERRORNO.NO_ERROR) {
                                        val list =
                                            result.allPoi?.filter { it.location != null }
                                                ?: emptyList()
                                        // For example, 10 nearby results become 9 models, because
                                        // the first one is dropped.
                                        LogCat.d("MapActivityPOI 搜索附近成功，找到条数: ${list.size}")
                                        //去掉首条地址
                                        block(list.drop(1).map { MapModel(it) })
                                    } else {
                                        LogCat.e("MapActivityPOI 搜索失败: ${result?.error}")
                                        block(emptyList())
                                    }
                                    // Each PoiSearch instance is destroyed in its own result
                                    // callback after block runs; this inner instance shadows the
                                    // outer name.
                                    poiSearch.destroy()
                                }

                                override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
                                override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}
                                override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
                            })

                            // 搜索选项
                            val option = PoiNearbySearchOption()
                                .location(firstModel.location)
                                .keyword(keyword)
                                .radius(50000) // 搜索半径 50km
                                .pageNum(pageNum - 1) // 百度API页码从0开始
                                .pageCapacity(10)

                            // 执行搜索
                            poiSearch.searchNearby(option)
                        } else {
                            LogCat.d("MapActivityPOI 搜索=城市成功，找到条数: ${validPoi.size}")
                            block(validPoi.map { MapModel(it) })
                        }
                    } else {
                        LogCat.e("MapActivityPOI 搜索失败: ${result?.error}")
                        block(emptyList())
                    }
                    // The outer search is destroyed here even while the nearby search it started
                    // is pending; that search holds its own instance.
                    poiSearch.destroy()
                }

                override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
                override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}
                override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
            })

            // 搜索选项
            val option = PoiCitySearchOption()
                .city("全国")
                .keyword(keyword)
                .cityLimit(false)
                .pageNum(pageNum - 1)
                .pageCapacity(10)

            // 执行搜索
            poiSearch.searchInCity(option)
            // Keeps keyword mode from also running reverse geocoding.
            return
        }

        // 普通模式：使用逆地理编码获取周边POI
        val geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                // 不处理正向地理编码
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (result?.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The address is only logged; the list is built from poiList.
                    val addressList = result.address
                    val poiList = result.poiList
                    LogCat.d("MapActivity逆编码成功: $addressList, POI数量: ${poiList?.size ?: 0}")

                    // 转换为 MapModel 列表，只保留带坐标的 POI
                    val models = mutableListOf<MapModel>()
                    // Entries without a location are dropped. The province, city and district of
                    // the reverse-geocoded point are copied onto every kept POI from the one
                    // shared addressDetail.
                    result.poiList?.filter { it.location != null }?.forEach {
                        // 获取详细地址信息
                        val addressDetail = result.addressDetail
                        it.province = addressDetail?.province ?: ""
                        it.city = addressDetail?.city ?: ""
                        it.area = addressDetail?.district ?: ""

                        models.add(MapModel(it))
                    }
                    block(models)
                } else {
                    LogCat.e("MapActivity逆编码失败: ${result?.error}")
                    block(emptyList())
                }

                // 销毁搜索对象
                geoCoder.destroy()
            }
        })

        // 执行逆地理编码
        val reverseGeoCodeOption = ReverseGeoCodeOption()
            .location(latLng)
            .pageNum(pageNum - 1) // 从0开始
            .pageSize(10)
        // Reverse geocoding asks for page pageNum - 1 with 10 items, as the POI searches do.
        geoCoder.reverseGeoCode(reverseGeoCodeOption)
    }

    // 生命周期管理
    override fun onDestroy() {
        // Stops location updates and then destroys the map view; these three overrides pass the
        // activity lifecycle on to MapView.
        super.onDestroy()
        stopLocation()
        binding.mapView.onDestroy()
    }

    /**
     * The MapView has to receive resume and pause so its rendering stays in step with the
     * activity.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }
}
