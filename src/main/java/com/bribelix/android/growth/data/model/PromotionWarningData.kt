package com.bribelix.android.growth.data.model

import com.google.gson.annotations.SerializedName

/**
 * 晋升预警数据
 * @param total 总数
 * @param list 预警列表
 */
data class PromotionWarningData(
    @SerializedName("total")
    val total: Int,

    @SerializedName("list")
    val list: List<PromotionWarningItem>
)
