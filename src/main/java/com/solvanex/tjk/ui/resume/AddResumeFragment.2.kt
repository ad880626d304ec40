package com.solvanex.tjk.ui.resume

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.solvanex.common.base.BaseFragment
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.map.MapModel
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.TUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter

class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(), View.OnClickListener {


    private var model: ResumeAddModel? = null

    /**
     * Only steps 1 and 2 are used, switched through showStep.
     */
    private var currentStep = 1

    private val allFileList: MutableList<FileList> = ArrayList()

    override fun getViewBinding(container: ViewGroup?): FragmentAddResumeBinding? =
        FragmentAddResumeBinding.inflate(layoutInflater)

    override fun initData() {
        // The address label always updates, but the location fields are written only when
        // binding.skill is set; otherwise they are silently skipped.
        receiveEvent<MapModel>("receive_add_resume_map_data_notice") {
            binding.tvAddressLocation.text = "${it.address}"
            binding.skill?.province = it.provinceName
            binding.skill?.city = it.cityName
            binding.skill?.street = it.streetName
            binding.skill?.fullAddress = it.address
            binding.skill?.longitude = it.longitude
            binding.skill?.latitude = it.latitude
        }

        receiveTag("refresh_userinfo_data") {
            sendTag("close_publish_type_pop")
            requireActivity().finish()
        }

        // The intention list is cleared first, so it always holds exactly the latest selection.
        receiveEvent<String>("selected_job_intention") {
            binding.tvJobWork.text = it
            binding.skill?.jobIntentionList?.clear()
            binding.skill?.jobIntentionList?.add(it)
            binding.skill?.jobIntention = it
        }

        // The pending-pay step runs before the popup is closed and the activity finishes.
        receiveTag("wx_pay_fail") {
            payErrorGoPendingPay()
            sendTag("close_publish_type_pop")
            requireActivity().finish()
        }

        setupUploadListener()

        // Without this movement method the HighlightSpan click handlers in the rule text never
        // receive taps.
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(SpannableString("《社区规范守则》").setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule")
                    .withString("title", "社区规范守则")
                    .navigation()
            }))
            .append("和")
            .append(SpannableString("《平台收费规则》").setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title", "平台收费规则")
                    .navigation()
            }))
            .append("合规发布内容")
    }

    // Appends the prompt on a new line unless it is already present; the text is capped at 500 chars
    private fun appendDescriptionPrompt(prompt: String) {
        val current = binding.etidContent.text?.toString().orEmpty()
        // The check makes each prompt button work only once while the prompt is still in the text;
        // if the user deletes it, the prompt can be appended again.
        if (current.contains(prompt)) return
        // Adds a newline only when the field already has non-blank text, then caps at 500 chars.
        // For example, "abc" plus "适合：" gives "abc\n适合：", and an empty field gives just "适合：". The
        // cap can cut off the end of the prompt when the field is nearly full.
        val next = (current + (if (current.isBlank()) "" else "\n") + prompt).take(500)
        binding.etidContent.setText(next)
        // Moves the cursor to the end so typing continues right after the new prompt.
        binding.etidContent.setSelection(next.length)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.solvanex.tjk.R.id.iv_back -> {
                // On step 2 back returns to step 1 instead of closing, so the entered data stays.
                if (currentStep == 2) {
                    showStep(1)
                } else {
                    requireActivity().finish()
                }
            }

            com.solvanex.tjk.R.id.tv_send_resume_test -> {

            }

            com.solvanex.tjk.R.id.tv_profile_upload -> {
                selectProfileImages()
            }

            com.solvanex.tjk.R.id.tv_description_prompt_strength -> {
                appendDescriptionPrompt("我擅长的：")
            }

            com.solvanex.tjk.R.id.tv_description_prompt_suitable -> {
                appendDescriptionPrompt("适合：")
            }

            com.solvanex.tjk.R.id.tv_description_prompt_duration -> {
                appendDescriptionPrompt("服务时长：")
            }

            com.solvanex.tjk.R.id.ll_resume_gender -> {
                binding.ivArrowGender.rotation = 180f
                // When a navigation bar is present, the popup is shifted up by its height so it is
                // not covered.
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(
                        if (requireActivity().isNavigationBar) {
                            -requireActivity().navigationBarHeight
                        } else
                            0
                    )
                    .setPopupCallback(object : SimpleCallback() {
                        // Resets the arrow on any dismissal, including cancel without a choice.
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.ivArrowGender.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskTypeView(requireActivity()) {
                            binding.ivArrowGender.rotation = 0f
                            binding.skill?.gender = it.id
                            binding.skill?.genderStr = it.typename
                            binding.tvResumeGender.text = it.typename
                        }.setType(
                            8,
                            binding.tvResumeGender.text.toString()
                        )
                    ).show()
            }

            com.solvanex.tjk.R.id.tv_add_work -> {
                addWorkService()
            }

            com.solvanex.tjk.R.id.tv_add_skill_service -> {
                addSkillService()
            }

            com.solvanex.tjk.R.id.tv_address_location, com.solvanex.tjk.R.id.iv_task_address -> {
                selectAddress()
            }

            com.solvanex.tjk.R.id.ll_job_type -> {
                TheRouter.build("/resume/job_intention")
                    .withString("eventMsg", "selected_job_intention")
                    .navigation()
            }

            com.solvanex.tjk.R.id.ll_work_money -> {
                getWorkTimePop(3)
            }

            com.solvanex.tjk.R.id.cl_add_file -> {
                openFile()
            }

            com.solvanex.tjk.R.id.tv_look_file -> {
                // Only the first fileType 1 entry is opened.
                val imageList = allFileList.filter { it.fileType == 1 }
                TUtils.startActivityForFile(
                    requireActivity(),
                    imageList[0].imagePath,
                    false
                )
            }

            com.solvanex.tjk.R.id.tv_detele_file -> {
                // Removes every fileType 1 entry, not just the one shown, before hiding the file
                // card.
                allFileList.removeAll {
                    it.fileType == 1
                }
                binding.clFile.visibility = View.GONE
            }

            com.solvanex.tjk.R.id.tv_save_draft, com.solvanex.tjk.R.id.iv_save_draft -> {
                saveTaskDraft()
            }

            com.solvanex.tjk.R.id.tv_previous -> {
                showStep(1)
            }

            com.solvanex.tjk.R.id.tv_submit -> {
                // Step 1 advances only after validateBasicForm passes; on step 2 the same button
                // submits.
                if (currentStep == 1) {
                    if (validateBasicForm()) {
                        showStep(2)
                    }
                } else {
                    submitSkill()
                }
            }

            com.solvanex.tjk.R.id.tv_preview, com.solvanex.tjk.R.id.iv_preview -> {
                previewSkill()
            }

            com.solvanex.tjk.R.id.cl_add_resume -> {
                val tip =
                    "活动期间，每月1次（时效30天）免费发布简历，\n到期自动下架"
                val pop =
                    XPopup.Builder(requireActivity())
                        .isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .atView(binding.clAddResume)
                        .popupPosition(PopupPosition.Top)
                        .hasShadowBg(false)
                pop
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity())
                            .setContent_2(tip)
                    )
                    .show()
            }
        }
    }

}
