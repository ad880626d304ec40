/*
 * Lets the user choose a home city and publishes every choice as an event on the
 * "receive_home_map_data_notice" key before finishing. Choices come from five sources: a hot-city
 * grid built from the bundled province.json, a saved search history, the all-city screen, the map
 * picker, or the device's current location. The location path runs permission check, then service
 * check, then initLocation, then startLocation. The client callback goes to displayLocationInfo,
 * which either calls loadLocationData directly or first goes through a reverse-geocode callback.
 * loadLocationData writes the position into AppConfig and KeywordConfig, and
 * hasLocationInformation reads those same fields to decide whether the reset control clears the
 * location or starts a new lookup.
 */
package com.solvanex.tjk.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.throttleClick
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.map.MapModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityHomeCitySearchBinding
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel
import com.solvanex.tjk.ui.widget.JsonBean
import com.lxj.xpopup.XPopup
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.json.JSONArray
import com.solvanex.theme.R as ThemeR
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/home/home_address")
class HomeCitySearchActivity : BaseActivity<ActivityHomeCitySearchBinding>(R.layout.activity_home_city_search) {
    var data: ApiModel<List<FriendListModel>>? = null

    /**
     * Assigned inside the scope started in initData, so it may still be unset when a location
     * result arrives; loadLocationData checks isInitialized before reading it.
     */
    lateinit var jsonBean: ArrayList<JsonBean>
    @JvmField
    var location_address: String? = null
    /**
     * Names are matched exactly against city names in province.json. The grid shows cities in the
     * file's province order, not in the order of this list.
     */
    val cityHotList = mutableListOf("西安市", "北京市", "上海市", "深圳市", "广州市", "成都市", "武汉市", "杭州市", "天津市", "南京市", "长沙市", "东莞市")
    /**
     * Search history decoded from AppConfig.citylistAddress in initData. It stays empty when the
     * stored string is empty.
     */
    var searchAddress: List<AllCityModel> = emptyList()

    /**
     * Kept across repeated lookups so that initLocation registers its listener only once. The
     * GeoCoder, by contrast, is created anew on each initLocation call.
     */
    private var locationClient: LocationClient? = null
    private var locationOption: LocationClientOption? = null
    private var geoCoder: GeoCoder? = null

    override fun initView() {
        // Set before any LocationClient is constructed in initLocation.
        LocationClient.setAgreePrivacy(true)
        // Shows the stored address, or the no-location placeholder when it is blank.
        binding.tvLocationAddress.text = AppConfig.locationAddress.ifBlank { "暂无定位" }
        updateLocationActionView()
        binding.tvCityAll.setOnClickListener {
            TheRouter.build("/home/home_all_city")
                    .withString("event", "receive_home_map_data_notice")
                    .navigation(this)
        }
        // Opens the map picker only when both fine and coarse location are granted. The picker is
        // told to answer on the same event key, which the receiver in initData handles.
        binding.constraintLayout.setOnClickListener {
            showPermissions(
                    mutableListOf(
                            PermissionLists.getAccessFineLocationPermission(),
                            PermissionLists.getAccessCoarseLocationPermission(),
                    )
            ) { all ->
                if (all) {
                    TheRouter.build("/map/map_select")
                            .withString("event", "receive_home_map_data_notice")
                            .navigation()
                }
            }

        }
        // Four-column hot-city grid. Tapping a city sends its AllCityModel to listeners and closes
        // the screen.
        binding.rvList.grid(4).setup {
            addType<AllCityModel>(R.layout.item_home_city_hot)
            onClick(R.id.tv_city) {
                sendEvent(getModel<AllCityModel>(), "receive_home_map_data_notice")
                finish()
            }
        }
        binding.titleBarLayout.setOnClickListener {
            finish()
        }


        // Flexbox lets the history tags wrap onto several lines.
        binding.rvTagList.layoutManager = FlexboxLayoutManager(this)
        binding.rvTagList.setup {
            addType<AllCityModel>(R.layout.item_home_city_search_view)
            onClick(R.id.iv_delete) {
                // Removes the tag from the adapter's list and animates only that row. The history
                // section is then hidden once no tags remain.
                binding.rvTagList.mutable.removeAt(modelPosition)
                binding.rvTagList.adapter?.notifyItemRemoved(modelPosition)
                // Writes the history back to AppConfig as JSON so that it is restored on the next
                // visit.
                AppConfig.citylistAddress = defaultJson.encodeToString(searchAddress)
                binding.llSearchHistory.isVisible = binding.rvTagList.mutable.isNotEmpty()
            }
            onClick(R.id.tv_address) {
                getModel<AllCityModel>().apply {
                    sendEvent(this, "receive_home_map_data_notice")
                    finish()
                }

            }
        }


        // The text and the icon run the same toggle. throttleClick limits repeated taps.
        binding.tvRestLocation.throttleClick {
            handleLocationAction()
        }

        binding.ivRestLocation.throttleClick {
            handleLocationAction()
        }
    }

