package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only orgPromotionRelations has a SerializedName name, differing from the property name by capitalization.
 */
data class PostPromotionRelation(
    val postId: Int,
    val postCode: String,
    val postName: String,
    val postSort: String,
    val status: String,
    val createBy: String,
    val createdAt: String,
    val updateBy: String,
    val updatedAt: String,
    val remark: String,
    val flag: Boolean,
    @field:SerializedName("OrgPromotionRelations")
    val orgPromotionRelations: Map<String, List<PromotionRelation>>
)
