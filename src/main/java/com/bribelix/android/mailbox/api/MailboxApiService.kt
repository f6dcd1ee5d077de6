package com.bribelix.android.mailbox.api

import com.bribelix.android.mailbox.data.AdminLetterDetailResponse
import com.bribelix.android.mailbox.data.AdminLetterListResponse
import com.bribelix.android.mailbox.data.CommonResponse
import com.bribelix.android.mailbox.data.LetterDetailResponse
import com.bribelix.android.mailbox.data.LetterListResponse
import com.bribelix.android.mailbox.data.PendingCountResponse
import com.bribelix.android.mailbox.data.ReplyLetterRequest
import com.bribelix.android.mailbox.data.SubmitLetterRequest
import com.bribelix.android.mailbox.data.SubmitLetterResponse
import com.bribelix.android.mailbox.data.UploadImageResponse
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

/**
 * 信箱 API 服务接口
 */
interface MailboxApiService {

    // ==================== 移动端 API ====================

    /**
     * 我的来信列表
     */
    @GET("api/mobile/mailbox/list")
    suspend fun getMyLetters(
        @Query("status") status: Int? = null,
        @Query("keyword") keyword: String? = null,
        @Query("pageNum") pageNum: Int = 0,
        @Query("pageSize") pageSize: Int = 10
    ): Response<LetterListResponse>

    /**
     * 来信详情
     */
    @GET("api/mobile/mailbox/letter/{id}")
    suspend fun getLetterDetail(
        @Path("id") id: Long
    ): Response<LetterDetailResponse>

    /**
     * 提交来信
     */
    @POST("api/mobile/mailbox/letter")
    suspend fun submitLetter(
        @Body request: SubmitLetterRequest
    ): Response<SubmitLetterResponse>

    /**
     * 保存草稿
     */
    @POST("api/mobile/mailbox/draft")
    suspend fun saveDraft(
        @Body request: SubmitLetterRequest
    ): Response<CommonResponse>

    /**
     * 撤回来信
     */
    @PUT("api/mobile/mailbox/withdraw/{id}")
    suspend fun withdrawLetter(
        @Path("id") id: Long
    ): Response<CommonResponse>

    /**
     * 上传附件
     */
    @Multipart
    @POST("api/mobile/mailbox/upload")
    suspend fun uploadImage(
        @Part("letterId") letterId: Long?,
        @Part file: MultipartBody.Part
    ): Response<UploadImageResponse>

    // ==================== 管理端 API ====================

    /**
     * 管理员来信列表
     */
    @GET("system/mailbox/letter/list")
    suspend fun getAdminLetters(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("keyword") keyword: String? = null,
        @Query("status") status: Int? = null
    ): Response<AdminLetterListResponse>

    /**
     * 管理员获取来信详情
     */
    @GET("system/mailbox/letter/{id}")
    suspend fun getAdminLetterDetail(
        @Path("id") id: Long
    ): Response<AdminLetterDetailResponse>

    /**
     * 管理员回复来信
     */
    @PUT("system/mailbox/letter/reply/{id}")
    suspend fun replyLetter(
        @Path("id") id: Long,
        @Body request: ReplyLetterRequest
    ): Response<CommonResponse>

    /**
     * 管理员标记已解决
     */
    @PUT("system/mailbox/letter/resolved/{id}")
    suspend fun markAsResolved(
        @Path("id") id: Long
    ): Response<CommonResponse>

    /**
     * 管理员变更状态为沟通中
     */
    @PUT("system/mailbox/letter/inProgress/{id}")
    suspend fun markAsInProgress(
        @Path("id") id: Long
    ): Response<CommonResponse>

    /**
     * 管理员删除来信
     */
    @DELETE("system/mailbox/letter/{id}")
    suspend fun deleteLetter(
        @Path("id") id: Long
    ): Response<CommonResponse>

    /**
     * 获取待处理统计
     */
    @GET("system/mailbox/letter/pendingCount")
    suspend fun getPendingCount(): Response<PendingCountResponse>
}
