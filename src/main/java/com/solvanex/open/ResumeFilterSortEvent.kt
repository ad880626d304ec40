package com.solvanex.open

/**
 * 用于简历页的筛选和排序事件实体类
 * @param jobIntention 职位意向
 * @param workYears 工作年限
 * @param expectedSalaryMin 期望薪资范围
 * @param expectedSalaryMax 期望薪资范围
 * @param sortType 排序类型
 */
class ResumeFilterSortEvent(
    var jobIntention: String = "",
    var workYears: Int = -1,
    var expectedSalaryMin: Double = 1000.0,
    var expectedSalaryMax: Double = 50000.0,
    var sortType: Int = 1,
    var educationList: MutableList<Int> = mutableListOf()
)
