/*
 * Shows the current user's own application to one part-time job and lets them act on it. initView
 * binds the click listener and posts the uuid from the launching intent to fetch the applicant
 * detail. That model is kept in binding.modev and drives the count text, the status hint and the
 * status badge. Clicks read the stored model back: status 1 offers cancelling and status 3 offers
 * deleting, each behind a confirmation dialog. On success, each sends the "refresh_page_data" tag
 * and closes the screen.
 */
package com.solvanex.tjk.ui.parttime

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySignUpParttimeBinding
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/parttime/parttime_me_sign_up")
class MeSignUpPartTimeActivity :
    BaseActivity<ActivitySignUpParttimeBinding>(R.layout.activity_sign_up_parttime),
    View.OnClickListener {

    /**
     * Read lazily from the intent and may be null if the extra is absent; it is passed on
     * unchanged both in the request and when routing to the detail page.
     */
    private val uuid by lazy { intent.getStringExtra("uuid") }

    override fun initView() {
        binding.click = this
        // The fetch starts here, which is why initData is empty.
        getPartTimeData()
    }

    override fun initData() {
    }

    fun getPartTimeData() {
        scopeNetLife {
            // If the request throws, await does not return and none of the views below are
            // updated.
            val model = Post<AddPartTimeModel>("tjk/parttime/detail/applicant") {
                json("uuid" to uuid)
            }.await()
            // Kept in the binding so onClick can read it later; until this runs, modev is null and
            // taps on tv_dismissed do nothing.
            binding.modev = model

            // 报名情况
            val ratio = model.applicantRatioText
            // 仅需要着色斜杠前的报名人数
            val countSpan = SpannableString(ratio)
            // indexOf gives -1 when there is no slash, and coerceAtLeast(0) turns that into an
            // empty span instead of an invalid range; for "3/10" the span covers 0 until 1,
            // colouring just "3".
            countSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@MeSignUpPartTimeActivity,
                        com.solvanex.theme.R.color.color1_0095FF
                    )
                ),
                0,
                ratio.indexOf('/').coerceAtLeast(0),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvApplyCount.text = countSpan
            // 报名状态：1 待处理，2 已录取，3 未通过
            val status = model.myApplyStatus
            // Any status outside 1 to 3 gives an empty string, which hides the hint view below.
            val errorHint = when (status) {
                1 -> "报名已提交，等待发布者处理。"
                2 -> "你已被录取，请按约定安排参加兼职。"
                3 -> "发布者未通过你的报名申请。"
                else -> ""
            }
            binding.tvApplicationHint.text = errorHint
            binding.tvApplicationHint.visibility =
                if (errorHint.isEmpty()) View.GONE else View.VISIBLE

            // The badge background and text colour follow the same three statuses, with a shared
            // fallback for any other value.
            binding.tvStatusStr.apply {
                setBackgroundResource(
                    when (status) {
                        1 -> R.drawable.bg_part_time_application_pending
                        2 -> R.drawable.bg_part_time_application_passed
                        3 -> R.drawable.bg_part_time_application_rejected
                        else -> R.drawable.bg_recruitment_filter_chip
                    }
                )
                setTextColor(
                    when (status) {
                        1 -> ContextCompat.getColor(
                            this@MeSignUpPartTimeActivity,
                            com.solvanex.theme.R.color.color1_0095FF
                        )

                        2 -> 0xFF19A759.toInt()
                        3 -> 0xFFFF4D4F.toInt()
                        else -> 0xFF637387.toInt()
                    }
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_dismissed -> {
                binding.modev?.let { model ->
                    val applicationId = model.myApplyId?.takeIf { it > 0L } ?: model.applyId
                    if (applicationId <= 0L) {
                        toast("报名记录不存在")
                        return
                    }
                    // Status 2 and any other value make this tap do nothing.
                    when (model.myApplyStatus) {
                        1 -> {
                            cancelTask(applicationId)
                        }

                        3 -> {
                            deleteApplication(applicationId)
                        }
                    }
                }
            }

            R.id.task_layout -> {
                TheRouter.build("/parttime/parttime_detail")
                    .withString("uuid", uuid)
                    .navigation()
            }
        }
    }

    /**
     * Nothing is sent until the dialog is confirmed; a true reply sends the tag to its listeners
     * and closes the screen, while false leaves the screen open.
     */
    private fun deleteApplication(applicationId: Long) {
        XPopup.Builder(this@MeSignUpPartTimeActivity).asCustom(
            DialogTextViewCenter(
                this@MeSignUpPartTimeActivity,
                "是否确认删除记录",
                "",
                confirm = {
                    scopeNetLife {
                        val success = Post<Boolean>("tjk/parttime/apply/delete") {
                            json("id" to applicationId)
                        }.await()
                        if (success) {
                            toast("删除成功")
                            sendTag("refresh_page_data")
                            finish()
                        } else {
                            toast("删除失败")
                        }
                    }
                })
        ).show()
    }

    /**
     * 取消兼职报名
     */
    fun cancelTask(jobId: Long) {
        // Follows the same confirm, post and refresh flow as deleteApplication but uses the cancel
        // endpoint; jobId receives the application id chosen in onClick.
        XPopup.Builder(this@MeSignUpPartTimeActivity).asCustom(
            DialogTextViewCenter(
                this@MeSignUpPartTimeActivity, "是否确定取消此报名的任务单？", "", confirm = {
                    scopeNetLife {
                        val success = Post<Boolean>("tjk/parttime/apply/cancel") {
                            json("id" to jobId)
                        }.await()
                        if (success) {
                            toast("取消成功")
                            sendTag("refresh_page_data")
                            finish()
                        } else {
                            toast("操作失败")
                        }
                    }
                })
        ).show()
    }
}
