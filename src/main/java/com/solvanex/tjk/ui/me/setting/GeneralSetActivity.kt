/*
 * Settings screen that shows the image cache size and offers two clear actions, each run only
 * after the user confirms in a dialog. One action wipes the Glide image cache and resets the shown
 * size. The other deletes all stored messages and sessions, then broadcasts a tag so other parts
 * of the app can react.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.channel.sendTag
import com.drake.net.utils.TipUtils
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityGeneralSetBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.util.GlideCacheUtil
import com.lxj.xpopup.XPopup

class GeneralSetActivity : BaseActivity<ActivityGeneralSetBinding>(R.layout.activity_general_set) {

    override fun initData() {
    }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.clView.setOnClickListener {
            val dialog = DialogManager(this)
            dialog.showOkCancelDialog("确定清除APP所有缓存？", true,
                object : DialogManager.AbsOkDialogListener() {
                    override fun onOk() {
                        GlideCacheUtil.getInstance().clearImageAllCache(this@GeneralSetActivity)
                        // The label is set to a fixed zero rather than re-reading the cache size
                        // after clearing.
                        binding.tvCache.text = "0kb"
                    }
                }
            )
        }
        // The size text is read once while the view is built and is not refreshed later except by
        // the clear action above.
        binding.tvCache.text = GlideCacheUtil.getInstance().getCacheSize(this)
        binding.tvClearChat.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm(
                        "温馨提示",
                        "是否清空所有的会话和聊天记录，清空后将无法恢复，是否继续吗？"
                ) {
                    // Messages are deleted before sessions, and the clear_all_session tag is sent
                    // only after both deletions have run.
                    daoMessage().deleteAllMessage()
                    daoSession().deleteAllSession()
                    sendTag("clear_all_session")
                    TipUtils.toast("清除成功")
                }.show()
        }
    }
}
