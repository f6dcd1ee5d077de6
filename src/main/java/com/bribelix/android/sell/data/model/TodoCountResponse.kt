package com.bribelix.android.sell.data.model

/**
 * 待办数量响应
 */
data class TodoCountResponse(
    val detail: TodoCountDetail
)
