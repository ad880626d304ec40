/*
 * Lists a group's collection tasks fetched from the server, switching between an empty placeholder
 * and the task list. The list is reloaded on every resume, so returning from the create or detail
 * screens refreshes it. Both add buttons open the creation screen with this group's id, and
 * tapping a row opens the detail screen with that row's taskId.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupCollectionTaskBinding
import com.solvanex.common.base.BaseActivity
import com.therouter.TheRouter

@Route(path = "/groupchat/chat_c2g_group_collection_task_list")
class GroupCollectionTasListActivity : BaseActivity<ActivityGroupCollectionTaskBinding>(R.layout.activity_group_collection_task) {

    /**
     * A missing "groupId" extra gives 0, and that 0 is still sent as the list query parameter and
     * passed on to the creation screen.
     */
    private val groupId: Long by lazy {
        intent.getLongExtra("groupId", 0L)
    }

    override fun initData() {

    }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        binding.titleBarLayout.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_more -> {

                }
            }
            true
        }

        binding.tvAddCollection.setOnClickListener {
            setCreateCollection()
        }

        binding.tvAddCollections.setOnClickListener {
            setCreateCollection()
        }

        // Each GroupCollectionModel is bound with item_group_collection_task, and the click
        // handler reads the model of the tapped row.
        binding.recyclerView.linear().setup {
            addType<GroupCollectionModel>(R.layout.item_group_collection_task)
            onClick(R.id.cl_view) {
                val model = getModel<GroupCollectionModel>()
                TheRouter.build("/groupchat/chat_c2g_group_collection_task_detail").withLong("taskId", model.taskId).navigation()
            }
        }
    }

    fun setCreateCollection(){
        TheRouter.build("/groupchat/chat_c2g_add_group_collection_task").withLong("groupId",groupId).navigation()
    }

    /**
     * Loading here rather than in initData means a task just added on another screen appears once
     * this activity is visible again.
     */
    override fun onResume() {
        super.onResume()
        getGroupCollectionLidt()
    }

    /**
     * 获取群收款任务列表
     */
    fun getGroupCollectionLidt() {
        // scopeNetLife ties the request to this activity's lifecycle, so binding is only touched
        // while the activity is alive.
        scopeNetLife {
            val result = Get<List<GroupCollectionModel>>("im/group-collection/task/list") {
                param("groupId",groupId)
            }.await()
            if (result.isNotEmpty()){
                binding.recyclerView.setModels(result)
                binding.clEmpy.visibility = View.GONE
                binding.clTask.visibility = View.VISIBLE
            }else{
                binding.clEmpy.visibility = View.VISIBLE
                binding.clTask.visibility = View.GONE
            }
        }
    }

}
