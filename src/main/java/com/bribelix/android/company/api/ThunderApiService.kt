/*
 * Declares the HTTP endpoints for distribution users, their orders, applet config and user tags as
 * a Retrofit interface, from which Retrofit builds the implementation. Each call is a suspend
 * function returning Response, so non-2xx replies come back as values to check instead of being
 * thrown.
 */
package com.bribelix.android.company.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ThunderApiService {
    /**
     * Retrofit leaves null optional filters out of the query string, so only token and pageNo are
     * always sent.
     */
    @GET("api/distribution/userList")
    suspend fun getDistributionUserList(
        @Query("token") token: String,
        @Query("search") search: String? = null,
        @Query("pageNo") pageNo: Int,
        @Query("tag_id") tagId: String? = null,
        @Query("state") state: Int? = null,
        @Query("leads") leads: String? = null
    ): Response<DistributionUserListResponse>

    /**
     * pay_status_array goes as one string, so the caller must encode several statuses into it.
     */
    @GET("api/distribution/userOrderList")
    suspend fun getUserOrderList(
        @Query("token") token: String,
        @Query("user_id") user_id: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pay_status_array") pay_status_array: String
    ): Response<UserOrderListResponse>

    /**
     * Sends no token; the agentId comes from the path and the page address from the url query.
     */
    @GET("api/applet/{agentId}")
    suspend fun getWxConfig(
        @Path("agentId") agentId: String,
        @Query("url") url: String
    ): Response<WxConfigResponse>

    /**
     * Same reply type as getWxConfig; only the path differs.
     */
    @GET("api/applet/agent/{agentId}")
    suspend fun getWxAgentConfig(
        @Path("agentId") agentId: String,
        @Query("url") url: String
    ): Response<WxConfigResponse>

    @GET("api/tag/info/{userId}")
    suspend fun getUserTagInfo(@Path("userId") userId: String): Response<UserTagInfoResponse>

    /**
     * Retrofit sends each list element as its own tags query parameter, and the POST has no body.
     */
    @POST("api/tag/add")
    suspend fun addUserTag(
        @Query("token") token: String,
        @Query("userId") userId: String,
        @Query("tags") tags: List<String>
    ): Response<BaseResponse>

    @GET("api/tag/canUse")
    suspend fun getTagCanUse(
        @Query("token") token: String
    ): Response<TagCanUseResponse>
}
