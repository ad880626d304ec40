// Stands in for the back end's group collections (im/group-collection/*): an owner or admin sets up
// a collection task (an amount owed each period by the chosen members, all members when none are
// chosen); its first period (a "collection") starts when the task is made. Each member of a period
// is 0 unpaid, 1 paid, 2 overdue (past 24 hours unpaid, when the task controls overdue members) or
// 3 exempted. A member pays with the wallet password: the payment is a "pay/orders" row
// {businessType "group_collection", businessId = collectionId} that stays unpaid unless a test's
// own markPaid call pays it. Stored rows: "im/group-collection/task" {taskId, groupId, title,
// remark, amount, enableOverdueControl, participantIds, cycleType, cycleValue, creatorId,
// taskCreateTime, paused, terminated}; "im/group-collection" {collectionId, taskId, groupId,
// title, amount, collectionTime, memberIds}; "im/group-collection/exempt" {collectionId,
// memberUserId, reason}; "im/group-collection/remind" {collectionId, memberUserId, userId, time}.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table
import java.text.SimpleDateFormat
import java.util.Date

private const val DAY = 24 * 3600 * 1000L

private fun task(taskId: Long) = table("im/group-collection/task").find { it["taskId"].asLong == taskId } ?: fail("收款任务不存在")

private fun collection(collectionId: Long) = table("im/group-collection").find { it["collectionId"].asLong == collectionId } ?: fail("收款不存在")

private fun periods(taskId: Long) = table("im/group-collection").filter { it["taskId"].asLong == taskId }

private fun avatar(userId: Long) = Accounts.user(userId)?.profile?.get("avatar")?.asString ?: ""

private fun paid(collectionId: Long, userId: Long) = table("pay/orders").find {
    it["businessType"]?.asString == "group_collection" && it["businessId"]?.asLong == collectionId &&
        it["userId"].asLong == userId && it["paid"].asBoolean
}

/** A member's status in one period: 1 paid, 3 exempted, 2 overdue, else 0. */
private fun status(period: JsonObject, userId: Long): Int {
    val id = period["collectionId"].asLong
    return when {
        paid(id, userId) != null -> 1
        table("im/group-collection/exempt").find { it["collectionId"].asLong == id && it["memberUserId"].asLong == userId } != null -> 3
        task(period["taskId"].asLong)["enableOverdueControl"].asBoolean && System.currentTimeMillis() > period["collectionTime"].asLong + DAY -> 2
        else -> 0
    }
}

private val statusDesc = mapOf(0 to "待付", 1 to "已付", 2 to "已逾期", 3 to "已豁免")

/** One member's share of a period, as GroupCollectionListModel reads it. */
private fun share(period: JsonObject, userId: Long) = JsonObject().apply {
    val status = status(period, userId)
    addProperty("id", period["collectionId"].asLong * 100000 + userId)
    addProperty("collectionId", period["collectionId"].asLong)
    addProperty("taskId", period["taskId"].asLong)
    addProperty("title", period["title"].asString)
    addProperty("amount", period["amount"].asBigDecimal)
    addProperty("memberUserId", userId)
    addProperty("memberNickName", nickname(userId))
    addProperty("memberAvatar", avatar(userId))
    addProperty("status", status)
    addProperty("statusDesc", statusDesc[status])
    addProperty("exempted", status == 3)
    addProperty("hasQuit", member(period["groupId"].asLong, userId) == null)
    addProperty("collectionTime", period["collectionTime"].asLong)
    addProperty("overdueTime", time(period["collectionTime"].asLong + DAY))
    addProperty("payTime", paid(period["collectionId"].asLong, userId)?.get("createTime")?.asLong?.let(::time) ?: "")
}

private fun shares(period: JsonObject) = period.getAsJsonArray("memberIds").map { share(period, it.asLong) }

private fun time(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(ms))

/** A task with its latest period, as GroupCollectionModel reads it. */
private fun summary(task: JsonObject) = task.deepCopy().apply {
    val period = periods(task["taskId"].asLong).last()
    val all = shares(period)
    addProperty("taskTitle", task["title"].asString)
    addProperty("collectionId", period["collectionId"].asLong)
    addProperty("enabled", !task["paused"].asBoolean)
    addProperty("isTaskPaused", task["paused"].asBoolean)
    addProperty("isTaskTerminated", task["terminated"].asBoolean)
    addProperty("isTerminated", task["terminated"].asBoolean)
    addProperty("statusDesc", if (task["terminated"].asBoolean) "已终止" else if (task["paused"].asBoolean) "已暂停" else "进行中")
    addProperty("collectedPeriods", periods(task["taskId"].asLong).size)
    addProperty("totalMemberCount", all.size)
    addProperty("paidMemberCount", all.count { it["status"].asInt == 1 }.toString())
    addProperty("unpaidMemberCount", all.count { it["status"].asInt != 1 }.toString())
    addProperty("totalCollected", all.filter { it["status"].asInt == 1 }.sumOf { it["amount"].asBigDecimal })
    addProperty("createTime", time(period["collectionTime"].asLong))
    addProperty("startTime", time(task["taskCreateTime"].asLong))
    addProperty("nextCollectionTime", period["collectionTime"].asLong + DAY * when (task["cycleType"].asInt) { 1 -> 7; 2 -> 30; else -> 91 })
}

