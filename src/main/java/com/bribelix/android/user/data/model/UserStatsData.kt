package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 用户统计数据
 */
data class UserStatsData(
    @SerializedName("ownContentCount")
    val ownContentCount: Int, // 已发布的内容数

    @SerializedName("favoriteCount")
    val favoriteCount: Int // 已收藏的内容数
)
