package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.drake.brv.utils.bindingAdapter
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.base.BaseFragment
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlin.math.min

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {
    // 当前聚焦的输入框引用（用于精确滚动）
    private var currentFocusedEditText: EditText? = null

    // 键盘状态，避免重复触发滚动
    private var isKeyboardVisible = false
    /**
     * Bottom padding restored when the keyboard hides. Any extra padding for scrolling is added on
     * top of this value.
     */
    private var scrollViewBaseBottomPadding = 0
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var keyboardVisibleBottom = Int.MAX_VALUE
    private val KEYBOARD_MIN_HEIGHT_DP = 120
    /**
     * Does nothing unless an input is focused and the keyboard is shown.
     */
    private val keepFocusedInputVisibleAction = Runnable {
        currentFocusedEditText?.let { focusedEditText ->
            if (isKeyboardVisible) {
                scrollToFocusedView(focusedEditText)
            }
        }
    }

    private var skillServiceList: List<SkillServiceModel>? = null
    val allFileList: MutableList<FileList> = ArrayList()





    /**
     * 选择合同联系方式
     */
    private fun selectContactWay() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0).asCustom(
                BottomTaskTypeView(
                    requireActivity()
                ) { bean: TaskTypeModel ->

                    binding.tvPayContentSkill.text = bean.typename
                    binding.skill?.orderModel = bean.id

                }.setType(9, binding.tvPayContentSkill.text.toString())
            ).show()
    }

    /**
     * 选择服务类型
     */
    private fun showServiceTypeDialog(model: SkillServiceModel, position: Int) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0).asCustom(
                BottomTaskTypeView(
                    requireActivity()
                ) { bean: TaskTypeModel ->
                    model.type = bean.id
                    model.skillTypeStr = bean.typename
                    binding.recyclerView.adapter?.notifyItemChanged(position)
                }.setType(2, model.skillTypeStr)
            ).show()
    }


    private fun showPayTip() {
        val customBubbleAttachPopup = CustomBubbleAttachPopup(requireActivity())
            .setContent_2(
                "按需定价设门槛，只为精准对接不被打扰。(此金额归平台所有)"
            )
        XPopup.Builder(requireActivity())
            .isTouchThrough(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .atView(binding.tvPaySkill)  //指定弹窗依赖的View
            .popupPosition(PopupPosition.Top) //手动指定弹窗在上方
            .hasShadowBg(false)
            .asCustom(
                customBubbleAttachPopup
            )
            .show()
    }

    /**
     * 预览
     */
    private fun previewSkill() {
        binding.skill?.serviceItems = skillServiceList
        binding.skill?.filephotolist = allFileList
        val intent = Intent(requireActivity(), SkillPreViewActivity::class.java)
        intent.putExtra("DataModel", binding.skill)
        startActivity(intent)
    }





    private fun setupListeners() {

        // 设置特殊的EditText处理（避免与ScrollView滚动冲突）
        setupScrollableEditTextTouch(binding.etidContentNew)

        // 设置所有EditText的焦点监听
        setupAllEditTextFocusListeners()
    }

    /**
     * 设置所有EditText的焦点监听
     */
    private fun setupAllEditTextFocusListeners() {
        setupEditTextFocusListener(binding.edTaskTitleNew)
        setupEditTextFocusListener(binding.editResumePhoneNew)
        setupEditTextFocusListener(binding.edServiceAmount)
        setupEditTextFocusListener(binding.etidContentNew)
        setupEditTextFocusListener(binding.editPayMoney)
    }

    /**
     * 设置单个EditText的焦点监听
     */
    private fun setupEditTextFocusListener(editText: EditText, position: Int = -1) {
        editText.onFocusChangeListener = null
        setupScrollableEditTextTouch(editText)
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                currentFocusedEditText = view as? EditText
                // position stays -1 for inputs outside the list. placeView is shown only for the
                // last list row.
                if (position != -1 && position == (binding.recyclerView.bindingAdapter?.itemCount
                        ?: 0) - 1
                ) {
                    binding.placeView.visibility = View.VISIBLE
                }
                // Any pending scroll is replaced, so only the most recent focus or keyboard change
                // scrolls the view.
                scheduleFocusedInputScroll(120L)
            } else {
                // Only the tracked input may clear the reference, so a focus-loss event does not
                // erase an input that has just gained focus.
                if (currentFocusedEditText == view) {
                    currentFocusedEditText = null
                    binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
                }
                binding.placeView.visibility = View.GONE
            }
        }

        editText.setOnClickListener {
            if (position != -1 && position == (binding.recyclerView.bindingAdapter?.itemCount
                    ?: 0) - 1
            ) {
                binding.placeView.visibility = View.VISIBLE
            }

        }

    }

    /**
     * 让可滚动的EditText优先消费自身滚动手势
     */
    private fun setupScrollableEditTextTouch(editText: EditText) {
        editText.setOnTouchListener { touchedView, event ->
            val canScrollText = editText.canScrollVertically(-1) || editText.canScrollVertically(1)
            val shouldDisallow =
                canScrollText && event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL

            touchedView.parent?.requestDisallowInterceptTouchEvent(shouldDisallow)
            // Both the direct parent and the scroll view are told, because the input may sit
            // inside other layouts within the scroll view.
            binding.nScrollview.requestDisallowInterceptTouchEvent(shouldDisallow)

            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                touchedView.parent?.requestDisallowInterceptTouchEvent(false)
                binding.nScrollview.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch for the cursor and
            // selection.
            false
        }
    }

    /**
     * 滚动到聚焦的输入框位置
     */
    private fun scrollToFocusedView(editText: EditText) {
        val scrollBounds = Rect()
        // Returns false when no part of the scroll view is on screen, so there is nothing to
        // measure against.
        if (!binding.nScrollview.getGlobalVisibleRect(scrollBounds)) return

        val editTextLocation = IntArray(2)
        editText.getLocationOnScreen(editTextLocation)

        val editTextTop = editTextLocation[1]
        val editTextBottom = editTextTop + editText.height
        // keyboardVisibleBottom is Int.MAX_VALUE while no keyboard is shown, so the scroll view's
        // own bottom edge wins here.
        val scrollViewBottom = min(scrollBounds.bottom, keyboardVisibleBottom)
        val bottomMargin = dpToPx(16)

        // 计算需要滚动的距离
        var scrollDelta = when {
            editTextBottom + bottomMargin > scrollViewBottom -> {
                // 输入框被键盘遮挡，向上滚动
                editTextBottom + bottomMargin - scrollViewBottom
            }

            editTextTop - bottomMargin < scrollBounds.top -> {
                // 输入框位于可见区域上方，反向滚动
                editTextTop - bottomMargin - scrollBounds.top
            }

            else -> 0
        }

        if (scrollDelta != 0) {
            // Clamped at 0 because the upward branch yields a negative delta.
            val targetScrollY = (binding.nScrollview.scrollY + scrollDelta).coerceAtLeast(0)
            val scrollContent = binding.nScrollview.getChildAt(0)
            // The limit is computed from the base bottom padding, not the current one, so extra
            // padding added earlier is not counted as scroll room. Example: content 2000, view
            // height 1500, top padding 0, base 20 gives maxScrollY 520; a target of 700 raises the
            // bottom padding to 20 + 180 = 200.
            val maxScrollY = (
                    (scrollContent?.height ?: 0)
                            - binding.nScrollview.height
                            + binding.nScrollview.paddingTop
                            + scrollViewBaseBottomPadding
                    ).coerceAtLeast(0)
            // 目标超出可滚动范围时，增大底部内边距以便滚动到位
            val targetPaddingBottom = scrollViewBaseBottomPadding +
                    (targetScrollY - maxScrollY).coerceAtLeast(0)

            fun scrollToTarget() {
                binding.nScrollview.smoothScrollTo(0, targetScrollY)
            }

            if (binding.nScrollview.paddingBottom != targetPaddingBottom) {
                binding.nScrollview.setPadding(
                    binding.nScrollview.paddingLeft,
                    binding.nScrollview.paddingTop,
                    binding.nScrollview.paddingRight,
                    targetPaddingBottom
                )
                // The new padding only widens the scroll range after the next layout pass, so the
                // scroll is posted; scrolling right away would stop at the old limit.
                binding.nScrollview.post {
                    scrollToTarget()
                }
            } else {
                scrollToTarget()
            }
        }
    }

    /**
     * 延迟滚动，确保当前输入框不被键盘遮挡
     */
    private fun scheduleFocusedInputScroll(delayMs: Long) {
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        binding.nScrollview.postDelayed(keepFocusedInputVisibleAction, delayMs)
    }

    /**
     * 设置键盘监听器
     */
    private fun setupKeyboardListener() {
        val activity = requireActivity()
        val contentView = activity.window.decorView
        // Drops any earlier listener so that repeated setup never stacks several listeners on the
        // decor view.
        keyboardLayoutListener?.let { oldListener ->
            if (contentView.viewTreeObserver.isAlive) {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(oldListener)
            }
        }

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)

            val screenHeight = contentView.rootView.height
            // Height of the root view minus the visible frame bottom. Example: root 2400 and frame
            // bottom 1500 give 900 px. A navigation bar alone also makes this positive, so the 120
            // dp threshold tells the keyboard apart from it.
            val keypadHeight = screenHeight - r.bottom

            // 判断键盘是否显示
            val keyboardMinHeight = dpToPx(KEYBOARD_MIN_HEIGHT_DP)
            if (keypadHeight > keyboardMinHeight) {
                // Global layout fires on every layout, including the padding changes made while
                // scrolling. Rescheduling only when the visible bottom moves keeps those changes
                // from retriggering scrolling.
                val keyboardBottomChanged = keyboardVisibleBottom != r.bottom
                keyboardVisibleBottom = r.bottom

                // 键盘显示状态
                if (!isKeyboardVisible) {
                    isKeyboardVisible = true
                }
                // 直接确保当前输入框可见
                if (keyboardBottomChanged) {
                    scheduleFocusedInputScroll(100)
                }
            } else {
                // 键盘隐藏
                if (isKeyboardVisible) {
                    // These resets run once per show-to-hide change, not on every layout while the
                    // keyboard stays hidden.
                    isKeyboardVisible = false
                    keyboardVisibleBottom = Int.MAX_VALUE
                    binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
                    binding.nScrollview.setPadding(
                        binding.nScrollview.paddingLeft,
                        binding.nScrollview.paddingTop,
                        binding.nScrollview.paddingRight,
                        scrollViewBaseBottomPadding
                    )
                    binding.placeView.visibility = View.GONE
                    // Clearing focus fires each focus listener with hasFocus false, which drops
                    // the tracked input and hides placeView.
                    clearAllEditTextsFocus()
                }
            }
        }

        keyboardLayoutListener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * 清除所有EditText的焦点
     */
    private fun clearAllEditTextsFocus() {
        binding.edTaskTitleNew.clearFocus()
        binding.edServiceAmount.clearFocus()
        binding.etidContentNew.clearFocus()
        binding.editResumePhoneNew.clearFocus()
        binding.editPayMoney.clearFocus()

        // 清除RecyclerView中EditText的焦点
        val adapter = binding.recyclerView.bindingAdapter
        for (i in 0 until (adapter?.itemCount ?: 0)) {
            // Returns null for rows that are not laid out, so only rows on screen get their focus
            // cleared.
            val viewHolder = binding.recyclerView.layoutManager?.findViewByPosition(i)
            viewHolder?.let { view ->
                // 如果有EditText，清除其焦点
                view.findViewById<EditText>(R.id.etid_content)?.clearFocus()
                view.findViewById<EditText>(R.id.ed_task_title_skill)?.clearFocus()
                view.findViewById<EditText>(R.id.ed_service_amount)?.clearFocus()
            }
        }
    }

    /**
     * 将dp转换为px
     */
    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel. Example: 16 dp at density 2.75 gives 44.5, which
        // becomes 44.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun onDestroyView() {
        // The decor view's observer outlives this fragment's views, so the listener and pending
        // runnable are removed before the binding goes away.
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        keyboardLayoutListener?.let { listener ->
            val viewTreeObserver = requireActivity().window.decorView.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
    }

    companion object
}
