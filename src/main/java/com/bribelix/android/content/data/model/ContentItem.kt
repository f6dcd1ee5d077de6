package com.bribelix.android.content.data.model

import androidx.compose.runtime.internal.StabilityInferred
import s2.b_2

/**
 * Flags such as isTop, isDeleted, isPublic and isPublished are Int, not Boolean, so checks compare
 * numbers. Every time field is an unparsed String, and the nullable ones may be absent. posts and
 * contentVisiblePosts are List<Any>?, so each element needs a cast before use. aid and id are two
 * separate identifiers with different types.
 */
@StabilityInferred(parameters = 0)
data class ContentItem(
    @field:b_2("aid") val aid: Int,
    @field:b_2("id") val id: String,
    @field:b_2("title") val title: String,
    @field:b_2("coverImage") val coverImage: String?,
    @field:b_2("content") val content: String,
    @field:b_2("videoUrl") val videoUrl: String?,
    @field:b_2("type") val type: Int,
    @field:b_2("authorShopId") val authorShopId: String,
    @field:b_2("authorName") val authorName: String,
    @field:b_2("categoryId") val categoryId: Int,
    @field:b_2("status") val status: Int,
    @field:b_2("isTop") val isTop: Int,
    @field:b_2("topTime") val topTime: String?,
    @field:b_2("publishTime") val publishTime: String,
    @field:b_2("isDeleted") val isDeleted: Int,
    @field:b_2("sort") val sort: Int,
    @field:b_2("upvoteNum") val upvoteNum: Int,
    @field:b_2("isPublic") val isPublic: Int,
    @field:b_2("isPublished") val isPublished: Int,
    @field:b_2("deleteTime") val deleteTime: String?,
    @field:b_2("createTime") val createTime: String,
    @field:b_2("updateTime") val updateTime: String,
    @field:b_2("contentCategory") val contentCategory: ContentCategory?,
    @field:b_2("contentVisiblePosts") val contentVisiblePosts: List<Any>?,
    @field:b_2("posts") val posts: List<Any>?,
    @field:b_2("operatorShopId") val operatorShopId: String?,
    @field:b_2("readCount") val readCount: Int,
    @field:b_2("favoriteCount") val favoriteCount: Int,
    @field:b_2("ids") val ids: String?,
    @field:b_2("statusIn") val statusIn: String?,
    @field:b_2("remark") val remark: String?,
    @field:b_2("search") val search: String?,
    @field:b_2("userReadingCreateTime") val userReadingCreateTime: String?,
    @field:b_2("categoryName") val categoryName: String?
)
