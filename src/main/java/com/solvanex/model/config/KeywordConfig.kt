/*
 * Process-wide search and filter state shared by the listing screens: keywords, location, sort
 * orders, time window, salary range and education ids. Values stay set from one screen to the next
 * until reset() puts each field back to its declared default.
 */
package com.solvanex.model.config

object KeywordConfig {

    var keyword = ""

    var partkeyword = ""

    var skillKeyword = ""

    var resumeKeyword = ""

    /**
     * @Description: 技能排序   0默认  1按距离近到远 2按距离远到近 3按最新发布日期远到近
     * 4按最新发布日期近到远 5按销量高到低
     */
    var skillSortType = 0

    var skillCategoryId = 0

    var province = ""

    var city = ""

    var street = ""

    var userLongitude = 0.0

    var userLatitude = 0.0

    var periodId = 0

    /**
     * @Description: 时间区间
     */
    var periodKey = "All"

    /**
     * @Description: 发布时间类型（0全部，1昨天 2最近七天 3最近30天）
     */
    var wealthsiftType = 3

    /**
     * @Description: 求职意向
     */
    var jobIntention: String = ""

    /**
     * @Description: 工作年限
     */
    var workYears = -1

    /**
     * @Description: 默认最低/最高期望薪资
     */
    var expectedSalaryMin = 1000.0
    var expectedSalaryMax = 50000.0

    /**
     * @Description: 排序方式 1距离Z→A 2距离A→Z 3期望薪资高→低 4期望薪资低→高
     */
    var sortType = 1

    /**
     * @Description: 学历
     */
    var educationListId = mutableListOf<Int>()

    /**
     * Sets each field back to the value it is declared with, so a changed default has to be edited
     * in both places. The education list is cleared in place rather than replaced, so any code
     * holding that list reference also sees it empty.
     */
    fun reset() {
        keyword = ""
        partkeyword = ""
        skillKeyword = ""
        resumeKeyword = ""
        skillSortType = 0
        skillCategoryId = 0
        province = ""
        city = ""
        street = ""
        userLongitude = 0.0
        userLatitude = 0.0
        periodKey = "All"
        wealthsiftType = 3
        jobIntention = ""
        workYears = -1
        expectedSalaryMin = 1000.0
        expectedSalaryMax = 50000.0
        sortType = 1
        educationListId.clear()
        periodId = 0
    }
}
