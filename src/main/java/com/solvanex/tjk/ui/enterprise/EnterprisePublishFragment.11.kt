package com.solvanex.tjk.ui.enterprise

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
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.lxj.xpopup.XPopup
import kotlin.math.min

class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(),
    View.OnClickListener {
    val area = "专业人才 · 技能创意"
    val experience = "7 年"
    val tax = "小规模纳税人（普通发票/专用发票）"
    val gender = "男"
    val lawer = "张三"
    val type = "个人"
    val URL = "www.company.example"
    val legalPersonCard = ""
    val licensePhoto = ""
    val cardPhotoUp = ""
    val cardPhotoDown = ""
    val email = "contact@company.example"
    val dept = "服装设计"
    private var currentFocusedEditText: EditText? = null
    val allFileList = mutableListOf<FileList>()
    override fun initView() {

    }

    private var skillServiceList: List<EnterpriseServiceItemModel>? = null
    /**
     * 显示服务类型选择对话框
     */
    private fun showServiceTypeDialog(model: EnterpriseServiceItemModel, position: Int) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
            .asCustom(BottomTaskTypeView(requireActivity(), { data: TaskTypeModel ->
                model.skillTypeStr = data.typename
                // The row is rebound so the new type name shows.
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }).setType(2, model.skillTypeStr))
            .show()
    }

    private fun previewSkill(){
        with(binding){
            skill?.run {
                serviceItems=skillServiceList
                filephotolist=allFileList
                // Type 0 files are images and type 1 files are attachments. For the cover (2) and
                // licence (3), the first match wins, imagePath is used before fileUrl, and an
                // empty string means none.
                skillImages= allFileList.filter { it.fileType==0 }.map { toEnterpriseFileDto(it) }.toMutableList()
                skillAttachments= allFileList.filter { it.fileType==1 }.map { toEnterpriseFileDto(it) }.toMutableList()
                coverImage= allFileList.find { it.fileType==2 }?.let { it.imagePath.ifEmpty { it.fileUrl } }?:""

                businessLicense = allFileList.find { it.fileType==3 }?.let { it.imagePath.ifEmpty { it.fileUrl } }?:""

            }
            startActivity(Intent(requireActivity(),EnterprisePreviewActivity::class.java)
                .apply {
                    putExtra("DataModel", skill)
                }
            )
        }
    }

    private var isKeyboardVisible = false
    private var keyboardVisibleBottom = Int.MAX_VALUE
    private var scrollViewBaseBottomPadding = 0
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val KEYBOARD_MIN_HEIGHT_DP = 120
    private val keepFocusedInputVisibleAction = Runnable {
        currentFocusedEditText?.let { scrollToFocusedView(it) }
    }

    /**
     * 设置服务简介输入框的触摸、布局变化监听及所有EditText的焦点监听器
     */
    private fun setupListeners() {
        // 修改触摸监听器，避免与EditText的触摸事件冲突
        var lastY = 0f
        binding.etidContentNew.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.y
                    // 禁止ScrollView拦截触摸事件
                    binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                    false // 返回false让EditText正常处理触摸事件
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.y
                    // A finger moving up (y falling) scrolls the text down, so the direction is 1.
                    // No movement gives 0.
                    val scrollDirection = if (deltaY < lastY) 1 else if (deltaY > lastY) -1 else 0

                    // 检查EditText是否可以继续滚动
                    val canScroll = if (scrollDirection != 0) {
                        // The ScrollView is held off only while the text can still move that way.
                        // At the text's edge the outer view takes over.
                        v.canScrollVertically(scrollDirection)
                    } else {
                        false
                    }

                    // 如果EditText可以滚动，禁止ScrollView拦截事件
                    binding.nScrollview.requestDisallowInterceptTouchEvent(canScroll)

                    lastY = event.y
                    false // 返回false让EditText正常处理触摸事件
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Interception is allowed again after the gesture, so the next drag outside
                    // the text can scroll the page.
                    binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                    false
                }

                else -> false
            }
        }

        binding.etidContentNew.addOnLayoutChangeListener { view, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (view.hasFocus() && bottom - top > oldBottom - oldTop) {
                scheduleFocusedInputScroll(80L)
            }
        }
        setupAllEditTextFocusListeners()

    }

    /**
     * 设置所有EditText的焦点监听器
     */
    private fun setupAllEditTextFocusListeners() {
        // 基础信息输入框
        setupEditTextFocusListener(binding.edEnterpriseNameNew) // 企业名称
        setupEditTextFocusListener(binding.edTaskTitleNew)      // 技术标题
        setupEditTextFocusListener(binding.editResumePhoneNew)  // 电话
        setupEditTextFocusListener(binding.etidContentNew)      // 服务简介
    }

    /**
     * 为单个EditText设置焦点监听器
     */
    private fun setupEditTextFocusListener(editText: EditText, position: Int = -1) {
        editText.setOnFocusChangeListener(null)
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // 记录当前焦点输入框
                currentFocusedEditText = view as? EditText

                // 检查是否是底部输入框
                if (position != -1) {
                    // Only the last row's field shows the placeholder. If there is no adapter, the
                    // last index is -1, which never matches.
                    val isBottomItem = position == (binding.recyclerView.bindingAdapter?.itemCount
                        ?: 0) - 1
                    if (isBottomItem) {
                        // 底部输入框，显示占位视图
                        binding.placeView.visibility = View.VISIBLE
                    }
                }

                // 延迟滚动以确保键盘已完全显示
                scheduleFocusedInputScroll(120L)
            } else {
                // 失去焦点时重置
                if (currentFocusedEditText == view) {
                    currentFocusedEditText = null
                    binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
                }
                binding.placeView.visibility = View.GONE
            }
        }

        // 同时设置点击监听器，确保点击时也能处理
        editText.setOnClickListener {
            if (position != -1) {
                val isBottomItem = position == (binding.recyclerView.bindingAdapter?.itemCount
                    ?: 0) - 1
                if (isBottomItem) {
                    binding.placeView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 滚动到聚焦的输入框
     */
    private fun scrollToFocusedView(editText: EditText) {
        val scrollViewRect = Rect()
        if (!binding.nScrollview.getGlobalVisibleRect(scrollViewRect)) {
            return
        }

        val editTextLocation = IntArray(2)
        editText.getLocationOnScreen(editTextLocation)

        // Int.MAX_VALUE means no keyboard is shown, so the scroll view's own bottom is the limit.
        val actualKeyboardTop = if (keyboardVisibleBottom != Int.MAX_VALUE) {
            min(scrollViewRect.bottom, keyboardVisibleBottom)
        } else {
            scrollViewRect.bottom
        }

        val topMargin = 16.dpToPx()
        val visibleTop = scrollViewRect.top
        val visibleBottom = actualKeyboardTop

        val editTextTop = editTextLocation[1]
        val editTextBottom = editTextTop + editText.height

        // A positive offset scrolls down when the field's bottom plus margin is under the keyboard
        // top. Example: bottom 1500, margin 48, visible bottom 1400 gives 148. A negative offset
        // scrolls up when the top is above the visible top.
        val scrollOffset = when {
            editTextBottom + topMargin - visibleBottom > 0 ->
                editTextBottom + topMargin - visibleBottom
            editTextTop - topMargin - visibleTop < 0 ->
                editTextTop - topMargin - visibleTop
            else -> 0
        }

        if (scrollOffset == 0) {
            return
        }

        val targetScrollY = (binding.nScrollview.scrollY + scrollOffset).coerceAtLeast(0)
        val child = binding.nScrollview.getChildAt(0)
        val contentHeight = child?.height ?: 0
        // Scroll limit with the base padding counted. Example: content 2000, view 1200, top
        // padding 0, base 0 gives 800.
        val maxScrollY = (contentHeight - binding.nScrollview.height +
                binding.nScrollview.paddingTop + scrollViewBaseBottomPadding).coerceAtLeast(0)
        // 目标位置超出可滚动范围时，通过增加底部内边距补足
        val neededExtra = (targetScrollY - maxScrollY).coerceAtLeast(0)
        val targetPaddingBottom = scrollViewBaseBottomPadding + neededExtra

        val performScroll = {
            binding.nScrollview.smoothScrollTo(0, targetScrollY)
        }

        if (binding.nScrollview.paddingBottom != targetPaddingBottom) {
            binding.nScrollview.setPadding(
                binding.nScrollview.paddingLeft,
                binding.nScrollview.paddingTop,
                binding.nScrollview.paddingRight,
                targetPaddingBottom
            )
            // Scrolling waits for the next frame so the larger padding is laid out first; before
            // that, smoothScrollTo would stop at the old limit.
            binding.nScrollview.post {
                performScroll()
            }
        } else {
            performScroll()
        }
    }

    private fun scheduleFocusedInputScroll(delayMillis: Long) {
        // At most one scroll is pending. Each new request cancels the last one and restarts the
        // delay.
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        binding.nScrollview.postDelayed(keepFocusedInputVisibleAction, delayMillis)
    }

    /**
     * 设置键盘监听
     */
    private fun setupKeyboardListener() {
        val rootView = requireActivity().window.decorView
        // Any earlier listener is removed first, so repeated setup doesn't stack callbacks.
        keyboardLayoutListener?.let {
            if (rootView.viewTreeObserver.isAlive) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
        }

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            // The keyboard height is the window height minus the bottom of the visible frame.
            // Small gaps, such as a navigation bar, stay under the 120dp threshold. At density 3
            // the threshold is 360px.
            val keypadHeight = rootView.rootView.height - rect.bottom
            val isKeyboardVisibleNow = keypadHeight > KEYBOARD_MIN_HEIGHT_DP.dpToPx()

            if (isKeyboardVisibleNow) {
                val oldKeyboardBottom = keyboardVisibleBottom
                keyboardVisibleBottom = rect.bottom

                if (!isKeyboardVisible) {
                    isKeyboardVisible = true
                }

                // The scroll is rescheduled only when the keyboard top moves, so the many layout
                // passes with an unchanged keyboard don't restart it.
                if (oldKeyboardBottom != keyboardVisibleBottom) {
                    scheduleFocusedInputScroll(100L)
                }
            } else {
                // This runs only on the change from shown to hidden. It drops the pending scroll,
                // restores the base padding, hides the placeholder and clears focus.
                if (isKeyboardVisible) {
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
                    clearAllEditTextsFocus()
                }
            }
        }

        keyboardLayoutListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * 清除所有EditText的焦点
     */
    private fun clearAllEditTextsFocus() {
        binding.edEnterpriseNameNew.clearFocus()
        binding.edTaskTitleNew.clearFocus()
        binding.editResumePhoneNew.clearFocus()
        binding.etidContentNew.clearFocus()

        // 清除RecyclerView中所有item的焦点
        val adapter = binding.recyclerView.bindingAdapter
        val itemCount = adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            // Rows that are off screen have no view and are skipped.
            val holder = binding.recyclerView.layoutManager?.findViewByPosition(i)
            holder?.let {
                // 查找并清除输入框的焦点
                val etContent = it.findViewById<EditText>(R.id.etid_content)
                etContent?.clearFocus()
                val etTitle = it.findViewById<EditText>(R.id.ed_task_title_skill)
                etTitle?.clearFocus()
                val etAmount = it.findViewById<EditText>(R.id.ed_service_amount)
                etAmount?.clearFocus()
            }
        }
    }

    private fun Int.dpToPx(): Int {
        // Rounds to the nearest pixel. Example: 120 at density 2.625 gives 315.5, which becomes
        // 315.
        return (this * resources.displayMetrics.density + 0.5f).toInt()
    }

    companion object {
        const val REQUEST_CODE_FOR_POINT = 11
        const val REQUEST_CODE_FOR_DIV = 22
        const val REQUEST_CODE_FOR_BANNER = 33
        const val REQUEST_CODE_FOR_CARD_LEGAL_PERSON = 44
    }

    override fun onClick(v: View?) {
    }

    /**
     * 清理资源
     */
    override fun onDestroyView() {
        // The pending scroll and the layout listener are removed before the view goes, so neither
        // one runs afterwards.
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        // 移除监听器
        keyboardLayoutListener?.let { listener ->
            val rootView = requireActivity().window.decorView
            if (rootView.viewTreeObserver.isAlive) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

}
