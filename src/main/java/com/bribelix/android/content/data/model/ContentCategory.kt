/*
 * Gson model with the same keys as Category but looser types.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike Category, parentId is a String? and ids may be null, so converting between them must
 * handle both.
 */
data class ContentCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("isShow")
    val isShow: Int,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("ids")
    val ids: List<Int>?
)
