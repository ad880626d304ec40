/*
 * Shows and sets a group's speaking-frequency limit. Initial state comes from the groupId, isSpeak
 * and seconds intent extras. Tapping the two option rows only switches which check mark and time
 * row are visible; nothing is sent. The time row opens a bottom popup, and a nonzero interval
 * picked there is posted to the server. The shown time is updated only when the server reports
 * success.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupSpeakingSettingBinding
import com.solvanex.c2g.widget.BottomGroupSpeakingPop
import com.solvanex.common.base.BaseActivity
import com.lxj.xpopup.XPopup

@Route(path = "/groupchat/chat_c2g_add_group_speaking")
class GroupSpeakingSetActivity :
    BaseActivity<ActivityGroupSpeakingSettingBinding>(R.layout.activity_group_speaking_setting) {

    private val groupId by lazy {
        intent.getLongExtra("groupId", 0)
    }
    private val isSpeak by lazy {
        intent.getBooleanExtra("isSpeak", false)
    }
    private val seconds by lazy {
        intent.getIntExtra("seconds", 0)
    }

    override fun initView() {
        with(binding.titleBarLayout) {
            statusMargin()
        }
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        // A custom interval is shown only when isSpeak is true and seconds is nonzero. Every other
        // combination marks the plain speaking option.
        if (isSpeak) {
            if (seconds == 0) {
                binding.ivSpeak.visibility = View.VISIBLE
            } else {
                binding.ivCusSpeak.visibility = View.VISIBLE
                binding.clBanTime.visibility = View.VISIBLE
                binding.tvBanTimeSet.text =
                    formatSeconds(seconds)
            }
        } else {
            binding.ivSpeak.visibility = View.VISIBLE
        }
        binding.clSpeaking.setOnClickListener {
            binding.ivSpeak.visibility = View.VISIBLE
            binding.ivCusSpeak.visibility = View.GONE
            binding.clBanTime.visibility = View.GONE
        }
        binding.clCus.setOnClickListener {
            binding.ivSpeak.visibility = View.GONE
            binding.ivCusSpeak.visibility = View.VISIBLE
            binding.clBanTime.visibility = View.VISIBLE
        }
        binding.clBanTime.setOnClickListener {
            XPopup.Builder(this@GroupSpeakingSetActivity).isDestroyOnDismiss(true).apply {
                //解决弹窗被底部导航覆盖
                val hasNavigationBar = isNavigationBar(this@GroupSpeakingSetActivity)
                // A negative Y offset equal to the navigation bar height lifts the popup above the
                // bar. With no bar the offset is 0.
                offsetY(if (hasNavigationBar) -getNavigationBarHeight(this@GroupSpeakingSetActivity) else 0)
            }
                .asCustom(
                    BottomGroupSpeakingPop(this@GroupSpeakingSetActivity) {
                        // The popup passes back the chosen interval in seconds. Zero shows a
                        // prompt toast and sends no request.
                        if (it == 0) {
                            "请设置频率时间".toast()
                        } else {
                            postSpeakingSet(it)
                        }
                    }
                )
                .show()
        }
    }

    override fun initData() {
    }

    fun postSpeakingSet(second: Int) {
        // scopeNetLife ties the request to this activity's lifecycle, so the result block does not
        // run after the screen is destroyed.
        scopeNetLife {
            // The body always sends enabled as true. There is no call here that sends a disabled
            // setting.
            val success = Post<Boolean>("im/group/speak-frequency/set") {
                json(
                    "groupId" to groupId,
                    "enabled" to true,
                    "intervalSeconds" to second
                )
            }.await()
            if (success) {
                "设置成功".toast()
                binding.tvBanTimeSet.text = formatSeconds(second)
            } else {
                "设置失败".toast()
            }
        }
    }

    /**
     * @param seconds 传入秒
     * @return X秒、X分X秒
     */
    fun formatSeconds(seconds: Int): String {
        // The test is strictly greater than 60, so 60 formats as "60秒" and 125 as "2分5秒".
        return if (seconds > 60) {
            val minutes = seconds / 60
            val secondsRemaining = seconds % 60
            "$minutes" + "分" + "$secondsRemaining" + "秒"
        } else "$seconds" + "秒"
    }


}
