/*
 * Searches the user's published tasks and skills, and keeps a history of search terms for each
 * account. A typed search, the search button or a tap on a history chip makes the paging layout
 * visible and refreshes it. The refresh handler registered in initData then runs a
 * SkillRefreshLoader that fills the result list. The history is a map keyed by the current account
 * uid, read from AppConfig when the activity is created and written back whole after each typed
 * search. Result rows route taps, by status or button text, to publish, payment, detail or edit
 * screens, and destructive actions ask for confirmation before any network call.
 */
package com.solvanex.tjk.ui.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySearchTaskSkillBinding
import com.solvanex.tjk.databinding.ItemMePublishSkillViewBinding
import com.solvanex.tjk.databinding.ItemMePublishViewBinding
import com.solvanex.tjk.ui.fragment.friendlist.FriendListModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.task.TaskPreViewActivity
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class SearchTaskSkillActivity : BaseActivity<ActivitySearchTaskSkillBinding>(
    R.layout.activity_search_task_skill
) {

    /**
     * Copy of the stored map, keyed by the uid as a string; changes here reach AppConfig only when
     * the map is assigned back in the search listener.
     */
    var recentSearchTaskSkillTextMap: MutableMap<String, List<String>> =
        AppConfig.recentSearchTaskSkillTextMap.toMutableMap()
    var data: ApiModel<List<FriendListModel>>? = null

    /**
     * Runs after the property initializers above, so the map already exists. It gives the current
     * uid an empty list so the history adapter in initView has a list to bind on first use. The
     * new entry is not persisted until a search is made.
     */
    init {
        if (!recentSearchTaskSkillTextMap.containsKey(AccountConfig.uid.toString())) {
            recentSearchTaskSkillTextMap.put(AccountConfig.uid.toString(), arrayListOf())
        }
    }

    override fun initView() {
        // Sends the button through the editor action, so the button and the keyboard search key
        // share the one listener below.
        binding.tvSearch.setOnClickListener {
            binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
            binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Returns true on every path, so the action is always consumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (binding.etSearch.text.toString().isEmpty()) {
                binding.page.visibility = View.GONE
                return@setOnEditorActionListener true
            }
            binding.page.visibility = View.VISIBLE
            //把要搜索的内容放到第一个
            if (binding.rvTagList.mutable.contains(binding.etSearch.text.toString())) {
                val indexOf = binding.rvTagList.mutable.indexOf(binding.etSearch.text.toString())
                binding.rvTagList.mutable.add(0, binding.rvTagList.mutable.removeAt(indexOf))
                binding.rvTagList.adapter?.notifyItemMoved(indexOf, 0)
            } else {
                binding.rvTagList.mutable.add(0, binding.etSearch.text.toString())
                binding.rvTagList.adapter?.notifyItemInserted(0)
            }
            //加入历史
            recentSearchTaskSkillTextMap.put(
                AccountConfig.uid.toString(),
                binding.rvTagList.mutable.toList() as List<String>
            )
            // The map is written back whole, so the histories of other accounts stored in it are
            // kept.
            AppConfig.recentSearchTaskSkillTextMap = recentSearchTaskSkillTextMap

            // Triggers the onRefresh handler set up in initData, which loads results for the
            // current text.
            binding.page.refresh()
            true
        }
        // String rows serve as section titles. Task and skill rows are told apart by model type,
        // and onBind distinguishes them by layout id.
        binding.rvList.linear().setup {

            addType<String>(R.layout.item_contact_title)
            addType<TaskPoolTabModel>(R.layout.item_me_publish_view)
            addType<String>(R.layout.item_contact_title)
            addType<SkillPoolModel>(R.layout.item_me_publish_skill_view)

            // Opens a screen chosen by executionStatus: 0 reopens the publish form in edit mode, 1
            // opens the pending-payment detail with the order id, 2 opens TaskPreViewActivity, and
            // 3, 5, 6, 7 and 40 open the task detail. Any other status leaves the tap without
            // effect.
            onClick(R.id.task_layout) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                //任务点击跳转
                val model = getModel<TaskPoolTabModel>()
                when (model.executionStatus) {
                    0 -> {
                        TheRouter.build("/task/task_publish")
                            .withSerializable("DataModel", model)
                            .withBoolean("is_edit", true)
                            .navigation()

                    }
                    1 -> {
                        TheRouter.build("/task/task_pending_pay_taskdetails")
                            .withString("uuid", model.uuid)
                            .withString("orderNo", model.orderId).navigation()
                    }
                    2 -> {
                        val intent = Intent(context, TaskPreViewActivity::class.java)
                        intent.putExtra("DataModel", model)
                        intent.putExtra("is_executionStatus", 1)
                        startActivity(intent)

                    }
                    3, 5, 6 -> {
                        TheRouter.build("/task/task_detail")
                            .withString("uuid", model.uuid).navigation()
                    }
                    7, 40 -> {
                        TheRouter.build("/task/task_detail")
                            .withString("uuid", model.uuid).navigation()
                    }
                }
            }
            // The left button's text picks the action: 撤回 revokes, 删除 deletes by numeric id, and
            // 取消 cancels by uuid and order id, each after a confirmation dialog. Any other text
            // does nothing.
            onClick(R.id.tv_consult) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }

                val model = getModel<TaskPoolTabModel>()
                if (model.cancelStr == "撤回") {
                    revokeTask(model.uuid)
                } else if (model.cancelStr == "删除") {
                    DeleteTask(model.id)
                } else if (model.cancelStr == "取消") {
                    postCancelDraft(model.uuid, model.orderId)
                }
            }
            onClick(R.id.tv_status_views) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                val model = getModel<TaskPoolTabModel>()
                // 编辑 and 修改 reopen the form for editing. 续发 opens it with is_edit false, so the
                // same model seeds a new publish. 付款 opens the pending-payment page, and any other
                // text falls back to the task detail.
                if (model.confirmStr == "编辑" || model.confirmStr == "修改") {
                    TheRouter.build("/task/task_publish")
                        .withSerializable("DataModel", model)
                        .withBoolean("is_edit", true).navigation()

                } else if (model.confirmStr == "付款") {
                    //待付款
                    TheRouter.build("/task/task_pending_pay_taskdetails")
                        .withString("uuid", model.uuid)
                        .withString("orderNo", model.orderId).navigation()
                } else if (model.confirmStr == "续发") {
                    //续发
                    TheRouter.build("/task/task_publish")
                        .withSerializable("DataModel", model)
                        .withBoolean("is_edit", false).navigation()
                } else {
                    TheRouter.build("/task/task_detail")
                        .withString("uuid", model.uuid).navigation()
                }
            }

            onClick(R.id.skill_layout) {
                val model = getModel<SkillPoolModel>()
                // Status 5 goes to the skill pending-payment page with the order id; every other
                // status opens the skill detail with is_user set.
                if (model.status == 5) { //待付款
                    TheRouter.build("/task/skill_pending_pay_skilldetails")
                        .withString("uuid", model.uuid)
                        .withString("orderNo", model.orderId).navigation()
                } else {
                    //跳转技能详情页
                    TheRouter.build("/skill/skill_detail")
                        .withString("uuid", model.uuid)
                        .withBoolean("is_user", true).navigation()
                }
            }
            // 删除 deletes the skill by id and 取消 cancels it by uuid and order id; other texts do
            // nothing.
            onClick(R.id.tv_consult_skill) {
                val model = getModel<SkillPoolModel>()
                if (model.consultStr == "删除") {
                    DeleteSkill(model.id)
                } else if (model.consultStr == "取消") {
                    postUserskillDraft(model.uuid, model.orderId)
                }

            }

            onClick(R.id.tv_views) {
                val model = getModel<SkillPoolModel>()
                // 编辑 and 修改 open the combined release screen on tab index 1 with the model and its
                // uuid. 付款 opens the pending-payment page, and other texts do nothing.
                if (model.viewsStr == "编辑" || model.viewsStr == "修改") {
                    TheRouter.build("/skill/skill_release_combined")
                        .withSerializable("DataModel", model)
                        .withString("modeluuid", model.uuid)
                        .withInt("tabIndex", 1).navigation()
                } else if (model.viewsStr == "付款") {
                    TheRouter.build("/task/skill_pending_pay_skilldetails")
                        .withString("uuid", model.uuid)
                        .withString("orderNo", model.orderId).navigation()
                }
            }
            // Each bind sets up the row's nested tag list again and replaces its models: the
            // address list for tasks, and tags parsed from taglistStr for skills.
            onBind {
                if (itemViewType == R.layout.item_me_publish_view) {
                    getBinding<ItemMePublishViewBinding>().rvListTags.linear().setup {
                        addType<String>(R.layout.item_tag)
                    }.models = getModel<TaskPoolTabModel>().addressList
                } else if (itemViewType == R.layout.item_me_publish_skill_view) {
                    getBinding<ItemMePublishSkillViewBinding>().rvListTags.linear().setup {
                        addType<String>(R.layout.item_tag)
                    }.models = getModel<SkillPoolModel>().taglistStr.toTagList()
                }
            }
        }
        binding.titleBarLayout.setOnClickListener {
            finish()
        }
        // The flexbox layout wraps history chips across lines.
        binding.rvTagList.layoutManager = FlexboxLayoutManager(this)
        // The models are the list stored under the current uid, which the init block guarantees is
        // present.
        binding.rvTagList.setup {
            addType<String>(R.layout.item_recent_text)
            // A chip tap fills the box and refreshes directly, bypassing the editor listener, so
            // the history order and the stored map stay unchanged.
            onClick(R.id.item) {
                binding.etSearch.setText(getModel<String>())
                binding.page.visibility = View.VISIBLE
                binding.page.refresh()
            }
        }.models = recentSearchTaskSkillTextMap[AccountConfig.uid.toString()]
    }

    /**
     * Registers the paging refresh handler. Each refresh runs a SkillRefreshLoader inside a scope,
     * giving it the page, the activity and the scope.
     */
    override fun initData() {
        binding.page.onRefresh {
            scope {
                SkillRefreshLoader(this@onRefresh, this@SearchTaskSkillActivity).load(this)
            }
        }
    }

    /**
     * Confirms first, then calls the top-level deleteSkill with the activity and the id in Drake
     * Net's lifecycle-bound scope. Dismissing the dialog sends nothing.
     */
    fun DeleteSkill(task_id: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定删除此技能？", ""
                ) {
                    scopeNetLife {
                        deleteSkill(this@SearchTaskSkillActivity, task_id)
                    }
                })
            .show()
    }

    fun postUserskillDraft(uuid: String, orderNo: String) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定取消此技能？", ""
                ) {
                    scopeNetLife {
                        // This three-argument call resolves to a different function than the
                        // two-argument member it sits in, so it does not recurse.
                        postUserskillDraft(this@SearchTaskSkillActivity, uuid, orderNo)
                    }
                })
            .show()
    }

    private fun revokeTask(uuid: String) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定撤回此任务单？", "撤回后，已产生的服务费不予退还。"
                ) {
                    // Passes the coroutine scope, rather than the activity, as the first argument,
                    // together with the uuid.
                    scopeNetLife {
                        revokeTaskRequest(this, uuid)
                    }
                })
            .show()
    }

    /**
     * Follows the same confirm-then-request pattern as postUserskillDraft, but for a task draft;
     * the inner three-argument call is a separate function.
     */
    fun postCancelDraft(uuid: String, orderNo: String) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定取消此任务单？", ""
                ) {
                    scopeNetLife {
                        postCancelDraft(this@SearchTaskSkillActivity, uuid, orderNo)
                    }
                })
            .show()
    }

    /**
     * Confirms first, then sends the task deletion with the activity and the numeric id.
     */
    fun DeleteTask(task_id: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定删除此任务单？", ""
                ) {
                    scopeNetLife {
                        deleteTask(this@SearchTaskSkillActivity, task_id)
                    }
                })
            .show()
    }

}