private fun RestServer.Call.managerOf(task: JsonObject) = manager(task["groupId"].asLong, user.id)

internal fun RestServer.groupCollectionRoutes() {
    route("im/group-collection/task/create") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        if (call.str("title").isBlank()) fail("请输入收款标题")
        val amount = call.str("amount").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("请输入正确的收款金额")
        val chosen = call.params.getAsJsonArray("participantIds")?.map { it.asLong }.orEmpty()
        val memberIds = chosen.ifEmpty { members(groupId).map { it["userId"].asLong } }
        val task = table("im/group-collection/task").insert(JsonObject().apply {
            addProperty("groupId", groupId)
            addProperty("title", call.str("title").trim())
            addProperty("remark", call.str("remark"))
            addProperty("amount", amount)
            addProperty("enableOverdueControl", call.str("enableOverdueControl") == "true")
            add("participantIds", JsonArray().apply { chosen.forEach { add(it) } })
            addProperty("cycleType", call.int("cycleType"))
            addProperty("cycleValue", call.int("cycleValue"))
            addProperty("creatorId", call.user.id)
            addProperty("taskCreateTime", System.currentTimeMillis())
            addProperty("paused", false)
            addProperty("terminated", false)
        })
        task.addProperty("taskId", task["id"].asLong)
        // This period is the only one this stub makes for a task: nothing here starts another
        // period when nextCollectionTime passes, so summary and recordList always find exactly one
        // period per task, whereas the back end it imitates owes the amount again each period.
        table("im/group-collection").insert(JsonObject().apply {
            addProperty("taskId", task["taskId"].asLong)
            addProperty("groupId", groupId)
            addProperty("title", task["title"].asString)
            addProperty("amount", amount)
            addProperty("collectionTime", System.currentTimeMillis())
            add("memberIds", JsonArray().apply { memberIds.forEach { add(it) } })
        }).let { it.addProperty("collectionId", it["id"].asLong) }
        true
    }
    route("im/group-collection/task/list") { call ->
        val groupId = call.long("groupId")
        manager(groupId, call.user.id)
        JsonArray().apply {
            table("im/group-collection/task").filter { it["groupId"].asLong == groupId }.reversed().forEach { add(summary(it)) }
        }
    }
    route("im/group-collection/detail") { call ->
        val task = task(call.long("taskId"))
        call.managerOf(task)
        summary(task)
    }
    route("im/group-collection/task/pause") { call ->
        val task = task(call.long("taskId"))
        call.managerOf(task)
        if (task["terminated"].asBoolean) fail("收款任务已终止")
        task.addProperty("paused", !task["paused"].asBoolean)
        true
    }
    route("im/group-collection/task/terminate") { call ->
        val task = task(call.long("taskId"))
        call.managerOf(task)
        task.addProperty("terminated", true)
        true
    }
    route("im/group-collection/task/delete") { call ->
        val task = task(call.long("taskId"))
        call.managerOf(task)
        if (!task["terminated"].asBoolean) fail("请先终止收款任务")
        table("im/group-collection").remove { it["taskId"].asLong == task["taskId"].asLong }
        table("im/group-collection/task").remove { it === task }
        true
    }
    route("im/group-collection/recordList") { call ->
        call.managerOf(task(call.long("taskId")))
        JsonArray().apply { periods(call.long("taskId")).reversed().forEach { add(summary(task(call.long("taskId"))).apply {
            addProperty("collectionId", it["collectionId"].asLong)
            addProperty("createTime", time(it["collectionTime"].asLong))
        }) } }
    }
    route("im/group-collection/member/list") { call ->
        val period = collection(call.long("collectionId"))
        manager(period["groupId"].asLong, call.user.id)
        // status 1: who paid; -1: who has not
        page(call, shares(period).filter { (it["status"].asInt == 1) == (call.int("status") == 1) })
    }
    route("im/group-collection/overdue/list") { call ->
        // The members to remind: those of the period who have neither paid nor been exempted.
        val period = collection(call.long("collectionId"))
        manager(period["groupId"].asLong, call.user.id)
        page(call, shares(period).filter { it["status"].asInt == 0 || it["status"].asInt == 2 })
    }
    route("im/group-collection/overdue/remind") { call ->
        val period = collection(call.long("collectionId"))
        manager(period["groupId"].asLong, call.user.id)
        call.params.getAsJsonArray("memberUserIds").forEach { id ->
            table("im/group-collection/remind").insert(JsonObject().apply {
                addProperty("collectionId", period["collectionId"].asLong)
                addProperty("memberUserId", id.asLong)
                addProperty("userId", call.user.id)
                addProperty("time", System.currentTimeMillis())
            })
        }
        true
    }
    route("im/group-collection/overdue/exempt") { call ->
        val period = collection(call.long("collectionId"))
        manager(period["groupId"].asLong, call.user.id)
        if (status(period, call.long("memberUserId")) == 1) fail("该成员已付款")
        table("im/group-collection/exempt").insert(JsonObject().apply {
            addProperty("collectionId", period["collectionId"].asLong)
            addProperty("memberUserId", call.long("memberUserId"))
            addProperty("reason", call.str("reason"))
        })
        true
    }
    route("im/group-collection/list/by-group") { call ->
        // The caller's own shares of the group's periods, newest first, of one status when sent.
        val mine = table("im/group-collection").filter { p ->
            p["groupId"].asLong == call.long("groupId") && p.getAsJsonArray("memberIds").any { it.asLong == call.user.id }
        }.map { share(it, call.user.id) }.filter { call.str("status").isEmpty() || it["status"].asString == call.str("status") }
        newestFirstPage(call, mine)
    }
    route("im/group-collection/detail/info") { call ->
        val period = collection(call.long("collectionId"))
        val task = task(period["taskId"].asLong)
        val all = shares(period)
        val me = all.find { it["memberUserId"].asLong == call.user.id }
        val isAdmin = (member(period["groupId"].asLong, call.user.id)?.get("permissionType")?.asInt ?: 0) != 0
        if (me == null && !isAdmin) fail("无权查看")
        JsonObject().apply {
            addProperty("collectionId", period["collectionId"].asLong)
            addProperty("taskId", task["taskId"].asLong)
            addProperty("groupId", period["groupId"].asLong)
            addProperty("title", period["title"].asString)
            addProperty("remark", task["remark"].asString)
            addProperty("amount", period["amount"].asBigDecimal)
            addProperty("collectionTime", time(period["collectionTime"].asLong))
            addProperty("isAdmin", isAdmin)
            addProperty("currentUserAmount", period["amount"].asBigDecimal)
            addProperty("currentUserStatus", me?.get("status")?.asInt ?: 0)
            addProperty("currentUserPaid", me?.get("status")?.asInt == 1)
            addProperty("currentUserPaidAmount", if (me?.get("status")?.asInt == 1) period["amount"].asBigDecimal else java.math.BigDecimal.ZERO)
            addProperty("paidCount", all.count { it["status"].asInt == 1 })
            addProperty("unpaidCount", all.count { it["status"].asInt != 1 })
            addProperty("isTaskPaused", task["paused"].asBoolean)
            addProperty("isTaskTerminated", task["terminated"].asBoolean)
            add("memberList", JsonArray().apply {
                all.forEach { s ->
                    add(JsonObject().apply {
                        addProperty("userId", s["memberUserId"].asLong)
                        addProperty("userName", s["memberNickName"].asString)
                        addProperty("userAvatar", s["memberAvatar"].asString)
                        addProperty("amount", s["amount"].asBigDecimal)
                        addProperty("paidAmount", if (s["status"].asInt == 1) s["amount"].asInt else 0)
                        add("status", s["status"])
                        add("statusDesc", s["statusDesc"])
                    })
                }
            })
        }
    }
    route("im/group-collection/pay") { call ->
        val period = collection(call.long("collectionId"))
        val task = task(period["taskId"].asLong)
        if (period.getAsJsonArray("memberIds").none { it.asLong == call.user.id }) fail("无需支付")
        if (task["paused"].asBoolean || task["terminated"].asBoolean) fail("该收款任务已暂停")
        if (!call.checkWalletPassword()) fail("支付密码错误")
        val order = table("pay/orders").find {
            it["businessType"]?.asString == "group_collection" && it["businessId"]?.asLong == period["collectionId"].asLong && it["userId"].asLong == call.user.id
        } ?: table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "GC" + System.nanoTime())
            addProperty("userId", call.user.id)
            addProperty("businessType", "group_collection")
            addProperty("businessId", period["collectionId"].asLong)
            addProperty("totalAmount", period["amount"].asBigDecimal)
            addProperty("paid", false)
            addProperty("createTime", System.currentTimeMillis())
        })
        order["paid"].asBoolean
    }
}
