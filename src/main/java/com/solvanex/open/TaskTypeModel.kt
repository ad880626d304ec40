/*
 * Holds the option sets used by pickers and filters: each set is a list of TaskTypeModel entries,
 * and each entry pairs a display label with a numeric code and an ischeck flag. Each list is built
 * on first read and then cached for the model instance that owns it. Because the lists are lazy,
 * building the nested entries never builds their own lists, which keeps construction from
 * recursing. The lists are typed List<Any>, so readers must cast entries back to TaskTypeModel to
 * reach typename, id and ischeck.
 */
package com.solvanex.open

import androidx.databinding.BaseObservable

/**
 * One option entry: typename is the label shown, id is the code kept for it, and ischeck 1 marks
 * it selected; the defaults give an empty, unselected entry with id 0.
 */
class TaskTypeModel(var typename: String = "", var id: Int = 0, var ischeck: Int = 0) : BaseObservable() {


    //任务类型
    val taskTypelist: List<Any> by lazy {
        // The first entry starts with ischeck 1, so a freshly read list has index 0 selected by
        // default.
        listOf(
                TaskTypeModel("线上任务", 0, 1),
                TaskTypeModel("同城任务", 1, 0))
    }


    //技能服务方式
    val skillTypelist: List<Any> by lazy {
        // Each label packs a title and a subtitle into one string split by '|'; the ids use the
        // same 0/1 order as taskTypelist.
        listOf(
                TaskTypeModel("线上服务 | 全国远程接单", 0, 1),
                TaskTypeModel("同城服务 | 优先本市接单", 1, 0)
        )
    }


    //任务性别
    val taskSexlist: List<Any> by lazy {
        listOf(
                TaskTypeModel("男性", 0, 1),
                TaskTypeModel("女性", 1, 0),
                TaskTypeModel("不限性别", 2, 0))
    }

    //用户性别
    val userSexlist: List<Any> by lazy {
        // Ids start at 1 here, unlike taskSexlist where they start at 0, so the same gender maps
        // to different codes in the two lists.
        listOf(
                TaskTypeModel("男", 1, 1),
                TaskTypeModel("女", 2, 0))
    }

    //任务付款方式
    val taskPaywaylist: List<Any> by lazy {
        listOf(
                TaskTypeModel("线上", 0, 1),
                TaskTypeModel("线下", 1, 0)
        )
    }


    //单结，时薪，日薪，月薪
    val salarylist: List<Any> by lazy {
        // Ids match list position from 0 to 3, so looking up by index and by id give the same
        // entry.
        listOf(
                TaskTypeModel("单结", 0, 1),
                TaskTypeModel("时薪", 1, 0),
                TaskTypeModel("日薪", 2, 0),
                TaskTypeModel("月薪", 3, 0)
        )
    }

    //动态- 可见权限
    val dyPermissionlist: List<Any> by lazy {
        listOf(
                TaskTypeModel("公开可见", 0, 1),
                TaskTypeModel("仅好友可见", 1, 0),
                TaskTypeModel("仅自己可见", 2, 0)
        )
    }


    //上传方式：图片、文件
    val photofilelist: List<Any> by lazy {
        // No entry starts checked, so nothing is preselected until some ischeck is set to 1.
        listOf(
                TaskTypeModel("上传图片", 0, 0),
                TaskTypeModel("上传文件", 1, 0)
        )
    }

    //筛选- 邀请单不限、咨询量优先、发布时间降序排列、发布时间升序排列、佣金金额从低到高、佣金金额从高到低
    val homefilterlist: List<Any> by lazy {
        // Ids are not positional: 2 is skipped and the last two entries carry 6 then 5, so
        // selecting by index must read id, e.g. index 4 gives id 6.
        listOf(
                TaskTypeModel("不限", 0, 1),
                TaskTypeModel("咨询量优先", 1, 0),
                TaskTypeModel("发布时间降序排列", 3, 0),
                TaskTypeModel("发布时间升序排列", 4, 0),
                TaskTypeModel("佣金金额从低到高", 6, 0),
                TaskTypeModel("佣金金额从高到低", 5, 0)
        )
    }

    //筛选- 同城任务，距离最近、咨询量优先、发布时间降序排列、发布时间升序排列、佣金金额从低到高、佣金金额从高到低
    val sameCityTaskFilterList: List<Any> by lazy {
        // Uses the same codes as homefilterlist plus id 7 inserted at index 1, which shifts every
        // later entry down one place; index 5 here is id 6.
        listOf(
                TaskTypeModel("不限", 0, 1),
                TaskTypeModel("距离最近优先排序", 7, 0),
                TaskTypeModel("咨询量优先", 1, 0),
                TaskTypeModel("发布时间降序排列", 3, 0),
                TaskTypeModel("发布时间升序排列", 4, 0),
                TaskTypeModel("佣金金额从低到高", 6, 0),
                TaskTypeModel("佣金金额从高到低", 5, 0)
        )
    }

