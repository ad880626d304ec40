package com.solvanex.common.net

import com.solvanex.model.api.Api

/**
 * 接口地址（与 Api 中的同一路径）
 */
object NetUrl {
    const val QUERY_TASK_BY_LOCATION = Api.HOME_PAGE_QUERY             //按位置查询任务池
}
