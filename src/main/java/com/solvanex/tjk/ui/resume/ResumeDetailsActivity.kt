/*
 * Shows one resume fetched by the uuid from the launching intent and lets the viewer pin it, share
 * it, consult its owner, call them, report it or withdraw it. getDataResume loads the detail into
 * binding.modev, then fills the tag, work, project and image lists, the salary text, the pinned
 * border and the remaining-time countdown. The click handlers read binding.modev, so they act on
 * whatever the last load stored, or on nulls before it finishes. Pinning updates the model
 * locally, fetches the detail again for the new remaining time, and keeps its popup in a field so
 * that onDestroy can dismiss it.
 */
package com.solvanex.tjk.ui.resume

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDpi
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ImagePopupView
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityResumeDetailsBinding
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/resume/resume_detail")
class ResumeDetailsActivity : BaseActivity<ActivityResumeDetailsBinding>(R.layout.activity_resume_details),
    View.OnClickListener {

    companion object {
        /**
         * Key for a boolean extra that the caller sets. Only when it is true does a view-limit
         * error close this screen with a result instead of showing the empty view.
         */
        const val EXTRA_FROM_RESUME_POOL = "fromResumePool"
        /**
         * Result extra key that carries the server's view-limit message back to the caller, or an
         * empty string when the exception has no message.
         */
        const val EXTRA_VIEW_LIMIT_MESSAGE = "resumeViewLimitMessage"

        private const val PAGE_SIZE = 20
        /**
         * Compared with the string form of ResponseException.tag in the catch of getDataResume.
         */
        private const val VIEW_LIMIT_ERROR_CODE = "1003013001"
        private const val REWARD_UNIT_TEXT_SCALE = 0.625f
        private const val SALARY_UNIT = 1000.0
        private const val TEN_THOUSAND_YUAN = 10000.0
    }

    /**
     * Nullable intent extra used for the detail request, the share link and the complaint, and as
     * the fallback id when pinning.
     */
    internal val uuid by lazy { intent.getStringExtra("uuid") }
    /**
     * Lazy, so it is created on first use, after binding exists, and bound to the remaining-time
     * text view.
     */
    private val topRemainTimeCountdown by lazy {
        TopRemainTimeCountdown(this, binding.tvTopRemainTime)
    }
    /**
     * Kept so a second pin tap is ignored while the sheet is open and so onDestroy can dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null

    /**
     * Builds "min-max" plus a unit suffix and shrinks only the suffix to 0.625 of the text size.
     * If either bound is zero or negative, it returns an empty string.
     */
    private fun buildRewardText(minK: Double, maxK: Double): CharSequence {
        if (minK <= 0 || maxK <= 0) return ""

        // The unit depends on max alone, so min is divided even when it is below 10000. For min
        // 8000 and max 15000 both become 0.8 and 1.5 with "万元/月". Calling formatSalaryAmount here
        // would leave 8000 undivided.
        val minText = if (maxK >= TEN_THOUSAND_YUAN) (minK / TEN_THOUSAND_YUAN).getFormattedAmount() else formatSalaryAmount(minK)
        val maxText = formatSalaryAmount(maxK)
        val unitText = if (maxK >= TEN_THOUSAND_YUAN) "万元/月" else "元/月"
        val amountText = "$minText-$maxText$unitText"

        // The span starts at length minus the unit length, so it covers exactly the trailing unit
        // whatever the number formatting produces.
        return SpannableString(amountText).apply {
            setSpan(
                RelativeSizeSpan(REWARD_UNIT_TEXT_SCALE),
                amountText.length - unitText.length,
                amountText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Divides by 10000 only from 10000 upward, so 9999 is formatted as is and 10000 becomes 1
     * before formatting.
     */
    private fun formatSalaryAmount(amountK: Double): String {
        return if (amountK >= TEN_THOUSAND_YUAN) {
            (amountK / TEN_THOUSAND_YUAN).getFormattedAmount()
        } else {
            amountK.getFormattedAmount()
        }
    }

    override fun initView() {
        // Routes every click bound in the layout to onClick before the first load starts.
        binding.click = this
        getDataResume()
    }

    override fun initData() {
        // Sets up the horizontal tag list. Its rows are plain strings taken from tagList.
        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag_detail)
        }.models

        binding.rvProfileImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_full_time_environment_image)
            onBind {
                // 单张图片铺满，多张时固定宽度并留间距
                itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Reads the current item count, so one image fills the row width. With two or
                    // more images, each gets 248 times getDpi() with an 8 times getDpi() gap.
                    width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else getDpi() * 248
                    marginEnd = if (itemCount == 1) 0 else getDpi() * 8
                }
            }
        }.models

        binding.recyclerViewWork.linear().setup {
            addType<WorkExperienceDTO> { R.layout.item_resume_worklist_view }
        }.models

        binding.recyclerViewProject.linear().setup {
            addType<ProjectExperienceDTO> { R.layout.item_resume_project_view }
        }.models

        val currentActivity = this@ResumeDetailsActivity

        // Reads avatarDisplay when tapped, so a tap before the detail loads passes null to the
        // popup.
        binding.ivPartImg.setOnClickListener {
            val popupView = ImagePopupView(currentActivity).also {
                it.setSingleSrcView(binding.ivPartImg, binding.modev?.avatarDisplay)
            }
            XPopup.Builder(currentActivity)
                .asCustom(popupView)
                .show()
        }

    }

    /**
     * Public and re-runnable. Each call replaces binding.modev and all list models with the
     * server's latest values.
     */
    fun getDataResume() {
        val currentActivity = this@ResumeDetailsActivity
        scopeNetLife {
            val await = Post<ResumeAddModel>("tjk/resume/detail") {
                json("uuid" to uuid)
            }.await()
            // Must be set before the countdown starts, because later clicks and
            // refreshTopRemainTime read and mutate this same model object.
            binding.modev = await
            updateResumeTopStyle(await.topped)
            binding.rvListTags.setModels(await.tagList)
            binding.recyclerViewWork.setModels(await.workExperienceList)
            binding.recyclerViewProject.setModels(await.projectExperienceList)
            binding.rvProfileImages.setModels(await.profileList.map { it.imagePreview })
            // Hides the pay/consult bar only for the owner when status is not 2. This runs before
            // updateTopRemainTime because its predicate checks the bar's visibility.
            if (await.isOwner && await.status != 2) binding.clPayConsult.visibility = View.GONE
            binding.tvAmountstr.text = buildRewardText(await.expectedSalaryMin, await.expectedSalaryMax)
            updateTopRemainTime(await)
        }.catch {
            // All three conditions must hold. Any other failure, including the limit error when
            // the screen was not opened from the pool, falls through to the empty view.
            if (it is ResponseException && it.tag.toString() == VIEW_LIMIT_ERROR_CODE && currentActivity.intent.getBooleanExtra(EXTRA_FROM_RESUME_POOL, false)) {
                currentActivity.setResult(
                    Activity.RESULT_CANCELED,
                    Intent().putExtra(EXTRA_VIEW_LIMIT_MESSAGE, it.message ?: ""),
                )
                currentActivity.finish()
                // Skips the empty view, since the activity is already finishing.
                return@catch
            }
            binding.clEmpyView.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.ll_set_top -> {
                // The double-tap guard and the isShow check together stop a second payment sheet
                // from stacking on the first.
                if (ClickUtils.isDoubleClick()) return
                if (topPaymentPopup?.isShow == true) return
                // Prefers the loaded model's uuid when it is non-blank, otherwise the intent uuid.
                // If both are blank or null, it shows a toast and stops.
                val topUuid = binding.modev?.uuid?.takeIf { it.isNotBlank() } ?: uuid.orEmpty()
                if (topUuid.isBlank()) {
                    toast("简历信息异常，无法置顶")
                    return
                }
                val currentActivity = this@ResumeDetailsActivity
                topPaymentPopup = BottomTopPaymentPopView.show(
                    currentActivity,
                    8,
                    topUuid,
                    binding.modev?.name.orEmpty()
                ) {
                    // The success callback marks the model topped at once so the UI updates before
                    // the server round trip. The other pages are then notified through the event,
                    // and the exact remaining time is fetched last.
                    binding.modev?.apply {
                        topped = true
                        notifyChange()
                    }
                    updateResumeTopStyle(true)
                    sendEvent(topUuid, "resume_pool_top_success")
                    refreshTopRemainTime(topUuid)
                }
            }
            R.id.tv_share, R.id.iv_share -> {
                val currentActivity = this@ResumeDetailsActivity
                // The negative offset lifts the sheet above the navigation bar when one is
                // present, and stays at 0 otherwise.
                XPopup.Builder(currentActivity).isDestroyOnDismiss(true)
                    .offsetY(
                        if (isNavigationBar()) -currentActivity.getNavigationBarHeight()
                        else 0
                    )
                    .asCustom(
                        BottomRecommendView(
                            currentActivity,
                            "推荐该简历至",
                            shareWx = { isTimelinePage ->
                                // 执行微信分享
                                // 1. 准备参数
                                val thumb =
                                    BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                                // H5 分享地址拼接简历 uuid
                                val resumeUrl = "${GlobalConfig.H5_SERVER_IP}/share?type=6&id=${uuid}"
                                val title = "【简历】${binding.modev?.name ?: ""}"
                                val desc = binding.modev?.personalAdvantage ?: ""

                                // 2. 获取头像 URL 并调用 WXPayUtils
                                val imgUrl = binding.modev?.avatarStr.orEmpty()

                                if (imgUrl.isBlank()) {
                                    // 没头像，直接用默认图
                                    WXPayUtils.shareWebPage(title, desc, resumeUrl, thumb, isTimelinePage)
                                } else {
                                    // 有头像，异步加载
                                    WXPayUtils.loadBitmapAsync(currentActivity, imgUrl) { bitmap ->
                                        if (bitmap != null) {
                                            // The loaded avatar is used as the share thumbnail. A
                                            // blank avatar URL or a failed download falls back to
                                            // the bundled logo decoded above.
                                            WXPayUtils.shareWebPage(title, desc, resumeUrl, bitmap, isTimelinePage)
                                        } else {
                                            // 下载失败兜底
                                            WXPayUtils.shareWebPage(title, desc, resumeUrl, thumb, isTimelinePage)
                                        }
                                    }
                                }
                            },
                            block = { model ->
                                currentActivity.scopeNetLife { recommendResume(currentActivity, model) }
                            })
                    )
                    .show()
            }
            R.id.tv_part_refund -> {
                // Owners get the withdraw dialog instead of a consult. A null model uuid makes the
                // tap do nothing.
                if (binding.modev?.isOwner == true) {
                    binding.modev?.uuid?.let { postRevoke(it) }
                    return
                }
                // A null canConsult counts as not allowed. The double-tap guard comes after these
                // checks, so their toasts are not throttled.
                if (binding.modev?.canConsult != true) {
                    toast("当前简历不支持咨询")
                    return
                }
                if (ClickUtils.isDoubleClick()) return
                // Consults only when is_auth equals 1. Any other value opens the real-name prompt
                // instead.
                if (AppConfig.is_auth == 1) {
                    postRelation()
                } else {
                    showAuthPop()
                }
            }
            R.id.tv_call_phone -> {
                val currentActivity = this@ResumeDetailsActivity
                // Only a non-null empty phone shows the toast. A null phone or a missing model
                // goes on to the contact dialog.
                if (binding.modev?.contactPhone?.isEmpty() == true) {
                    toast("对方未提供手机联系方式")
                } else {
                    XPopup.Builder(currentActivity)
                        .asCustom(
                            DialogTextViewCenter(
                                currentActivity,
                                "温馨提示",
                                "点击“联系”申请获取对方电话",
                                "联系",
                                confirm = {
                                    currentActivity.scopeNetLife {
                                        contactPhoneFlow(currentActivity)
                                    }
                                }
                            )
                        )
                        .show()
                }
            }
            R.id.iv_more -> {
                val currentActivity = this@ResumeDetailsActivity
                // The popup's onConfirm does nothing here. Only onCancel leads anywhere, opening
                // the report sheet.
                XPopup.Builder(currentActivity)
                    .atView(binding.ivMore)  // 依附于这个View，就是以这个View作为参照来定位
                    .asCustom(
                        ComplaintAttachPopView(
                            currentActivity,
                            onConfirm = { },
                            onCancel = { setBlockPop() }
                        )
                    )
                    .show()
            }
        }
    }

    // 调出举报弹窗
    private fun setBlockPop() {
        // Uses the intent uuid, or "" when absent, as the reported id, and the model's userId
        // turned into a string.
        val currentActivity = this@ResumeDetailsActivity
        XPopup.Builder(currentActivity).isDestroyOnDismiss(true)
            .offsetY(
                if (isNavigationBar()) -currentActivity.getNavigationBarHeight()
                else 0
            )
            .asCustom(
                BottomComplainView(
                    currentActivity,
                    // 把简历 ID 带过去
                    ComplainModel(uuid ?: "", 10, binding.modev?.userId.toString())
                ))
            .show()
    }

    /**
     *  咨询简历
     */
    private fun postRelation() {
        // Sends the consult request for the loaded model's uuid inside a lifecycle-bound scope.
        scopeNetLife {
            Post<Boolean>("tjk/resume/consult") {
                json(
                    "uuid" to binding.modev?.uuid
                )
            }.await()
        }
        // Opens the one-to-one chat with the model's publisher. The receiver id falls back to 0
        // when no model is loaded.
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", binding.modev?.userId ?: 0L)
            .withString("receiverName", binding.modev?.publisherNick)
            .withString("receiverAvatar", binding.modev?.avatar)
            .withInt("greetType", 3)
            .navigation()
    }

    /**
     * Passes the server's remaining time and a condition built from the model's fields and the
     * bar's visibility. Checking that condition is left to the countdown.
     */
    private fun updateTopRemainTime(model: ResumeAddModel) {
        topRemainTimeCountdown.start(model.remainTime) {
            model.isMeResume && model.topped && model.remainTime > 0L &&
                binding.clPayConsult.visibility == View.VISIBLE
        }
    }

    /**
     * Fetches the detail again and copies only topped and remainTime into the existing model. If
     * no model is loaded yet, the result is dropped.
     */
    private fun refreshTopRemainTime(resumeUuid: String) {
        scopeNetLife {
            val detail = Post<ResumeAddModel>("tjk/resume/detail") {
                json("uuid" to resumeUuid)
            }.await()
            binding.modev?.apply {
                topped = detail.topped
                remainTime = detail.remainTime
                notifyChange()
                updateResumeTopStyle(topped)
                updateTopRemainTime(this)
            }
        }
    }

    /**
     * Reuses an existing border drawable rather than creating a new one, and clears the foreground
     * when not topped.
     */
    private fun updateResumeTopStyle(topped: Boolean) {
        binding.clResume.foreground = if (topped) {
            (binding.clResume.foreground as? GradientBorderDrawable) ?: GradientBorderDrawable(
                intArrayOf(
                    0xFFFFC300.toInt(),
                    0xFFFFEBA8.toInt(),
                    0xFFFFC300.toInt(),
                    0xFFFFEAA6.toInt(),
                    0xFFFFECAE.toInt()
                ),
                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                resources.displayMetrics.density,
                resources.displayMetrics.density * 12f
            )
        } else {
            null
        }
    }

    override fun onDestroy() {
        // Dismisses the payment sheet before super.onDestroy so it does not outlive the activity,
        // then drops the reference.
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        super.onDestroy()
    }

    /**
     * 撤回简历弹窗
     */
    fun postRevoke(uuid: String) {
        // Shows a confirmation dialog for withdrawing the resume. The withdraw request runs only
        // after the user confirms, in a lifecycle-bound scope.
        val currentActivity = this@ResumeDetailsActivity
        XPopup.Builder(currentActivity)
            .asCustom(
                DialogTextViewCenter(
                    currentActivity,
                    "是否确定撤回此简历？",
                    "",
                    confirm = {
                        currentActivity.scopeNetLife {
                            revokeResume(currentActivity, uuid)
                        }
                    }
                )
            )
            .show()
    }

    fun showAuthPop() {
        val currentActivity = this@ResumeDetailsActivity
        // Confirming opens FaceAuthActivity with nameAuth set to 0. This screen is left as it is,
        // so the user returns to it afterwards.
        XPopup.Builder(currentActivity)
            .asCustom(
                AuthNameCenterView(
                    currentActivity,
                    block = {
                        val intent = Intent(currentActivity, FaceAuthActivity::class.java)
                        intent.putExtra("nameAuth", 0)
                        currentActivity.startActivity(intent)
                    }
                )
            ).show()
    }
}
