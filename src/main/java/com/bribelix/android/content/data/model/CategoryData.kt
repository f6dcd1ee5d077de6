/*
 * Page wrapper holding the category list and the server's total count.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: List<Category>
)
