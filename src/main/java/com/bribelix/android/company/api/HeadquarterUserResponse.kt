package com.bribelix.android.company.api

// 总部用户响应
data class HeadquarterUserResponse(
    val code: Int,
    val msg: String,
    val data: HeadquarterUserData
)
