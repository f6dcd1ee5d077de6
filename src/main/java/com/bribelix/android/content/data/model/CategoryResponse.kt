/*
 * Envelope returned by getCategories: status code, message, and the CategoryData payload.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: CategoryData
)
