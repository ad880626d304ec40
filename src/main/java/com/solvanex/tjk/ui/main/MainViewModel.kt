/*
 * Backs the main screen with three fire-and-forget network requests and a location-data pipeline.
 * Each request runs in viewModelScope and publishes its result either to a LiveData or to
 * TempConfig. The location pipeline reads province.json from assets on the IO dispatcher, parses
 * it into JsonBean entries on the Default dispatcher, keeps the cities whose name equals the
 * located city, and broadcasts an AllCityModel event. Request failures are only logged, so
 * observers keep whatever value they held before.
 */
package com.solvanex.tjk.ui.main

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.google.gson.Gson
import com.solvanex.model.config.TempConfig
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.user.UpdateAppModel
import com.solvanex.tjk.ui.widget.JsonBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class MainViewModel(application: Application) : AndroidViewModel(application) {
    
    // 版本更新数据
    val appUpdateData = MutableLiveData<UpdateAppModel>()

    // 首页活动弹窗数据
    val activityPopup = MutableLiveData<MainActivityPopupModel?>()
    
    /**
     * 检查应用更新
     */
    fun checkAppUpdate() {
        // The coroutine is cancelled when the ViewModel is cleared, and it resumes on the main
        // dispatcher, so setting value directly is allowed.
        viewModelScope.launch {
            try {
                val response = Get<UpdateAppModel>("system/version/check") {
                    param("platform", 2)
                }.await()
                // On failure this assignment is skipped, so observers are not notified and the
                // previous update data stays in place.
                appUpdateData.value = response
            } catch (e: Exception) {
                LogCat.e("版本更新检查失败: ${e.message}")
            }
        }
    }

    /**
     * 获取首页活动弹窗
     */
    fun fetchActivityPopup() {
        viewModelScope.launch {
            try {
                val response = Get<MainActivityPopupModel>("tjk/app/activity/ring/app-show-image").await()
                activityPopup.value = response
            } catch (e: Exception) {
                LogCat.e("获取首页活动弹窗失败: ${e.message}")
            }
        }
    }

    /**
     * 获取动态运营操作权限
     */
    fun fetchShareOperatorPermission() {
        viewModelScope.launch {
            try {
                val response = Get<Boolean>("tjk/share/operator/permission").await()
                // Only the network result or the false fallback ever writes this shared flag from
                // here.
                TempConfig.shareOperatorPermission = response
            } catch (e: Exception) {
                // Resetting to false on any error means a stale true from an earlier success is
                // not kept.
                TempConfig.shareOperatorPermission = false
                LogCat.e("获取动态运营操作权限失败: ${e.message}")
            }
        }
    }

    // 实际定位的城市（经过解析）
    var actualLocation: Pair<String, String>? = null
        private set

    /**
     * 记录经过解析后的实际定位城市
     */
    fun updateActualLocation(province: String, city: String) {
        // A blank city is ignored, so the last valid location survives a failed geocode.
        if (city.isNotBlank()) {
            actualLocation = Pair(province, city)
        }
    }
    
    /**
     * Starts empty and is replaced, not appended to, on each loadLocationData run.
     */
    var allCities: MutableList<AllCityModel> = mutableListOf()

    /**
     * 加载城市数据并处理定位解析
     */
    fun loadLocationData(
        city: String,
        province: String,
        street: String,
        longitude: Double,
        latitude: Double
    ) {
        // Runs synchronously, before the coroutine, so actualLocation is current even if the asset
        // load is slow.
        updateActualLocation(province, city)
        
        viewModelScope.launch {
            // Neither step throws here: a read error yields an empty string and a parse error
            // yields a partial or empty list, so the event below is still sent.
            val result = withContext(Dispatchers.IO) {
                readJson(getApplication(), "province.json")
            }
            val jsonBean = withContext(Dispatchers.Default) {
                parseData(result)
            }

            if (city.isNotEmpty()) {
                // Matching uses exact string equality with one name, e.g. "Suzhou" matches only an
                // entry named exactly "Suzhou".
                val citylist = mutableListOf(city)
                allCities = parseAllCities(jsonBean, citylist)
            } else {
                allCities = mutableListOf()
            }
            
            // Only the first match's area list is sent; if the same city name appears under two
            // provinces, the second is dropped.
            sendEvent(AllCityModel(
                if (allCities.isNotEmpty() && allCities[0].area.isNotEmpty()) allCities[0].area else emptyList(),
                province,
                street,
                longitude = longitude,
                latitude = latitude,
                city = city
            ), "receive_home_map_data_notice")
        }
    }

    /**
     * 读取 assets 中的 JSON 文件
     */
    fun readJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * 解析 JsonBean 数据
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            // Any exception stops the loop, and the entries added so far are still returned.
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * 解析所有城市
     */
    fun parseAllCities(
        jsonData: ArrayList<JsonBean>,
        citylist: List<String>
    ): MutableList<AllCityModel> {
        val list: MutableList<AllCityModel> = ArrayList()
        for (j in jsonData.indices) {
            val provinceName = jsonData[j]?.name
            // Provinces without a city list are skipped rather than failing the whole scan.
            if (jsonData[j]?.cityList == null) continue
            for (i in 0 until jsonData[j].cityList.size) {
                // A null city name becomes the text "null", which matches only if citylist holds
                // that exact string.
                val cityName = (jsonData[j].cityList[i]?.name).toString()
                if (citylist.contains(cityName)) {
                    val cityModel = AllCityModel()
                    cityModel.name = cityName
                    cityModel.province = provinceName.toString()
                    // Null area entries are dropped and the rest are converted to text; a missing
                    // list becomes empty.
                    cityModel.area = jsonData[j].cityList[i]?.area?.mapNotNull { it.toString() } ?: emptyList()
                    list.add(cityModel)
                }
            }
        }
        return list
    }
}