    //筛选- 找技能 不限、点击率优先 、距离优先、信用分优先
    val homefilterskilllist: List<Any> by lazy {
        listOf(
                TaskTypeModel("不限", 0, 1),
                TaskTypeModel("点击率优先", 1, 0),
                TaskTypeModel("距离优先", 2, 0),
                TaskTypeModel("信用分优先", 3, 0)
        )
    }

    //筛选- 找简历 不限、点击率优先 、距离优先、信用分优先
    val homefilterResumelist: List<Any> by lazy {
        // Same labels as homefilterskilllist, but the codes of the second and third entries are
        // swapped: click rate is 2 here and distance is 1.
        listOf(
                TaskTypeModel("不限", 0, 1),
                TaskTypeModel("点击率优先", 2, 0),
                TaskTypeModel("距离优先", 1, 0),
                TaskTypeModel("信用分优先", 3, 0)
        )
    }

    //找技能 距离 不限、500米以内 、1公里以内、3公里以内、5公里以内、10公里以内
    val distancelist: List<Any> by lazy {
        // Ids 0 to 5 follow position, and the labels carry the unit text directly.
        listOf(
                TaskTypeModel("不限", 0, 1),
                TaskTypeModel("500m", 1, 0),
                TaskTypeModel("1km", 2, 0),
                TaskTypeModel("3km", 3, 0),
                TaskTypeModel("5km", 4, 0),
                TaskTypeModel("10km", 5, 0)
        )
    }

    //排序筛选  不限（0）,距离优先（1）,时间优先（2），信用值优先（3），咨询量优先（4）
    val sortlist: List<Any> by lazy {
        listOf(
                TaskTypeModel("不限", 0, 1),
                TaskTypeModel("距离优先", 1, 0),
                TaskTypeModel("时间优先", 2, 0),
                TaskTypeModel("信用值优先", 3, 0),
                TaskTypeModel("咨询量优先", 4, 0)
        )
    }


    //钱包首页筛选  全部（0）,收入（1）,支出（2）
    val walletlist: List<Any> by lazy {
        listOf(
                TaskTypeModel("全部", 0, 1),
                TaskTypeModel("收入", 1, 0),
                TaskTypeModel("支出", 2, 0)
        )
    }

    //在线状态：在线、隐身
    val onlinestatuslist: List<Any> by lazy {
        // Neither entry starts checked, so the current state has to be set through ischeck.
        listOf(
                TaskTypeModel("在线: 展现实时状态, 消息即时推送", 0, 0),
                TaskTypeModel("隐身: 隐藏在线状态, 消息正常接收", 1, 0)
        )
    }

    //通讯录-添加方式 私密、搜索群账号、搜索群账号及关键词
    val addMannerlist: List<Any> by lazy {
        // Display order differs from id order: the first entry has id 1 and the second has id 0.
        listOf(
                TaskTypeModel("私密", 1, 0),
                TaskTypeModel("搜索群账号", 0, 0),
                TaskTypeModel("搜索群账号及关键词", 2, 0)
        )
    }

    //钱包账单类型
    val billtypelist: List<Any> by lazy {
        // Six entries with ids 0 to 5 by position and none checked, unlike walletlist, whose 全部
        // entry starts checked.
        listOf(
                TaskTypeModel("全部", 0, 0),
                TaskTypeModel("预付佣金", 1, 0),
                TaskTypeModel("佣金到账", 2, 0),
                TaskTypeModel("VIP充值", 3, 0),
                TaskTypeModel("充值提现", 4, 0),
                TaskTypeModel("退款", 5, 0)
        )
    }

    //联系方式：付费防骚扰、免费联系我
    val askTypelist: List<Any> by lazy {
        // Ids start at 1, so a code of 0 matches no entry.
        listOf(
                TaskTypeModel("付费防骚扰", 1, 0),
                TaskTypeModel("免费联系我", 2, 0)
        )
    }


    //筛选- EP广场： 不限、近期发布、曝光量优先
    val epfillterlist: List<Any> by lazy {
        // Same pattern as the other filters, but its 不限 entry starts unchecked.
        listOf(
                TaskTypeModel("不限", 0, 0),
                TaskTypeModel("近期发布", 1, 0),
                TaskTypeModel("曝光量优先", 2, 0)
        )
    }


