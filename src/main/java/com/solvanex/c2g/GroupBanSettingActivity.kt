/*
 * Drives a screen that turns group-wide muting on or off and picks how long it lasts. Turning the
 * switch off posts a cancel request at once, while turning it on shows a single-choice list of
 * five duration rows whose tapped index is sent as the duration type. Picking the last row reveals
 * a time picker whose day, hour and minute text is parsed into minutes before posting. Each resume
 * reloads the muted member list into the shared data field, which feeds the avatar strip and is
 * handed to the member screen opened from clGroup.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import androidx.core.view.isVisible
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
import com.solvanex.c2g.databinding.ActivityGroupBanSettingBinding
import com.solvanex.c2g.model.GroupFriendModel
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.c2g.widget.BottomGroupCharginCyclePop
import com.solvanex.common.base.BaseActivity
import com.solvanex.ui.SwitchButton
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.Serializable

@Route(path = "/groupchat/chat_c2g_group_ban_setting")
class GroupBanSettingActivity : BaseActivity<ActivityGroupBanSettingBinding>(R.layout.activity_group_ban_setting) {
    /**
     * Mirrors the switch and is read by postSettingBan as the forbiddenSpeech value, so it must be
     * set before any post.
     */
    var isSpeech = false
    /**
     * Kept across picks and never reset, so choosing the custom row later reuses the last parsed
     * value; zero blocks the custom post.
     */
    var customDurationMinutes = 0L
    var data = mutableListOf<GroupMemberListModel>()
    private val groupId: Long by lazy {
        // Falls back to 0 when the launching intent carries no groupId.
        intent.getLongExtra("groupId", 0)
    }
    override fun initView() {
        isSpeech=intent.getBooleanExtra("forbiddenSpeech",false)
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        binding.switchVideo.isChecked = isSpeech

        binding.recyclerView.isVisible=isSpeech
        binding.switchVideo.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                isSpeech=isChecked
                binding.recyclerView.isVisible=isSpeech
                // Only switching off posts immediately; switching on waits for a duration row to
                // be tapped.
                if (!isChecked){
                    postCancelBan()
                }
            }
        })


        binding.clBanTime.setOnClickListener {
            val popupView =
                XPopup
                    .Builder(this)
                    .offsetY(
                        if (this@GroupBanSettingActivity.isNavigationBar()) -this@GroupBanSettingActivity.getNavigationBarHeight() else 0
                    )
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        BottomGroupCharginCyclePop(this, 2) { dayText, hourText, minuteText ->
                            LogCat.d(dayText + hourText + minuteText)
                            // The three picker texts are joined and parsed together, e.g. 1天 + 2小时
                            // + 30分钟 gives 1*1440 + 2*60 + 30 = 1590.
                            customDurationMinutes = convertToMinutes(dayText + hourText + minuteText)
                            postSettingBan(4)
                        }
                    )
            popupView.show()
        }

        binding.clGroup.setOnClickListener {
            // Chooses 3 when the muted list loaded non-empty, else 4; the value is passed
            // unchanged to the member screen.
            var isAdmin = 4
            if(data.isNotEmpty()){
                   isAdmin = 3
            }
            TheRouter
                .build("/groupchat/chat_c2g_group_member_kick")
                .withLong("groupId", groupId)
                .withInt("isAdmin", isAdmin)
                .withSerializable("groupMemberlist", data as Serializable)

                .navigation()
        }
        binding.recyclerView.linear().setup {


            addType<GroupFriendModel> { R.layout.item_group_ban_setting }
            onClick(R.id.ll_item) {
                // Inverts the row's own state; with singleMode set below, checking one row
                // unchecks the others through onChecked.
                var isCheck = !getModel<GroupFriendModel>().isCheck
                setChecked(layoutPosition, isCheck)
                // The row index doubles as the duration type sent to the server, so the order in
                // getBanData must stay fixed.
                setTingPostion(layoutPosition)

            }
            onChecked { position, checked, allChecked ->
                val item = getModel<GroupFriendModel>(position)
                item.isCheck = checked
                item.notifyChange()
            }
            // Ignores repeat taps within 2000 ms, which limits duplicate mute posts.
            setDebounceClickInterval(2000)
        }.models = getBanData()

        binding.recyclerView.bindingAdapter.singleMode = true
        binding.recyclerView.bindingAdapter.toggle()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the member screen refreshes the list and
        // avatars.
        getBanSettingMemberList()
    }

    override fun initData() {

    }

    fun getBanSettingMemberList() {
        scopeNetLife {
            data = Post<MutableList<GroupMemberListModel>>("im/group/member/mute/list") {
                json("groupId" to groupId)
            }.await()
            for (item in data){
                // Every returned member is flagged as banned before data is passed on.
                item.isBan=true
            }

            val avatars = data.map { it.memberAvatarStr }
            binding.groupAvatar.isVisible = avatars.isNotEmpty()
            if(avatars!!.isNotEmpty()) {
                // With more than six avatars, one extra entry is appended to the list given to the
                // avatar view.
                if (avatars.size > 6) {
                    binding.groupAvatar.setAvatarData(avatars.toMutableList().apply { add("") })

                } else {
                    binding.groupAvatar.setAvatarData(avatars)

                }
            }
        }
    }

    fun getBanData(): List<GroupFriendModel> {
        // Index 0 to 4 maps directly to durationType; index 4 is the custom row that shows
        // clBanTime.
        return mutableListOf(
            GroupFriendModel("始终禁言", isCheck = false),
            GroupFriendModel("1小时", isCheck = false),
            GroupFriendModel("12小时", isCheck = false),
            GroupFriendModel("1天", isCheck = false),
            GroupFriendModel("自定义", isCheck = false)
        )

    }

    fun setTingPostion(postion: Int) {
        if (postion == 4) {
            binding.clBanTime.isVisible = true
        } else {
            binding.clBanTime.isVisible = false
            postSettingBan(postion)

        }

    }

    fun convertToMinutes(timeString: String): Long {
        val dayPattern = """(\d+)\s*天""".toRegex()
        val hourPattern = """(\d+)\s*小时""".toRegex()
        val minutePattern = """(\d+)\s*分钟""".toRegex()

        // A missing unit yields 0 through the elvis fallback, so text with no matching unit
        // returns 0 and the custom post is then refused with a toast.
        val days = dayPattern.find(timeString)?.groupValues?.get(1)?.toLong() ?: 0
        val hours = hourPattern.find(timeString)?.groupValues?.get(1)?.toLong() ?: 0
        val minutes = minutePattern.find(timeString)?.groupValues?.get(1)?.toLong() ?: 0

        return days * 24 * 60 + hours * 60 + minutes
    }

    fun postSettingBan(postion: Int) {
        // Only the custom type needs a parsed duration; other types still send whatever
        // customDurationMinutes currently holds.
        if(postion==4&&customDurationMinutes==0L){
            toast("请选择禁言时长")
            return
        }
        scopeNetLife {
            var result = Post<Boolean>("im/group/mute/set") {
                json(
                    "groupId" to groupId,
                    "forbiddenSpeech" to isSpeech,
                    "durationType" to postion,
                    "customDurationMinutes" to customDurationMinutes
                )
            }.await()
            if (result) {
                toast("设置成功")
            } else {
                toast("设置失败")
            }

        }
    }


    fun postCancelBan() {
        scopeNetLife {
            // Sends just the flag, with no duration type or minutes.
            var result = Post<Boolean>("im/group/mute/set") {
                json(
                    "groupId" to groupId,
                    "forbiddenSpeech" to false
                )
            }.await()
            if (result) {
                toast("设置成功")
            } else {
                toast("设置失败")
            }

        }
    }
}
