package com.bribelix.android.company.api

/**
 * Has the same fields as AddressItem, but is a separate type.
 */
data class AddressDetail(
    val aid: Int,
    val id: String, // 地址ID
    val contentName: String, // 地址联系人
    val contentPhone: String, // 手机号码
    val areaId: Int, //地区ID
    val address: String, // 详细地址
    val isDel: Int, // 是否已删除 0未删除1已删除
    val isDefault: Int,  // 是否默认地址 0否1是
    val createdAt: String,
    val updatedAt: String,
)
