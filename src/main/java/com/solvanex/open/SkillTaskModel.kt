/*
 * Holds one skill task as deserialized by kotlinx.serialization and turns its numeric state, plus
 * whether the current account published it, into display values: button labels, theme color
 * attributes, padding flags and formatted strings. Most derived values branch on state, and
 * several also read isMyTask, which compares skillPublisherId with AccountConfig.uid on every
 * read. The lazy properties are computed once on first access and keep that result even if state,
 * a var, changes later. The get() properties recompute on each read. skillTaskCard nests another
 * SkillTaskModel of the same shape.
 */
package com.solvanex.open

import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AccountConfig
import com.solvanex.theme.R
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing JSON key deserializes to zero, an empty string or a
 * default SkillVoModel instead of failing.
 */
@Serializable
data class SkillTaskModel(
    var id: Int = 0,
    //任务id
    val taskId: Long = 0L,
    //任务的标题 | 技能标题
    val title: String = "",
    //技能任务编号
    val taskUUID: String = "",
    //服务项目名称
    val serviceItemTitle: String = "",
    //服务项目个数
    val serviceItemCount: Int = 0,
    val serviceItemTotalPrice: Double = 0.0,
    //期望服务时间
    val serviceTime: String = "",
    // 联系方式
    val contactPhone: String = "",
    //地址
    val address: String = "",
    //技能项目发布人Id
    val skillPublisherId: Long = 0L,
    // 任务状态
    var state: Int = 0,
    // 状态说明：任务状态
    val stateStr: String = "",
    //流转中任务名称
    val cardTitle: String = "",
    // 技能基础信息
    val skillVO: SkillVoModel = SkillVoModel(),
    // 流转卡片任务
    val skillTaskCard: SkillTaskModel? = null,
    //服务内容
    val serviceContent: String = ""
) {

    /**
     * 任务状态: 1	待支付  2 待确认  3	待执行  4	待验收
     * 5	进行中  6	待评价  8	评价验收完成  9	任务取消
     * 10	仲裁验收完成  20000 流转中
     */
    val statusBtnText: String by lazy {
        // Only states 2, 3 and 5 and the circulating state 20000 give a label, and in state 3 only
        // a non-publisher gets one. For example, state 2 gives the publisher 申请完成 and anyone else
        // 确认完成.
        when (state) {
            1 -> {
                if (isMyTask) {
                    ""
                } else {
                    ""
                }
            }
            //待确认
            2 -> {
                if (isMyTask) {
                    "申请完成"
                } else {
                    "确认完成"
                }
            }
            //待执行
            3 -> {
                if (isMyTask) {
                    ""
                } else {
                    "确认完成"
                }
            }
            //待验收
            4 -> {
                ""
            }
            //进行中
            5 -> {
                if (isMyTask) {
                    "申请完成"
                } else {
                    "确认完成"
                }
            }
            //待评价
            6 -> {
                ""
            }
            //验收完成
            8 -> {
                if (isMyTask) {
                    ""
                } else {
                    ""
                }
            }
            //被取消
            9 -> {
                if (isMyTask) {
                    ""
                } else {
                    ""
                }
            }
            //仲裁验收完成
            10 -> {
                ""
            }

            20000 -> {
                "分享"
            }

            else -> {
                if (isMyTask) {
                    ""
                } else {
                    ""
                }
            }
        }
    }

    /**
     * 根据状态展示颜色
     */
    val statusTextColor: Int by lazy {
        // The result is a theme attribute id, not a color value, so the caller resolves it against
        // the current theme. Unlisted states such as 20000 fall through to the same attribute as
        // state 8.
        when (state) {
            1 -> {
                R.attr.color_0096F3
            }
            2 -> {
                R.attr.color_FF8C00
            }
            3 -> {
                R.attr.color_0096F3
            }

            4 -> {
                R.attr.color_2EA100
            }
            5 -> {
                R.attr.color_0096F3
            }
            6 -> {
                R.attr.color_2EA100
            }
            8 -> {
                R.attr.color_D47F48
            }
            9 -> {
                R.attr.color_FF3A3A
            }
            10 -> {
                R.attr.color_FF3A3A
            }

            else -> {
                R.attr.color_D47F48
            }
        }
    }


    /**
     * 根据状态展示背景颜色
     */
    val statusTextBackgroundColor: Int by lazy {
        // State 8 and every unlisted state get the transparent attribute. These are exactly the
        // cases where statusTextPaddingHorizontal returns false.
        when (state) {
            1 -> {
                R.attr.color_EBF7FF
            }
            2 -> {
                R.attr.color_FFF0DD
            }
            3 -> {
                R.attr.color_EBF7FF
            }
            4 -> {
                R.attr.color_EAFFE2
            }
            5 -> {
                R.attr.color_EBF7FF
            }
            6 -> {
                R.attr.color_EAFFE2
            }
            8 -> {
                R.attr.color_transparent
            }
            9 -> {
                R.attr.color_FFEEEE
            }

            10 -> {
                R.attr.color_FFEEEE
            }
            else -> {
                R.attr.color_transparent
            }
        }
    }

    /**
     * 各种状态文本左右内边距
     */
    val statusTextPaddingHorizontal: Boolean by lazy {
        // The result is true for states 1–6, 9 and 10, and false for 8 and everything else, so
        // status text without a background also loses its horizontal padding.
        when (state) {
            1 -> {
                true
            }
            2 -> {
                true
            }
            3 -> {
                true
            }
            4 -> {
                true
            }
            5 -> {
                true
            }
            6 -> {
                true
            }
            8 -> {
                false
            }
            9 -> {
                true
            }
            10 -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Built once, from serviceItemTotalPrice with a ¥ prefix. The number layout comes from
     * getFormattedAmount.
     */
    val amountStr: String by lazy {
        "¥" + serviceItemTotalPrice.getFormattedAmount()
    }

    /**
     * Recomputed on each read, so it follows AccountConfig.uid at the moment of access. Inside the
     * lazy properties above, it is captured once.
     */
    val isMyTask: Boolean
        get() = skillPublisherId == AccountConfig.uid

    val confirmText: String
        get() {
            return when (state) {
                2 -> "通过"
                // State 11 is used here and in the show flags, but the lazy status tables list no
                // 11, so for 11 they take their else branches.
                1, 11 -> "接单"
                3 -> "确认"
                else -> ""
            }
        }

    val refuseText: String
        get() {
            return when (state) {
                1, 2, 11 -> "拒绝"
                3 -> "驳回"
                else -> ""
            }
        }

    /**
     * confirmText is always non-empty for states 1, 11 and 3, so this reduces to: the publisher in
     * state 1 or 11, or a non-publisher in state 3.
     */
    val isConfirmShow: Boolean
        get() {
            //后台，进入待点击确认
            return (isMyTask && confirmText.isNotEmpty() && state == 1)
                    //客人 - 11 延长任务
                    || (isMyTask && confirmText.isNotEmpty() && state == 11)
                    //执行人 - 最后的节点
                    || (!isMyTask && confirmText.isNotEmpty() && state == 3)
        }

    /**
     * refuseText and confirmText are both non-empty for states 1, 11 and 3, so this is true for
     * the same cases as isConfirmShow.
     */
    val isCancelShow: Boolean
        get() {
            //后台，进入待点击驳回
            return (isMyTask && refuseText.isNotEmpty() && state == 1)
                    //客人 - 11 延长任务
                    || (isMyTask && confirmText.isNotEmpty() && state == 11)
                    //执行人 - 最后的节点
                    || (!isMyTask && refuseText.isNotEmpty() && state == 3)
        }

    /**
     * Only the publisher in state 11 sees this, which matches the second clause of isConfirmShow.
     */
    val isBargainShow: Boolean
        get() = isMyTask && state == 11

    val serviceCountStr: String
        get() {
            // For example, serviceItemCount 3 gives x3, and zero gives x0 rather than an empty
            // string.
            return "x" + this.serviceItemCount.toString()
        }

    val serviceTimeStr: String
        get() {
            // An empty serviceTime yields an empty string, so the label is dropped instead of
            // showing a bare prefix.
            return if (serviceTime.isNotEmpty()) "期望服务时间：" + this.serviceTime else ""
        }

    //接收方显示客户电话
    val contactClick: Boolean
        get() = when (state) {
            // The full number is shown only in states 2–5 and 8. State 1, states 6, 9 and 10, and
            // all others get the masked form from desensitize.
            1 -> false
            2 -> true
            3 -> true
            4 -> true
            5 -> true
            8 -> true
            else -> false
        }

    val contactWayStr: String
        get() = "联系方式：" + if (contactClick) this.contactPhone else this.contactPhone.desensitize()

    val addressStr: String
        get() = "地址：" + this.address

    val confirmTextColor: Int
        get() = when (state) {
            // State 40 and states 4–8 give the muted text and background, while state 2 matches
            // the else result, so the pair only separates those greyed states from all other
            // states.
            2 -> R.attr.color_FFFFFF
            40 -> R.attr.color_999999
            4, 5, 6, 7, 8 -> R.attr.color_999999
            else -> R.attr.color_FFFFFF
        }

    val confirmBgColor: Int
        get() = when (state) {
            2 -> R.attr.color_D47F48
            40 -> R.attr.color_f3f3f3
            4, 5, 6, 7, 8 -> R.attr.color_f3f3f3
            else -> R.attr.color_D47F48
        }

    val cancelTextColor: Int
        get() = when (state) {
            // States 1–3 get one text attribute and state 40 and states 4–8 the greyed one. Any
            // other state gets the same text attribute as confirm's else case.
            40 -> R.attr.color_999999
            1, 3 -> R.attr.color_D47F48
            2 -> R.attr.color_D47F48
            4, 5, 6, 7, 8 -> R.attr.color_999999
            else -> R.attr.color_FFFFFF
        }

    val cancelBgColor: Int
        get() = when (state) {
            // States 1–3 get their own background and the greyed states share confirmBgColor's
            // grey. Any other state falls back to the attribute confirm uses by default.
            40 -> R.attr.color_f3f3f3
            1, 2, 3 -> R.attr.color_DDF1FF
            4, 5, 6, 7, 8 -> R.attr.color_f3f3f3
            else -> R.attr.color_D47F48
        }
}
