package com.solvanex.tjk.ui.parttime

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.util.SoftKeyBoardListener
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.luck.picture.lib.entity.LocalMedia
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.coerceAtMost

class PartTimePublishFragment : BaseFragment<FragmentParttimePublishBinding>(), View.OnClickListener {

    private var keyboardChangeListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener? = null
    private var keyboardScrollRunnable: Runnable? = null
    private var keyboardAvoidanceReady = false
    private var keyboardVisibleHeight = 0
    private var originalScrollBottomPadding = 0

    /**
     * Pads the scroll content by the keyboard height and scrolls the focused field into view
     * whenever the soft keyboard appears or one of the input fields gains focus.
     */
    private fun setupKeyboardScrollListener() {
        val stepOne = binding.stepOneContentNew
        // Captured once, so repeated keyboard shows add the height to the base padding instead of
        // stacking on top of each other.
        originalScrollBottomPadding = binding.nsvScroll.getChildAt(0).paddingBottom
        keyboardScrollRunnable = Runnable {
            scrollToView(activity?.currentFocus)
        }

        listOf(
            binding.editPayMoney,
            binding.edCompanyName,
            stepOne.etidContentNew,
            stepOne.edTaskTitleNew,
            stepOne.editWorkDaysNew,
            stepOne.editWorkMonthsNew,
            stepOne.editRewardFixedNew,
            stepOne.editRewardMinNew,
            stepOne.editRewardMaxNew,
            stepOne.editRecruitCountNew,
            stepOne.editContactPhoneNew
        ).forEach { editText ->
            val originalFocusChangeListener = editText.onFocusChangeListener
            // Chains any listener the field already had, so its own focus handling still runs
            // before the keyboard scroll.
            editText.setOnFocusChangeListener { view, hasFocus ->
                originalFocusChangeListener?.onFocusChange(view, hasFocus)
                if (hasFocus) {
                    // Moving focus between fields while the keyboard stays open sends no new
                    // keyboard event, so the last known height is reused to scroll to the new
                    // field.
                    updateKeyboardAvoidance(keyboardVisibleHeight)
                }
            }
        }

        val listener = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                updateKeyboardAvoidance(height)
            }

