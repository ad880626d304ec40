/*
 * Lets a user set two wallet permissions, view balance and manage balance, for group members.
 * Intent extras choose the mode and seed the two switches. The switch listeners keep manage on
 * only while view is on. Tapping the add button posts the switch states to one of two endpoints
 * and closes the screen when the server answers true.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupAdminPermissionsBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.gson
import com.solvanex.ui.SwitchButton

@Route(path = "/groupchat/chat_c2g_group_addmin_permissions_set")
class GroupAdminPermissionsActivity : BaseActivity<ActivityGroupAdminPermissionsBinding>(R.layout.activity_group_admin_permissions) {
    /**
     * Both ids fall back to 0 when the extra is missing; memberUserId is sent only by the update
     * request.
     */
    private val groupId by lazy { intent.getLongExtra("groupId", 0) }
    private val memberUserId by lazy { intent.getLongExtra("memberUserId", 0) }
    /**
     * True edits one member's permissions, false sets the members in groupMemberlist as admins;
     * postAddAdmin branches on this.
     */
    private val update by lazy { intent.getBooleanExtra("update",false) }
    private val canViewWalletBalance by lazy { intent.getBooleanExtra("canViewWalletBalance",false) }
    private val canManageWalletBalance by lazy { intent.getBooleanExtra("canManageWalletBalance",false) }
    /**
     * Read as a raw Serializable and passed unchanged as adminIds.
     */
    private val groupMemberlist by lazy { intent.getSerializableExtra("groupMemberlistId") }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        binding.tvAddGroup.setOnClickListener { postAddAdmin() }
        binding.switchLookWallet.isChecked = canViewWalletBalance
        binding.switchBalance.isChecked = canManageWalletBalance
        LogCat.d("${groupMemberlist}选中的好友集合")
    }

    override fun initData() {
        binding.switchLookWallet.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                // Turning view off also clears manage, so manage never stays on without view.
                if (!isChecked){
                    binding.switchBalance.isChecked = false
                }
            }
        })
        binding.switchBalance.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                // Any change to manage while view is off is reverted: turning manage on with view
                // off shows a toast and sets it back to false.
                if (!binding.switchLookWallet.isChecked) {
                    toast("没有查看权限，不允许支配")
                    binding.switchBalance.isChecked = false
                }
            }
        })
    }

    fun postAddAdmin() {
        scopeNetLife {
            // Both branches read the switch states at the moment of the tap.
            val response=if (update){
                Post<Boolean>("im/group/member/permissions/update"){
                    json("groupId" to groupId,"memberUserId" to memberUserId,
                        "canViewWalletBalance" to binding.switchLookWallet.isChecked,
                        "canManageWalletBalance" to binding.switchBalance.isChecked)
                }.await()
            }else{
                Post<Boolean>("im/group/member/admin/set"){
                    gson("adminIds" to groupMemberlist,
                        "canViewWalletBalance" to binding.switchLookWallet.isChecked,
                        "canManageWalletBalance" to binding.switchBalance.isChecked,
                        "groupId" to groupId)
                }.await()
            }
            // On a false response the screen stays open and no message is shown.
            if (response) {
                toast("设置成功")
                finish()
            }
        }
    }
}
