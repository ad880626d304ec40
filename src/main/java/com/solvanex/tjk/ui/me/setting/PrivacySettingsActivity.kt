/*
 * Shows the user's privacy switches, loads their saved values from the server and sends each
 * change back as it happens. initData calls initPrivacy with a block that registers the switch
 * listeners, and that block runs only after the fetch has finished or failed. Seven switches share
 * setPrivacy, which sends only the field that changed to member/user/update. The interaction-push
 * switch uses its own endpoint. Three rows open the friend list with different privacyset values,
 * and two hint views show one bubble popup.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPrivacySettingsBinding
import com.solvanex.tjk.ui.user.UserInfoModel
import com.solvanex.ui.SwitchButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter

class PrivacySettingsActivity : BaseActivity<ActivityPrivacySettingsBinding>(
    R.layout.activity_privacy_settings
) {
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.clView.setOnClickListener {
            // The privacyset extra is the only thing that tells the three friend-list entries
            // apart: this row passes 1, clView1 passes 3 and clView16 passes 2.
            TheRouter.build("/friend/friend_list").withInt("privacyset", 1).navigation()
        }
        binding.clView1.setOnClickListener {
            TheRouter.build("/friend/friend_list").withInt("privacyset", 3).navigation()
        }

        binding.clView16.setOnClickListener {
            TheRouter.build("/friend/friend_list").withInt("privacyset", 2).navigation()
        }

        binding.textView72.setOnClickListener {
            // 气泡Popup2
            showHintPop()
        }

        binding.tvMoneyHint.setOnClickListener {
            showHintPop()
        }
    }

    //提示弹窗
    fun showHintPop() {
        // The bubble is always anchored to textView72, even when tvMoneyHint is tapped.
        // isDestroyOnDismiss(true) means a new popup is built on every tap. isTouchThrough(true)
        // lets touches outside the bubble reach the views underneath.
        XPopup.Builder(this)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(binding.textView72)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Top)
            .asCustom(
                CustomBubbleAttachPopup(this)
                    .setContent("淘金圈动态@、点赞、评论、回复不提示")
            )
            .show()
    }

    override fun initData() {
        // The listeners are registered inside the block because initPrivacy sets isChecked on
        // every switch before the block runs. Setting those initial values therefore cannot reach
        // a listener registered here. The block also runs after a failed load, so the switches
        // stay usable when loading fails.
        initPrivacy {
            binding.switchSearch.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    // Only phoneSearch is passed, so every other parameter keeps its -1 default
                    // and is left out of the request. For example, switching on gives the body
                    // {"phoneSearch":1}.
                    setPrivacy(
                        phoneSearch = (if (isChecked) 1 else 0)
                    )
                }
            })

            binding.switchPersonCard.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    setPrivacy(
                        shareAdd = (if (isChecked) 1 else 0)
                    )
                }
            })

            binding.switchCode.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    setPrivacy(
                        qrSearch = (if (isChecked) 1 else 0)
                    )
                }
            })

            binding.switchMeDy.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    setPrivacy(
                        showDynamic = (if (isChecked) 1 else 0)
                    )
                }
            })

            binding.switchSendMe.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    setPrivacy(
                        showRelease = (if (isChecked) 1 else 0)
                    )
                }
            })

            binding.switchGroup.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    setPrivacy(
                        addGroup = (if (isChecked) 1 else 0)
                    )
                }
            })

            binding.switchUserInfo.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    setPrivacy(
                        showFile = (if (isChecked) 1 else 0)
                    )
                }
            })

            binding.switchDyCommit.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                    // This switch is stored through its own tjk endpoint rather than the member
                    // update, so it does not go through setPrivacy.
                    setInteractionPush((if (isChecked) 1 else 0))
                }
            })
        }
    }


    /**
     * Two requests run one after the other: user info first, then the interaction-push flag. If
     * either fails, control jumps to catch. A failure in the second request leaves the first seven
     * switches already set and switchDyCommit unchanged.
     */
    fun initPrivacy(block: () -> Unit = {}) {
        scopeNetLife {
            val userPrivacy = Post<UserInfoModel>("member/user/info") {
                json()
            }.await()
            // The switch is checked only when the server value is exactly 1. Any other value,
            // including 0, shows it as off.
            binding.switchSearch.isChecked = userPrivacy.phoneSearch == 1
            binding.switchCode.isChecked = userPrivacy.qrSearch == 1
            binding.switchPersonCard.isChecked = userPrivacy.shareAdd == 1
            binding.switchGroup.isChecked = userPrivacy.addGroup == 1
            binding.switchMeDy.isChecked = userPrivacy.showDynamic == 1
            binding.switchSendMe.isChecked = userPrivacy.showRelease == 1
            binding.switchUserInfo.isChecked = userPrivacy.showFile == 1
            // tjk 查询淘金圈交互消息
            val interactionPushModel: InteractionPushModel =
                Post<InteractionPushModel>("tjk/share/getInteractionPush").await()
            binding.switchDyCommit.isChecked = interactionPushModel.interactionPush == 1
            block()
        }.catch {
            handleError(it)
            block()
        }
    }


    /**
     * A value of -1 marks a field as unchanged, so -1 itself can never be sent to the server. With
     * all defaults the map stays empty and an empty JSON object is still posted.
     */
    fun setPrivacy(
        phoneSearch: Int = -1, qrSearch: Int = -1,
        shareAdd: Int = -1, showDynamic: Int = -1,
        showRelease: Int = -1, showFile: Int = -1,
        addGroup: Int = -1
    ) {
        // A LinkedHashMap keeps the JSON keys in the order they are added below.
        val privacyMap = LinkedHashMap<String, Int>()
        if (phoneSearch != -1) {
            privacyMap["phoneSearch"] = phoneSearch
        }

        if (qrSearch != -1) {
            privacyMap["qrSearch"] = qrSearch
        }

        if (shareAdd != -1) {
            privacyMap["shareAdd"] = shareAdd
        }

        if (showDynamic != -1) {
            privacyMap["showDynamic"] = showDynamic
        }

        if (showRelease != -1) {
            privacyMap["showRelease"] = showRelease
        }

        if (showFile != -1) {
            privacyMap["showFile"] = showFile
        }

        if (addGroup != -1) {
            privacyMap["addGroup"] = addGroup
        }

        scopeNetLife {
            // The response body is parsed as a Boolean, and that result picks the toast message.
            val isOk = Post<Boolean>("member/user/update") {
                json(privacyMap)
            }.await()
            toast(if (isOk) "修改成功" else "修改失败")
        }
    }

    private fun setInteractionPush(interactionPush: Int) {
        scopeNetLife {
            val isOk = Post<Boolean>("tjk/share/setInteractionPush") {
                // The body has the single key interactionPush, holding 1 or 0.
                json("interactionPush" to interactionPush)
            }.await()
            toast(if (isOk) "修改成功" else "修改失败")
        }.catch {
            // A failed request is passed to handleError and the switch keeps its new position.
            handleError(it)
        }
    }
}
