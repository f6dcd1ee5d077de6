package com.bribelix.android.company.data.model

import s2.b_2

/**
 * Only orgPromotionRelations has a b_2 name, differing from the property name by capitalization.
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
    @field:b_2("OrgPromotionRelations")
    val orgPromotionRelations: Map<String, List<PromotionRelation>>
)
