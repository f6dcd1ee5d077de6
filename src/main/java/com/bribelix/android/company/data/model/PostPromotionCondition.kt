/*
 * Data model joining a post's record fields with its promotion conditions, grouped in lists under
 * string keys.
 */
package com.bribelix.android.company.data.model

/**
 * Only the custom post fields are nullable and default to null.
 */
data class PostPromotionCondition(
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
    val customPostId: Int? = null,
    val customPostName: String? = null,
    val conditions: Map<String, List<PromotionCondition>>
)
