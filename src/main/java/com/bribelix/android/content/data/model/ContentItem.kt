/*
 * Models one content record as Gson reads it from JSON, with each property bound to its key by a
 * SerializedName placed on the backing field, where Gson looks for it. The flags isTop, isDeleted,
 * isPublic and isPublished stay Ints, while isVip is a nullable Boolean. Every time value stays an
 * unparsed String. contentCategory nests a ContentCategory object, while posts and
 * contentVisiblePosts keep untyped elements.
 */
package com.bribelix.android.content.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default reflective adapter with no InstanceCreator, this class has no no-arg
 * constructor, so Gson allocates it without running the constructor. A key missing from the JSON
 * then leaves an Int at 0 and a non-null String such as title as null despite its Kotlin type. The
 * four trailing defaults apply only when Kotlin code builds the object. Elements of the List<Any>
 * fields arrive as Gson's generic maps, lists, strings and doubles.
 */
@StabilityInferred(parameters = 0)
data class ContentItem(
    @field:SerializedName("aid") val aid: Int,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("coverImage") val coverImage: String?,
    @field:SerializedName("content") val content: String,
    @field:SerializedName("videoUrl") val videoUrl: String?,
    @field:SerializedName("type") val type: Int,
    @field:SerializedName("authorShopId") val authorShopId: String,
    @field:SerializedName("authorName") val authorName: String,
    @field:SerializedName("categoryId") val categoryId: Int,
    @field:SerializedName("status") val status: Int,
    @field:SerializedName("isTop") val isTop: Int,
    @field:SerializedName("topTime") val topTime: String?,
    @field:SerializedName("publishTime") val publishTime: String,
    @field:SerializedName("isDeleted") val isDeleted: Int,
    @field:SerializedName("sort") val sort: Int,
    @field:SerializedName("upvoteNum") val upvoteNum: Int,
    @field:SerializedName("isPublic") val isPublic: Int,
    @field:SerializedName("isPublished") val isPublished: Int,
    @field:SerializedName("deleteTime") val deleteTime: String?,
    @field:SerializedName("createTime") val createTime: String,
    @field:SerializedName("updateTime") val updateTime: String,
    @field:SerializedName("contentCategory") val contentCategory: ContentCategory?,
    @field:SerializedName("contentVisiblePosts") val contentVisiblePosts: List<Any>?,
    @field:SerializedName("posts") val posts: List<Any>?,
    @field:SerializedName("operatorShopId") val operatorShopId: String?,
    @field:SerializedName("readCount") val readCount: Int,
    @field:SerializedName("favoriteCount") val favoriteCount: Int,
    @field:SerializedName("ids") val ids: String?,
    @field:SerializedName("statusIn") val statusIn: String?,
    @field:SerializedName("remark") val remark: String?,
    @field:SerializedName("search") val search: String?,
    @field:SerializedName("userReadingCreateTime") val userReadingCreateTime: String?,
    @field:SerializedName("categoryName") val categoryName: String?,
    @field:SerializedName("isVip") val isVip: Boolean? = null,
    @field:SerializedName("templateChineseName") val templateChineseName: String? = null,
    @field:SerializedName("badge") val badge: String? = null,
    @field:SerializedName("skuCode") val skuCode: String? = null
)
