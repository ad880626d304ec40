// Stands in for the back end's group administration and group wallet endpoints (im/group/member/admin/*,
// member and chat permissions, speaking frequency, group settings, a member's remark, clearing the
// group's messages for one member, the join info, the level config; im/group/wallet/*). Admins are
// members with permissionType 2: adminLevel 1 set by the owner (with their wallet rights), adminLevel
// 2 set by an admin (adminCreatorId), listed under that admin. The levels are the back end's own
// configuration ("im/group/level", laid once); a group is at level 1 until it buys another.
// Stored rows: the group's and its members' rows of GroupRoutes, changed as the calls say;
// "im/group/wallet/transaction" {id, groupId, transactionType (1 in, 2 out), transactionTypeDesc,
// amount, balanceAfter, description, transactionNo, transactionTime, userId}.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table
import java.math.BigDecimal

private fun levels() = table("im/group/level").apply {
    // code to name, maxAdmins, maxMembers (maxPinnedPosts as maxAdmins) and price
    if (rows.isEmpty()) mapOf(1 to "普通群", 2 to "青铜群", 3 to "白银群", 4 to "黄金群", 5 to "钻石群").forEach { (code, name) ->
        insert(JsonObject().apply {
            addProperty("code", code); addProperty("name", name)
            addProperty("maxAdmins", (listOf(3, 5, 10, 15, 20)[code - 1]).toString())
            addProperty("maxMembers", (listOf(200, 500, 1000, 2000, 3000)[code - 1]).toString())
            addProperty("maxPinnedPosts", (listOf(3, 5, 10, 15, 20)[code - 1]).toString())
            addProperty("price", listOf(0, 99, 299, 599, 999)[code - 1])
            addProperty("supportAutoCharge", code > 1); addProperty("supportGroupActivities", code > 1)
            addProperty("supportVanityNumber", code > 3)
        })
    }
}.rows

/** Adds the group's level, what it allows, its admins' avatars and its wallet to a detail answer. */
internal fun withLevel(detail: JsonObject) = detail.apply {
    val level = levels().first { it["code"].asInt == (detail["level"]?.asInt ?: 1) }
    addProperty("level", level["code"].asInt)
    addProperty("levelName", level["name"].asString)
    addProperty("maxAdminsLimit", level["maxAdmins"].asInt)
    addProperty("maxMembersLimit", level["maxMembers"].asInt)
    addProperty("maxPinnedPostsLimit", level["maxPinnedPosts"].asInt)
    addProperty("supportAutoCharge", level["supportAutoCharge"].asBoolean)
    add("adminAvatars", JsonArray().apply {
        members(detail["groupId"].asLong).filter { it["permissionType"].asInt == 2 }
            .forEach { add(Accounts.user(it["userId"].asLong)?.profile?.get("avatar")?.asString ?: "") }
    })
    val rows = transactions(detail["groupId"].asLong)
    addProperty("walletBalance", detail["balance"]?.asBigDecimal ?: BigDecimal.ZERO)
    addProperty("walletTotalIncome", rows.filter { it["transactionType"].asInt == 1 }.sumOf { it["amount"].asBigDecimal })
    addProperty("walletTotalExpense", rows.filter { it["transactionType"].asInt == 2 }.sumOf { it["amount"].asBigDecimal })
}

private fun transactions(groupId: Long) = table("im/group/wallet/transaction").filter { it["groupId"].asLong == groupId }

/** Books money into (type 1) or out of (type 2) the group's wallet, after its balance changed. */
internal fun walletTransaction(group: JsonObject, type: Int, amount: BigDecimal, description: String, userId: Long) {
    table("im/group/wallet/transaction").insert(JsonObject().apply {
        addProperty("groupId", group["groupId"].asLong)
        addProperty("transactionType", type)
        addProperty("transactionTypeDesc", if (type == 1) "收入" else "支出")
        addProperty("amount", amount)
        addProperty("balanceAfter", group["balance"]?.asBigDecimal ?: BigDecimal.ZERO)
        addProperty("description", description)
        addProperty("transactionNo", "GW" + System.nanoTime())
        addProperty("transactionTime", System.currentTimeMillis())
        addProperty("userId", userId)
    })
}

