/*
 * Screen for creating a recurring group collection task: the user fills in a title and an amount,
 * picks participants and a billing cycle, and then submits. Text watchers and the participant
 * event feed one check, checkAllFields, which scans the requiredFields map and turns the submit
 * button on or off. The cycle picker callback stores its choice in cycleType and cycleValue. The
 * participant event updates participantIds. addCollectionTask then reads these fields and the
 * inputs into one POST request.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupCollectionSetBinding
import com.solvanex.c2g.model.CollectionMemberEvent
import com.solvanex.c2g.widget.BottomGroupCharginCyclePop
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.gson
import com.solvanex.theme.R as ThemeR
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.util.Calendar

@Route(path = "/groupchat/chat_c2g_add_group_collection_task")
class GroupCollectionSetActivity :
    BaseActivity<ActivityGroupCollectionSetBinding>(R.layout.activity_group_collection_set) {

    /**
     * Read lazily from the launching intent. If the extra is absent it falls back to 0, and that 0
     * is then passed on to the member screen and the create request.
     */
    private  val groupId by lazy {
        intent.getLongExtra("groupId", 0L)
    }

    override fun initView() {

        binding.titleBarLayout.run {
            // Applies a top margin so the title bar clears the status bar.
            statusMargin()
            setNavigationOnClickListener {
                // Handle the back button
                finish()
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_more -> {}
                }
                true
            }
        }
        // Attaches the character counters for the remark and the title. This is separate from the
        // required-field watchers attached later, so the title view ends up with two listeners.
        setupTextWatcher()
        binding.run {
            tvGroupActivity.setOnClickListener {
                // When a navigation bar is present, the popup is shifted up by its height so the
                // bottom sheet is not hidden behind it.
                XPopup.Builder(this@GroupCollectionSetActivity)
                    .offsetY(if (isNavigationBar(this@GroupCollectionSetActivity)) -getNavigationBarHeight(this@GroupCollectionSetActivity) else 0)
                    .isDestroyOnDismiss(true).asCustom(
                        BottomGroupCharginCyclePop(this@GroupCollectionSetActivity,1) { cycleText, dayText, thirdText ->
                            binding.tvGroupActivity.text = "${cycleText} ${dayText}"
                            // Runs right after the cycle label is set, so the "请选择" placeholder no
                            // longer blocks the cycle field. It only reads views, so running it
                            // before cycleType is assigned does not matter.
                            checkAllFields()
                            LogCat.d("$cycleText${dayText}${thirdText}")
                            // Any cycleText that matches no branch leaves cycleType and cycleValue
                            // at their previous values, which start at 0.
                            when(cycleText){
                                "每周" -> {
                                    cycleType = 1
                                    // Maps the weekday label to 1 to 7, starting from Monday. An
                                    // unmatched label falls back to 1.
                                    cycleValue = when (dayText) {
                                        "周一" -> 1
                                        "周二" -> 2
                                        "周三" -> 3
                                        "周四" -> 4
                                        "周五" -> 5
                                        "周六" -> 6
                                        "周日" -> 7
                                        else -> 1
                                    }
                                }
                                "每月" -> {
                                    cycleType = 2
                                    // Expects dayText in the form of digits followed by 日. For
                                    // example, "15日" becomes 15.
                                    cycleValue = dayText.replace("日", "").toInt()
                                }
                                "每季" -> {
                                    cycleType = 3
                                    // The quarterly cycle takes no day from the picker. It uses
                                    // the current day of the month instead, so choosing it on the
                                    // 20th stores 20.
                                    cycleValue = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                                }
                            }
                        })
                    .show()
            }
            ivGroupGrade.setOnClickListener {
                // The selection is not returned here. It arrives through the CollectionMemberEvent
                // handled in initData.
                TheRouter.build("/groupchat/chat_c2g_group_member_kick")
                    .withLong("groupId", groupId)
                    .withInt("isAdmin", 5)
                    .navigation()
            }
            tvSubmit.setOnClickListener {
                addCollectionTask()
            }
            // 需要检查的必填字段
            requiredFields["title"] = tvUserName
            requiredFields["amount"] = tvGroupMoney
            requiredFields["participants"] = ivGroupGrade
            requiredFields["cycle"] = tvGroupActivity

            // Builds the two-item overdue notice. The highlighted 24-hour and 48-hour spans use
            // the accent color and the surrounding text uses the grey color.
            SpanUtils.with(binding.tvContent)
                .append("1.").setForegroundColor(getAttrColor(ThemeR.attr.color_666666,this@GroupCollectionSetActivity))
                .append("逾期24小时").setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48,this@GroupCollectionSetActivity))
                .append("仍未支付的群成员会推送逾期警告通知，并进行群聊权限限制。\n").setForegroundColor(getAttrColor(ThemeR.attr.color_666666,this@GroupCollectionSetActivity))
                .append("2.").setForegroundColor(getAttrColor(ThemeR.attr.color_666666,this@GroupCollectionSetActivity))
                .append("逾期48小时").setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48,this@GroupCollectionSetActivity))
                .append("仍未付款且未联系管理员说明情况，系统自动执行踢群操作，踢群前1小时推送最后催缴通知").setForegroundColor(getAttrColor(ThemeR.attr.color_666666,this@GroupCollectionSetActivity))
                .create()
        }
        // 设置文本变化监听器
        setupTextWatchers()
        // 初始检查字段状态
        checkAllFields()
    }
    private fun setupTextWatchers() {
        binding.run {
            tvUserName.addTextChangedListener(createTextWatcher())
            tvGroupMoney.addTextChangedListener(createTextWatcher())
        }
    }
    // 创建文本变化监听器
    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkAllFields()
            }
        }
    }
    // 检查所有字段的状态
    private fun checkAllFields() {
        var isEnable = true
        for ((key, value) in requiredFields) {
            // EditText must be tested before TextView because EditText is a subclass of TextView.
            // Selector labels are TextViews, and they also count as empty while they still show
            // the "请选择" placeholder.
            val filled = when (value) {
                is EditText -> {
                    value.text.toString().trim().length > 0
                }
                is TextView -> {
                    value.text.toString().trim().length > 0 && value.text !="请选择"
                }
                else -> {
                    false
                }
            }
            // Does not stop at the first empty field. The loop still finishes, and one empty field
            // is enough to keep the button disabled.
            if (!filled) isEnable = false
        }
        updateSubmitButton(isEnable)
    }
    // 更新提交按钮的状态
    private fun updateSubmitButton(isEnable: Boolean) {
        if(isEnable){
            // Turning off isClickable is the only thing that blocks submission. The color change
            // just mirrors that state.
            binding.tvSubmit.changeSoildColor( ContextCompat.getColor(this,ThemeR.color.color1_D47F48))
            binding.tvSubmit.isClickable =true
        }else{
            binding.tvSubmit.changeSoildColor( ContextCompat.getColor(this,ThemeR.color.color1_999999))
            binding.tvSubmit.isClickable =false
        }
    }
    override fun initData() {
        // 接收选中的参与成员
        (this@GroupCollectionSetActivity).receiveEvent<CollectionMemberEvent>("group_collectionid_check_member")
        {
            // Choosing all members clears participantIds, so the request then sends an empty list.
            // A partial selection stores the event's list and shows its size, for example "3人".
            if (it.isAll) {
                binding.ivGroupGrade.text = "全部群成员"
                participantIds.clear()
            } else {
                participantIds = it.memberlist
                binding.ivGroupGrade.text = it.memberlist.size.toString()+"人"
            }
            // Rechecks the form because the participant label has just changed.
            checkAllFields()
        }
    }
    /**
     * Filled in during initView. Until then it is empty, and checkAllFields would pass vacuously.
     */
    private val requiredFields = mutableMapOf<String, Any>()
    var participantIds:MutableList<Long> = mutableListOf()
    var cycleType :Int =0
    var cycleValue:Int = 0
    fun addCollectionTask() {
        // The request runs in a lifecycle-bound scope. finish is only reached if await returns
        // without throwing, so a failed request keeps the screen open.
        scopeNetLife {
            Post<Boolean>("im/group-collection/task/create") {
                gson(
                    "groupId" to groupId,
                    "title" to binding.tvUserName.text.toString().trim(),
                    "remark" to binding.etContent.text.toString().trim(),
                    "amount" to binding.tvGroupMoney.text.toString().trim(),
                    "enableOverdueControl" to binding.switchVideo.isChecked,
                    "participantIds" to participantIds,
                    "cycleType" to cycleType,
                    "cycleValue" to cycleValue
                )
            }.await()
            finish()
        }
    }
    private fun setupTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本改变之前调用
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本改变时调用
            }
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // 在文本改变之后调用
                binding.tvRemarkNum.text = "${s.toString().length}/50"
            }
        })
        binding.tvUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本改变之前调用
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本改变时调用
            }
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // 在文本改变之后调用
                binding.tvMoreNotes.text = "${s.toString().length}/10"
            }
        })
    }

}
