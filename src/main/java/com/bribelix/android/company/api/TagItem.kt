package com.bribelix.android.company.api

/**
 * 可用标签项数据类
 *
 * @property id 标签ID（字符串格式）
 * @property tag 标签名称
 * @property active 是否激活（可修改）
 */
data class TagItem(
    val id: String,
    val tag: String,
    var active: Boolean = false  // 默认为false
)
