package com.bribelix.android.sell.data.model

/**
 * 获取团队详情（销售需要）接口响应体
 */
data class TeamDetailResponse(
    /** 接口响应码 */
    val code: Int,
    /** 接口响应信息 */
    val msg: String,
    /** 接口响应数据 */
    val data: TeamDetailData?
)
