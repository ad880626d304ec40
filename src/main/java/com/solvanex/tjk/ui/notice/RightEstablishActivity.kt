/*
 * Shows the outcome of one complaint. The complaint id comes from the launching intent and is
 * posted to "tjk/complaint/result/detail". The reply is bound to the layout, and its reasons,
 * disposal and times fill the text views. The user-name view opens the community rules page in a
 * web view, and submit opens RightComplaintActivity with the same id.
 */
package com.solvanex.tjk.ui.notice

import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.solvanex.common.base.BaseActivity
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightEstablishBinding
import com.therouter.TheRouter

class RightEstablishActivity :
    BaseActivity<ActivityRightEstablishBinding>(R.layout.activity_right_establish) {

    /**
     * Falls back to 0 when the extra is absent, and is read on first use by getData or the submit
     * click.
     */
    private val complaintId: Long by lazy {
        intent.getLongExtra("complaintId", 0)
    }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }

        binding.tvUserName.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString(
                    "url",
                    "${GlobalConfig.H5_SERVER_IP}/agreement?code=community_norms_rule"
                )
                .withString("title", "社区规范守则")
                .navigation()
        }

        binding.tvSubmit.setOnClickListener {
            openActivity<RightComplaintActivity>("complaintId" to complaintId)
        }
    }

    override fun initData() {
        getData()
    }

    fun getData() {
        // The request runs in a scope tied to this activity's lifecycle.
        scopeNetLife {
            val rmodel = Post<RightEstablishModel>("tjk/complaint/result/detail") {
                param("id", complaintId)
            }.await()

            binding.remodel = rmodel

            binding.vmodel = rmodel.violatingAccount

            // Joins one reason per line, keeping a trailing newline, so reasons "A" and "B" give
            // "A\nB\n"; with no reasons, textView11 keeps its layout text.
            if (rmodel.violationReasons.isNotEmpty()) {
                val string = StringBuilder()
                for (reason in rmodel.violationReasons) {
                    string.append(reason.reasonDesc + "\n")
                }
                binding.textView11.text = string
            }

            binding.tv1.text = "处置结果：" + rmodel.disposalResult.disposalContent
            // A time of 0 counts as unset and leaves tv2 unchanged; other values are epoch
            // milliseconds.
            if (rmodel.disposalResult.effectiveTime != 0L) {
                binding.tv2.text =
                    "生效时间：" + TimeUtils.millis2String(rmodel.disposalResult.effectiveTime, "yyyy-MM-dd HH:mm")
            }
            if (rmodel.disposalResult.endTime != 0L) {
                binding.tv3.text =
                    "结束时间：" + TimeUtils.millis2String(rmodel.disposalResult.endTime, "yyyy-MM-dd HH:mm")
            }

        }
    }


}