    //职位发布-工作时间
    val weektypelist: List<Any> by lazy {
        // Ids run 1 to 7 from 周一 to 周日; each entry has its own flag, so the model itself does not
        // limit the selection to one day.
        listOf(
                TaskTypeModel("周一", 1, 0),
                TaskTypeModel("周二", 2, 0),
                TaskTypeModel("周三", 3, 0),
                TaskTypeModel("周四", 4, 0),
                TaskTypeModel("周五", 5, 0),
                TaskTypeModel("周六", 6, 0),
                TaskTypeModel("周日", 7, 0)
        )
    }

    //简历编辑学历
    val resumeEdulist: List<Any> by lazy {
        // Ids 1 to 6 rise with education level.
        listOf(
                TaskTypeModel("初中及以下", 1, 0),
                TaskTypeModel("高中/中专", 2, 0),
                TaskTypeModel("大专", 3, 0),
                TaskTypeModel("本科", 4, 0),
                TaskTypeModel("硕士", 5, 0),
                TaskTypeModel("博士", 6, 0)
        )
    }

    //简历编辑首页参数
    val resumeHomelist: List<Any> by lazy {
        // Uses the codes of resumeEdulist listed highest first, with an extra 全部 entry of id 0 on
        // top; for example, index 1 is id 6.
        listOf(
                TaskTypeModel("全部", 0, 0),
                TaskTypeModel("博士", 6, 0),
                TaskTypeModel("硕士", 5, 0),
                TaskTypeModel("本科", 4, 0),
                TaskTypeModel("大专", 3, 0),
                TaskTypeModel("高中/中专", 2, 0),
                TaskTypeModel("初中及以下", 1, 0)
        )
    }

    //筛选工作年限
    val resumeWorkTimelist: List<Any> by lazy {
        listOf(
                TaskTypeModel("应届生", 1, 0),
                TaskTypeModel("1年以内", 2, 0),
                TaskTypeModel("1-3年", 3, 0),
                TaskTypeModel("3-5年", 4, 0),
                TaskTypeModel("5-10年", 5, 0),
                TaskTypeModel("10年以上", 6, 0)
        )
    }

    //项目融资阶段
    val projectProgresslist: List<Any> by lazy {
        // Eleven stages with ids 1 to 11 in list order.
        listOf(
                TaskTypeModel("自启动", 1, 0),
                TaskTypeModel("种子轮", 2, 0),
                TaskTypeModel("天使轮", 3, 0),
                TaskTypeModel("Pre-A轮", 4, 0),
                TaskTypeModel("A轮", 5, 0),
                TaskTypeModel("Pre-B轮", 6, 0),
                TaskTypeModel("B轮", 7, 0),
                TaskTypeModel("C轮", 8, 0),
                TaskTypeModel("D轮及以上", 9, 0),
                TaskTypeModel("Pre-IPO", 10, 0),
                TaskTypeModel("已上市", 11, 0)
        )
    }

    //兼职筛选排序
    val partFilterlist: List<Any> by lazy {
        // Codes differ from sameCityTaskFilterList: nearest first is 1 and consultations are 2
        // here, while there they are 7 and 1; 5 and 6 keep the same high-to-low and low-to-high
        // meaning.
        listOf(
                TaskTypeModel("不限", 0, 0),
                TaskTypeModel("距离最近优先", 1, 0),
                TaskTypeModel("咨询量优先", 2, 0),
                TaskTypeModel("发布时间降序", 3, 0),
                TaskTypeModel("发布时间升序", 4, 0),
                TaskTypeModel("薪酬从高到低", 5, 0),
                TaskTypeModel("薪酬从低到高", 6, 0)
        )
    }

    //公司规模
    val companysizelist: List<Any> by lazy {
        // Ids 1 to 6 ascend with headcount range.
        listOf(
                TaskTypeModel("0-20人", 1, 0),
                TaskTypeModel("20-99人", 2, 0),
                TaskTypeModel("100-499人", 3, 0),
                TaskTypeModel("500-999人", 4, 0),
                TaskTypeModel("1000-9999人", 5, 0),
                TaskTypeModel("10000人以上", 6, 0)
        )
    }

    //筛选- 休假制度， 双休、单休、大小周、面谈
    val restTimelist: List<Any> by lazy {
        // Ids 1 to 4, with no default selection.
        listOf(
                TaskTypeModel("双休", 1, 0),
                TaskTypeModel("单休", 2, 0),
                TaskTypeModel("大小周", 3, 0),
                TaskTypeModel("面谈", 4, 0)
        )
    }
}
