/*
 * Builds the text of group system-tip rows in a chat list, choosing a branch by message type:
 * transfer notices, recalled-message notices, member-operation notices and group
 * payment-collection notices. Each branch reads its details from the message's exJson. It swaps
 * placeholders such as "#0" and "#1" or the word "转账" for spans that either say "您" when they
 * refer to the current account or carry a highlighted click handler that opens a TheRouter route.
 * The TextView is hidden whenever the built text ends up empty.
 */
package com.solvanex.c2g.util

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.ext.getAttrColor
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.enhance.Json
import com.solvanex.theme.R
import com.therouter.TheRouter

object GroupTipUtil {
    fun groupTipProcess(model: MessageModel, tvMessage: TextView) {
        // HighlightSpan click handlers only react to taps when the TextView has a clickable
        // movement method, so it is set before any branch builds spans.
        tvMessage.movementMethod = ClickableMovementMethod.getInstance()
        // 转账提示
        if (model.messageType == MessageConfig.PAY_TRANSFER_NOTICE) {
            val tipHighLightColor = R.attr.color_D47F48.getAttrColor(tvMessage.context)
            // These defaults stay in place for any key that exJson lacks, so a missing id compares
            // as 0 and a missing message renders as an empty string.
            var transferId = 0L
            var transferFromId = 0L
            var transferToId = 0L
            var transferFromMsg = ""
            var transferToMsg = ""
            var transferOtherMsg = ""
            // String.contains is a raw substring test on the JSON text, used only as a guard
            // before each key is parsed.
            if (model.exJson.contains("transferId")) {
                transferId = Json(model.exJson).num_l("transferId")
            }
            if (model.exJson.contains("transferFromId")) {
                transferFromId = Json(model.exJson).num_l("transferFromId")
            }
            if (model.exJson.contains("transferToId")) {
                transferToId = Json(model.exJson).num_l("transferToId")
            }
            if (model.exJson.contains("transferFromMsg")) {
                transferFromMsg = Json(model.exJson).str("transferFromMsg")
            }
            if (model.exJson.contains("transferToMsg")) {
                transferToMsg = Json(model.exJson).str("transferToMsg")
            }
            if (model.exJson.contains("transferOtherMsg")) {
                transferOtherMsg = Json(model.exJson).str("transferOtherMsg")
            }
            // The viewer's role picks the wording: the sender check comes first, so if the account
            // matches both ids it gets transferFromMsg; if it matches neither it gets
            // transferOtherMsg.
            val str =
                if (transferFromId == AccountConfig.uid) transferFromMsg else if (transferToId == AccountConfig.uid) transferToMsg else transferOtherMsg

            // Every "转账" in the chosen message becomes a highlighted link, but only the transfer
            // recipient is sent to the detail screen with transferId; everyone else gets a toast.
            tvMessage.text = str.replaceSpan(
                "转账",
            ) {
                SpannableString("转账").setSpan(
                    HighlightSpan(tipHighLightColor) {
                        if (transferToId == AccountConfig.uid) {
                            TheRouter.build(
                                "/chat/chat_c2c_transfer_detail"
                            )
                                .withLong("transferId", transferId)
                                .navigation()
                        } else {
                            toast("该转账您无需查看")
                        }
                    })
            }
            tvMessage.isVisible = tvMessage.text.isNotEmpty()
        } else if (model.messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
            //撤回消息撤回提示
            val tipStr = if (model.senderId == AccountConfig.uid) {
                "您撤回了一条消息"
            } else model.senderName
                .ifEmpty { "群成员" } + "撤回了一条消息"

            // An empty exJson builds a bare Json() instead of parsing an empty string, so the
            // three lookups below run on an empty object.
            val exJsonString = model.exJson
            val exJson = if (exJsonString.isEmpty()) Json() else Json(model.exJson)
            val member = exJson.str("member")//撤回的消息的人的json
            val operator = exJson.str("operator")//操作人的json
            val template = exJson.str("template")//模板

            // If any of the member, operator or template parts is empty, the plain sentence built
            // from senderId/senderName above is shown instead of the template.
            if (member.isEmpty() || operator.isEmpty() || template.isEmpty()) {
                tvMessage.text = tipStr
            } else {
                val tipHighLightColor = R.attr.color_0096F3.getAttrColor(tvMessage.context)
                // In the template, "#0" stands for the operator and "#1" for the member whose
                // message was recalled; each becomes "您" for the current account or a clickable
                // name otherwise.
                val mergeTemplate =
                    template.replaceSpan("#0") {
                        SpannableStringBuilder().apply {
                            append(
                                if (Json(operator).num_l("userId") == AccountConfig.uid) {
                                    SpannableString("您")
                                } else {
                                    SpannableString(Json(operator).str("userName"))
                                        .setSpan(
                                            HighlightSpan(tipHighLightColor) {
                                                // For group tips, receiverId is passed as groupId,
                                                // and the person screen opens with selectType 2 for
                                                // the operator's userId.
                                                TheRouter.build("/chat/chat_person")
                                                    .withLong(
                                                        "otherUserId",
                                                        Json(operator).num_l("userId")
                                                    )
                                                    .withInt("selectType", 2)
                                                    .withLong("groupId", model.receiverId)
                                                    .navigation()
                                            }
                                        )
                                }
                            )
                        }
                    }
                    .replaceSpan("#1") {
                        SpannableStringBuilder().apply {
                            append(
                                if (Json(operator).num_l("userId") == Json(member).num_l("userId")) {
                                    SpannableString("")
                                } else if (Json(member).num_l("userId") == AccountConfig.uid) {
                                    SpannableString("您")
                                } else {
                                    SpannableString(Json(member).str("userName"))
                                        .setSpan(
                                            HighlightSpan(tipHighLightColor) {
                                                TheRouter.build("/chat/chat_person")
                                                    .withLong(
                                                        "otherUserId",
                                                        Json(member).num_l("userId")
                                                    )
                                                    .withInt("selectType", 2)
                                                    .withLong("groupId", model.receiverId)
                                                    .navigation()
                                            }
                                        )
                                }
                            )
                        }
                    }
                tvMessage.text = mergeTemplate
            }
        } else if (model.messageType == MessageConfig.TIP_NOTICE) {
            // 成员操作提示，#0 为操作人，#1 为成员列表
            val tipHighLightColor = R.attr.color_0096F3.getAttrColor(tvMessage.context)
            tvMessage.movementMethod = ClickableMovementMethod.getInstance()
            val content = if (model.senderId == AccountConfig.uid) {
                // If the current account sent the tip, "#0" becomes "您", so the role prefix before
                // it is removed; for example "管理员#0" reduces to "#0" before the substitution.
                model.content.replace("管理员#0", "#0").replace("群主#0", "#0")
            } else model.content
            tvMessage.text =
                content.replaceSpan("#0") {
                    SpannableStringBuilder().apply {
                        append(
                            if (model.senderId == AccountConfig.uid) {
                                SpannableString("您")
                            } else {
                                SpannableString(model.senderName)
                                    .setSpan(
                                        HighlightSpan(tipHighLightColor) {
                                            TheRouter.build("/chat/chat_person")
                                                .withLong("otherUserId", model.senderId)
                                                .withInt("selectType", 2)
                                                .withLong("groupId", model.receiverId)
                                                .navigation()
                                        }
                                    )
                            }
                        )
                    }
                }
                    .replaceSpan("#1") {
                        SpannableStringBuilder().apply {
                            // Without a "members" key, "#1" is replaced by an empty span.
                            if (model.exJson.contains("members")) {
                                val members = Json(model.exJson).sList("members")
                                // Each member is rendered in list order, with its own "您" or
                                // clickable name followed by a separator colored with ColorSpan,
                                // which is not clickable.
                                members.map { Json(it) }.forEachIndexed { index, member ->
                                    // 最后一个成员后不加分隔符
                                    val separator = if (index == members.size - 1) "" else "、"
                                    append(
                                        if (member.num_l("userId") == AccountConfig.uid) {
                                            // The current account's own entry is plain "您" with no
                                            // click handler.
                                            SpannableString("您")
                                                .addSpan(SpannableString(separator).setSpan(ColorSpan(tipHighLightColor)))
                                        } else {
                                            SpannableString(member.str("userName"))
                                                .setSpan(
                                                    HighlightSpan(tipHighLightColor) {
                                                        TheRouter.build("/chat/chat_person")
                                                            .withLong("otherUserId", member.num_l("userId"))
                                                            .withInt("selectType", 2)
                                                            .withLong("groupId", model.receiverId)
                                                            .navigation()
                                                    })

                                                .addSpan(
                                                    SpannableString(separator)
                                                        .setSpan(ColorSpan(tipHighLightColor))
                                                )
                                        }
                                    )
                                }
                            } else {
                                append(SpannableString(""))
                            }
                        }
                    }
        } else if (model.messageType == MessageConfig.GROUP_PAY_CARD_NOTICE) {
            // 群收款提示
            var text: CharSequence = ""
            // text starts empty and changes only when every check below passes; otherwise the row
            // ends up hidden.
            val tipHighLightColor = R.attr.color_D47F48.getAttrColor(tvMessage.context)
            // All three keys must appear in exJson, and the current account must be one of the
            // listed members, before any text is built.
            if (model.exJson.contains("members") &&
                model.exJson.contains("fees") && model.exJson.contains("contents")
            ) {
                val members =
                    Json(model.exJson).sList("members")
                if (members.any { Json(it).num_l("userId") == AccountConfig.uid }) {
                    val messageContent =
                        members.map { Json(it) }.firstOrNull { it.num_l("userId") == AccountConfig.uid }
                    val contents =
                        Json(model.exJson).sList("contents")
                    // The member's numeric "type" is 1-based and picks the matching entry in
                    // contents: type 2 selects contents[1]. If no member entry is found, type 1
                    // (index 0) is used. An index outside the list is caught and yields an empty
                    // string.
                    val myContent = try {
                        contents[(if (messageContent != null) messageContent.num("type") else 1) - 1]
                    } catch (e: Exception) {
                        ""
                    }
                    // Both links below open the same collection-detail route with this feesId as
                    // collectionId, one on "群收款" and one on "立即付款".
                    val feesId = Json(model.exJson).num_l("feesId")
                    myContent
                        .replaceSpan("#0") {
                            SpannableStringBuilder().apply {
                                append(
                                    SpannableString("群收款").setSpan(HighlightSpan(tipHighLightColor) {
                                        TheRouter.build("/groupchat/chat_c2g_group_collection_detail")
                                            .withLong("collectionId", feesId)
                                            .navigation()
                                    })
                                )
                            }
                        }
                        .replaceSpan("#1") {
                            SpannableStringBuilder().apply {
                                append(
                                    SpannableString("立即付款").setSpan(HighlightSpan(tipHighLightColor) {
                                        TheRouter.build("/groupchat/chat_c2g_group_collection_detail")
                                            .withLong("collectionId", feesId)
                                            .navigation()
                                    })
                                )
                            }
                        }.let {
                            text = it
                        }
                }
            }
            tvMessage.text = text
        }
        // This runs after every branch, including unknown message types, so the row is shown only
        // when it has text.
        tvMessage.isVisible = tvMessage.text.isNotEmpty()
    }
}