            override fun keyBoardHide(height: Int) {
                updateKeyboardAvoidance(0)
            }
        }
        keyboardChangeListener = listener
        // Set before registering, so the first keyboard callback is applied rather than dropped.
        keyboardAvoidanceReady = true
        SoftKeyBoardListener.setListener(this, listener)
        ViewCompat.requestApplyInsets(binding.clView)
    }

    private fun updateKeyboardAvoidance(keyboardHeight: Int) {
        // Ignores calls made before setup has captured the original padding and created the scroll
        // runnable.
        if (!keyboardAvoidanceReady) return
        keyboardVisibleHeight = keyboardHeight
        val scrollContent = binding.nsvScroll.getChildAt(0)
        val targetBottomPadding = originalScrollBottomPadding + keyboardHeight
        if (scrollContent.paddingBottom != targetBottomPadding) {
            scrollContent.setPadding(
                scrollContent.paddingLeft,
                scrollContent.paddingTop,
                scrollContent.paddingRight,
                targetBottomPadding
            )
        }
        keyboardScrollRunnable?.let { runnable ->
            binding.nsvScroll.removeCallbacks(runnable)
            if (keyboardHeight > 0) {
                // Cancelling first keeps only one pending scroll. The delay lets the new bottom
                // padding lay out before positions are measured.
                binding.nsvScroll.postDelayed(runnable, 250L)
            }
        }
    }

    private fun scrollToView(view: View?) {
        if (view == null || !view.isAttachedToWindow || keyboardVisibleHeight <= 0) return

        val visibleFrame = Rect()
        binding.clView.getWindowVisibleDisplayFrame(visibleFrame)
        val viewLocation = IntArray(2)
        val scrollLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        binding.nsvScroll.getLocationOnScreen(scrollLocation)

        // 8dp margin kept between the field and the visible area's edges
        val margin = (8 * resources.displayMetrics.density + 0.5f).toInt()
        // The usable area is where the scroll view and the window's visible frame overlap, shrunk
        // by the margin at both ends. At density 3 the margin is (24 + 0.5).toInt() = 24 px.
        val visibleTop = max(scrollLocation[1], visibleFrame.top) + margin
        val visibleBottom = min(
            scrollLocation[1] + binding.nsvScroll.height,
            visibleFrame.bottom
        ) - margin
        // Leaves the scroll position alone when nothing of the scroll view stays visible.
        if (visibleBottom <= visibleTop) return

        val viewTop = viewLocation[1]
        // Caps the height at the visible span, so a field taller than the area aligns its top. For
        // example, a 500 px span and an 800 px field give viewBottom = viewTop + 500.
        val viewBottom = viewTop + view.height.coerceAtMost(visibleBottom - visibleTop)
        val scrollBy = when {
            // A positive value scrolls content up to reveal a covered bottom. A negative value
            // scrolls down to reveal a hidden top.
            viewBottom > visibleBottom -> viewBottom - visibleBottom
            viewTop < visibleTop -> viewTop - visibleTop
            else -> 0
        }
        if (scrollBy != 0) {
            binding.nsvScroll.smoothScrollBy(0, scrollBy)
        }
    }

    lateinit var taglist: MutableList<TaskTagModel>
    private var model: AddPartTimeModel? = null
    private var weekdatalist = mutableListOf<TaskTypeModel>()
    private var filephotolist = mutableListOf<FileList>()
    private val photolist = mutableListOf<FileList>()
    private lateinit var selectedData: ArrayList<LocalMedia>
    val mHandler = Handler(Looper.getMainLooper())

    private fun syncTaskData() {
        val task = binding.task ?: return
        if (::taglist.isInitialized) {
            task.tagList = taglist
                .filter { it.type != 0 }
                .map { it.tag }
                .toMutableList()
        }
        // Any value outside 1..6 is sent as 0.
        task.companySize = task.publishCompanySize
            .takeIf { it in 1..6 }
            ?: 0
        // Paths starting with "/" or "content:" are dropped, so the field is empty unless the logo
        // holds some other value.
        task.enterpriseImage = task.publishCompanyLogo.takeUnless {
            it.startsWith("/") || it.startsWith("content:")
        }.orEmpty()
        task.coverImage = ""
        task.recruitImages = getRecruitMediaPaths()
        task.publishEnvironmentVideos.clear()
        // file type 3 is the business licence
        task.businessLicenseImage = filephotolist
            .firstOrNull { it.fileType == 3 }
            ?.let { file -> file.fileUrl.takeIf { it.isNotBlank() } ?: file.imagePath }
            .orEmpty()

        if (task.rewardType == 1) {
            // Unparseable input counts as 0.0. When no amount is positive, the text is "0".
            val price = task.rewardUnitPriceStr.toDoubleOrNull() ?: 0.0
            task.rewardUnitPrice = price
            task.rewardText = if (price > 0) "¥${getFormattedAmount(price)}" else "0"
        } else {
            val minAmount = task.rewardMinAmountStr.toDoubleOrNull() ?: 0.0
            val maxAmount = task.rewardMaxAmountStr.toDoubleOrNull() ?: 0.0
            task.rewardMinAmount = minAmount
            task.rewardMaxAmount = maxAmount
            task.rewardText = if (minAmount > 0 || maxAmount > 0) {
                "¥${getFormattedAmount(minAmount)}-${getFormattedAmount(maxAmount)}"
            } else {
                "0"
            }
        }
        task.workTimeText = if (task.workTimeType == 1) {
            if (task.workTimeHour.isNotEmpty()) "${task.workTimeHour}小时" else ""
        } else {
            if (task.workTimeStart.isNotEmpty() && task.workTimeEnd.isNotEmpty()) {
                "${task.workTimeStart}-${task.workTimeEnd}"
            } else {
                ""
            }
        }
        // Any other frequency type leaves workFrequencyText unchanged.
        when (task.workFrequencyType) {
            1 -> {
                task.workFrequencyText = weekdatalist.joinToString("、") { it.typename }
            }
            2 -> {
                task.workFrequencyText = if (task.workFrequencyDays.isNotEmpty()) {
                    "${task.workFrequencyDays}天"
                } else {
                    ""
                }
            }
            3 -> {
                task.workFrequencyText = if (task.workFrequencyMonths.isNotEmpty()) {
                    "${task.workFrequencyMonths}个月"
                } else {
                    ""
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending posts so they cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        selectedData.clear()
        filephotolist.clear()
        photolist.clear()
        if (::taglist.isInitialized) {
            taglist.clear()
        }
    }

    companion object

}
