/*
 * Shows one full-time posting the user has applied to, loaded by the uuid passed in the intent,
 * and lets them open its detail page, share it, or cancel the application. initView wires the
 * click handler and an empty tag list, then fetches the detail. The fetched model is stored on the
 * binding, and cancelApply later reads the application id from it, so cancelling can only proceed
 * once a fetch has finished. A successful cancel broadcasts a refresh tag and fetches the detail
 * again.
 */
package com.solvanex.tjk.ui.fulltime

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySignUpFulltimeBinding
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/fulltime/fulltime_me_sign_up")
class MeSignUpFullTimeActivity :
    BaseActivity<ActivitySignUpFulltimeBinding>(R.layout.activity_sign_up_fulltime),
    View.OnClickListener {

    /**
     * A missing extra becomes an empty string, which is still sent as the uuid in every request
     * from this page.
     */
    private val uuid by lazy { intent.getStringExtra("uuid") ?: "" }

    override fun initView() {
        binding.click = this
        // Each tag row is a plain String; the list stays empty until the detail response assigns
        // its tagList.
        binding.rvListTags.linear().setup {
            addType<String>(R.layout.item_tag_part)
        }.models

        // 请求详情
        getFullTimeData()
    }

    private fun getFullTimeData() {
        scopeNetLife {
            val model = Post<FullTimeModel>("tjk/fulltime/detail/applicant") {
                json(
                    "uuid" to uuid
                )
            }.await()
            // Setting the model on the binding drives the layout's bound views, and cancelApply
            // reads its ids from this same field.
            binding.modev = model
            binding.rvListTags.models = model.tagList
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_dismissed -> {
                cancelApply()
            }
            R.id.task_layout -> {
                TheRouter.build("/fulltime/fulltime_detail")
                    .withString("uuid", uuid).navigation()
            }

            // 分享
            R.id.tv_share, R.id.iv_share -> {
                showRecommendDialog()
            }
        }
    }

    // 分享
    private fun showRecommendDialog() {
        // The sheet is shifted up by the navigation bar's height when a bar is shown, otherwise by
        // 0; its recommend action only shows a toast.
        val popupView = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .asCustom(
                BottomRecommendView(this, "推荐该全职至", block = {
                    toast("全职推荐功能暂未开放")
                })
            )
        popupView.show()
    }

    // 取消报名弹窗
    private fun cancelApply() {
        // Prefers applyId and falls back to myApplyId, each counting only when above zero, e.g.
        // applyId 0 and myApplyId 7 gives 7; with neither, or before the detail loads, it toasts
        // and returns without opening the dialog.
        val id = binding.modev?.applyId?.takeIf { it > 0 }
            ?: binding.modev?.myApplyId?.takeIf { it > 0 } ?: run {
                toast("报名记录信息异常")
                return
            }
        XPopup.Builder(this).apply {
            asCustom(
                DialogTextViewCenter(
                    this@MeSignUpFullTimeActivity,
                    "是否确定取消此全职报名？",
                    "",
                    confirm = {
                        // 逻辑请求
                        scopeNetLife {
                            val isSuccess = Post<Boolean>("tjk/fulltime/apply/cancel") {
                                json(
                                    "id" to id
                                )
                            }.await()
                            if (isSuccess) {
                                toast("取消成功")
                                // Listeners of "refresh_page_data" are notified through the
                                // channel before this page reloads its own detail.
                                sendTag("refresh_page_data")
                                getFullTimeData()
                            } else {
                                toast("操作失败")
                            }
                        }
                    }
                )
            ).show()
        }
    }
}
