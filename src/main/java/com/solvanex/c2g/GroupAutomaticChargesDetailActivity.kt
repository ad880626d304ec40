/*
 * Shows the detail of one automatic group collection task, identified by the taskId extra, and
 * lets the user pause, resume, terminate, delete or send reminders for it. initData calls
 * getDataDetail, which fetches the detail and hands it to setFragmentData; that method binds the
 * model, sets the menu title and tab counts, and builds the two member-list pages once. The
 * management and remind actions open XPopup dialogs whose callbacks post to the server. After a
 * successful pause or terminate, the detail is fetched again so the menu and counts refresh.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.configTabLayoutConfig
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupAutomaticChargesDetailBinding
import com.solvanex.c2g.group.GroupCollectionMemberListFragment
import com.solvanex.c2g.widget.BottomGroupBillCycleView
import com.solvanex.c2g.widget.BottomGroupCollectionManagementPop
import com.solvanex.c2g.widget.CenterGroupPaymentReminderPop
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup

@Route(path = "/groupchat/chat_c2g_group_collection_task_detail")
class GroupAutomaticChargesDetailActivity :
    BaseActivity<ActivityGroupAutomaticChargesDetailBinding>(R.layout.activity_group_automatic_charges_detail) {
    /**
     * Set on the first setFragmentData call so later refreshes skip rebuilding the fragments, tab
     * listener and adapter.
     */
    var isFirst = false
    /**
     * Falls back to 0 when the extra is absent, and 0 is then sent as the taskId in every request.
     */
    private val taskId: Long by lazy { intent.getLongExtra("taskId", 0) }
    override fun initView() {
        binding.titleBarLayout.apply {
            statusMargin()
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_manag -> {
                        updateMenuTitle()
                    }
                }
                true
            }
        }
        binding.ivUpDown.setOnClickListener {
            setShowBottomGroupBillCycleView()
        }
        binding.tvSift.setOnClickListener {
            setShowBottomGroupBillCycleView()
        }
        binding.tvRemind.setOnClickListener {
            setRemindPop()
        }
    }


    private fun updateMenuTitle() {
        binding.titleBarLayout.menu?.let {
            val findItem = it.findItem(R.id.action_manag)
            if (findItem?.title == "管理") {
                // The current title decides the branch, and setFragmentData sets it from
                // isTaskTerminated. A running task opens the management sheet; a terminated task
                // asks to confirm deletion. The negative offset lifts the bottom sheet above a
                // visible navigation bar.
                XPopup.Builder(this).offsetY(if (isNavigationBar(this))-getNavigationBarHeight(this) else 0).isDestroyOnDismiss(true)
                    .asCustom(
                        BottomGroupCollectionManagementPop(
                            this,
                            block = {
                                setShowStopBeginEndDialog(
                                    it,
                                    if (it == 1) "是否确定暂停/恢复此自动收款任务？" else "是否确定终止此自动收款任务？"
                                )
                            })
                    )
                    .show()
            } else {
                XPopup.Builder(this)
                    .asCustom(
                        DialogTextViewCenter(
                            this,
                            "是否确定删除此收款任务",
                            "",
                            confirm = {
                                deleteTaskCollection()
                            })
                    )
                    .show()
            }
        }
    }

    /**
     * Sends taskId as a request parameter rather than a JSON body, and closes the screen only when
     * the server answers true.
     */
    fun deleteTaskCollection() {
        scopeNetLife {
            var post = Post<Boolean>("im/group-collection/task/delete") {
                param("taskId", taskId)
            }
            if (post.await()) {
                toast("删除成功")
                finish()
            } else {
                toast("删除失败")
            }
        }
    }

    fun setRemindPop(){
        // The early return leaves the method without showing anything while the detail or its
        // collectionId has not loaded.
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar(this))-getNavigationBarHeight(this) else 0)
            .asCustom(
                CenterGroupPaymentReminderPop(this, binding.pmodel?.collectionId ?: return) {
                    // The popup's callback argument becomes memberUserIds, sent with the group and
                    // collection ids of the currently bound model.
                    scopeNetLife {
                        var post = Post<Boolean>("im/group-collection/overdue/remind") {
                            json(
                                "groupId" to binding.pmodel?.groupId,
                                "collectionId" to binding.pmodel?.collectionId,
                                "memberUserIds" to it
                            )
                        }
                        if (post.await()){
                            toast("提醒成功")
                        }else{
                            toast("提醒失败")
                        }
                    }

                }
            )
            .show()
    }

    fun setShowBottomGroupBillCycleView() {
        // If the detail or its taskId has not loaded yet, the early return skips showing the
        // sheet.
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar(this))-getNavigationBarHeight(this) else 0)
            .asCustom(
                BottomGroupBillCycleView(this, binding.pmodel?.taskId ?: return) {
                    // The value picked in the sheet is broadcast under the group_collectionid tag
                    // to any receivers registered for it.
                    sendEvent(it, "group_collectionid")
                })
            .show()
    }



    /**
     * type is passed through unchanged to setStopBegin, so it must follow the same convention: 1
     * means pause or resume, and any other value terminates.
     */
    private fun setShowStopBeginEndDialog(type: Int, tetle: String) {
        XPopup.Builder(this)
            .asCustom(DialogTextViewCenter(this,
                tetle, "", confirm = {
                    setStopBegin(type)
                }))
            .show()
    }
    /**
     * The chosen endpoint follows type: 1 posts to the pause endpoint, and any other value posts
     * to the terminate endpoint. A false reply shows nothing and skips the refresh.
     */
    fun setStopBegin(type: Int) {
        scopeNetLife {
            var taskPause = "im/group-collection/task/pause"
            if (type != 1) {
                taskPause = "im/group-collection/task/terminate"
            }
            var request = Post<Boolean>(taskPause) {
                json(
                    "taskId" to taskId,
                )
            }
            if (request.await()) {
                toast("成功~")
                getDataDetail()
            }
        }
    }

    override fun initData() {
        getDataDetail()
    }

    fun getDataDetail() {
        scopeNetLife {
            var getListByArray = Get<GroupCollectionModel>("im/group-collection/detail") {
                param("taskId", taskId)
            }.await()
            setFragmentData(getListByArray)
        }
    }

    /**
     * Runs after the first load and after each successful pause or terminate. Only the first run
     * builds the pages, while every run rebinds the model, the menu title and the tab counts.
     */
    fun setFragmentData(pmodel: GroupCollectionModel) {
        binding.pmodel = pmodel
        binding.titleBarLayout.menu?.let {
            val findItem = it.findItem(R.id.action_manag)
            if (pmodel.isTaskTerminated) {
                findItem?.title = "删除"
            } else {
                findItem?.title = "管理"
            }
        }
        // The tab labels show paid and unpaid counts against the total. For example, with 3 paid
        // out of 10, the first tab reads 3/10.
        binding.tvTabOne.text = "已付(${pmodel.paidMemberCount}/${pmodel.totalMemberCount})"
        binding.tvTabTwo.text = "未付(${pmodel.unpaidMemberCount}/${pmodel.totalMemberCount})"
        if (!isFirst) {
            isFirst = true
            // Page 0 lists members with type 1, the paid list, and page 1 lists members with type
            // -1, the unpaid list, matching the two tab labels.
            var mutableListOf = mutableListOf(
                GroupCollectionMemberListFragment().setType(
                    pmodel.groupId,
                    pmodel.collectionId, 1
                ), GroupCollectionMemberListFragment().setType(
                    pmodel.groupId,
                    pmodel.collectionId, -1
                )
            )
            binding.tabLayout.configTabLayoutConfig {
                setOnSelectIndexChange { fromIndex, selectIndexList, fromUser, animate ->

                    selectIndexList.first().let {
                        // The remind button is visible only on the unpaid tab at index 1, because
                        // reminders target members who have not paid.
                        if (it == 1) {
                            binding.tvRemind.visibility = View.VISIBLE
                        } else {
                            binding.tvRemind.visibility = View.GONE

                        }
                        binding.vp.setCurrentItem(it)

                    }
                }
            }

            // Links the ViewPager2 and the tab layout so that swiping the pages and tapping the
            // tabs keep each other in step.
            ViewPager2Delegate.install(binding.vp, binding.tabLayout)
            binding.vp.adapter =
                object : FragmentStateAdapter(this@GroupAutomaticChargesDetailActivity) {
                    override fun getItemCount(): Int {
                        return mutableListOf.size
                    }

                    // Returns the fragment instances built above rather than creating new ones.
                    override fun createFragment(position: Int): Fragment {
                        return mutableListOf[position]
                    }
                }
            // Setting the limit to the page count keeps both member lists alive when the user
            // switches tabs.
            binding.vp.offscreenPageLimit = mutableListOf.size

        }
    }


}
