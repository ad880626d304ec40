/*
 * Shows a centered popup form for a part-time worker profile: it is prefilled from an optional
 * PersonalPModel, edited through toggle pairs, a city picker, a bottom year picker and a tag list,
 * then posted to "tjk/parttime/profile/save". onCreate binds the views, copies the model into the
 * fields province, city, gender, workYears and healthCert, and wires every listener; those fields,
 * together with taglist, are the state the confirm handler reads. taglist is created by getTagData
 * during the RecyclerView setup, and the tag click handler and showAddTagDialog change it in place
 * before refreshing the adapter. The caller's block runs only after the server answers true, just
 * before the popup dismisses.
 */
package com.solvanex.tjk.ui.widget

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.need.PersonalPModel
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.task.TaskTagModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import kotlinx.coroutines.launch

//个人资料编辑弹窗
class PersonalPCenterView(
    activity: Activity,
    var model: PersonalPModel? = null,
    val block: () -> Unit
) : CenterPopupView(activity) {

    /**
     * XPopup inflates this layout as the popup body, and every findViewById in onCreate looks up
     * an id inside it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_personal_p_center_view
    }

    private lateinit var tv_confirm:TextView
    private lateinit var tv_cancel:TextView
    lateinit var editText:EditText

    private lateinit var tv_name:TextView
    private lateinit var tv_address_location:TextView
    private lateinit var iv_task_address:ImageView
    private lateinit var ll_skill_type:LinearLayout
    private lateinit var iv_arrow:ImageView
    private lateinit var tv_task_type_content:TextView


    private lateinit var iv_hour:ImageView
    private lateinit var tv_tiem_hour:TextView
    private lateinit var iv_interval:ImageView
    private lateinit var tv_interval_hour:TextView
    private lateinit var iv_work_money:ImageView
    private lateinit var tv_work_money:TextView
    private lateinit var iv_money_interval:ImageView
    private lateinit var tv_money_interval:TextView

    private lateinit var rv_tag :RecyclerView

    private lateinit var tv_num:TextView
    /**
     * Holds real tags (type 1) followed by at most one placeholder entry (type 0) that opens the
     * add-tag dialog. It is assigned only in getTagData, so reading it before onCreate reaches the
     * RecyclerView setup throws.
     */
    lateinit var  taglist:MutableList<TaskTagModel>

    /**
     * Selection state sent on confirm: -1 for gender, workYears and healthCert, or an empty city,
     * means not chosen yet, and the confirm handler will not post until each one is set.
     */
    var province:String = ""
    var city:String = ""
    var gender:Int = -1
    var workYears:Int = -1
    var healthCert:Int = -1


    /**
     * Order matters here: views must be bound before the model is copied into them, and the
     * RecyclerView setup must run before any tag click can touch taglist.
     */
    override fun onCreate() {
        super.onCreate()
        editText = findViewById(R.id.etid_content)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_cancel = findViewById(R.id.tv_cancel)

        tv_name = findViewById(R.id.tv_name)
        tv_task_type_content = findViewById(R.id.tv_task_type_content)
        tv_name.text = AppConfig.realName
        tv_address_location = findViewById(R.id.tv_address_location)
        iv_task_address = findViewById(R.id.iv_task_address)
        ll_skill_type = findViewById(R.id.ll_skill_type)
        iv_arrow = findViewById(R.id.iv_arrow)

        iv_hour = findViewById(R.id.iv_hour)
        tv_tiem_hour = findViewById(R.id.tv_tiem_hour)
        iv_interval = findViewById(R.id.iv_interval)
        tv_interval_hour = findViewById(R.id.tv_interval_hour)
        iv_work_money = findViewById(R.id.iv_work_money)
        tv_work_money = findViewById(R.id.tv_work_money)
        iv_money_interval = findViewById(R.id.iv_money_interval)
        tv_money_interval = findViewById(R.id.tv_money_interval)

        rv_tag = findViewById(R.id.rv_tag)


        tv_num = findViewById(R.id.tv_num)

        // Without a model, every field keeps its -1 or empty default, so the user must pick each
        // one. A gender or healthCert value other than 1 or 2 is still stored, but it selects
        // neither icon.
        model?.let { model ->
            editText.setText(model.personalAdvantage)
            city = model.city
            province = model.province
            tv_address_location.setText(model.city)
            gender = model.gender
            if (model.gender == 1){
                iv_work_money.isSelected = true
                iv_money_interval.isSelected = false
            }else if (model.gender == 2){
                iv_work_money.isSelected = false
                iv_money_interval.isSelected = true
            }
            workYears = model.workYears
            // The label shows the model's text while workYears keeps the numeric id; setWorkTime
            // later passes this label to the picker as the current choice.
            tv_task_type_content.setText(model.workYearsStr)

            healthCert = model.healthCert
            if (model.healthCert == 1){
                iv_hour.isSelected = true
                iv_interval.isSelected = false
            }else if (model.healthCert == 2){
                iv_hour.isSelected = false
                iv_interval.isSelected = true
            }
            // The counter starts from the prefilled text, so a 12-character advantage shows
            // 12/100; the text watcher below keeps it in step afterwards.
            tv_num.setText("${model.personalAdvantage.length}/100")
        }


        // The city picker route is opened with this same tag as its "event" extra. When an
        // AllCityModel arrives under the tag, city and province are replaced together so they stay
        // paired.
        receiveEvent<AllCityModel>("selected_personal_p") { chooseCity ->
            city = chooseCity.name
            province = chooseCity.province
            tv_address_location.setText(chooseCity.name)
        }

        // FlexboxLayoutManager wraps the tag chips into as many rows as they need.
        rv_tag.layoutManager = FlexboxLayoutManager(context)
        rv_tag.setup {

            addType<TaskTagModel>(R.layout.item_tag_task_view)
            // Clicking a real tag (type 1) deletes it and, if no placeholder is left, appends one
            // at the end so the list again offers a way to add. Clicking the placeholder opens the
            // add dialog instead.
            onClick(R.id.cl_iemt){
                var model = getModel<TaskTagModel>()
                if (model.type == 1){
                    taglist.remove(model)
                    if (!taglist.any { it.type == 0 }){
                        taglist.add(TaskTagModel("标签",0))
                    }
                    rv_tag.adapter?.notifyDataSetChanged()
                }else{
                    showAddTagDialog()
                }
            }

        }.setModels(getTagData())

        // Each option has an icon and a label that behave the same: each selects one icon,
        // deselects its partner, and sets healthCert to 1 or 2.
        iv_hour.setOnClickListener {
            iv_hour.isSelected = true
            healthCert = 1
            iv_interval.isSelected = false
        }

        tv_tiem_hour.setOnClickListener {
            iv_hour.isSelected = true
            healthCert = 1
            iv_interval.isSelected = false
        }

        iv_interval.setOnClickListener {
            iv_hour.isSelected = false
            healthCert = 2
            iv_interval.isSelected = true
        }

        tv_interval_hour.setOnClickListener {
            iv_hour.isSelected = false
            healthCert = 2
            iv_interval.isSelected = true
        }

        // The same paired-toggle pattern as healthCert, here setting gender to 1 or 2.
        iv_work_money.setOnClickListener {
            iv_work_money.isSelected = true
            gender = 1
            iv_money_interval.isSelected = false
        }

        tv_work_money.setOnClickListener {
            iv_work_money.isSelected = true
            gender = 1
            iv_money_interval.isSelected = false
        }

        iv_money_interval.setOnClickListener {
            iv_work_money.isSelected = false
            gender = 2
            iv_money_interval.isSelected = true
        }

        tv_money_interval.setOnClickListener {
            iv_work_money.isSelected = false
            gender = 2
            iv_money_interval.isSelected = true
        }

        ll_skill_type.setOnClickListener {
            setWorkTime()
        }

        // Returns early when ClickUtils.isDoubleClick(500) reports a repeat tap, so one tap opens
        // only one city picker.
        tv_address_location.setOnClickListener {
            if (ClickUtils.isDoubleClick(500)) {
                return@setOnClickListener
            }
            TheRouter.build("/home/home_all_city")
                .withString("event","selected_personal_p")
                .navigation(activity)
        }

        iv_task_address.setOnClickListener {
            if (ClickUtils.isDoubleClick(500)) {
                return@setOnClickListener
            }
            TheRouter.build("/home/home_all_city")
                .withString("event","selected_personal_p")
                .navigation(activity)
        }


        // Checks run in a fixed order and only the first missing choice is reported; the advantage
        // text and the tags are optional.
        tv_confirm.setOnClickListener {
            if (gender == -1){
                toast("请选择性别")
                return@setOnClickListener
            }
            if (city.isEmpty()){
                toast("请选择常驻城市")
                return@setOnClickListener
            }

            if (workYears == -1){
                toast("请选择工作年限")
                return@setOnClickListener
            }

            if (healthCert == -1){
                toast("请选择有无健康证")
                return@setOnClickListener
            }
            // Placeholder entries are dropped and the rest are joined with commas, so [A, B,
            // placeholder] becomes "A,B". With no real tags, the empty string is sent.
            var tags = ""
            val list = taglist.filterNot{
                it.type == 0
            }.map {
                it.tag
            }
            if (list.isNotEmpty()){
                tags = list.joinToString(","){
                    it
                }
            }


            // The request runs in the popup's lifecycle coroutine scope. A false reply leaves the
            // popup open with no message, and any exception is only logged.
            lifecycle.coroutineScope.launch {
                try {
                    val saved = Post<Boolean>("tjk/parttime/profile/save"){
                        json(
                            "gender" to gender,
                            "province" to province,
                            "city" to city,
                            "workYears" to workYears,
                            "healthCert" to healthCert,
                            "personalAdvantage" to editText.text.toString().trim(),
                            "tags" to tags
                        )
                    }.await()
                    if (saved) {
                        block()
                        dismiss()
                    }
                } catch (e: Exception) {
                    LogCat.e(e, "获取失败")
                }
            }
        }
        // Cancel discards the edits: nothing is posted and block is not called.
        tv_cancel.setOnClickListener {
            dismiss()
        }

        editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(edit: Editable?) {
                // A null Editable counts as length 0, so the counter reads 0/100.
                tv_num.setText("${edit?.length?:0}/100")
            }
        })
    }

    /**
     * Only a click on the placeholder reaches here, and the placeholder is always kept last, so
     * the new tag is inserted just before it.
     */
    private fun showAddTagDialog() {
        var addTagDialog = BottomEditTagView(activity){
            if (it.isNotEmpty()){
                // 新标签插在占位标签之前，满 5 个时移除占位标签
                taglist.add(taglist.size-1,TaskTagModel(it,1))
                // For example, two tags plus the placeholder make three entries; adding one gives
                // four, and the placeholder stays. With three tags plus the placeholder, adding
                // one gives five, so the last entry (the placeholder) is removed, and no further
                // tag can be added until one is deleted.
                if (taglist.size >= 5){
                    taglist.removeAt(taglist.size-1)
                }
                rv_tag.adapter?.notifyDataSetChanged()
            }
        }
        // The dialog is shifted up by the navigation bar height when one is present and moves with
        // the keyboard, with its input focused and the keyboard opened at once.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(activity)) (-getNavigationBarHeight(activity)) else 0)
            .hasShadowBg(false)
            .moveUpToKeyboard(true)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isRequestFocus(true)
            .asCustom(addTagDialog)
            .show()
    }


    /**
     * Rebuilds taglist from the model's comma-separated tags, skipping empty pieces such as those
     * from "a,,b" or a trailing comma. The placeholder is appended only when fewer than five tags
     * were found, so "a,b" yields [a, b, placeholder] while five tags yield no placeholder.
     */
    private fun getTagData():List<TaskTagModel>{
         taglist = mutableListOf<TaskTagModel>()

        model?.let { model ->
            if (model.tags.isNotEmpty()){
                val modelTags = model.tags.split(",")
                modelTags.forEach {
                    if (it.isNotEmpty()){
                        taglist.add(TaskTagModel(it,1))
                    }
                }
            }
        }
        if (taglist.size<5){
            taglist.add(TaskTagModel("标签",0))
        }

        return taglist
    }

    /**
     * Opens the bottom picker seeded with the label currently shown. Picking an entry sets both
     * the label and workYears from the same item, so they stay consistent, while dismissing
     * without a pick keeps the previous values. iv_arrow is reset to 0 degrees on open, on pick
     * and on dismiss.
     */
    fun setWorkTime(){
        iv_arrow.setRotation(0f)
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(activity)) (-getNavigationBarHeight(activity)) else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    iv_arrow.setRotation(0f)
                }
            })
            .asCustom(BottomTaskTypeView(activity){
                iv_arrow.setRotation(0f)
                tv_task_type_content.text = it.typename
                workYears = it.id
            }.setType(31,tv_task_type_content.text.toString()))
            .show()
    }



}
