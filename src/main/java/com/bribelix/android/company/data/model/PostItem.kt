/*
 * Models one post record read from JSON, each field bound to its key by SerializedName. Only
 * customPostId and customPostName are declared nullable; all other fields, including postSort,
 * which is held as text, are non-null types.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

data class PostItem(
    @SerializedName("postId")
    val postId: Int,
    @SerializedName("postCode")
    val postCode: String,
    @SerializedName("postName")
    val postName: String,
    @SerializedName("postSort")
    val postSort: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("createBy")
    val createBy: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updateBy")
    val updateBy: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("flag")
    val flag: Boolean,
    @SerializedName("customPostId")
    val customPostId: Int?,
    @SerializedName("customPostName")
    val customPostName: String?
)
