/*
 * Binds a bounty task's detail model into a prebuilt view binding. The four click callbacks are
 * wired once at construction, and each render call refreshes every field. render always sets text
 * and visibility, but it re-runs the costlier steps (the expandable description, the step lists
 * and the notice WebView) only when the task id or the relevant value differs from what the
 * rendered* fields recorded last time. Step rows are inflated into LinearLayouts. Every image, the
 * cover included, opens one shared popup that replaces any earlier one. dispose dismisses that
 * popup and destroys the WebView, so render must not be called afterwards.
 */
package com.solvanex.tjk.ui.task

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drake.spannable.movement.ClickableMovementMethod
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.ImagePopupView
import com.solvanex.theme.R
import com.solvanex.tjk.databinding.ViewBountyTaskDetailBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import java.math.BigDecimal
import kotlin.math.abs

class BountyTaskDetailContent(
    private val activity: TaskDetailsActivity,
    private val binding: ViewBountyTaskDetailBinding,
    private val onPublisher: () -> Unit,
    private val onPhone: () -> Unit,
    private val onApplicants: () -> Unit,
    private val onLocation: () -> Unit
) {
    /**
     * Only one preview popup is held at a time; a new tap dismisses the previous popup before
     * showing its own.
     */
    private var imagePopup: BasePopupView? = null
    /**
     * These record what was last rendered, and render compares them to skip rebuilding unchanged
     * parts. They start as null, so a first render with non-null values rebuilds each cached part.
     */
    private var renderedTaskId: String? = null
    private var renderedBounty: BountyTaskDetailModel? = null
    private var renderedDescription: String? = null
    private var renderedNotice: String? = null

    init {
        binding.bountyPublisher.setOnClickListener { onPublisher() }
        binding.bountyPhone.setOnClickListener { onPhone() }
        binding.bountyRequests.setOnClickListener { onApplicants() }
        binding.bountyMap.setOnClickListener { onLocation() }
        binding.bountyNoticeWeb.apply {
            // The notice HTML is shown with scripts, file access and content access all turned
            // off.
            settings.javaScriptEnabled = false
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.defaultTextEncodingName = "UTF-8"
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    // Every link is consumed by returning true, so the WebView itself never
                    // navigates; a null request is simply dropped.
                    val url = request?.url ?: return true
                    // Links with other schemes, such as mailto or tel, are ignored rather than
                    // opened.
                    if (url.scheme !in setOf("https", "http")) return true
                    // http and https links open through the in-app browser route, with the full
                    // url and a fixed title.
                    TheRouter.build("/browser/local_webview")
                        .withString("url", url.toString())
                        .withString("title", "温馨提示")
                        .navigation()
                    return true
                }
            }
        }
        // Titles are styled once, from the text the layout gives them; text set later would not be
        // restyled.
        styleSectionTitle(binding.bountyFlowHeadingText)
        styleSectionTitle(binding.bountyVerifyHeadingText)
    }

    fun render(model: TaskPoolTabModel, commissionRules: CharSequence) {
        // A model without a bounty part renders nothing and leaves the previous content on screen.
        val bounty = model.bountyTask ?: return
        val isMine = model.isMeTask
        binding.bountyTitle.text = model.taskTitle
        // This filters out NaN and infinity, which BigDecimal.valueOf cannot convert. For example,
        // 12.50 shows as "¥ 12.5", and 100.0 shows as "¥ 100" because toPlainString expands the
        // 1E+2 that stripTrailingZeros produces.
        binding.bountyPrice.text =
            if (abs(bounty.unitPrice) <= Double.MAX_VALUE)
                "¥ ${BigDecimal.valueOf(bounty.unitPrice).stripTrailingZeros().toPlainString()}"
            else "—"
        binding.bountyPublishTime.text = model.publishTimeText
        binding.bountyLocation.text = model.taskScopeText
        BindingAdapter.setRectangleImageAndRadius(binding.bountyCover, prefixQN(model.coverImage), 8)
        binding.bountyCover.preview(model.coverImage)
        // The server's remaining count is used when it parses as an integer. Otherwise it is
        // derived: a total of 10 with 3 used gives 7, and a negative result is clamped to 0 below.
        val remaining = model.publishRemainingTimes.toIntOrNull()
            ?: (bounty.totalOrderCount - model.publishUsedTimes)
        binding.bountyRemaining.text = "${remaining.coerceAtLeast(0)}单"
        binding.bountyCompleted.text = "${bounty.completedCount.coerceAtLeast(0)}单"
        binding.bountyTime.text = bounty.timeLimitHours.hourText()
        binding.bountyAudit.text = bounty.auditTimeHours.hourText()

        binding.bountyRequests.isVisible = isMine && model.requestCount > 0
        val requestText = "${model.requestCount}人在申请接单，请及时处理"
        binding.bountyRequestsText.text = SpannableString(requestText).apply {
            // Colours the count together with the following '人', e.g. "3人" in "3人在申请接单…"; the
            // character is always present because it is part of the template.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color1_0095FF)), 0, requestText.indexOf('人') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.bountyPublisher.isVisible = !isMine
        BindingAdapter.setCircleImage(binding.bountyAvatar, prefixQN(model.avatar))
        binding.bountyEnterpriseAvatarRing.isVisible = model.enterpriseAuth == 1
        binding.bountyEnterpriseBadge.isVisible = model.enterpriseAuth == 1
        binding.bountyNickname.text = model.nick
        binding.bountyAskCount.text = model.homeaskTimesStr
        binding.bountyAntiHarass.isVisible = model.takeWay == 1
        binding.bountyPhone.isVisible = model.contactPhone.isNotBlank()
        // The description is re-applied only when the task or its remark changed since the last
        // render.
        if (renderedTaskId != model.uuid || renderedDescription != model.remark) {
            binding.bountyDescription.setExpandableText(model.remark)
            renderedDescription = model.remark
        }
        binding.bountyMap.isVisible = model.addressStr.trim().isNotBlank()
        binding.bountyAddress.text = model.addressStr.trim()
        // The flow and verify lists are rebuilt only for a new task or a bounty model that differs
        // by !=, since inflating rows is the costly part.
        if (renderedTaskId != model.uuid || renderedBounty != bounty) {
            renderSteps(binding.bountyFlowList, bounty.taskFlowList, false)
            renderSteps(binding.bountyVerifyList, bounty.uploadVerifyList, true)
            renderedBounty = bounty
        }
        binding.bountyDates.isVisible = model.isMeTaskPublistTime
        binding.bountyTimelinessDays.text = model.publisherTimelinessPackage
        binding.bountyPublishDate.text = model.publisherPublishDate.ifBlank { "—" }
        binding.bountyExpireDate.text = model.publisherExpireDate.ifBlank { "—" }
        binding.bountyNoticeSection.isVisible = !isMine
        // The card and the WebView are hidden for the owner, or when the notice text is blank.
        binding.bountyNoticeCard.isVisible = !isMine && model.friendlyReminderRichText.isNotBlank()
        binding.bountyNoticeWeb.isVisible = !isMine && model.friendlyReminderRichText.isNotBlank()
        binding.bountyCommissionRules.text = commissionRules
        binding.bountyCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
        // The notice reloads only when its text changed. Because renderedNotice is not tied to the
        // task id, another task with identical notice text keeps the page already loaded. Owner
        // views skip loading and leave renderedNotice unchanged.
        if (!isMine && renderedNotice != model.friendlyReminderRichText) {
            // Wraps the server fragment in a page with a device-width viewport and grey small-text
            // styling; the fragment is inserted as-is.
            val html = """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1.0"/>
                <style>body{margin:0;padding:12px;font-size:12px;line-height:1.7;color:#999999;background:transparent;}img{max-width:100%;height:auto;}</style>
                </head><body>${model.friendlyReminderRichText}</body></html>"""
            // The H5 server is the base URL, so relative image and link paths in the fragment
            // resolve against it.
            binding.bountyNoticeWeb.loadDataWithBaseURL(GlobalConfig.H5_SERVER_IP, html, "text/html", "UTF-8", null)
            renderedNotice = model.friendlyReminderRichText
        }
        // Updated last, because the comparisons above need the previous id.
        renderedTaskId = model.uuid
    }

    private fun renderSteps(container: LinearLayout, items: List<BountyTaskDetailItem>, proof: Boolean) {
        // Old rows are cleared first so that a rebuild does not append duplicates.
        container.removeAllViews()
        items.forEachIndexed { index, item ->
            val view = activity.layoutInflater.inflate(com.solvanex.tjk.R.layout.item_bounty_task_detail_step, container, false)
            // Steps are numbered from 1 in list order.
            view.findViewById<TextView>(com.solvanex.tjk.R.id.bounty_step_number).text = (index + 1).toString()
            view.findViewById<TextView>(com.solvanex.tjk.R.id.bounty_step_description).text = item.description
            // The frame is hidden for a blank image, but the click listener below is still
            // attached; preview ignores a blank path.
            view.findViewById<View>(com.solvanex.tjk.R.id.bounty_step_image_frame).isVisible = item.image.isNotBlank()
            // The example label appears only in the verify list, where proof is true.
            view.findViewById<View>(com.solvanex.tjk.R.id.bounty_example_label).isVisible = proof
            view.findViewById<ImageView>(com.solvanex.tjk.R.id.bounty_step_image).apply {
                BindingAdapter.setRectangleImageAndRadius(this, prefixQN(item.image), 8)
                preview(item.image)
            }
            container.addView(view)
        }
    }

    private fun ImageView.preview(path: String) {
        setOnClickListener {
            // A blank path is checked when the click happens, so a row without an image opens
            // nothing.
            if (path.isBlank()) return@setOnClickListener
            imagePopup?.dismiss()
            // Destroy-on-dismiss frees each popup once it closes, whether the user closes it or a
            // later tap or dispose does.
            imagePopup = XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(ImagePopupView(activity).apply { setSingleSrcView(this@preview, prefixQN(path)) })
                .show()
        }
    }

    /** 从全角括号「（」起的部分缩小并降色为 #999999 */
    private fun styleSectionTitle(view: TextView) {
        val text = view.text
        val s = SpannableString(text)
        // When '（' is absent, indexOf returns -1 and no span is added, though the text is still
        // replaced by an unstyled SpannableString.
        val start = text.indexOf('（')
        if (start >= 0) {
            s.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color1_999999)), start, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Scales the suffix by 12/14, so 14sp text becomes about 12sp.
            s.setSpan(RelativeSizeSpan(12f / 14f), start, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = s
    }

    /**
     * Zero or negative hours show "—"; for example, 24 becomes "24小时".
     */
    private fun Int.hourText() = if (this > 0) "${this}小时" else "—"

    fun dispose() {
        imagePopup?.dismiss()
        imagePopup = null
        binding.bountyNoticeWeb.apply {
            stopLoading()
            // A blank page is loaded before destroy; after destroy the WebView is unusable, so no
            // further render may touch it.
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
    }
}
