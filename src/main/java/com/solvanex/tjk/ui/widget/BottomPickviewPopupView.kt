/*
 * Loads a province, city and district hierarchy from the assets file "province.json" and shows it
 * as a three-level linked wheel picker inside this bottom popup. onCreate has to run initJsonData
 * before setPicker, because the picker receives copies of the three lists as they stand at that
 * moment. The data is held in three parallel lists indexed by the picker's wheel positions.
 * Pressing submit makes the picker report its positions to the builder's listener, which looks up
 * the three names, passes them to block and dismisses the popup.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.solvanex.datastore.ThemeConfig
import com.solvanex.open.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import org.json.JSONArray

/**
 * **描述:** 底部picviewPopup
 */
class BottomPickviewPopupView(
    context: Context,
    val block: (province: String, city: String, district: String) -> Unit
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; the submit and reset click listeners read it, and they can only fire
     * after build has returned.
     */
    private lateinit var pvOptions: OptionsPickerView<Any>
    /**
     * Province names, one per province, in file order.
     */
    private val options1Items = ArrayList<String>()
    /**
     * options2Items[i] holds the city names of province i.
     */
    private val options2Items = ArrayList<List<String>>()
    /**
     * options3Items[i][j] holds the district names of city j in province i.
     */
    private val options3Items = ArrayList<List<List<String>>>()

    /**
     * Layout inside the popup that the picker attaches to through setDecorView.
     */
    private lateinit var cl_group: ConstraintLayout

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_pickview_popview

    override fun onCreate() {
        super.onCreate()
        cl_group = findViewById(R.id.cl_group)
        initJsonData()

        pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            if (options1 >= options1Items.size || options1 >= options2Items.size || option2 >= options2Items[options1].size || options1 >= options3Items.size || option2 >= options3Items[options1].size || options3 >= options3Items[options1][option2].size) {
                // Returns without calling block or dismissing when any wheel index falls outside
                // the lists, for example when the JSON could not be read and the lists are empty.
                return@OptionsPickerBuilder
            }
            val provinceName = options1Items[options1]
            val cityName = options2Items[options1][option2]
            val districtName = options3Items[options1][option2][options3]
            // The callback runs before dismiss, so it receives the names while the popup is still
            // showing.
            block(provinceName, cityName, districtName)
            dismiss()
        }
            .setLineSpacingMultiplier(2.0f)//设置条目上下间距倍数
            .isAlphaGradient(true)//透明度渐变
            .setContentTextSize(15)//设置滚轮文字大小
            .setSelectOptions(18, 0, 4)//设置默认选中项
            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
            .setDecorView(cl_group)//选择器所在的父布局
            .setOutSideCancelable(false)//是否点击外部关闭DecorView
            .setBgColor(
                ContextCompat.getColor(
                    this.context,
                    com.solvanex.theme.R.color.color1_FFFFFF
                )
            )//背景色
            .setOutSideColor(
                ContextCompat.getColor(
                    this.context,
                    com.solvanex.theme.R.color.color1_FFFFFF
                )
            )//外部颜色
            .setTextColorCenter(
                ContextCompat.getColor(
                    this.context,
                    if (ThemeConfig.theme == "freshBlue") com.solvanex.theme.R.color.color1_0096F3 else com.solvanex.theme.R.color.color1_D47F48
                )
            )//中心字体颜色
            .setDividerColor(
                ContextCompat.getColor(
                    this.context,
                    if (ThemeConfig.theme == "freshBlue") com.solvanex.theme.R.color.color1_0096F3 else com.solvanex.theme.R.color.color1_D47F48
                )
            )//分割线颜色
            .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
            .setLayoutRes(
                com.solvanex.tjk.R.layout.popview_city_picker,
                CustomListener { v: View ->
                    val tv_submit: TextView = v.findViewById(com.solvanex.tjk.R.id.tv_submit)
                    // Submit calls returnData, which sends the current positions to the builder's
                    // listener above. Reset moves the wheels back to the same 18, 0, 4 positions
                    // the builder preselects.
                    val tv_reset: TextView = v.findViewById(com.solvanex.tjk.R.id.tv_reset)

                    //确定按钮
                    tv_submit.setOnClickListener { view: View? ->
                        pvOptions.returnData()
                    }
                    //重置为默认选中项
                    tv_reset.setOnClickListener { view: View? ->
                        pvOptions.setSelectOptions(18, 0, 4)
                    }
                }).build()

        // toList passes copies, so later changes to the fields do not reach the picker.
        pvOptions.setPicker(options1Items.toList(), options2Items.toList(), options3Items.toList())//三级联动效果

        // Shown as soon as the popup is created, so the picker needs no separate call to open it.
        pvOptions.show()

    }


    /**
     * Fills the three option lists in one pass over the parsed provinces. It only adds to the
     * lists and never clears them, so each call appends another copy of the data.
     */
    private fun initJsonData() {//解析数据

        val context = context
        val jsonData = readJson(context, "province.json")//获取assets目录下的json文件数据
        val jsonBean = parseData(jsonData)//用Gson 转成实体
        /**
         * 添加省份数据
         */
        for (i in jsonBean.indices) {//遍历省份
            // Kotlin's toString on a null name produces the text "null" rather than throwing.
            options1Items.add(jsonBean[i]?.name.toString())
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList = ArrayList<List<String>>()//该省的所有地区列表（第三级）
            // A null province entry or a null cityList makes the !! throw a NullPointerException
            // here.
            for (c in 0 until jsonBean[i]?.cityList?.size!!) {//遍历该省份的所有城市
                val cityName = jsonBean[i]?.cityList?.get(c)?.name
                cityList.add(cityName.toString())//添加城市
                val city_AreaList = ArrayList<String>()//该城市的所有地区列表

                // A city whose area list is null also throws here through !!.
                city_AreaList.addAll(jsonBean[i]?.cityList?.get(c)?.area!!)//添加该城市所有地区数据
                province_AreaList.add(city_AreaList)//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
    }

    /**
     * Parses each array element separately with Gson. Any exception ends the loop and returns the
     * entries parsed up to that point. An empty input string makes JSONArray throw, so the result
     * is an empty list.
     */
    fun parseData(result: String): ArrayList<JsonBean?> { //Gson 解析
        val detail = ArrayList<JsonBean?>()
        try {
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
     * Reads the asset line by line and joins the lines without newlines, which is harmless for
     * JSON. On an IOException it returns whatever text was read, or an empty string if the file
     * could not be opened.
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
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    /**
     * The popup spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        // 屏幕宽
        return XPopupUtils.getScreenWidth(context)
    }

}
