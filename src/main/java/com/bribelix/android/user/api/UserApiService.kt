/*
 * Declares the Retrofit endpoints for user accounts: login by password or WeChat code, token
 * refresh, password and post changes, account and fee queries, parent binding, apprentices,
 * messages and stats. The suspend methods return Response, so callers check the status and body
 * themselves instead of getting an exception on an HTTP error status. The paths are relative and
 * resolve against the base URL.
 */
package com.bribelix.android.user.api

import com.bribelix.android.company.api.ManageUnionIdResponse
import com.bribelix.android.core.model.EmptyDataResponse
import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.user.data.model.ApprenticeResponse
import com.bribelix.android.user.data.model.BindNewParentRequest
import com.bribelix.android.user.data.model.BindParentRequest
import com.bribelix.android.user.data.model.CaptchaResponse
import com.bribelix.android.user.data.model.EduTokenData
import com.bribelix.android.user.data.model.FeeAccountResponse
import com.bribelix.android.user.data.model.LoginRequest
import com.bribelix.android.user.data.model.LoginResponse
import com.bribelix.android.user.data.model.MerchantAccountResponse
import com.bribelix.android.user.data.model.MessageListResponse
import com.bribelix.android.user.data.model.ResetPasswordRequest
import com.bribelix.android.user.data.model.TransferApprenticeRequest
import com.bribelix.android.user.data.model.UpdatePasswordRequest
import com.bribelix.android.user.data.model.UpdateUserPostRequest
import com.bribelix.android.user.data.model.UserDetailResponse
import com.bribelix.android.user.data.model.UserInfoResponse
import com.bribelix.android.user.data.model.UserStatsResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {
    @GET("api/user/manageUnionId")
    suspend fun getManageUnionId(): Response<ManageUnionIdResponse>

    @POST("api/userInfo/updatePwd")
    suspend fun updatePassword(@Body request: UpdatePasswordRequest): Response<EmptyDataResponse<*>>

    @DELETE("api/userInfo")
    suspend fun cancelAccount(): Response<EmptyDataResponse<*>>

    @GET("api/merchant/account")
    suspend fun getMerchantAccount(): Response<MerchantAccountResponse>

    @GET("api/feeAccount")
    suspend fun getFeeAccount(): Response<FeeAccountResponse>

    /**
     * The userId is URL-encoded into the path segment, so a slash in it cannot add extra segments.
     */
    @GET("api/user/{userId}")
    suspend fun getUserDetail(@Path("userId") userId: String): Response<UserDetailResponse>

    @GET("api/user/apprentices")
    suspend fun getApprentices(): Response<ApprenticeResponse>

    @POST("api/user/transferApprentice")
    suspend fun transferApprentice(@Body request: TransferApprenticeRequest): Response<EmptyDataResponse<*>>

    @GET("api/user/info")
    suspend fun getUserInfo(@Query("checkRole") checkRole: String? = null): Response<UserInfoResponse>

    @POST("api/userInfo/updateUserPost")
    suspend fun updateUserPost(@Body request: UpdateUserPostRequest): Response<EmptyDataResponse<*>>

    /**
     * Unlike the other paths, this one has no api/ prefix, so it resolves directly under the base
     * URL.
     */
    @GET("captchaImage")
    suspend fun getCaptchaImage(): Response<CaptchaResponse>

    /**
     * The refresh key goes in the path, with the app version and device ID as query parameters.
     * The same endpoint is also declared as refreshTokenCall, whose Call the caller runs with
     * execute or enqueue, and which can be run only once.
     */
    @POST("api/login/refreshToken/{key}")
    suspend fun refreshToken(
        @Path("key") key: String,
        @Query("androidVersion") androidVersion: Int,
        @Query("deviceId") deviceId: String
    ): Response<LoginResponse>

    /**
     * 刷新令牌 - 同步版本
     */
    @POST("api/login/refreshToken/{key}")
    fun refreshTokenCall(
        @Path("key") key: String,
        @Query("androidVersion") androidVersion: Int,
        @Query("deviceId") deviceId: String
    ): Call<LoginResponse>

    /**
     * Login sends the request body through the configured converter, plus the same version and
     * device query parameters used by refresh and WeChat login.
     */
    @POST("api/login/login")
    suspend fun login(
        @Body loginRequest: LoginRequest,
        @Query("androidVersion") androidVersion: Int,
        @Query("deviceId") deviceId: String
    ): Response<LoginResponse>

    /**
     * Returns the generic ApiResponse wrapper around EduTokenData instead of a dedicated response
     * type.
     */
    @GET("api/user/edu")
    suspend fun getUserEdu(): Response<ApiResponse<EduTokenData>>

    @POST("api/user/bindParent")
    suspend fun bindParent(@Body request: BindParentRequest): Response<EmptyDataResponse<*>>
    
    // 解绑上级
    @PUT("api/user")
    suspend fun unbind(): Response<EmptyDataResponse<*>>
    
    // 绑定新上级
    @POST("api/user/bindNewParent")
    suspend fun bindNewParent(@Body request: BindNewParentRequest): Response<EmptyDataResponse<*>>
    
    @GET("api/content/user/stats")
    suspend fun getUserStats(): Response<UserStatsResponse>

    /**
     * The ethnic value is sent as a URL-encoded query parameter of a GET request.
     */
    @GET("api/user/setEthnic")
    suspend fun setEthnic(@Query("ethnic") ethnic: String): Response<EmptyDataResponse<*>>

    // 微信登录
    @GET("api/login/wxApp/{code}")
    suspend fun wxLogin(
        @Path("code") code: String,
        @Query("androidVersion") androidVersion: Int,
        @Query("deviceId") deviceId: String
    ): Response<LoginResponse>
    
    // 退出登录
    @POST("api/userInfo/logout")
    suspend fun logout(): Response<EmptyDataResponse<*>>
    
    /**
     * Pages start at 1, so a call with no arguments requests the first 10 messages.
     */
    @GET("api/message/list")
    suspend fun getMessageList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<MessageListResponse>
    
    /**
     * The body is a free-form string map serialized as the request body, and the interface does
     * not fix which keys it must hold.
     */
    @POST("api/message/read")
    suspend fun readMessage(@Body body: Map<String, String>): Response<EmptyDataResponse<*>>
    
    @POST("api/userInfo/resetSalesmanPwd")
    suspend fun resetSalesmanPwd(@Body request: ResetPasswordRequest): Response<EmptyDataResponse<*>>
}
