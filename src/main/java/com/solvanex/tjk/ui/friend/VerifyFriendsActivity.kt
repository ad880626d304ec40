/*
 * Lets the user send a friend request or accept one, with the mode taken from lazily read intent
 * extras. A non-empty request reason switches the button to the accept label, prefills the message
 * and hides the remark row. Separately, a non-zero requestId picks the accept endpoint and key
 * instead of the add ones. A popup dialog edits the remark, and a launched activity's result fills
 * the group field. Submit posts every choice as JSON, then toasts and finishes on success, and in
 * accept mode also broadcasts a refresh tag.
 */
package com.solvanex.tjk.ui.friend

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.throttleClick
import com.solvanex.model.DataModel
import com.solvanex.open.DialogEditTextCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityVerifyFriendsBinding
import com.solvanex.tjk.ui.friendlist.GroupAddFriendActivity
import com.lxj.xpopup.XPopup
import com.therouter.router.Route

@Route(path = "/friend/friend_verify")
class VerifyFriendsActivity : BaseActivity<ActivityVerifyFriendsBinding>(R.layout.activity_verify_friends) {
    /**
     * 备注谁修改过
     */
    var isEditName = false

    /**
     * Missing extras fall back to 0. A requestId of 0 means add mode, so callers accepting a
     * request must pass a non-zero id; otherUserId is sent only in add mode.
     */
    private val otherUserId: Long by lazy { intent.getLongExtra("otherUserId", 0) }
    private val requestId: Long by lazy { intent.getLongExtra("requestId", 0) }
    private val nickname: String? by lazy { intent.getStringExtra("nickname") }
    /**
     * Sent as "source" in the request body.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    /**
     * A missing reason becomes empty, which keeps the add-mode layout.
     */
    private val requestReason: String by lazy { intent.getStringExtra("requestReason")?:"" }


    /**
     * Registered as a property initializer, before the activity starts, as the Activity Result API
     * requires. Only RESULT_OK changes the group text, and a result without "groupName" sets it to
     * null.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: androidx.activity.result.ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = result.data
            binding.tvGroupName.text = resultIntent?.getStringExtra("groupName")
        }
    }
    override fun initData() {
        setupTextWatcher()
    }

    override fun initView() {

        if (requestReason.isNotEmpty()){
            binding.tvAddFriend.text="通过"
            binding.etContent.setText(requestReason)
            binding.clRemark.visibility = View.GONE
        }

        // 设置返回按钮的点击监听
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        // 设置备注的点击监听
        binding.tvRemark.setOnClickListener {
            XPopup.Builder(this@VerifyFriendsActivity)
                .asCustom(
                    DialogEditTextCenter(this@VerifyFriendsActivity,
                        "备注",
                        binding.tvRemark.text.toString(),
                        "请输入备注"
                    ) {
                        // The remark is sent only after the dialog is confirmed. Until then the
                        // request carries an empty remark, whatever text the field shows.
                        isEditName=true
                        binding.tvRemark.text=it
                    }
                ).show()
        }
        binding.tvGroupName.setOnClickListener {
            resultLauncher.launch(Intent(this@VerifyFriendsActivity, GroupAddFriendActivity::class.java))
        }


        binding.tvAddFriend.throttleClick {
            // On top of throttling, the button stays disabled while the request runs. The finally
            // block re-enables it on success, on server failure or on an exception.
            binding.tvAddFriend.isClickable=false
            it.scopeNetLife {
                // For example, requestId 42 posts to the accept endpoint with "requestId" 42,
                // while requestId 0 posts to the add endpoint with "friendUserId" set to
                // otherUserId.
                val data = Post<DataModel>(if (requestId != 0L) "im/friend/request/accept" else "im/friend/request/add") {
                    json(if (requestId != 0L) "requestId" to requestId else "friendUserId" to otherUserId,
                        "source" to type,
                        "groupName" to if (binding.tvGroupName.text.toString().trim().toString() =="默认分组") "" else binding.tvGroupName.text.toString(),
                        "view" to if (binding.switchView.isChecked) 1 else 0,
                        "video" to  if (binding.switchVideo.isChecked) 1 else 0,
                        "hide" to if (binding.switchOnline.isChecked) 1 else 0,
                        "message" to binding.etContent.text.toString().trim().toString(),
                        "remark" to if (isEditName) binding.tvRemark.text.toString() else "")
                }.await()
                // On failure the server message is shown and the screen stays open, so the user
                // can submit again.
                if(data.success){
                    toast(data.message)
                    if (requestId!=0L){
                        // Only accept mode broadcasts the refresh tag.
                        sendTag("friend_apply_refresh")
                    }
                    finish()
                }else{
                    toast(data.message)
                }
            }.finally {
                binding.tvAddFriend.isClickable=true
            }
        }

    }
    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 更新 tv_remark_num 的文本内容
                binding.tvRemarkNum.text = "${s.toString().length}/50"
            }
        })
    }

}
