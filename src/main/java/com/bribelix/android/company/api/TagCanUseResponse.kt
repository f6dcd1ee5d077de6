package com.bribelix.android.company.api

/**
 * 可用标签列表响应
 */
data class TagCanUseResponse(
    val code: Int,
    val msg: String,
    val data: List<TagItem>
)
