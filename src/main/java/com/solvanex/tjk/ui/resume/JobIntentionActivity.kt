/*
 * Shows a two-level job picker: categories in a vertical list on the left, and the positions of
 * the chosen category in a two-column grid on the right. getJobData loads the full tree into
 * allData once. refreshDisplay puts a given list on the left and shows its selected category's
 * positions through updateRightData. Search text is filtered locally by doSearch and shown through
 * the same path. Tapping a position stores its name and pid, and the confirm button sends them as
 * an event tagged with eventMsg, then closes the screen.
 */
package com.solvanex.tjk.ui.resume

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dp
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityJobIntentionBinding
import com.solvanex.tjk.ui.fulltime.FullTimeEvent
import com.therouter.router.Route

@Route(path = "/resume/job_intention")
class JobIntentionActivity :
    BaseActivity<ActivityJobIntentionBinding>(R.layout.activity_job_intention), View.OnClickListener {

    /**
     * Kept across category switches and searches, so updateRightData highlights any position with
     * this same name in whatever category is shown.
     */
    private var selectedJobName: String? = null
    private var selectedJobId: Int? = null
    val eventMsg: String? by lazy { intent.getStringExtra("eventMsg") }
    private val allowEmpty: Boolean by lazy { intent.getBooleanExtra("allowEmpty",false) }

    private var allData: List<JobMainCategoryModel> = emptyList()
    /**
     * The same list object is handed to rvLeft as its models, and refreshDisplay clears and
     * refills it in place.
     */
    private val displayLeftModels: MutableList<JobMainCategoryModel> = mutableListOf()

    override fun initView() {
        binding.titleBarLayout.setOnBackBtnListener { finish() }
        if (eventMsg == "selected_full_job_intention") {
            binding.titleBarLayout.tvTitle.text = "招聘岗位"
        }

        val strokePaint = GradientBorderDrawable(
            gradientColor = intArrayOf(0xFF9CAFFC.toInt(), 0xFF2AA6FF.toInt(), 0xFFDDF1FF.toInt()),
            strokeDp = 1.dp,
            angle = 180f
        )
        binding.clSearch.foreground = strokePaint
        // Returning true consumes the search key, and other editor actions fall through to default
        // handling.
        binding.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(binding.etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Filters on every edit, so clearing the field restores the full list with the first
            // category selected.
            override fun afterTextChanged(s: Editable?) {
                doSearch(s?.toString() ?: "")
            }
        })

        binding.tvPayConsult.setOnClickListener {
            // With nothing chosen, allowEmpty lets the user confirm an empty choice. The pool tag
            // gets FullTimeEvent("", 0) and every other tag gets an empty string.
            if (selectedJobName.isNullOrEmpty()) {
                if (allowEmpty) {
                    if (eventMsg == "selected_full_time_pool_job_intention") {
                        sendEvent(FullTimeEvent("", 0), eventMsg)
                    }else{
                        sendEvent("", eventMsg)
                    }
                    finish()
                    return@setOnClickListener
                }
                toast("请先选择一个职位")
                return@setOnClickListener
            }
            // Both full-time tags need the id too. The !! relies on the grid click always setting
            // selectedJobId together with selectedJobName.
            if (eventMsg == "selected_full_job_intention" || eventMsg == "selected_full_time_pool_job_intention") {
                sendEvent(
                    FullTimeEvent(
                        selectedJobName!!, selectedJobId!!
                    ), eventMsg
                )
            } else {
                sendEvent(selectedJobName!!, eventMsg)
            }

            finish()
        }
        // Shows the placeholder label for an unrestricted choice before any position is picked.
        if (allowEmpty) {
            binding.tvJobName.text="不限"
        }
        // Both adapters are set up before the request, so refreshDisplay can assign models as soon
        // as the data arrives.
        initLeftRv()
        initRightRv()
        getJobData()
    }

    fun getJobData() {
        scopeNetLife {
            // Fetched once with an empty keyword, and all later searching runs over this local
            // copy.
            allData = Post<List<JobMainCategoryModel>>("tjk/resume/category/list") {
                json("keyword" to "")
            }.await()
            if (allData.isNotEmpty()) {
                allData.forEach { it.selected = false }
                allData[0].selected = true
            }
            refreshDisplay(allData)
        }
    }

    private fun refreshDisplay(data: List<JobMainCategoryModel>) {
        displayLeftModels.clear()
        displayLeftModels.addAll(data)

        binding.rvLeft.models = displayLeftModels

        // Falls back to the first item if none is flagged. An empty list gives null, which leaves
        // the right grid empty.
        val firstSelected = displayLeftModels.firstOrNull { it.selected }
            ?: displayLeftModels.getOrNull(0)

        updateRightData(firstSelected)
    }

    private fun doSearch(query: String) {
        // Searches typed before the data loads are ignored.
        if (allData.isEmpty()) return
        if (query.isEmpty()) {
            allData.forEach { it.selected = false }
            if (allData.isNotEmpty()) {
                // 设置默认选中第一个
                allData[0].selected = true
            }
            // 刷新显示全部数据
            refreshDisplay(allData)
            return
        }
        val result = ArrayList<JobMainCategoryModel>()

        // Example: for query "design", a category named "Design" whose positions are ["UI",
        // "Graphic designer"] keeps only ["Graphic designer"]. If the category name matches but no
        // position does, its full list is kept. Copies are used, so allData keeps all positions.
        allData.forEach { category ->
            val matchedJobs = category.positionList.filter { it.contains(query, ignoreCase = true) }
            val matchCategory = category.categoryName.contains(query, ignoreCase = true)

            if (matchedJobs.isNotEmpty() || matchCategory) {
                val newCategory =
                    category.copy(positionList = if (matchedJobs.isNotEmpty()) matchedJobs else category.positionList)
                newCategory.selected = false
                result.add(newCategory)
            }
        }

        if (result.isNotEmpty()) {
            result[0].selected = true
        }
        refreshDisplay(result)
    }

    private fun initLeftRv() {
        binding.rvLeft.linear().setup {
            addType<JobMainCategoryModel>(R.layout.item_job_left)

            // Clicking the already-selected category does nothing. Otherwise only the displayed
            // items are cleared, which after a search are copies and not the objects in allData.
            onClick(R.id.item_main) {
                val model = getModel<JobMainCategoryModel>()
                if (model.selected) return@onClick

                displayLeftModels.forEach { it.selected = false }
                model.selected = true


                binding.rvLeft.bindingAdapter.notifyDataSetChanged()

                updateRightData(model)
            }
        }.models = displayLeftModels
    }

    private fun initRightRv() {
        binding.rvRight.grid(2).setup {
            addType<JobSubCategoryModel>(R.layout.item_job_right_content)

            onClick(R.id.tv_content) {
                val model = getModel<JobSubCategoryModel>()

                // pid holds the parent category id set in updateRightData, so selectedJobId is a
                // category id.
                selectedJobName = model.name
                selectedJobId = model.pid
                binding.tvJobName.text = model.name
                (binding.rvRight.models as? List<JobSubCategoryModel>)?.forEach { sub ->
                    sub.selected = (sub.name == selectedJobName)
                }

                binding.rvRight.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateRightData(mainCategory: JobMainCategoryModel?) {
        // The sub-models are rebuilt on each switch, and the selected flag comes only from a match
        // with selectedJobName.
        val subList = mainCategory?.positionList?.map { jobName ->
            JobSubCategoryModel(
                name = jobName, selected = (jobName == selectedJobName),
                pid = mainCategory.id
            )
        } ?: emptyList()

        binding.rvRight.models = subList
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
    }


}
