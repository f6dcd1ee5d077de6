package com.bribelix.android.sell.data.model

// Area models for multi-level area data
data class AreaItem(
    val id: String,
    val name: String,
    val code: String,
    val subArea: List<AreaItem>? = null
)
