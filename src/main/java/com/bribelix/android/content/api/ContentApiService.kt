/*
 * Declares the Retrofit endpoints for content: paged lists, categories, a single item's detail and
 * the caller's status on it, reading progress, read, upvote and favorite actions, image upload,
 * and creating, editing, submitting, publishing and deleting items. Each method is a suspend call
 * returning retrofit2 Response, so a non-2xx reply arrives as an unsuccessful Response rather than
 * an exception, and callers must check it before reading the body. Paths have no leading slash, so
 * Retrofit resolves them under the base URL's own path. Content ids go into the path as Strings,
 * while the list filter takes categoryId as an Int matching Category.id.
 */
package com.bribelix.android.content.api

import com.bribelix.android.company.api.BaseResponse
import com.bribelix.android.content.data.model.CategoryResponse
import com.bribelix.android.content.data.model.ContentDetailResponse
import com.bribelix.android.content.data.model.ContentRequest
import com.bribelix.android.content.data.model.ContentResponse
import com.bribelix.android.content.data.model.PublishRequest
import com.bribelix.android.content.data.model.ReadingInfoResponse
import com.bribelix.android.content.data.model.UploadResponse
import com.bribelix.android.content.data.model.UserContentStatusResponse
import com.bribelix.android.content.data.model.WatchDurationRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentApiService {
    
    /**
     * 获取内容列表
     */
    @GET("api/content/list")
    suspend fun getContentList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("categoryId") categoryId: Int? = null,
        @Query("search") search: String? = null,
        @Query("authorShopId") authorShopId: String? = null,
        @Query("type") type: Int? = null,
        @Query("androidVersion") androidVersion: String = "206"
    ): Response<ContentResponse>
    
    /**
     * 获取内容分类列表
     */
    @GET("api/content/categories")
    suspend fun getCategories(): Response<CategoryResponse>
    
    /**
     * 获取内容详情
     */
    @GET("api/content/{id}")
    suspend fun getContentDetail(
        @Path("id") id: String
    ): Response<ContentDetailResponse>
    
    /**
     * 获取当前用户与内容的关联状态
     */
    @GET("api/content/{id}/userStatus")
    suspend fun getUserContentStatus(
        @Path("id") id: String
    ): Response<UserContentStatusResponse>
    
    /**
     * 获取阅读进度信息
     */
    @GET("api/content/readingInfo")
    suspend fun getReadingInfo(
        @Query("contentId") contentId: String
    ): Response<ReadingInfoResponse>
    
    /**
     * 上报视频观看时长
     */
    @POST("api/content/saveReading")
    suspend fun reportVideoWatchDuration(
        @Body watchDurationRequest: WatchDurationRequest
    ): Response<Unit>
    
    /**
     * 增加阅读计数
     */
    @POST("api/content/{id}/read")
    suspend fun increaseReadCount(
        @Path("id") id: String
    ): Response<Unit>
    
    /**
     * 点赞/取消点赞
     */
    @POST("api/content/{id}/upvote")
    suspend fun toggleUpvote(
        @Path("id") id: String
    ): Response<Unit>
    
    /**
     * 收藏/取消收藏
     */
    @POST("api/content/{id}/favorite")
    suspend fun toggleFavorite(
        @Path("id") id: String
    ): Response<Unit>
    
    /**
     * 上传图片
     */
    @Multipart
    @POST("common/upload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part
    ): Response<UploadResponse>

    /**
     * 新增内容
     */
    @POST("api/content")
    suspend fun addContent(
        @Body contentItem: ContentRequest
    ): Response<BaseResponse>

    /**
     * 修改内容
     */
    @PUT("api/content/{id}")
    suspend fun updateContent(
        @Path("id") id: String,
        @Body contentItem: ContentRequest
    ): Response<BaseResponse>

    /**
     * 提交审核
     */
    @POST("api/content/{id}/submit")
    suspend fun submitContentForReview(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * 发布
     */
    @POST("api/content/{id}/publish")
    suspend fun publishContent(
        @Path("id") id: String,
        @Body publishRequest: PublishRequest
    ): Response<Unit>

    /**
     * 删除内容
     */
    @DELETE("api/content/{id}")
    suspend fun deleteContent(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * 查看个人收藏列表
     */
    @GET("api/content/user/favorites")
    suspend fun getUserFavorites(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ContentResponse>

    /**
     * 查看个人阅读列表
     */
    @GET("api/content/user/reads")
    suspend fun getUserReadingHistory(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ContentResponse>
}
