/*
 * Shows a group's four send restrictions as switches and posts each change to the server as it is
 * made. The route's caller supplies the group id and the current flag values as intent extras.
 * initView copies those flags onto the switches, and initData attaches the listeners. Every toggle
 * sends one update holding only the group id and the one changed flag, then shows a toast based on
 * the server's Boolean reply.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupChatPermissionsBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.ui.SwitchButton

@Route(path = "/groupchat/chat_c2g_group_chat_permissions")
class GroupChatPermissionsActivity : BaseActivity<ActivityGroupChatPermissionsBinding>(R.layout.activity_group_chat_permissions) {
    /**
     * A missing extra yields 0, which is sent unchanged as the groupId of every update.
     */
    private val groupId by lazy { intent.getLongExtra("groupId",0) }

    /**
     * Each flag read here is true when that kind of content is currently disabled; a missing extra
     * counts as enabled.
     */
    private val disableSendEmojis by lazy { intent.getBooleanExtra("disableSendEmojis",false) }
    private val disableSendFiles by lazy { intent.getBooleanExtra("disableSendFiles",false) }
    private val disableSendImages by lazy { intent.getBooleanExtra("disableSendImages",false) }
    private val disableSendVideos by lazy { intent.getBooleanExtra("disableSendVideos",false) }


    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        // No listeners are attached in this method, so setting the initial states here does not
        // post anything.
        binding.switchImg.isChecked = disableSendImages
        binding.switchVideo.isChecked = disableSendVideos
        binding.switchPersonFile.isChecked = disableSendFiles
        binding.switchPersonExpression.isChecked = disableSendEmojis
    }

    override fun initData() {
        // The numbers 1 to 4 passed below select the request field in postGroupChatPermissions, so
        // each switch must keep the same number.
        binding.switchImg.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                postGroupChatPermissions(1, isChecked)
            }
        })
        binding.switchVideo.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                postGroupChatPermissions(2, isChecked)
            }
        })
        binding.switchPersonFile.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                postGroupChatPermissions(3, isChecked)
            }
        })
        binding.switchPersonExpression.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                postGroupChatPermissions(4, isChecked)
            }
        })
    }

    fun postGroupChatPermissions(type: Int, isCheck: Boolean){
        // The request runs in a network scope tied to this activity's lifecycle.
        scopeNetLife {
            val await =
                Post<Boolean>("im/group/chat/permissions/update") {
                    json(
                        "groupId" to groupId,
                            when(type){
                                1 -> "disableSendImages" to  isCheck
                                2 -> "disableSendVideos" to  isCheck
                                3 -> "disableSendFiles" to  isCheck
                                4 -> "disableSendEmojis" to  isCheck
                                else -> "disableSendFiles" to  isCheck
                            }
                        )
                }.await()
            // A false reply shows the failure toast.
            if(await){
                toast("设置成功")
            }else{
                toast("设置失败")
            }
        }
    }


}
