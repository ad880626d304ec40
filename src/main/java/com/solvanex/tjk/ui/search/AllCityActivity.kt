/*
 * Shows a searchable, letter-indexed list of cities and reports the picked one to whoever opened
 * the screen. initData reads a province JSON file from assets and flattens its province-to-city
 * tree into city models with pinyin fields. It then sorts them, groups them by first letter and
 * stores them in models, with a letter header before each group. The index bar scrolls to a
 * header, and the search box filters the stored list. A click sends an event tagged with the
 * intent's "event" extra and closes the screen.
 */
package com.solvanex.tjk.ui.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAllCityBinding
import com.solvanex.tjk.ui.widget.JsonBean
import com.solvanex.tjk.util.MakePinYinUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.comparisons.compareBy
import kotlin.comparisons.thenBy
import org.json.JSONArray
import com.therouter.router.Route

@Route(path = "/home/home_all_city")
class AllCityActivity : BaseActivity<ActivityAllCityBinding>(R.layout.activity_all_city) {
    /**
     * Master list of headers and cities, filled once in initData; search filtering reads from it
     * without changing it, so clearing the query can restore everything.
     */
    private val models = mutableListOf<Any>()
    val event by lazy { intent.getStringExtra("event") }

    override fun initView() {
        binding.titleBarLayout.apply {
            ivLeft.setOnClickListener { finish() }
        }

        binding.rvCitylist.layoutManager = HoverLinearLayoutManager(this)
        binding.rvCitylist.linear().setup {
            addType<AllCityModel.FriendLetter>(R.layout.item_allcity_letter)
            addType<AllCityModel>(R.layout.item_all_city_list)

            // For "selected_task_address" only a string is sent: the city field, or name when city
            // is empty; every other event value sends the whole model.
            onClick(R.id.tv_check_city) {
                val model = getModel<AllCityModel>()
                when (event) {
                    "selected_task_address" -> sendEvent(
                        model.city.ifEmpty { model.name },
                        event
                    )

                    "selected_personal_p" -> sendEvent(model, event)

                    else -> sendEvent(model, event)
                }
                finish()
            }
        }

        // The header position is found by equality with a new FriendLetter built from the touched
        // letter; a letter with no group gives -1 and nothing scrolls.
        binding.indexBar.setOnTouchingLetterChangeListener { letter ->
            val position = binding.rvCitylist.models?.indexOf(
                AllCityModel.FriendLetter(letter)
            ) ?: -1
            if (position != -1) {
                val manager = binding.rvCitylist.layoutManager as LinearLayoutManager
                // Offset 0 puts the header at the very top of the list.
                manager.scrollToPositionWithOffset(position, 0)
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val query = s!!.toString()
                // A blank query shows the full list with headers. Otherwise headers are dropped
                // and a city stays if its name or namepiny contains the query, ignoring case, so
                // "BEI" matches a namepiny containing "bei".
                binding.rvCitylist.models = models.filter { item ->
                    when {
                        // 输入为空时保持原始列表
                        query.isBlank() -> true

                        // 过滤分组标题项（只过滤 AllCity 项）
                        item is AllCityModel.FriendLetter -> false
                        item is AllCityModel -> {
                            item.name.contains(query, ignoreCase = true) ||
                                    item.namepiny.contains(query, ignoreCase = true)
                        }

                        else -> true
                    }
                }
            }
        })


    }

    override fun initData() {
        //数据处理
        scopeNetLife {
            // If reading fails, this is an empty string, parsing yields an empty list, and the
            // screen shows no cities.
            val province = readJson(this@AllCityActivity, "province.json")
            //从assets提取json
            //省>市>区，解析
            val jsonData = parseData(province)
            //解析省数据
            val allcities = parseAllCities(jsonData)
            // Booleans sort false before true, so "#" entries go last; for example, nameP values
            // B, #, A end up as A, B, #.
            allcities.sortWith(
                compareBy<AllCityModel> { it.nameP == "#" }  // 先按是否#排序
                    .thenBy { it.nameP }  // 再按nameP排序
            )
            LogCat.d(allcities.toString())
            // groupBy keeps the order in which keys first appear, so the groups follow the sort
            // above.
            groupByFriend(allcities).forEach {
                models.add(AllCityModel.FriendLetter(it.key.toString()))
                models.addAll(it.value)
            }
            binding.rvCitylist.models = models
        }
    }


    /**
     * Each array element is converted with Gson; on any exception, the entries parsed before it
     * are returned.
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity =
                    gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * Lines are joined without separators, which keeps JSON valid because line breaks there are
     * only whitespace.
     */
    fun readJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) stringBuilder.append(line)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    /**
     * Produces one model per city across all provinces, each carrying its province name, pinyin,
     * pinyin first letter and its areas as strings.
     */
    fun parseAllCities(jsonData: ArrayList<JsonBean>): MutableList<AllCityModel> {
        val cities = mutableListOf<AllCityModel>()

        for (i in 0 until jsonData.size) {
            val provinceName = jsonData[i]?.name
            val cityList = jsonData[i]?.cityList!!

            // 遍历省 -> 市
            for (j in 0 until cityList.size) {
                val city = cityList[j]
                val cityItem = AllCityModel().apply {
                    name = city?.name.toString()  // 市名
                    namepiny = MakePinYinUtils.getPinYin(city?.name)
                    nameP = MakePinYinUtils.getPinYinFirstLetter(city?.name)
                    province = provinceName.toString()  // 所属省
                    val areaList = city?.area!!
                    area = ArrayList<String>().apply {
                        for (k in 0 until areaList.size) {
                            add(areaList[k].toString())
                        }
                    }
                }
                cities.add(cityItem)
            }
        }
        return cities
    }

    /**
     * 根据首字母排序后的列表进行分组
     * @param friendlist 列表
     * @return 分组后的Map，便于indexBar展示
     */
    fun groupByFriend(friendlist: List<AllCityModel>): Map<Char, List<AllCityModel>> {
        // Each nameP must have at least one character, because first() needs one; its first
        // character becomes the group key and the header text.
        return friendlist.groupBy { it.nameP.first() }
    }


}
