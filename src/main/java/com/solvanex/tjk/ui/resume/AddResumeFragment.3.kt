package com.solvanex.tjk.ui.resume

import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toLongFixed
import com.solvanex.datastore.AppConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import com.solvanex.tjk.ui.widget.BottomUserTimePopupView
import com.solvanex.tjk.ui.widget.BottomWorkTimePop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.Calendar
import kotlinx.serialization.decodeFromString

class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(), View.OnClickListener {

    companion object

    private val mHandler = Handler(Looper.getMainLooper()) { false }

    private var model: ResumeAddModel? = null
    private var uuid: String = ""
    private var isShowDraftEdit = false
    var feeStr: String = ""

    private var hasCheckedDraft = false

    /**
     * 出生日期时间选择
     */
    fun getBirthData() {
        // Lifts the popup by the navigation bar height when a bar is shown, so it is not covered.
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomUserTimePopupView(requireActivity(), false) { selectTime ->
                    binding.skill?.birthDate =
                        TimeUtils.string2Millis(selectTime, "yyyy.MM").toString()
                    binding.tvBirthDataCheck.setText(selectTime)
                    var time = Calendar.getInstance()
                    time.timeInMillis = TimeUtils.string2Millis(selectTime, "yyyy.MM")
                    var calendar = Calendar.getInstance()
                    var year = calendar.get(Calendar.YEAR) - time.get(Calendar.YEAR)
                    // Subtract a year when this year's birthday month has not come yet, e.g. born
                    // in month 8, now month 3, 34 calendar years apart gives age 33. The same
                    // month counts as a full year.
                    if (calendar.get(Calendar.MONTH) < time.get(Calendar.MONTH)) {
                        year--
                    }
                    binding.skill?.age = year
                }
            ).show()
    }


    /**
     * 上传经历（相关工作年限）
     */
    fun setWorkTime() {
        binding.ivArrow.rotation = 0f
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .setPopupCallback(object : SimpleCallback() {
                // Any dismissal resets the arrow, including one without a selection.
                override fun onDismiss(popupView: BasePopupView?) {
                    binding.ivArrow.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity(), taskTypeClick = {
                    binding.ivArrow.rotation = 0f
                    binding.tvTaskTypeContent.text = it.typename
                    binding.skill?.workYears = it.id
                    binding.skill?.workYearsDesc = it.typename
                }).setType(31, binding.tvPayContentSkill.text.toString())
            ).show()
    }

    /**
     * 学位信息
     */
    fun selectResumeEduType() {
        binding.ivArrowcaty.rotation = 180f
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    binding.ivArrowcaty.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity(), taskTypeClick = {
                    binding.ivArrowcaty.rotation = 0f
                    binding.tvTaskTypeContentcaty.text = it.typename
                    binding.skill?.education = it.id
                    binding.skill?.educationDesc = it.typename
                }).setType(30, binding.tvPayContentSkill.text.toString())
            ).show()
    }

    /**
     * 期望薪资
     */
    fun getWorkTimePop(type: Int) {
        binding.ivYearArrow.rotation = 180f
        binding.ivSalaryMaxArrow.rotation = 180f
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    binding.ivYearArrow.rotation = 0f
                    binding.ivSalaryMaxArrow.rotation = 0f
                }
            })
            .asCustom(
                BottomWorkTimePop(requireActivity(), type) { minRuntime, maxRuntime, dialogViewPosition ->
                    binding.ivYearArrow.rotation = 0f
                    // The maximum must stay above the minimum
                    var max = maxRuntime
                    if (max <= minRuntime)max = minRuntime + 1
                    binding.skill?.apply {
                        // Pop values are zero-based indexes in thousands, so each is shifted by
                        // one: min 4, max 4 becomes max 5, stored as 5000.0-6000.0 with the label
                        // "5K-6K".
                        expectedSalaryMin = (minRuntime + 1) * 1000.toDouble()
                        expectedSalaryMax = (max + 1) * 1000.toDouble()
                        expectedSalaryDesc = "${minRuntime + 1}K-${max + 1}K"
                    }
                    // Labels use the same shifted values as the stored salary so the two always
                    // match.
                    binding.tvSalaryMin.text = "${minRuntime + 1}K"
                    binding.tvSalaryMax.text = "${max + 1}K"
                    binding.ivSalaryMaxArrow.rotation = 0f
                }
            ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending handler messages so none run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 技能详情
     */
    private fun getSkillData() {
        // No uuid means a new resume, so there is no detail to load.
        if (uuid.isEmpty()) {
            return
        }

        scopeNetLife {
            val skillData = Post<ResumeAddModel>("tjk/resume/detail") {
                json(
                    "uuid" to uuid
                )
            }.await()
            //如果出生日期不含有特殊字符,则说明出生日期可能是时间戳,需要进行格式化
            if (skillData.birthDate.isNotEmpty() && !skillData.birthDate.contains(".") == true) {
                skillData.birthDate =
                    TimeUtils.millis2String(skillData.birthDate.toLongFixed(), "yyyy.MM")
            }
            // Bound only after the birth date is in "yyyy.MM", so the view and the later age
            // calculation read one format.
            binding.skill = skillData
            setDataView()
            LogCat.d("技能数据: $skillData")
        }

    }

    private fun getSkillConfig() {
        scopeNetLife {
            val config = Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 1
                )
            }.await()
            // Kept for later use once the prepare call finishes.
            feeStr = config.feeStr
        }
    }

    fun checkDraft() {
        LogCat.d("UUID===$uuid")
        // Offer the draft at most once, and never when an existing resume is being edited through
        // its uuid.
        if (hasCheckedDraft || uuid.isNotEmpty() || model?.status == 10000) {
            return
        }
        // Returns before the flag is set, so a call while detached still lets a later call offer
        // the draft.
        val c = activity ?: return
        //获取草稿箱数据
        hasCheckedDraft = true
        var checkData = AppConfig.createResumeDraftData
        if (checkData.isNotEmpty()) {
            var draftCacheList =
                defaultJson.decodeFromString<List<ResumeAddModel>>(checkData)
            if (draftCacheList.isNotEmpty()) {
                XPopup.Builder(c)
                    .asCustom(
                        DialogTextViewCenter(
                            c, "温馨提示",
                            "发现草稿数据，是否继续编辑？",
                            "继续编辑", null, {
                                // Declining the draft starts from an empty model.
                                binding.skill = ResumeAddModel()
                                setDataView()
                            }, {
                                isShowDraftEdit = true
                                // Drafts may hold the birth date as milliseconds; without a "." it
                                // is reformatted to the "yyyy.MM" text the picker uses.
                                if (draftCacheList[0]?.birthDate != null && draftCacheList[0]?.birthDate?.isNotEmpty() == true
                                    && !draftCacheList[0]?.birthDate?.toString()?.contains(".")!!
                                ) {
                                    //需要转换
                                    draftCacheList[0]?.birthDate = TimeUtils.millis2String(
                                        draftCacheList[0]?.birthDate?.toLongFixed() ?: 0L,
                                        "yyyy.MM"
                                    )
                                }
                                // Only the first cached draft is restored.
                                binding.skill = draftCacheList[0]?.copy()
                                // Resuming a draft hides the save-draft buttons.
                                binding.ivSaveDraft.visibility = View.GONE
                                binding.tvSaveDraft.visibility = View.GONE
                                setDataView()
                            }
                        )
                    ).show()
            }
        }
    }
}
