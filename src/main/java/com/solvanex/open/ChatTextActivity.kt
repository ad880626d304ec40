/*
 * Shows the string passed in the "text" extra in a text view. If the extra is missing, an empty
 * string is shown.
 */
package com.solvanex.open

import com.solvanex.common.base.BaseActivity
import com.solvanex.open.databinding.ActivityChatTextBinding
import com.therouter.router.Route

@Route(path = "/chat/chat_text")
class ChatTextActivity : BaseActivity<ActivityChatTextBinding>(R.layout.activity_chat_text) {

    val text by lazy { intent.getStringExtra("text").orEmpty() }

    override fun initView() {

    }

    override fun initData() {
        binding.tvText.text = text
    }
}
