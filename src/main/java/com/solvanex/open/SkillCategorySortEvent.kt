package com.solvanex.open

/** 分类排序变更通知 */
class SkillCategorySortEvent(val sortId: Int = 0, val categoryId: Int = 0)
