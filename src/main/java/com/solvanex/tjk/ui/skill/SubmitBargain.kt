package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import com.solvanex.open.ConsultOrderRequotePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

// 发请求：提交报价/还价
suspend fun submitBargain(
    // 协程作用域
    scope: CoroutineScope,
    // 服务内容
    content: String,
    // 报价金额
    amount: String,
    // 当前任务
    task: SkillOrderDetailsModel,
    // 提交成功标记
    submitted: Ref.BooleanRef,

    popup: ConsultOrderRequotePopupView,
    // 当前页面
    activity: SkillSimpleDetailsOrderActivity
) {
    // ======================
    // 构建提交参数
    // ======================
    val map = mutableMapOf<String, Any>(
        "serviceContent" to content,
        "serviceFee" to BigDecimal(amount)
    )

    // 有 UUID 时用 UUID，否则用任务 id
    if (task.taskUUID.isNotBlank()) {
        // Only one key is sent: a non-blank UUID wins over the task id.
        map["uuid"] = task.taskUUID
    } else {
        map["taskId"] = task.taskId
    }

    // 在 IO 线程向后台发起 POST 请求，参数以 JSON 形式提交
    scope.async(Dispatchers.IO + SupervisorJob()) {
        // The new SupervisorJob replaces the scope's job as parent, so a failure here does not
        // cancel scope. await() rethrows it instead, and then submitted, the popup and the refresh
        // below are left untouched.
        submitBargainPost("tjk/skill/request/bargain",  //网址
            null) {
            json(map)
        }
        //await()挂起等待返回结果，请求成功返回后才继续执行下面的代码
    }.await()

    // 标记提交成功
    // Ref（引用包装）里面有个 element属性，所以这里 submitted.element = true 就是把原始 submitted 里的值改成 true
    submitted.element = true
    // 关闭弹窗
    popup.dismiss()
    // ======================
    // 提示成功
    // ======================
    toast("报价已发起")
    // ======================
    // 刷新详情页
    // ======================
    activity.getSkillDetails()
}
