/*
 * Turns a JSON array of provinces into one flat, sorted list of cities, then derives other views
 * from that list: rows grouped by letter under header markers, a fixed subset of hot cities, and
 * keyword matches. parseCities should run first, because buildGroupedItems emits its headers in
 * first-seen order and so depends on parseCities' letter ordering.
 */
package com.solvanex.tjk.ui.search

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.solvanex.tjk.ui.widget.JsonBean
import com.solvanex.tjk.util.MakePinYinUtils
import org.json.JSONArray

class RecruitmentCityFilterViewModel : ViewModel() {
    private val hotCityNames = listOf(
        "北京市",
        "上海市",
        "广州市",
        "深圳市",
        "杭州市",
        "南京市",
        "成都市",
        "武汉市",
        "重庆市",
        "西安市"
    )

    fun parseCities(jsonText: String): List<AllCityModel> {
        val jsonArray = JSONArray(jsonText)
        val gson = Gson()
        val result = mutableListOf<AllCityModel>()
        for (index in 0 until jsonArray.length()) {
            val provinceJson = jsonArray.optJSONObject(index).toString()
            val provinceBean = gson.fromJson(provinceJson, JsonBean::class.java)
            val provinceName = provinceBean.name.orEmpty()
            for (cityBean in provinceBean.cityList.orEmpty()) {
                val cityName = cityBean?.name.orEmpty()
                // Null city entries and null names become empty strings through orEmpty, so this
                // one check drops both missing and blank names.
                if (cityName.isBlank()) continue
                result += AllCityModel(
                    cityBean?.area.orEmpty().filterNotNull(),
                    provinceName,
                    cityName,
                    MakePinYinUtils.getPinYin(cityName),
                    MakePinYinUtils.getPinYinFirstLetter(cityName).ifBlank { "#" }
                )
            }
        }
        // Cities whose first-letter key is "#" sort last, then by letter, then by full pinyin; for
        // example, "B" entries come before "S", and "#" comes after both.
        return result.sortedWith(
            compareBy<AllCityModel> { if (it.nameP == "#") 1 else 0 }
                .thenBy { it.nameP }
                .thenBy { it.namepiny }
        )
    }

    fun buildGroupedItems(cities: List<AllCityModel>): List<Any> {
        val result = mutableListOf<Any>()
        val group = linkedMapOf<Char, MutableList<AllCityModel>>()
        cities.forEach { city ->
            val first = city.nameP.firstOrNull()?.uppercaseChar() ?: '#'
            group.getOrPut(first) { mutableListOf() }.add(city)
        }
        group.forEach { (letter, values) ->
            result += AllCityModel.FriendLetter(letter.toString())
            result.addAll(values)
        }
        return result
    }

    /**
     * The result follows hotCityNames order, takes the first match per name, and skips names not
     * found.
     */
    fun findHotCities(cities: List<AllCityModel>): List<AllCityModel> =
        hotCityNames.mapNotNull { name ->
            cities.firstOrNull { it.name == name }
        }

    fun searchCities(cities: List<AllCityModel>, keyword: String): List<AllCityModel> {
        val query = keyword.trim()
        // A blank or whitespace-only keyword returns the input list itself, unfiltered.
        if (query.isBlank()) return cities
        return cities.filter {
            it.name.contains(query, ignoreCase = true) ||
                it.namepiny.contains(query, ignoreCase = true)
        }
    }
}
