/*
 * Runs a task search and then a skill search, both using the refresh layout's current page index
 * and the search box text. It merges the results into one list in which each non-empty section is
 * preceded by a header string, and hands that list to the layout.
 */
package com.solvanex.tjk.ui.search

import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

// Loads the user's tasks and skills matching the search text into one page.
internal class SkillRefreshLoader(private val layout: PageRefreshLayout, private val activity: SearchTaskSkillActivity) {

    /**
     * The skill query starts only after the task response has been awaited.
     */
    suspend fun load(scope: CoroutineScope) {
        // The page size of 20 must match the threshold in the addData check below.
        val taskResp = scope.Post<ApiModel<MutableList<TaskPoolTabModel>>>("tjk/apptask/query") {
            json(
                "pageNo" to layout.index,
                "pageSize" to 20,
                "executionStatus" to "",
                "title" to activity.binding.etSearch.text.toString(),
            )
        }.await()

        // Mixed list of header strings and model objects, so the adapter must handle both kinds.
        val items = mutableListOf<Any>()
        // A null or empty task list adds neither a header nor any items, so no empty section
        // appears.
        taskResp.list?.let { list ->
            if (list.isNotEmpty()) {
                items.add("我的任务")
                items.addAll(list)
            }
        }

        val skillResp = scope.Post<ApiModel<List<SkillPoolModel>>>("tjk/skill/query") {
            json(
                "pageNo" to layout.index,
                "pageSize" to 20,
                "status" to 1,
                "title" to activity.binding.etSearch.text.toString(),
            )
        }.await()
        // Same rule for skills. For example, 0 tasks and 3 skills yield one header followed by 3
        // items.
        skillResp.list?.let { if (it.isNotEmpty()) { items.add("我的技能"); items.addAll(it) } }

        // Another page is asked for while either section filled its page of 20.
        layout.addData(items) { (taskResp.list?.size ?: 0) >= 20 || (skillResp.list?.size ?: 0) >= 20 }
    }
}
