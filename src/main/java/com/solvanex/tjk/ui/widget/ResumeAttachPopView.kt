/*
 * A résumé filter popup with a multi-select grid of category entries, a sort grid, and rows for
 * work years, job intention and salary range. Choices live in the public fields and in each
 * model's ischeck flag, which the grids' onChecked callbacks keep in step. Work years and salary
 * come from child bottom popups. Job intention arrives as a String event after routing to
 * "/resume/job_intention". Submit hands everything to onSelect and dismisses, but only once a sort
 * entry is set.
 */
package com.solvanex.tjk.ui.widget

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.therouter.TheRouter

/**
 * Both lists' models are changed in place through ischeck, so the caller's lists carry the last
 * selection and reset state.
 */
class ResumeAttachPopView(
    activity: Activity,
    private val categoryTypelist:List<TaskTypeModel> = emptyList(),
    private val sortlist:List<TaskTypeModel> = emptyList(),
    private val onSelect:(MutableList<Int>,TaskTypeModel,Int,Double, Double , String)->Unit
) : PartShadowPopupView(activity) {
    /**
     * Ids of checked category entries, kept without duplicates; this same list instance is passed
     * to onSelect.
     */
    var educationListId: MutableList<Int> = mutableListOf()
    var jobIntention: String = ""
    private lateinit var tv_task_type_content: TextView
    private lateinit var tv_work_money: TextView
    private lateinit var tv_job_work: TextView
    /** 工作年限：1 应届生 | 2 1年以内 | 3 1-3年 | 4 3-5年 | 5 5-10年 | 6 10年以上，默认是-1*/
    var workYears = -1
    var expectedSalaryMin: Double = 1000.0 // 默认 1千
    var expectedSalaryMax: Double = 50000.0 // 默认 5万
    override fun onCreate() {
        super.onCreate()
        val tag = "selected_job_intention_filter"
        // The tag matches the eventMsg sent with the route below, so the chosen intention comes
        // back here and is shown and stored.
        receiveEvent<String>(tag) {
            tv_job_work.text = it
            jobIntention = it
        }
        tv_task_type_content = findViewById<TextView>(R.id.tv_task_type_content)
        tv_work_money = findViewById<TextView>(R.id.tv_work_money)
        tv_job_work = findViewById<TextView>(R.id.tv_job_work)
        val rv_filter = findViewById<RecyclerView>(R.id.rv_filter)
        val rv_sort = findViewById<RecyclerView>(R.id.rv_sort)
        val tv_submit = findViewById<DrawableTextView>(R.id.tv_submit)
        val tv_reset = findViewById<DrawableTextView>(R.id.tv_reset)
        // Fields set before the popup is shown are reflected here, e.g. workYears = 3 shows "1-3年"
        // and -1 shows nothing.
        tv_task_type_content.text = when(workYears){
            1->"应届生"
            2->"1年以内"
            3->"1-3年"
            4->"3-5年"
            5->"5-10年"
            6->"10年以上"
            else -> ""
        }
        tv_job_work.text = jobIntention
        tv_work_money.text = formatSalaryRange(expectedSalaryMin,expectedSalaryMax)
        rv_filter.grid(4).setup {
            addType<TaskTypeModel>(R.layout.item_education_type)
            onClick(R.id.cl_category_type) {
                val checked = (getModel<TaskTypeModel>()).ischeck != 1
                // Position 0 acts as "all": clicking it checks every entry, while clicking any
                // other entry first unchecks position 0.
                if (layoutPosition == 0) {
                    checkedAll(true)
                } else {
                    setChecked(0, false)
                    setChecked(layoutPosition, checked)
                }
            }
            onChecked { position, checked, allChecked ->
                val model = getModel<TaskTypeModel>(position)
                model.ischeck = if (checked) (1) else (0)
                if (checked){
                    if (educationListId.contains(model.id).not()){
                        educationListId.add(model.id)
                    }
                }else{
                    educationListId.remove(model.id)
                }
                model.notifyChange()
            }
        }.models = categoryTypelist

        rv_filter.bindingAdapter.singleMode = false
        rv_filter.bindingAdapter.toggle()
        // Rebuilds check state from the incoming models. If the first marked entry is index 0,
        // every entry is checked; otherwise each marked entry is checked again. Because setChecked
        // runs onChecked, this also refills educationListId.
        run {
            if (rv_filter.bindingAdapter.models == null) return@run
            var index = categoryTypelist.indexOfFirst {
                it.ischeck==1
            }
            if (index == -1) {
                return@run
            }
            if (index == 0) {
                rv_filter.bindingAdapter.checkedAll(true)
                return@run
            }
            categoryTypelist.forEachIndexed { index, i ->
                if(i.ischeck == 1){
                    rv_filter.bindingAdapter.setChecked(index, true)
                }

            }

        }
        rv_sort.grid(2).setup {
            addType<TaskTypeModel>(R.layout.item_sort_skill_view)
            onClick(R.id.cl_sort) {
                val checked = (getModel<TaskTypeModel>()).ischeck != 1
                setChecked(layoutPosition, checked)
            }
            onChecked { position, checked, allChecked ->
                val model = getModel<TaskTypeModel>(position)
                model.ischeck = if (checked) (1) else (0)
                // Stores the model on uncheck as well as on check, so this holds whichever sort
                // model changed last.
                onSeclectsortlist = model
                model.notifyChange()
            }
        }.models = sortlist

        // Inverts the adapter's current singleMode flag rather than setting a fixed value.
        rv_sort.bindingAdapter.singleMode = !rv_sort.bindingAdapter.singleMode
        rv_sort.bindingAdapter.toggle()
        // With no marked sort entry, the first one is checked so onSeclectsortlist is not null and
        // submit can proceed.
        run {
            if (rv_sort.bindingAdapter.models == null) return@run
            if (sortlist.isNullOrEmpty()){
                return@run
            }
            var index = sortlist.indexOfFirst {
                it.ischeck==1
            }
            if (index == -1) {
                rv_sort.bindingAdapter.setChecked(0, true)
                return@run
            }
            rv_sort.bindingAdapter.setChecked(index, true)
        }
        //重置
        tv_reset.setOnClickListener {
            educationListId.clear()
            onSeclectsortlist = null
            jobIntention = ""
            tv_job_work.text = ""
            workYears = -1
            tv_task_type_content.text = ""
            expectedSalaryMin = 1000.0
            expectedSalaryMax = 50000.0
            tv_work_money.text = formatSalaryRange(expectedSalaryMin,expectedSalaryMax)
            categoryTypelist.forEach {
                it.ischeck = 0
            }
            sortlist.forEach {
                it.ischeck = 0
            }
            rv_filter.bindingAdapter.models = categoryTypelist

            rv_sort.bindingAdapter.models = sortlist
            if (sortlist.isNullOrEmpty()){
                return@setOnClickListener
            }
            rv_sort.bindingAdapter.setChecked(0, true)
        }
        //选择结果
        tv_submit.setOnClickListener {
            // Submit is ignored until a sort model has been recorded.
            if (onSeclectsortlist == null){
                return@setOnClickListener
            }
                onSelect(educationListId,onSeclectsortlist!!,workYears,expectedSalaryMin,expectedSalaryMax,jobIntention)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.ll_job_type).setOnClickListener {
            TheRouter.build("/resume/job_intention").withString("eventMsg","selected_job_intention_filter").navigation()
        }
        findViewById<LinearLayout>(R.id.ll_skill_type).setOnClickListener {
            setWorkTime()
        }
        findViewById<LinearLayout>(R.id.ll_work_money).setOnClickListener {
            getWorkTimePop(3)
        }
    }
    var onSeclectsortlist:TaskTypeModel? = null
    /**
     * The picked item's typename becomes the label, and its id becomes workYears. The current
     * label text is passed so the picker can start from it.
     */
    fun setWorkTime() {
        val destroyOnDismiss = XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .offsetY(if (activity.isNavigationBar())-activity.getNavigationBarHeight() else 0)
        BottomTaskTypeView(activity){
            tv_task_type_content.text = it.typename
            workYears = it.id
        }.setType(31,tv_task_type_content.text.toString()).let {
            destroyOnDismiss.asCustom(it).show()
        }
    }

    /**
     * Integer division truncates, e.g. min 1500.0 and max 50000.0 give "1K—50K".
     */
    fun formatSalaryRange(min: Double, max: Double): String {
        return "${min.div(1000.0).toInt()}K—${max.div(1000.0).toInt()}K"
    }
    fun getWorkTimePop(type: Int){
        val destroyOnDismiss = XPopup.Builder(activity)
            .offsetY(if (activity.isNavigationBar())-activity.getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
        BottomWorkTimePop(activity,type){one, two, three ->
            expectedSalaryMin = ((one).plus(1)*1000).toDouble()
            expectedSalaryMax = ((two).plus(1)*1000).toDouble()
            tv_work_money.text = "${(one)+1}K—${(two)+1}K"
        }.let {
            destroyOnDismiss.asCustom(it).show()
        }
    }
    override fun getImplLayoutId(): Int {
       return R.layout.popup_resume_attach
    }
}
