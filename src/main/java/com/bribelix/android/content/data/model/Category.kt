/*
 * Gson model of one content category, keyed by the @SerializedName names.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only parentId is nullable; Gson can still leave other fields null when the JSON omits them.
 */
data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("parentId")
    val parentId: Int?,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("isShow")
    val isShow: Int,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("ids")
    val ids: List<Int>
)