    /**
     * Acts as a toggle: with any stored position it clears it, otherwise it starts a fresh lookup.
     */
    private fun handleLocationAction() {
        if (hasLocationInformation()) {
            clearLocationInformation()
        } else {
            setPermissions()
        }
    }

    /**
     * True if any text field is non-empty or either coordinate is non-zero. A position stored at
     * exactly 0.0/0.0 with blank text therefore counts as having no location.
     */
    private fun hasLocationInformation(): Boolean {
        return AppConfig.locationAddress.isNotEmpty()
                || AppConfig.province.isNotEmpty()
                || AppConfig.city.isNotEmpty()
                || AppConfig.street.isNotEmpty()
                || AppConfig.userLongitude != 0.0
                || AppConfig.userLatitude != 0.0
    }

    /**
     * Stops any running request, then resets the position in both AppConfig and KeywordConfig. It
     * sends an empty AllCityModel so that listeners receive a blank selection.
     */
    private fun clearLocationInformation() {
        stopLocation()
        AppConfig.locationAddress = ""
        AppConfig.province = ""
        AppConfig.city = ""
        AppConfig.street = ""
        AppConfig.userLongitude = 0.0
        AppConfig.userLatitude = 0.0

        KeywordConfig.province = ""
        KeywordConfig.city = ""
        KeywordConfig.street = ""
        KeywordConfig.userLongitude = 0.0
        KeywordConfig.userLatitude = 0.0

        binding.tvLocationAddress.text = "暂无定位"
        updateLocationActionView()
        sendEvent(AllCityModel(), "receive_home_map_data_notice")
    }

    /**
     * Derives the label, icon and tint from the stored state: red with a delete icon when a
     * position exists, grey with a location icon otherwise. It is called after every change to
     * that state.
     */
    fun updateLocationActionView() {
        val hasLocationInformation = hasLocationInformation()
        binding.tvRestLocation.text = if (hasLocationInformation) "清空定位" else "重新定位"
        binding.ivRestLocation.setImageResource(
                if (hasLocationInformation) ThemeR.drawable.ic_dynamic_delete else ThemeR.drawable.ic_location
        )
        val color = if (hasLocationInformation) {
            ContextCompat.getColor(this, ThemeR.color.color1_FF4949)
        } else {
            getAttrColor(ThemeR.attr.color_999999, this)
        }
        binding.tvRestLocation.setTextColor(color)
        binding.ivRestLocation.imageTintList = ColorStateList.valueOf(color)
    }

    @SuppressLint("SetTextI18n")
    fun setPermissions() {
        showPermissions(
                mutableListOf(
                        PermissionLists.getAccessFineLocationPermission(),
                        PermissionLists.getAccessCoarseLocationPermission(),
                )
        ) { all ->
            if (all) {
                if (isLocationServiceEnabled(this)) {
                    initLocation()
                    startLocation()
                } else {
                    showLocationServicePrompt(this)
                }

            }
        }

    }


