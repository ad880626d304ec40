package com.solvanex.tjk.ui.resume

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.toLongFixed
import com.solvanex.open.BottomPickviewTimePopupView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter
import java.util.Calendar
import java.util.Date

class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(), View.OnClickListener {


    companion object

    private var workExperiencelist: MutableList<WorkExperienceDTO>?=null
    private var projectExperiencelist: MutableList<ProjectExperienceDTO>?=null
    
    private val currentCalendar = Calendar.getInstance() // 当前时间
    

    private fun showServiceTypeDialog(model: ProjectExperienceDTO, position: Int) {
        val start = model.projectStartDate.toLongFixed()
        val end = model.projectEndDate.toLongFixed()
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomPickviewTimePopupView(
                    requireActivity(),
                    start,
                    end,
                    true
                ) { startTime, endTime ->
                    // 判断结束时间是否为当前时间
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.time = Date(endTime)
                    
                    // Only the year and month are compared, so any end date in the current month
                    // is shown as "至今". currentCalendar is fixed when the fragment is created.
                    val isEndTimeCurrent = (currentCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                                            currentCalendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH))
                    
                    val endTimeText = if (isEndTimeCurrent) {
                        "至今"
                    } else {
                        TimeUtils.millis2String(endTime, "yyyy.MM")
                    }
                    
                    model.projectStartEndDate = "${TimeUtils.millis2String(startTime, "yyyy.MM")}-${endTimeText}"
                    // Dates are stored as millisecond strings and read back through toLongFixed
                    // when the picker reopens.
                    model.projectStartDate = startTime.toString()
                    model.projectEndDate = endTime.toString()
                    binding.recyclerView.adapter?.notifyItemChanged(position)
                }
            ).show()
    }

    private fun showWorkExperienceTypeDialog(model: WorkExperienceDTO, position: Int) {
        val start = model.workStartDate.toLongFixed()
        val end = model.workEndDate.toLongFixed()
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomPickviewTimePopupView(
                    requireActivity(),
                    start,
                    end,
                    true
                ) { startTime, endTime ->
                    // 判断结束时间是否为当前时间
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.time = Date(endTime)
                    
                    val isEndTimeCurrent = (currentCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                                            currentCalendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH))
                    
                    val endTimeText = if (isEndTimeCurrent) {
                        "至今"
                    } else {
                        TimeUtils.millis2String(endTime, "yyyy.MM")
                    }
                    
                    model.workStartEndDate = "${TimeUtils.millis2String(startTime, "yyyy.MM")}-${endTimeText}"
                    model.workStartDate = startTime.toString()
                    model.workEndDate = endTime.toString()
                    binding.recyclerViewWork.adapter?.notifyItemChanged(position)
                }
            ).show()
    }

    private fun showPayTip() {
        XPopup.Builder(requireActivity())
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(binding.tvPaySkill)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(CustomBubbleAttachPopup(requireActivity()).setContent_2("按需定价设门槛，只为精准对接不被打扰。(此金额归平台所有)"))
            .show()
    }

    /**
     * 预览
     */
    private fun previewSkill() {
        // The synced data and both lists are written into the model before it is passed to the
        // preview route.
        syncProfileImagesToModel()
        binding.skill?.workExperienceList = workExperiencelist
        binding.skill?.projectExperienceList = projectExperiencelist
        TheRouter.build("/resume/resume_preview")
            .withSerializable("DataModel", binding.skill)
            .navigation()
    }

    /**
     * 设置事件监听器
     */
    private fun setupListeners() {
        // 如果在 ScrollView 中使用 EditText，需要特殊处理滚动问题
        // 监听 EditText 的触摸事件，在触摸时禁用父容器滚动
        binding.etidContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == android.view.MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves cursor placement and selection to the EditText itself.
            false // 不消费事件，让 EditText 正常处理
        }

        // 为所有 EditText 添加焦点监听，确保输入时页面能滚动
        setupAllEditTextFocusListeners()
    }

    /**
     * 为所有 EditText 安装焦点监听器（用于键盘遮挡时自动滚动）
     */
    private fun setupAllEditTextFocusListeners() {
        // 静态 EditText
        setupEditTextFocusListener(binding.edTaskTitle)
        setupEditTextFocusListener(binding.edServiceAmount)
        setupEditTextFocusListener(binding.editResumePhone)
        setupEditTextFocusListener(binding.etResumeAge)
        setupEditTextFocusListener(binding.etidContent)
    }

    /**
     * 为单个 EditText 设置焦点监听
     */
    private fun setupEditTextFocusListener(editText: EditText, position: Int = -1) {
        // Any earlier focus listener is dropped, not chained. This one replaces it.
        val previous = editText.onFocusChangeListener
        if (previous != null) {
            editText.onFocusChangeListener = null
        }

        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // When focus moves between fields, the keyboard is already up and its height
                // doesn't change. This delayed check is then the only trigger for the adjustment.
                view.postDelayed({
                    if (isKeyboardVisible) {
                        scheduleKeyboardAdjustment()
                    }
                    if (position != -1) {
                        val adapter = binding.recyclerView.bindingAdapter
                        adapter?.itemCount
                    }
                }, 150)
            }
        }

        editText.setOnClickListener {
            if (position != -1) {
                val adapter = binding.recyclerView.bindingAdapter
                adapter?.itemCount
            }
        }

    }

    /**
     * 滚动到焦点View，确保完全可见
     */
    private fun scrollToFocusedView(editText: EditText) {
        // 获取EditText在屏幕中的位置
        val location = IntArray(2)
        editText.getLocationOnScreen(location)

        // With the field at y=1400 and 120px tall, and 16dp = 48px at density 3, the bottom is
        // 1568.
        val editTextBottom = location[1] + editText.height + dpToPx(16) // 加16dp边距
        val screenHeight = resources.displayMetrics.heightPixels

        // 计算NScrollView的可见区域
        val scrollViewLocation = IntArray(2)
        binding.nScrollview.getLocationOnScreen(scrollViewLocation)
        val scrollViewBottom = scrollViewLocation[1] + binding.nScrollview.height

        // 可见区域底部取NScrollView底部与键盘上沿中较小者
        val visibleBottom = scrollViewBottom.coerceAtMost(screenHeight - keyboardHeight)

        // 如果EditText底部超出了可见区域，需要滚动
        if (keyboardHeight > 0 && editTextBottom > visibleBottom) {
            val itemBottom = editTextBottom
            val currentScrollY = binding.nScrollview.scrollY
            val scrollOffset = itemBottom - visibleBottom
            val targetScrollY = currentScrollY + scrollOffset

            // 平滑滚动到目标位置
            binding.nScrollview.smoothScrollTo(0, targetScrollY)
        }
    }

    /**
     * 键盘高度（用于计算需要滚动的距离）
     */
    private var keyboardHeight = 0
    
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var keyboardObserverView: View? = null
    private val KEYBOARD_MIN_HEIGHT = 100

    private var isKeyboardVisible = false
    private var keyboardAdjustRunnable: Runnable? = null

    /**
     * 设置键盘监听，当键盘显示时自动滚动到焦点View
     */
    private fun setupKeyboardListener() {
        val decorView = requireActivity().window.decorView
        keyboardObserverView = decorView
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = decorView.rootView.height
            // The height comes from the root view minus the visible frame's bottom, so it can
            // include the navigation bar. For example, 2400 - 1500 = 900px.
            val keyboardHeightCurrent = screenHeight - rect.bottom

            // The keyboard counts as shown only when the hidden strip exceeds a third of the root
            // height, and never less than 100px. On a 2400px root the threshold is 800px, so a
            // 900px keyboard counts but a 150px navigation bar gap does not.
            val keyboardThreshold = (screenHeight / 3).coerceAtLeast(KEYBOARD_MIN_HEIGHT)
            val currentlyVisible = keyboardHeightCurrent > keyboardThreshold

            if (currentlyVisible) {
                // This listener fires on every layout pass, including the one caused by changing
                // the bottom padding. Rescheduling only on first show or a real height change
                // keeps that from looping.
                val heightChanged = !isKeyboardVisible || keyboardHeight != keyboardHeightCurrent
                keyboardHeight = keyboardHeightCurrent
                isKeyboardVisible = true
                if (heightChanged) {
                    scheduleKeyboardAdjustment()
                }
            } else if (isKeyboardVisible) {
                isKeyboardVisible = false
                cancelKeyboardAdjustment()
                // The padding is reset only when it is non-zero, which avoids triggering an extra
                // layout pass on every hide.
                if (binding.llScrollContent.paddingBottom != 0) {
                    binding.llScrollContent.setPadding(
                        binding.llScrollContent.paddingLeft,
                        binding.llScrollContent.paddingTop,
                        binding.llScrollContent.paddingRight,
                        0
                    )
                }
                // 清除所有EditText的焦点
                clearAllEditTextsFocus()
            }
        }

        decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener!!)
    }

    private fun scheduleKeyboardAdjustment() {
        // Cancelling first keeps at most one adjustment pending, so repeated layout or focus
        // events collapse into the last one.
        cancelKeyboardAdjustment()
        keyboardAdjustRunnable = Runnable {
            // The keyboard may have closed during the 120ms delay, and then the padding must stay
            // at zero.
            if (!isKeyboardVisible) {
                return@Runnable
            }

            // The extra bottom padding lets the scroll view move content above the keyboard, with
            // a 16dp margin.
            val desiredPadding = keyboardHeight + dpToPx(16)
            if (binding.llScrollContent.paddingBottom != desiredPadding) {
                binding.llScrollContent.setPadding(
                    binding.llScrollContent.paddingLeft,
                    binding.llScrollContent.paddingTop,
                    binding.llScrollContent.paddingRight,
                    desiredPadding
                )
            }

            val focusedView = binding.root.findFocus()
            if (focusedView is EditText) {
                // The scroll is posted so it runs after the padding change has been laid out.
                // Before that, the scroll range is still too short to reach the target.
                binding.nScrollview.post {
                    scrollToFocusedView(focusedView)
                }
            }

            // The reference is cleared once the runnable has run, so a later cancel has nothing
            // stale to remove.
            keyboardAdjustRunnable = null
        }
        binding.nScrollview.postDelayed(keyboardAdjustRunnable!!, 120)
    }

    private fun cancelKeyboardAdjustment() {
        keyboardAdjustRunnable?.let { binding.nScrollview.removeCallbacks(it) }
        keyboardAdjustRunnable = null
    }

    /**
     * The pending runnable and the decor listener are detached before super, while binding is
     * still available.
     */
    override fun onDestroyView() {
        cancelKeyboardAdjustment()
        keyboardLayoutListener?.let { listener ->
            keyboardObserverView?.let { view ->
                val observer = view.viewTreeObserver
                // Removing a listener from a dead ViewTreeObserver throws, so liveness is checked
                // first.
                if (observer?.isAlive == true) {
                    observer.removeOnGlobalLayoutListener(listener)
                }
            }
        }
        keyboardLayoutListener = null
        keyboardObserverView = null
        super.onDestroyView()
    }

    /**
     * 清除所有EditText的焦点
     */
    private fun clearAllEditTextsFocus() {
        binding.edTaskTitle.clearFocus()
        binding.edServiceAmount.clearFocus()
        binding.editResumePhone.clearFocus()
        binding.etResumeAge.clearFocus()
        binding.etidContent.clearFocus()
        // 清除RecyclerView中所有EditText的焦点
        val adapter = binding.recyclerView.bindingAdapter
        val itemCount = adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val layoutManager = binding.recyclerView.layoutManager
            // findViewByPosition returns null for rows that are not laid out, so only visible rows
            // have their fields cleared.
            val viewHolder = layoutManager?.findViewByPosition(i)
            viewHolder?.let { holder ->
                // 从条目View中找到EditText并清除焦点
                holder.findViewById<EditText>(R.id.etid_content)?.clearFocus()
                holder.findViewById<EditText>(R.id.ed_task_title_skill)?.clearFocus()
                holder.findViewById<EditText>(R.id.ed_service_amount)?.clearFocus()
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 16dp at density
        // 1.5 gives 24px.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    fun payErrorGoPendingPay() {

    }
}
