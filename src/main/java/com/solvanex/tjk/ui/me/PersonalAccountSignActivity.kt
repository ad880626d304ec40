/*
 * Runs a personal account signing screen in two modes: a new signing when no positive hjId extra
 * is given, or an existing account's details, where only the bank card number can be changed and
 * the account can be cancelled. Clicks go to PersonalAccountSignViewModel, and results return two
 * ways: uiState drives field contents and button enablement in renderState, and one-shot events
 * drive toasts, popups and finishing in handleEvent. Submitting takes two steps: validate emits
 * ShowConfirm, and confirming that popup calls submit. In detail mode, data is reloaded on each
 * resume unless the card is being edited.
 */
package com.solvanex.tjk.ui.me

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPersonalAccountSignBinding
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 个人账户签约界面
 */
class PersonalAccountSignActivity :
    BaseActivity<ActivityPersonalAccountSignBinding>(R.layout.activity_personal_account_sign) {

    private val viewModel: PersonalAccountSignViewModel by viewModels()
    private val submitDialog by lazy { BubbleDialog(this, "提交中") }
    private val detailDialog by lazy { BubbleDialog(this, "加载中") }
    private val cancelDialog by lazy { BubbleDialog(this, "注销中") }
    /**
     * A missing, zero or negative extra becomes null, which means create mode; every mode branch
     * in this class checks this value.
     */
    private val hjId by lazy { intent.getLongExtra(EXTRA_HJ_ID, 0L).takeIf { it > 0L } }
    /**
     * Last detail object written into the fields. It is compared by identity so that re-emitted
     * states, such as isSubmitting toggling, do not overwrite the card number being typed.
     */
    private var renderedDetail: PersonalAccountDetail? = null
    /**
     * Set by the first submit tap in detail mode. It makes the next tap validate instead, and it
     * stops onResume from reloading.
     */
    private var isEditingCard = false

    companion object {
        const val EXTRA_HJ_ID = "hjId"
    }

    override fun initView() {
        // Pads the content bottom by the larger of the navigation bar and keyboard insets and
        // forces top padding to 0. When the keyboard is taller and the card field has focus, it
        // scrolls the field into view after layout via post.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val bottomInset = maxOf(navBottom, imeBottom)
            if (view.paddingBottom != bottomInset) {
                view.setPadding(view.paddingLeft, 0, view.paddingRight, bottomInset)
                if (imeBottom > navBottom && binding.etBankCard.hasFocus()) {
                    binding.etBankCard.post { scrollBankCardIntoView() }
                }
            }
            insets
        }
        // Requests insets now so the listener also runs for the first layout, not only after a
        // later inset change.
        ViewCompat.requestApplyInsets(findViewById(android.R.id.content))
        binding.etBankCard.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etBankCard.post { scrollBankCardIntoView() }
            }
        }
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        // In detail mode the first tap only unlocks and focuses the card field, and the second tap
        // validates. In create mode every tap validates.
        binding.tvSubmit.setOnClickListener {
            if (hjId != null && !isEditingCard) {
                isEditingCard = true
                binding.etBankCard.isEnabled = true
                binding.tvSubmit.text = "保存卡号"
                binding.etBankCard.requestFocus()
            } else {
                viewModel.validate(readForm(), hjId)
            }
        }
        binding.tvCancelAccount.setOnClickListener { viewModel.requestCancellation() }

        // Detail mode starts with every field locked and both buttons disabled until renderState
        // receives a loaded detail.
        if (hjId != null) {
            binding.tvTitlePersonal.text = "账户详情"
            binding.tvTitlePersonal.setTextColor(
                ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_333333)
            )
            binding.tvTitleAccount.visibility = View.INVISIBLE
            binding.tvSubmit.text = "修改卡号"
            binding.tvCancelAccount.visibility = View.VISIBLE
            binding.tvSubmit.isEnabled = false
            binding.tvCancelAccount.isEnabled = false
            binding.etContactName.isEnabled = false
            binding.etContactPhone.isEnabled = false
            binding.etIdCard.isEnabled = false
            binding.etBankAccountName.isEnabled = false
            binding.etBankCard.isEnabled = false
        }

        // Both flows are collected only while the screen is at least STARTED and are restarted on
        // each return to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { renderState(it) } }
                launch { viewModel.events.collect { handleEvent(it) } }
            }
        }
    }

    override fun initData() = Unit

    private fun scrollBankCardIntoView() {
        // The rectangle is in the field's own coordinates and covers all of it; true asks for an
        // immediate scroll.
        binding.etBankCard.requestRectangleOnScreen(
            Rect(0, 0, binding.etBankCard.width, binding.etBankCard.height),
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume while the card is not being edited, so returning from another
        // screen (for example withdrawal) shows current data.
        if (!isEditingCard) {
            // detailDialog stays shown while loadDetail runs in the dialog scope.
            hjId?.let { scopeDialog(detailDialog) { viewModel.loadDetail(it) } }
        }
    }

    private fun readForm(): PersonalAccountSignForm {
        // In detail mode, loaded values take priority over field text for everything except
        // bankAccountNo, which is always read from the field, so only the card can change. In
        // create mode detail is null, so all values come from the fields. The ID card is
        // upper-cased with Locale.ROOT, so a trailing "x" becomes "X". loginName falls back to the
        // phone field.
        val detail = hjId?.let { viewModel.uiState.value.detail }
        val basicInfo = detail?.basicInfo
        val settlement = detail?.settlementInfo
        return PersonalAccountSignForm(
            contactName = basicInfo?.contactName
                ?: binding.etContactName.text.toString().trim(),
            contactPhone = basicInfo?.contactMobile
                ?: binding.etContactPhone.text.toString().trim(),
            idCardNo = basicInfo?.idCardNo
                ?: binding.etIdCard.text.toString().trim().uppercase(Locale.ROOT),
            settlementType = settlement?.accountTypeName?.takeIf { it.isNotBlank() } ?: "借记卡",
            bankAccountName = settlement?.bankAccountName
                ?: binding.etBankAccountName.text.toString().trim(),
            bankAccountNo = binding.etBankCard.text.toString().trim(),
            loginName = basicInfo?.loginName
                ?: binding.etContactPhone.text.toString().trim()
        )
    }

    private fun renderState(state: PersonalAccountSignUiState) {
        // In detail mode, submit stays disabled until a detail exists. Cancel needs a detail in
        // either mode, so in create mode it never enables.
        val hasRequiredDetail = hjId == null || state.detail != null
        binding.tvSubmit.isEnabled = !state.isSubmitting && !state.isLoading && hasRequiredDetail
        binding.tvCancelAccount.isEnabled = !state.isSubmitting && !state.isLoading && state.detail != null

        // Identity, not equality: only a newly delivered detail object refills the fields.
        if (hjId != null && state.detail !== renderedDetail) {
            state.detail?.let { detail ->
                renderedDetail = detail
                // A fresh detail ends card editing and relocks the field. This is how a successful
                // edit returns to view mode once the reload finishes.
                isEditingCard = false
                val basicInfo = detail.basicInfo
                val settlement = detail.settlementInfo
                binding.etContactName.setText(basicInfo?.contactName.orEmpty())
                binding.etContactPhone.setText(basicInfo?.contactMobile.orEmpty())
                binding.etIdCard.setText(basicInfo?.idCardNo.orEmpty())
                binding.tvSettlementTypeValue.text = settlement?.accountTypeName?.takeIf { it.isNotBlank() } ?: "借记卡"
                binding.etBankAccountName.setText(settlement?.bankAccountName.orEmpty())
                binding.etBankCard.setText(settlement?.bankAccountNo.orEmpty())
                binding.etBankCard.isEnabled = false
                binding.tvSubmit.text = "修改卡号"
            }
        }
    }

    private fun handleEvent(event: PersonalAccountSignEvent) {
        when (event) {
            is PersonalAccountSignEvent.ShowConfirm -> showConfirmPopup(event.form)
            is PersonalAccountSignEvent.ShowError -> event.message.toast()
            // Create mode shows a toast, sets RESULT_OK and finishes. Detail mode stays open and
            // reloads, and the reloaded detail resets the form in renderState.
            PersonalAccountSignEvent.SubmitSuccess -> {
                if (hjId == null) {
                    "提交成功".toast()
                    setResult(RESULT_OK)
                } else {
                    "修改成功".toast()
                    setResult(RESULT_OK)
                    scopeDialog(detailDialog) { viewModel.loadDetail(hjId!!) }
                }
                if (hjId == null) {
                    finish()
                }
            }
            // Opens withdrawal on confirm. Coming back triggers onResume, which reloads the
            // detail.
            PersonalAccountSignEvent.ShowWithdrawPrompt -> {
                showCancellationPopup(
                    message = "注销前请清空余额，注销后不可恢复",
                    confirmText = "去提现",
                    onConfirm = {
                        startActivity(Intent(this, MeWithdrawActivity::class.java))
                    }
                )
            }
            // cancelAccount runs with cancelDialog shown. Success arrives as CancelSuccess, which
            // closes the screen with RESULT_OK.
            PersonalAccountSignEvent.ShowCancelConfirm -> {
                showCancellationPopup(
                    message = "是否确认注销账户，注销后不可恢复",
                    confirmText = "确定",
                    onConfirm = {
                        scopeDialog(cancelDialog) { viewModel.cancelAccount() }
                    }
                )
            }
            PersonalAccountSignEvent.CancelSuccess -> {
                "注销成功".toast()
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The popup cannot be dismissed by tapping outside and is destroyed on dismiss, so each call
     * builds a fresh instance with its own callback.
     */
    private fun showCancellationPopup(message: String, confirmText: String, onConfirm: () -> Unit) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(PersonalAccountCancelPopup(this, message, confirmText, onConfirm))
            .show()
    }

    /**
     * The form captured when validating is the one submitted, so edits made while the popup is
     * open are not sent.
     */
    private fun showConfirmPopup(form: PersonalAccountSignForm) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                PersonalAccountConfirmPopup(this, form) {
                    scopeDialog(submitDialog) {
                        viewModel.submit(form, hjId)
                    }
                }
            )
            .show()
    }
}
