/*
 * Lets the user pick how long to mute group members and sends that choice to the server. A
 * single-select list shows five fixed options. Choosing the fifth option reveals a row that opens
 * a day/hour/minute picker, and the picked text is converted to minutes. postion and
 * customDurationMinutes are set by the list click and the picker callback, then read by
 * postBanMemberTime. That method checks them and posts the group id, the option index, the member
 * list from the intent, and the custom minutes.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupBanTimeBinding
import com.solvanex.c2g.model.GroupFriendModel
import com.solvanex.c2g.widget.BottomGroupCharginCyclePop
import com.solvanex.common.base.BaseActivity
import com.lxj.xpopup.XPopup
import java.io.Serializable

@Route(path = "/groupchat/chat_c2g_group_ban_time")
class GroupBanTimeActivity : BaseActivity<ActivityGroupBanTimeBinding>(R.layout.activity_group_ban_time) {
    /**
     * Falls back to 0 when the launching intent carries no "groupId" extra.
     */
    private val groupId: Long by lazy {
        intent.getLongExtra("groupId", 0)
    }

    /**
     * Sent unchanged as "memberIds" in the request body; it is null when the extra is absent.
     */
    private val groupMemberlist: Serializable? by lazy {
        intent.getSerializableExtra("groupMemberlistId")
    }
    var customDurationMinutes: Long = 0//自定义 分钟数
    /**
     * 禁言时长（0=始终禁言，1=一小时，2=十二小时，3=一天，4=自定义）
     */
    var postion: Int = -1  //下标

    override fun initView() {
        val activity = this
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            activity.finish()
        }

        binding.recyclerView.linear().setup {
            addType<GroupFriendModel>(R.layout.item_group_ban_setting)
            onClick(R.id.ll_item){
                val  check = !getModel<GroupFriendModel>().isCheck
                setChecked(layoutPosition,check)
                postion = layoutPosition
                // Only the fifth row (index 4, the custom option) shows the custom-duration row.
                if(postion == 4){
                    binding.clBanTime.visibility = View.VISIBLE
                }else{
                    binding.clBanTime.visibility = View.GONE
                }
            }
            // Copies the checked state into the model and redraws that item.
            onChecked { position, checked, allChecked ->
                getModel<GroupFriendModel>(position).apply {
                    this.isCheck = checked
                    notifyChange()
                }
            }
        }.models = (getBanData())
        // Single mode means checking one row unchecks the others.
        binding.recyclerView.bindingAdapter.singleMode = true
        binding.recyclerView.bindingAdapter.toggle()

        binding.tvSubmit.setOnClickListener {
            postBanMemberTime()
        }

        binding.clBanTime.setOnClickListener {
            XPopup.Builder(this)
                .offsetY(if (isNavigationBar(activity)) -getNavigationBarHeight(activity) else 0)
                .isDestroyOnDismiss(true)
                .asCustom(BottomGroupCharginCyclePop(activity,type=2){dayText, hourText, minuteText ->
                    LogCat.d(dayText+hourText+minuteText)
                    // If the combined text reads "1天2小时30分钟", this stores 1×1440 + 2×60 + 30 =
                    // 1590.
                    customDurationMinutes = convertToMinutes(dayText+hourText+minuteText)
                })
                .show()
        }
    }

    override fun initData() {
    }

    fun getBanData(): List<GroupFriendModel> {
        return mutableListOf(
            GroupFriendModel("始终禁言", isCheck = false),
            GroupFriendModel("1小时", isCheck = false),
            GroupFriendModel("12小时", isCheck = false),
            GroupFriendModel("1天", isCheck = false),
            GroupFriendModel("自定义", isCheck = false)

        )
    }

    fun  postBanMemberTime(){
        // Blocks the request until an option is picked, and blocks the custom option until the
        // picker has produced a nonzero duration.
        if(postion== -1){
            toast("请选择禁言时长")
            return
        }
        if(postion == 4 && customDurationMinutes == 0L){
            toast("请选择禁言时长")
            return
        }

        // The request runs in a scope tied to this activity's lifecycle.
        scopeNetLife {
            val res = Post<Boolean>("im/group/member/mute/set") {
                json(
                    "groupId" to groupId,
                    "durationType" to postion,
                    "memberIds" to groupMemberlist,
                    "customDurationMinutes" to customDurationMinutes
                )
            }.await()
            // On a false response the screen stays open so the user can retry.
            if (res){
                finish()
                toast("设置成功")
            }else{
                toast("设置失败")
            }
        }
    }

    /**
     * Each unit uses only its first match in the text. A missing unit counts as 0, so text with no
     * numbers returns 0, which the submit check rejects for the custom option.
     */
    fun convertToMinutes(timeString: String): Long {
        // 正则表达式匹配天数、小时、分钟
        val dayRegex = Regex("""(\d+)\s*天""")
        val hourRegex = Regex("""(\d+)\s*小时""")
        val minuteRegex = Regex("""(\d+)\s*分钟""")

        // 提取天数、小时数、分钟数
        val days = dayRegex.find(timeString)?.groupValues?.get(1)?.toLong() ?: 0
        val hours = hourRegex.find(timeString)?.groupValues?.get(1)?.toLong() ?: 0
        val minutes = minuteRegex.find(timeString)?.groupValues?.get(1)?.toLong() ?: 0
        // 转换为总分钟数
        return (days * 24 * 60) + (hours * 60) + minutes
    }

}
