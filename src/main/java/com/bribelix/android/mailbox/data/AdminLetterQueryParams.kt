package com.bribelix.android.mailbox.data

/**
 * 管理端信件查询参数
 * @param pageNum 页码
 * @param pageSize 每页条数
 * @param keyword 关键词
 * @param status 状态筛选
 * @param queryStartTime 开始时间
 * @param queryEndTime 结束时间
 */
data class AdminLetterQueryParams(
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val keyword: String? = null,
    val status: Int? = null,
    val queryStartTime: String? = null,
    val queryEndTime: String? = null
)
