package com.bribelix.android.company.api

// MARK: - 单个门店信息
data class ShopInfo(
    val user: UserInfo
)