    override fun initData() {
        // Typed to MapModel, it handles the map picker's result. It stores the address and
        // coordinates in AppConfig only, not in KeywordConfig, and then closes.
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            AppConfig.locationAddress = it.address
            AppConfig.userLatitude = it.latitude
            AppConfig.userLongitude = it.longitude
            finish()
        }

        // Runs the steps in order: read the asset, parse the provinces, build the hot-city grid,
        // then restore the history. jsonBean is assigned within this block.
        scopeNetLife {
            val areaTxt = readJson(this@HomeCitySearchActivity, "province.json")
            jsonBean = parseData(areaTxt)
            val allCity = parseAllCities(jsonBean, cityHotList)
            binding.rvList.setModels(allCity)

            val citylistString = AppConfig.citylistAddress
            LogCat.d("citylistString==========${citylistString}")
            if (citylistString.isNotEmpty()) {
                // Decoded with defaultJson, the same instance used when the tag list is saved.
                searchAddress = defaultJson.decodeFromString<List<AllCityModel>>(citylistString)
                LogCat.d("size==========${searchAddress.size}")
            }
            binding.rvTagList.setModels(searchAddress)
            binding.llSearchHistory.isVisible = searchAddress.isNotEmpty()
        }


    }


    //解析所有城市
    fun parseAllCities(jsonData: ArrayList<JsonBean>, citylist: List<String>): MutableList<AllCityModel> {
        // For every province and city, it keeps only cities whose name is in citylist and attaches
        // the province name and the area names as strings. For example, a province P with cities A
        // and B, filtered by [B], yields one model: name B, province P, and B's areas. A name
        // present twice in the file yields two models.
        val allCities = mutableListOf<AllCityModel>()

        for (province in jsonData) {
            val provinceName = province?.name
            val cityList = province?.cityList!!
            for (city in cityList) {
                val allCityModel = AllCityModel()
                allCityModel.name = city?.name.toString()
                if (citylist.contains(allCityModel.name)) {
                    allCityModel.province = provinceName.toString()
                    val areaList = mutableListOf<String>()
                    for (area in city?.area!!) {
                        areaList.add(area.toString())
                    }
                    allCityModel.area = areaList
                    allCities.add(allCityModel)
                }

            }
        }
        return allCities
    }

    //解析省市区
    fun parseData(result: String?): ArrayList<JsonBean> {
        // Converts each array element to JSON text and maps it to JsonBean with Gson. Any
        // exception stops the loop, and the elements parsed so far are returned. An empty input
        // string gives an empty list.
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * Joins the asset's lines without separators, which JSON parsing tolerates. A missing asset is
     * caught and yields an empty string.
     */
    fun readJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(
                        fileName
                    )
                )
            )
            var line: String? = ""
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Prepares both lookup stages: a GeoCoder for coordinate-to-address lookup and the
     * LocationClient. Options are reapplied on every call, but the listener is added only to a
     * newly created client, so repeated calls leave one listener.
     */
    private fun initLocation() {
        try {
            geoCoder = GeoCoder.newInstance()
            geoCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                    // 处理地理编码结果（本场景不需要处理正向地理编码）
                }
                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    LogCat.d("定位：${result}", "逆编码查询")

                    // Strips province, city and district from the full address. For example, an
                    // address "PCD Road 1", with province P, city C and district D, leaves "Road
                    // 1". If nothing is left, the street name is used instead.
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                        val addressDetail = result.addressDetail
                        val latitude = result.location.latitude
                        val longitude = result.location.longitude
                        val province = addressDetail.province
                        val city = addressDetail.city
                        val district = addressDetail.district
                        val street = addressDetail.street
                        // 从详细地址中去掉省、市、区，剩余部分作为当前位置，为空时使用街道
                        var currentLocation: String? = result.address.replace(province!!, "")
                        currentLocation = currentLocation!!.replace(city!!, "")
                        currentLocation = currentLocation.replace(district!!, "")
                        if (currentLocation.isEmpty()) currentLocation = street
                        val msg = "定位：\n经纬度值：latitude: $latitude longitude: $longitude" +
                                "\n当前位置：${currentLocation}" +
                                "\n位置描述：${result.address}" +
                                "\n省份：${province}" +
                                "\n城市：${city}" +
                                "\n区县：${district}" +
                                "\n街道：${street}"
                        // The derived current location is passed where loadLocationData expects
                        // the street, so it becomes the displayed name.
                        loadLocationData(city, province, currentLocation!!, longitude, latitude)
                        LogCat.d(msg, "逆编码查询")
                    } else {
                        LogCat.d("定位：错误码：${result?.error.toString()}", "逆编码查询")
                    }

                }
            })
            // 初始化定位客户端
            val isNewClient = locationClient == null
            if (isNewClient) {
                locationClient = LocationClient(applicationContext)
            }

            // 配置定位参数
            locationOption = LocationClientOption().apply {
                // One-shot, high-accuracy request returning a street address and coordinates in
                // the bd09ll system.
                locationMode = LocationClientOption.LocationMode.Hight_Accuracy // 高精度模式
                setIsNeedAddress(true) // 获取详细地址
                setOnceLocation(true) // 单次定位（非持续定位）
                coorType = "bd09ll" // 百度坐标系
                setOpenGps(true) // 开启GPS
            }
            locationClient?.locOption = locationOption

            // 注册定位监听
            if (isNewClient) locationClient?.registerLocationListener(object : BDAbstractLocationListener() {
                @SuppressLint("SetTextI18n")
                override fun onReceiveLocation(location: BDLocation?) {
                    if (location != null) {
                        // 处理定位结果
                        when (location.locType) {
                            // Only GPS and network fixes are accepted. Every other type code,
                            // offline fixes included, only produces a toast and a log line.
                            BDLocation.TypeGpsLocation, // GPS信号
                            BDLocation.TypeNetWorkLocation -> { // 网络信号
                                displayLocationInfo(location)
                            }

                            else -> {
                                val errorMessage = "定位失败，code: ${location.locType}"
                                toast("定位失败，请检查是否开启定位权限和服务")
                                LogCat.d(errorMessage)
                            }
                        }
                    } else {
                        LogCat.d("定位结果为空")
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    // 开始定位
    private fun startLocation() {
        locationClient?.start()
        LogCat.d("正在定位中...")
    }

    // 停止定位
    private fun stopLocation() {
        locationClient?.stop()
    }

    /**
     * On Android 9 and later, it reads the system-wide location switch. On older versions, either
     * the GPS or the network provider being enabled is enough.
     */
    fun isLocationServiceEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0+
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isLocationEnabled // 直接判断定位服务总开关
        } else { // Android 8.1及以下版本
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            isGpsEnabled || isNetworkEnabled // 任一定位方式开启即可
        }
    }

    fun showLocationServicePrompt(activity: Activity) {
        // The dialog uses this activity as its context, while the settings intents are started
        // from the activity parameter. The general settings page is used when no location-settings
        // page resolves.
        XPopup.Builder(this)
                .asCustom(
                        DialogTextViewCenter(
                                this,
                                "需要开启定位服务",
                                "定位服务已关闭，请到系统设置中开启定位服务以使用相关功能。",
                                confirm = {
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    // 检查是否有可响应的设置页面
                                    if (intent.resolveActivity(activity.packageManager) != null) {
                                        activity.startActivity(intent)
                                    } else {
                                        // 跳转系统设置首页
                                        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                                    }
                                }
                        ))
                .show()
    }

    // 销毁定位服务（避免内存泄漏）
    private fun destroyLocation() {
        // Stops the client and drops the client and option references, then releases the
        // GeoCoder's native resources.
        locationClient?.stop()
        locationClient = null
        locationOption = null
        geoCoder?.destroy()
    }

    @SuppressLint("SetTextI18n")
    private fun displayLocationInfo(location: BDLocation) {
        // 基础位置信息
        val latitude = location.latitude    // 纬度
        val longitude = location.longitude  // 经度
        val radius = location.radius        // 精度（米）

        // 地址信息
        val province = location.province ?: ""       // 省份
        val city = location.city ?: ""               // 城市
        val district = location.district ?: ""       // 区县
        val street = location.street ?: ""           // 街道
        val detailAddress = location.addrStr ?: ""   // 详细地址
        val sb = StringBuilder().apply {
            append("定位成功！\n\n")
            append("经纬度: $longitude, $latitude\n")
            append("精度: ${radius}米\n")
            append("省份: $province\n")
            append("城市: $city\n")
            append("区: $district\n")
            append("街道: $street\n")
            append("详细地址: $detailAddress\n")

            // 时间信息
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(Date())
            append("定位时间: $time\n")

            // 定位类型（GPS/网络）
            append("定位来源: ${getLocationType(location.locType)}\n")
        }
        // The assembled text is only logged. Radius, time and source type are not used elsewhere.
        LogCat.d("定位${sb.toString()}")
        // A province in the fix means the client returned an address, which is used directly.
        // Otherwise the coordinates are reverse-geocoded, and processing continues in
        // onGetReverseGeoCodeResult.
        if (province.isNotEmpty()) {
            loadLocationData(
                city,
                province,
                street,
                longitude,
                latitude
            )

        } else {
            val option = ReverseGeoCodeOption().location(
                LatLng(
                    latitude,
                    longitude
                )
            )
            geoCoder?.reverseGeoCode(option)
            LogCat.d("定位数据异常，调用逆变码查询~")
        }


    }

    /**
     * Chooses the display name as street, else city, else province. For example, street "" and
     * city "X" give "X". Areas come from the city's province.json entry and are empty when the
     * city is absent or jsonBean is not parsed yet. It saves the position in both config stores,
     * refreshes the reset control, sends the model and closes.
     */
    private fun loadLocationData(
        city: String,
        province: String,
        street: String,
        longitude: Double,
        latitude: Double
    ) {
        scopeNetLife {
            val name = street.ifEmpty {
                if (city.isNotEmpty()) city else province
            }
            val model = if (::jsonBean.isInitialized) {
                val data = parseAllCities(jsonBean, mutableListOf(city))
                AllCityModel(if (data.isNotEmpty()) data[0].area else listOf(), province, name, longitude = longitude, latitude = latitude, city = city)
            } else {
                AllCityModel(listOf(), province, name, longitude = longitude, latitude = latitude, city = city)
            }
            binding.tvLocationAddress.text = name
            AppConfig.locationAddress = name
            AppConfig.province = province
            AppConfig.city = city
            AppConfig.street = street
            AppConfig.userLongitude = longitude
            AppConfig.userLatitude = latitude
            KeywordConfig.province = province
            KeywordConfig.city = city
            KeywordConfig.street = street
            KeywordConfig.userLongitude = longitude
            KeywordConfig.userLatitude = latitude
            updateLocationActionView()
            sendEvent(model, "receive_home_map_data_notice")
            finish()
        }
    }

    // 获取定位类型描述
    private fun getLocationType(locType: Int): String {
        return when (locType) {
            BDLocation.TypeGpsLocation -> "GPS定位"
            BDLocation.TypeNetWorkLocation -> "网络定位"
            BDLocation.TypeOffLineLocation -> "离线定位"
            else -> "未知定位"
        }
    }

    /**
     * Releases the client and GeoCoder when the screen goes away, whether a lookup finished or
     * not.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyLocation() // 页面销毁时释放资源
    }
}