/** An admin row as GroupAdminModel reads it. */
private fun admin(row: JsonObject) = row.deepCopy().apply {
    addProperty("userNickName", nickname(row["userId"].asLong))
    addProperty("avatar", Accounts.user(row["userId"].asLong)?.profile?.get("avatar")?.asString ?: "")
    addProperty("remarkGroupName", row["remarkNickName"]?.asString ?: "")
    addProperty("messageIdDel", row["messageIdDel"]?.asString ?: "")
}

private fun owner(groupId: Long, userId: Long) {
    if (manager(groupId, userId) != 1) fail("仅群主可操作")
}

/** Sets the fields of the call the app sends (those present) on row. */
private fun RestServer.Call.copy(row: JsonObject, vararg fields: String) =
    fields.filter { has(it) }.forEach { row.add(it, params[it]) }

internal fun RestServer.groupAdminRoutes() {
    route("im/group/member/admin/list") { call ->
        val groupId = call.long("groupId")
        group(groupId)
        val all = members(groupId)
        JsonArray().apply {
            all.filter { it["permissionType"].asInt == 1 }.forEach { add(admin(it)) }
            all.filter { it["permissionType"].asInt == 2 && it["adminLevel"]?.asInt != 2 }.forEach { top ->
                add(admin(top).apply {
                    add("subGroupMemberVoList", JsonArray().apply {
                        all.filter { it["permissionType"].asInt == 2 && it["adminCreatorId"]?.asLong == top["userId"].asLong }
                            .forEach { add(admin(it)) }
                    })
                })
            }
        }
    }
    route("im/group/member/admin/set") { call ->
        val groupId = call.long("groupId")
        owner(groupId, call.user.id)
        val ids = call.params.getAsJsonArray("adminIds")?.map { it.asLong }.orEmpty()
        if (ids.isEmpty()) fail("请选择成员")
        val limit = withLevel(group(groupId).deepCopy())["maxAdminsLimit"].asInt
        if (members(groupId).count { it["permissionType"].asInt == 2 } + ids.count { member(groupId, it)?.get("permissionType")?.asInt == 0 } > limit) fail("管理员名额已满")
        ids.forEach { id ->
            val row = member(groupId, id) ?: fail("不在群聊中")
            if (row["permissionType"].asInt == 1) return@forEach
            row.addProperty("permissionType", 2)
            row.addProperty("adminLevel", 1)
            call.copy(row, "canViewWalletBalance", "canManageWalletBalance")
        }
        true
    }
    route("im/group/member/admin/set-level2") { call ->
        val groupId = call.long("groupId")
        val me = member(groupId, call.user.id) ?: fail("不在群聊中")
        if (me["permissionType"].asInt != 2 || me["adminLevel"]?.asInt == 2) fail("无权限")
        call.params.getAsJsonArray("adminIds").map { it.asLong }.forEach { id ->
            val row = member(groupId, id) ?: fail("不在群聊中")
            if (row["permissionType"].asInt != 0) return@forEach
            row.addProperty("permissionType", 2)
            row.addProperty("adminLevel", 2)
            row.addProperty("adminCreatorId", call.user.id)
        }
        true
    }
    route("im/group/member/admin/remove") { call ->
        val groupId = call.long("groupId")
        val mine = manager(groupId, call.user.id)
        call.params.getAsJsonArray("adminIds").map { it.asLong }.forEach { id ->
            val row = member(groupId, id) ?: return@forEach
            if (row["permissionType"].asInt != 2) return@forEach
            if (mine != 1 && row["adminCreatorId"]?.asLong != call.user.id) fail("无权限")
            row.addProperty("permissionType", 0)
            listOf("adminLevel", "adminCreatorId", "canViewWalletBalance", "canManageWalletBalance").forEach { row.remove(it) }
        }
        true
    }
    route("im/group/member/permissions/update") { call ->
        val groupId = call.long("groupId")
        owner(groupId, call.user.id)
        val row = member(groupId, call.long("memberUserId"))?.takeIf { it["permissionType"].asInt == 2 } ?: fail("该成员不是管理员")
        call.copy(row, "canViewWalletBalance", "canManageWalletBalance")
        true
    }
    route("im/group/member/remark/set") { call ->
        val groupId = call.long("groupId")
        if (call.long("memberUserId") != call.user.id) manager(groupId, call.user.id)
        (member(groupId, call.long("memberUserId")) ?: fail("不在群聊中")).addProperty("remarkNickName", call.str("remarkNickName"))
        true
    }
    route("im/group/message/clear") { call ->
        // Clears the group's messages up to messageId for the caller alone.
        (member(call.long("groupId"), call.user.id) ?: fail("不在群聊中")).addProperty("messageIdDel", call.long("messageId"))
        true
    }
    route("im/group/settings/update") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        call.copy(group(groupId), "searchType", "canJoinWithoutVerify", "allowMemberInvite", "canJoinFriend")
        true
    }
    route("im/group/chat/permissions/update") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        call.copy(group(groupId), "disableSendImages", "disableSendVideos", "disableSendFiles", "disableSendEmojis")
        true
    }
    route("im/group/speak-frequency/set") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        if (call.int("intervalSeconds") < 0) fail("请选择发言间隔")
        group(groupId).apply {
            addProperty("speakFrequencyLimitEnabled", call.str("enabled") == "true")
            addProperty("speakFrequencyIntervalSeconds", call.int("intervalSeconds"))
        }
        true
    }
    route("im/group/join-info") { call ->
        val groupId = call.long("groupId")
        withLevel(group(groupId).deepCopy()).apply {
            addProperty("memberCount", members(groupId).size)
            addProperty("permissionType", member(groupId, call.user.id)?.get("permissionType")?.asInt ?: 0)
        }
    }
    route("im/group/level/config") { _ ->
        JsonObject().apply { add("levels", JsonArray().apply { levels().forEach { add(it) } }) }
    }

    route("im/group/wallet/balance") { call ->
        val groupId = call.long("groupId")
        wallet(groupId, call.user.id, "canViewWalletBalance")
        val detail = withLevel(group(groupId).deepCopy())
        JsonObject().apply {
            addProperty("groupId", groupId)
            add("balance", detail["walletBalance"])
            add("totalIncome", detail["walletTotalIncome"])
            add("totalExpense", detail["walletTotalExpense"])
        }
    }
    route("im/group/wallet/transaction/list") { call ->
        val groupId = call.long("groupId")
        wallet(groupId, call.user.id, "canViewWalletBalance")
        newestFirstPage(call, transactions(groupId).filter { call.str("transactionType").isEmpty() || it["transactionType"].asString == call.str("transactionType") })
    }
    route("im/group/wallet/transaction/detail") { call ->
        val row = table("im/group/wallet/transaction").find { it["id"].asLong == call.long("transactionId") } ?: fail("账单不存在")
        wallet(row["groupId"].asLong, call.user.id, "canViewWalletBalance")
        row
    }
    route("im/group/wallet/withdraw") { call ->
        val groupId = call.long("groupId")
        wallet(groupId, call.user.id, "canManageWalletBalance")
        if (!call.checkWalletPassword()) fail("支付密码错误")
        val amount = call.str("amount").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("请输入正确的提现数额")
        val group = group(groupId)
        val balance = group["balance"]?.asBigDecimal ?: BigDecimal.ZERO
        if (amount > balance) fail("群钱包余额不足")
        group.addProperty("balance", balance - amount)
        call.user.profile.addProperty("balance", (call.user.profile["balance"]?.asBigDecimal ?: BigDecimal.ZERO) + amount)
        walletTransaction(group, 2, amount, "提现到个人钱包", call.user.id)
        true
    }
}

/** The owner sees and manages the wallet; an admin as far as the owner gave them the right. */
private fun wallet(groupId: Long, userId: Long, right: String) {
    if (manager(groupId, userId) != 1 && member(groupId, userId)?.get(right)?.asBoolean != true) fail("无权限")
}
