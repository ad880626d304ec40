/*
 * Builds the account deregistration screen. On each resume it fetches a check result and turns it
 * into five checklist rows in the recycler. It also stores canDeregister and renders the first
 * non-empty restriction notice as HTML in the WebView. Tapping a row's action opens the screen
 * that handles that item, but only when the row needs processing. The confirm checkbox toggles
 * is_check, and the cancel button moves on to ReasonsCancellationActivity only when both is_check
 * and canDeregister are true.
 */
package com.solvanex.tjk.ui.me.setting

import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.startActivity
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAccountCancelBinding
import com.solvanex.tjk.databinding.ItemAccountCancelBinding
import com.solvanex.tjk.ui.me.MeWithdrawActivity
import com.solvanex.tjk.ui.skill.SkillManagementActivity
import com.solvanex.tjk.ui.task.TaskManagementActivity
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/setting/account_cancel")
class AccountCancelActivity : BaseActivity<ActivityAccountCancelBinding>(R.layout.activity_account_cancel) {
    /**
     * Taken from the last server check. It stays false until the first response arrives, so the
     * cancel button refuses before any data exists.
     */
    var canDeregister: Boolean = false
    var is_check: Boolean = false
    /**
     * Formatted balance from the last check, passed as the "balance" extra to the withdraw screen.
     * It is empty before the first response.
     */
    var currentBalance = ""
    /**
     * Makes the notice load into the WebView at most once. It stays true while the notice is
     * empty, so a later resume with a non-empty notice still loads it.
     */
    var isFirstLoad = true

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.recycler.linear().setup {
            addType<AccountModel>(R.layout.item_account_cancel)
            // Switches on the id given in onResume, not on the row position. Ids 1 to 5 map to
            // withdraw, tasks, route, security and skills. A row with needProcess false ignores
            // taps, and an unknown id does nothing.
            onClick(R.id.tv_to_status) {
                val model = getModel<AccountModel>()
                if (model.needProcess) {
                    when (model.id) {
                        1 -> startActivity<MeWithdrawActivity>("balance" to currentBalance)
                        2 -> startActivity<TaskManagementActivity>("index" to 1)
                        3 -> TheRouter.build("/entrep/entrep_ep_management").navigation()
                        4 -> ActivityUtils.startActivity(AccountSecurityActivity::class.java)
                        5-> startActivity<SkillManagementActivity>("index" to 0)
                    }
                }
            }
            // Hides the divider on the last row only. With five rows, position 4 equals itemCount
            // - 1 and becomes INVISIBLE.
            onBind {
                val itemBinding = getBinding<ItemAccountCancelBinding>()
                val position = layoutPosition
                itemBinding.viewLine.visibility =
                    if (position == itemCount - 1) {
                        View.INVISIBLE
                    }else {
                        View.VISIBLE
                    }
            }
        }
    }

    override fun initData() {
        setupWebView()
        // Unchecking always greys the button. Checking tints it only if canDeregister is already
        // true and otherwise leaves its colour as it was.
        binding.ivCheckRelease.setOnClickListener {
            is_check = !is_check
            if (is_check){
                BindingAdapter.setImageViewAttr(binding.ivCheckRelease, com.solvanex.theme.R.attr.ic_check)
                if (canDeregister){
                    BindingAdapter.setSolidColorAttr(binding.tvAccountCancel, com.solvanex.theme.R.attr.color_D47F48)
                }
            }else {
                binding.ivCheckRelease.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
                binding.tvAccountCancel.changeSoildColor(resources.getColor(com.solvanex.theme.R.color.color1_999999))
            }
        }
        // Repeats the icon's toggle, so tapping the label or the icon flips the same is_check
        // state. Both blocks must change together.
        binding.tvCheckRelease.setOnClickListener {
            is_check = !is_check
            if (is_check){
                BindingAdapter.setImageViewAttr(binding.ivCheckRelease, com.solvanex.theme.R.attr.ic_check)
                if (canDeregister){
                    BindingAdapter.setSolidColorAttr(binding.tvAccountCancel, com.solvanex.theme.R.attr.color_D47F48)
                }
            }else {
                binding.ivCheckRelease.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
                binding.tvAccountCancel.changeSoildColor(resources.getColor(com.solvanex.theme.R.color.color1_999999))
            }
        }
        // The unchecked case is tested first. A user who has not ticked the box sees only that
        // toast, never the eligibility one.
        binding.tvAccountCancel.setOnClickListener {
            if(!is_check){
                toast("请勾选确认已阅读以上信息")
                return@setOnClickListener
            }
            if(!canDeregister){
                toast("账号不符合注销条件，请处理进行中相关任务")
                return@setOnClickListener
            }
            showTwoDialog()
        }
    }


    /**
     * The check runs again on each resume, so the list and canDeregister update after the user returns
     * from withdrawing, tasks or unbinding.
     */
    override fun onResume(){
        super.onResume()
        scopeNetLife {
            // If await throws, the lines below do not run. The list, currentBalance and
            // canDeregister then keep their previous values.
            val accountModel =  Get<AccountModel>("member/account/deregister/check-v2").await()
            val modeList = mutableListOf<AccountModel>()
//          账户清零
            currentBalance = accountModel.walletInfo.currentBalance.getFormattedAmount()
            // The first argument is the id the click handler switches on, and the last is the flag
            // it checks. Display order is 1, 2, 5, 3, 4, which only works because the handler goes
            // by id.
            modeList.add(AccountModel(1, "账户余额清零", accountModel.walletInfo.currentBalanceStr, "去提现", com.solvanex.theme.R.attr.ic_account_clearing, accountModel.walletInfo.needProcess))
//          进行中任务
            modeList.add(AccountModel(2, "任务管理", accountModel.taskInfo.inProgressCountStr, "去处理", com.solvanex.theme.R.attr.ic_task_order, accountModel.taskInfo.needProcess))
//            技能管理
            modeList.add(AccountModel(5, "技能管理", accountModel.skillInfo.inProgressCountStr, "去处理", com.solvanex.theme.R.attr.ic_task_skill_order, accountModel.skillInfo.needProcess))
//          创业管理
            modeList.add(AccountModel(3,  "创业管理", accountModel.entrepreneurshipInfo.inProgressCountStr, "去处理", com.solvanex.theme.R.attr.ic_ep_account_clearing, accountModel.entrepreneurshipInfo.needProcess))
//          解绑第三方账号
            modeList.add(AccountModel(4, "第三方账号注销解绑", accountModel.accountBindInfo.needUnbindAnyStr, "去解绑", com.solvanex.theme.R.attr.ic_account_unbind, accountModel.accountBindInfo.needUnbindAny))
            // Replaces the whole list on every resume, so rows reflect what the user just handled
            // elsewhere.
            binding.recycler.models = modeList
            canDeregister = accountModel.canDeregister

            // isFirstLoad is cleared only when a non-empty notice is actually loaded.
            if (isFirstLoad && accountModel.restrictionNotice.isNotEmpty()) {
                isFirstLoad = false
                loadRichText(accountModel.restrictionNotice)
            }
        }
    }

    /**
     * Opens the reasons screen and finishes this one, so pressing back there does not return to
     * this checklist.
     */
    fun showTwoDialog() {
        startActivity<ReasonsCancellationActivity>()
        finish()
    }


    /**
     * JavaScript, DOM storage and caching are off. Text zoom is fixed at 100 so the system font
     * size does not rescale the notice, and user zoom is disabled.
     */
    private fun setupWebView() {
        binding.webview.apply {
            // 配置 WebView 设置
            settings.apply {
                javaScriptEnabled = false
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                setTextZoom(100)
            }

            // 设置 WebViewClient
            webViewClient = WebViewClient()

            // 设置 WebChromeClient
            webChromeClient = WebChromeClient()

            // 设置背景
            setBackgroundColor(Color.WHITE)
        }
    }

    private fun loadRichText(content: String) {
        val htmlContent = buildHtmlDocument(content)

        // Passes a null base URL and a null history URL. The HTML is supplied inline as UTF-8
        // text.
        binding.webview.loadDataWithBaseURL(
            null,
            htmlContent,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun buildHtmlDocument(content: String): String {
        // Overrides the white background set in setupWebView with transparent, so the body's
        // transparent background shows the layout behind. The content is inserted unescaped into
        // body, so any markup in the notice renders as HTML.
        binding.webview.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>
                    body {
                        font-family: -apple-system, BlinkMacSystemFont, "Segoe UI", Roboto, 
                                     "Helvetica Neue", Arial, sans-serif;
                        padding: 12px;
                        margin: 0;
                        background-color: transparent;
                       
                    }
                </style>
            </head>
            <body>
                $content
            </body>
            </html>
        """.trimIndent()
    }


    /**
     * Loads a blank page and removes child views before destroy, and all of this runs before
     * super.onDestroy.
     */
    override fun onDestroy() {
        binding.webview.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
