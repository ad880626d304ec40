/*
 * Shows a group's announcement and lets users whose permissionType is not 0 edit and resubmit it.
 * The group id, permission type and current text are read lazily from intent extras. Tapping the
 * toolbar edit item flips is_edit, and updateMenuTitle turns the text box and submit button on or
 * off. Submitting posts the trimmed text with the group id and closes the screen only when the
 * server returns true.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupAnnouncementBinding
import com.solvanex.common.base.BaseActivity

@Route(path = "/groupchat/chat_c2g_group_announcement")
class GroupAnnouncementActivity :
    BaseActivity<ActivityGroupAnnouncementBinding>(R.layout.activity_group_announcement) {
    //是否在编辑状态
    var is_edit = false

    /**
     * 所在群id
     */
    val groupId: Long by lazy {
        // A missing extra gives 0, and the update request then sends groupId 0.
        intent.getLongExtra("groupId", 0)
    }

    /**
     * 用户身份 0普通用户
     */
    private val permissionType: Int by lazy {
        intent.getIntExtra("permissionType", 0)
    }

    /**
     * 群公告
     */
    private val notice: String? by lazy {
        intent.getStringExtra("notice")
    }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        //处理菜单(普通用户不需要编辑标签)
        if (permissionType == 0) {
            binding.titleBarLayout.menu.clear()
        }
        //toolbar点击
        binding.titleBarLayout.apply {
            setNavigationOnClickListener {
                finish()
            }
            //toolbar菜单点击
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_edit -> {
                        // Each tap toggles the state, so a second tap cancels editing.
                        is_edit = !is_edit
                        updateMenuTitle()
                    }
                }
                // Returning true marks every menu click as handled, including ids other than
                // action_edit.
                true
            }
        }
        //设置群公告
        binding.editAnment.setText(notice)

    }

    override fun initData() {
        //提交按钮点击
        binding.tvSubmit.setOnClickListener {
            // Text of only spaces counts as empty, so "   " shows the prompt and sends nothing.
            if (binding.editAnment.text.toString().trim().isEmpty()) {
                "请输入群公告内容".toast()
                return@setOnClickListener
            }
            scopeNetLife {
                val isSuccess = Post<Boolean>("im/group/notice/update") {
                    json(
                        "groupId" to groupId,
                        "notice" to binding.editAnment.text.toString().trim()
                    )
                }.await()
                // On false the screen stays open and keeps the typed text, so the user can retry.
                if (isSuccess) {
                    "群公告内容更新成功".toast()
                    finish()
                } else {
                    "群公告内容更新失败".toast()
                }
            }

        }
    }

    /**
     * 更新菜单标题
     */
    private fun updateMenuTitle() {
        binding.titleBarLayout.menu?.let { menu ->
            val item = menu.findItem(R.id.action_edit)
            if (is_edit) {
                item?.title = "取消"
                binding.tvSubmit.visibility = View.VISIBLE
                binding.editAnment.isFocusable = true
                binding.editAnment.isFocusableInTouchMode = true
                binding.editAnment.isClickable = true
                binding.editAnment.isEnabled = true
                // Focus moves into the box so the user can type right after tapping edit.
                binding.editAnment.requestFocus()
            } else {
                item?.title = "编辑"
                // INVISIBLE keeps the button's layout space, so the view does not shift when
                // editing toggles.
                binding.tvSubmit.visibility = View.INVISIBLE
                binding.editAnment.isFocusable = false
                binding.editAnment.isFocusableInTouchMode = false
                binding.editAnment.isClickable = false
                binding.editAnment.isEnabled = false
            }
        }
    }

}
