package com.bribelix.android.company.api

// 响应数据类
data class AddressListData(
    val total: Int,
    val list: List<AddressItem>
)
