package com.bribelix.android.company.api

// 字典项
data class TeamTypeItem(
    val name: String,
    val value: String
)
