/*
 * Bundles a title and body with optional category, tags, status and a draft flag.
 */
package com.bribelix.android.content.data.model

class ContentRequest(
    val title: String, val content: String, val categoryId: Int? = null, val tags: List<String>? = null,
    val isDraft: Boolean = false, val status: Int? = null
)
