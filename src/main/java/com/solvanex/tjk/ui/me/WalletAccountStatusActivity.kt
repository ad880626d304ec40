/*
 * Shows a commission account's opening status and sends the user to the next step for it. While
 * the activity is started it collects the view model's UI state, which drives the icon, texts and
 * which views are visible, and its one-off events, which open other screens, finish with a result
 * or show a toast. The status is reloaded on every resume, so it refreshes after the user returns
 * from a sign, application or upload screen. The action button only calls into the view model,
 * which then decides which event to emit.
 */
package com.solvanex.tjk.ui.me

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.darkMode
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityWalletAccountStatusBinding
import com.solvanex.tjk.ui.user.HjUserCardActivity
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import com.therouter.router.Route

@Route(path = "/account/me_account_status")
class WalletAccountStatusActivity :
    BaseActivity<ActivityWalletAccountStatusBinding>(R.layout.activity_wallet_account_status) {

    /**
     * Scoped to this activity through viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: WalletAccountStatusViewModel by viewModels()

    /**
     * Lazy, so one dialog is built on first use and reused on every later resume.
     */
    private val loadingDialog by lazy { BubbleDialog(this, "加载中") }

    override fun initView() {
        darkMode(false)
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.tvAccountAction.setOnClickListener { viewModel.performPrimaryAction() }

        lifecycleScope.launch {
            // Collection stops when the activity is stopped and restarts when it starts again, so
            // no view is touched while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until cancelled,
                // so a second collect in the same coroutine would never start.
                launch {
                    viewModel.uiState.collect(::renderState)
                }
                launch {
                    viewModel.events.collect(::handleEvent)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The loading dialog is tied to this block, so it covers each status reload.
        scopeDialog(loadingDialog) {
            viewModel.loadStatus()
        }
    }

    private fun renderState(state: WalletAccountStatusUiState) {
        // Disabling the button while loading stops repeated taps from firing several primary
        // actions at once.
        binding.tvAccountAction.isEnabled = !state.isLoading
        renderAccountStatus(state.pageStatus)
    }

    private fun renderAccountStatus(status: WalletAccountPageStatus) {
        // Only the two waiting statuses show the description, and the next rule hides the action
        // button for both, so the description takes the button's place.
        binding.tvAccountStatusDescription.visibility =
            if (
                status == WalletAccountPageStatus.APPLYING ||
                status == WalletAccountPageStatus.IMAGE_REVIEWING
            ) View.VISIBLE else View.GONE

        binding.tvAccountAction.visibility =
            if (
                status == WalletAccountPageStatus.APPLYING ||
                status == WalletAccountPageStatus.IMAGE_REVIEWING ||
                status == WalletAccountPageStatus.OPENED
            ) View.GONE else View.VISIBLE

        // The tip card shows for exactly the four statuses whose branches below set its text.
        binding.clAccountTip.visibility = when (status) {
            WalletAccountPageStatus.FAILED,
            WalletAccountPageStatus.SUPPLEMENT,
            WalletAccountPageStatus.IMAGE_REVIEW_FAILED,
            WalletAccountPageStatus.SIGN_FAILED -> View.VISIBLE

            else -> View.GONE
        }

        // Each branch sets text only on views that this status shows, so text left by an earlier
        // status stays on views that are now hidden. For example, APPLYING does not change the
        // button text, but the button is gone for that status.
        when (status) {
            WalletAccountPageStatus.NOT_OPENED -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_unopened)
                binding.tvAccountStatusTitle.text = "开通佣金账户去赚佣~"
                binding.tvAccountAction.text = "去开通"
            }

            WalletAccountPageStatus.APPLYING -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_pending)
                binding.tvAccountStatusTitle.text = "账户申请中"
                binding.tvAccountStatusDescription.text = "审核中，请耐心等待…"
            }

            WalletAccountPageStatus.FAILED -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_failed)
                binding.tvAccountStatusTitle.text = "开通失败"
                binding.tvAccountAction.text = "重新提交"
                binding.tvAccountTipContent.text = "开通佣金账户失败，可能是资料信息不完整或不符合要求，请检查后重新提交申请。"
            }

            WalletAccountPageStatus.WAITING_SIGN -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_pending)
                binding.tvAccountStatusTitle.text = "待签约"
                binding.tvAccountAction.text = "去签约"
            }

            WalletAccountPageStatus.SUPPLEMENT -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_supplement)
                binding.tvAccountStatusTitle.text = "补充资料"
                binding.tvAccountAction.text = "上传资料"
                binding.tvAccountTipContent.text = "签约资料需要补充，请根据页面提示完善资料后重新提交。"
            }

            WalletAccountPageStatus.IMAGE_REVIEWING -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_pending)
                binding.tvAccountStatusTitle.text = "资料审核中"
                binding.tvAccountStatusDescription.text = "请耐心等待..."
            }

            WalletAccountPageStatus.IMAGE_REVIEW_FAILED -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_failed)
                binding.tvAccountStatusTitle.text = "图片审核失败"
                binding.tvAccountAction.text = "重新上传"
                binding.tvAccountTipContent.text = "身份证图片审核失败，请重新上传清晰、完整的身份证正反面图片。"
            }

            WalletAccountPageStatus.SIGN_FAILED -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_failed)
                binding.tvAccountStatusTitle.text = "签约失败"
                binding.tvAccountAction.text = "重新签约"
                binding.tvAccountTipContent.text = "佣金账户签约失败，请检查签约信息后重新完成签约。"
            }

            WalletAccountPageStatus.OPENED -> {
                binding.ivAccountStatus.setImageResource(R.drawable.ic_wallet_account_pending)
                binding.tvAccountStatusTitle.text = "账号已开通"
            }
        }
    }

    private fun handleEvent(event: WalletAccountStatusEvent) {
        when (event) {
            is WalletAccountStatusEvent.OpenSignPage -> {
                // The event's URL goes to the routed sign page under the key "initialUrl",
                // together with the integer extra "paysigin" set to 1.
                TheRouter.build("/browser/local_sign_webview_hj")
                    .withString("initialUrl", event.url)
                    .withInt("paysigin", 1)
                    .navigation()
            }

            WalletAccountStatusEvent.OpenApplicationPage -> {
                startActivity(Intent(this, PersonalAccountSignActivity::class.java))
            }

            is WalletAccountStatusEvent.OpenSupplementPage -> {
                // The supplement screen reads the merchant id and the modify flag from these two
                // extra keys.
                val intent = Intent(this, HjUserCardActivity::class.java)
                intent.putExtra("extra_alt_mch_id", event.altMchId)
                intent.putExtra("extra_use_modify_api", event.isModify)
                startActivity(intent)
            }

            // RESULT_OK tells a caller that started this screen for a result that the account is
            // now enabled, and the screen then closes itself.
            WalletAccountStatusEvent.AccountEnabled -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            is WalletAccountStatusEvent.ShowError -> toast(event.message)
        }
    }

}
