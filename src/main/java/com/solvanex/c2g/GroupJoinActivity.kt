/*
 * Shows the details of a group the user is not yet in and lets them send a request to join it.
 * initData fetches the join info for the group id and stores it in the binding, where the layout
 * and the copy button read it. The submit button opens a text dialog, and the entered note is
 * posted with the group id. A successful post closes the screen.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupJoinBinding
import com.solvanex.c2g.model.GroupDetailModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.gson
import com.solvanex.model.DataModel
import com.solvanex.open.DialogEditTextCenter
import com.lxj.xpopup.XPopup

@Route(path = "/groupchat/chat_c2g_group_join")
class GroupJoinActivity : BaseActivity<ActivityGroupJoinBinding>(R.layout.activity_group_join) {
    /**
     * Null when the launching intent has no "groupId" extra.
     */
    private val groupId by lazy { intent.getStringExtra("groupId") }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }



        binding.tvSubmit.setOnClickListener {
            XPopup.Builder(this).asCustom(
                DialogEditTextCenter(
                    this,
                    title = "申请加群原因(选填)",
                    "",
                    hint = "请输入加群备注",
                    block = {
                        scopeNetLife {

                            // `it` is the dialog's entered text, sent as the join note. It may be
                            // empty because the reason is optional.
                            val data = Post<DataModel>("im/group/request/apply") {
                                gson(
                                    "groupId" to groupId,
                                    "message" to it
                                )
                            }.await()

                            // On success the request is pending, so the screen closes. Otherwise
                            // the server's message is shown and the user can retry.
                            if (data.success) {
                                toast("申请中，请等待")
                                finish()
                            } else {
                                toast(data.message)
                            }


                        }
                    }
                )
            ).show()
        }

        binding.ivCopy.setOnClickListener {
            // gj stays null until initData's request completes. A tap before then copies nothing,
            // yet the toast still appears.
            binding.gj?.accountNumber?.copyText()
            toast("复制成功")
        }
    }

    override fun initData() {
        scopeNetLife {
            // Stores the result in the binding variable gj, which the layout and the copy button
            // read.
            binding.gj = Get<GroupDetailModel>("im/group/join-info") {
                param(
                    "groupId", groupId
                )
            }.await()

        }

    }

}
