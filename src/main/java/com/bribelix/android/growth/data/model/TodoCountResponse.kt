package com.bribelix.android.growth.data.model

/**
 * 代办统计响应
 */
data class TodoCountResponse(
    val detail: TodoCountDetail
)
