package com.solvanex.tjk.ui.chat

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.DataModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityChatPermissionBinding
import com.solvanex.ui.SwitchButton

class ChatPermissionActivity : BaseActivity<ActivityChatPermissionBinding>(
    R.layout.activity_chat_permission
) {

    /**
     * A missing extra reads as 0. Only the exact value 1 turns the matching switch on.
     */
    private val hide: Int by lazy { intent.getIntExtra("hide", 0) }
    private val view: Int by lazy { intent.getIntExtra("view", 0) }
    private val video: Int by lazy { intent.getIntExtra("video", 0) }
    /**
     * Defaults to 0 when the extra is absent, and that 0 is then sent as friendUserId.
     */
    val otherUserId: Long by lazy { intent.getLongExtra("otherUserId", 0) }

    override fun initView() {
        if (view == 1) {
            binding.switchView.isChecked = true
        }
        if (video == 1) {
            binding.switchVideo.isChecked = true
        }
        if (hide == 1) {
            binding.switchOnline.isChecked = true
        }
    }

    override fun initData() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.switchView.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    setPermission("view", 1)
                } else {
                    setPermission("view", 0)
                }
            }
        })
        binding.switchVideo.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    setPermission("video", 1)
                } else {
                    setPermission("video", 0)
                }
            }
        })

        binding.switchOnline.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                if (isChecked) {
                    setPermission("hide", 1)
                } else {
                    setPermission("hide", 0)
                }
            }
        })
    }

    /**
     * key becomes the JSON field name ("view", "video" or "hide"), and type is 1 for on and 0 for
     * off. Each switch toggle sends its own request.
     */
    fun setPermission(key: String, type: Int) {
       // The request runs in a scope tied to this activity's lifecycle, so it is cancelled if the
       // activity is destroyed first.
       this.scopeNetLife {
            val response = Post<DataModel>("im/friend/privacy/update") {
                json(
                    "userId" to AccountConfig.uid,
                    "friendUserId" to otherUserId,
                    "$key" to type
                )
            }.await()
            if (response.success) {
                toast("设置成功")
                // This event is sent only on success, with the same key and type that were
                // accepted, under the "chat_permission_set" tag.
                sendEvent(PermisionEvent(key, type), "chat_permission_set")
            } else {
                // On failure the server's message is shown, and no event is sent.
                toast(response.message)
            }
        }
    }
}
