/*
 * Declares the Retrofit endpoints for organization settings, custom posts, promotion conditions
 * and relations, team bindings and per-user promotion progress. Every method is a suspend function
 * returning a raw Retrofit Response, so callers must run it in a coroutine and check the HTTP
 * status and body themselves, because a non-2xx reply does not throw. Paths are relative and
 * resolve against the base URL of the Retrofit instance that creates the service.
 */
package com.bribelix.android.company.api

import com.bribelix.android.company.data.model.CustomPostRequest
import com.bribelix.android.company.data.model.PostListResponse
import com.bribelix.android.company.data.model.PromotionConditionListResponse
import com.bribelix.android.company.data.model.PromotionProcessResponse
import com.bribelix.android.company.data.model.PromotionRelationBatchRequest
import com.bribelix.android.company.data.model.PromotionRelationListResponse
import com.bribelix.android.company.data.model.TeamPromotionRelationRequest
import com.bribelix.android.company.data.model.TeamPromotionRelationResponse
import com.bribelix.android.main.model.ApiResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PromotionApiService {
    @GET("api/organization/setting")
    suspend fun getOrganizationSetting(): Response<OrganizationSettingResponse>

    @PUT("api/organization/setting")
    suspend fun updateOrganizationSetting(@Body request: OrganizationSettingRequest): Response<ApiResponse<Any>>

    @GET("api/promotion/post/list")
    suspend fun getPostList(): Response<PostListResponse>

    @POST("api/organization/customPost")
    suspend fun createCustomPost(@Body request: CustomPostRequest): Response<ApiResponse<Any>>

    /**
     * Shares CustomPostRequest with createCustomPost, so only the HTTP method separates creating
     * from updating.
     */
    @PUT("api/organization/customPost")
    suspend fun updateCustomPost(@Body request: CustomPostRequest): Response<ApiResponse<Any>>

    @DELETE("api/organization/customPost/{customPostId}")
    suspend fun deleteCustomPost(@Path("customPostId") customPostId: Int): Response<ApiResponse<Any>>

    @GET("api/promotion/condition/list")
    suspend fun getPromotionConditionList(): Response<PromotionConditionListResponse>

    @GET("api/promotion/relation/list")
    suspend fun getPromotionRelationList(): Response<PromotionRelationListResponse>

    /**
     * Create and update post the same batch request type to one path, and POST versus PUT picks
     * the operation.
     */
    @POST("api/promotion/relation/batch")
    suspend fun createPromotionRelations(@Body request: PromotionRelationBatchRequest): Response<ApiResponse<Any>>

    @PUT("api/promotion/relation/batch")
    suspend fun updatePromotionRelations(@Body request: PromotionRelationBatchRequest): Response<ApiResponse<Any>>

    @GET("api/promotion/delete/relation/all")
    suspend fun deleteAllPromotionRelations(): Response<ApiResponse<Any>>

    /**
     * teamId is a String here, while getPromotionProcess takes an Int userId; both end up as text
     * in the path.
     */
    @GET("api/promotion/team-relation/{teamId}")
    suspend fun getTeamPromotionRelation(@Path("teamId") teamId: String): Response<TeamPromotionRelationResponse>

    /**
     * Returns the same type as getTeamPromotionRelation, so one handler can read both results.
     */
    @POST("api/promotion/team-relation")
    suspend fun bindTeamPromotionRelation(@Body request: TeamPromotionRelationRequest): Response<TeamPromotionRelationResponse>

    @GET("api/promotion/process/{userId}")
    suspend fun getPromotionProcess(@Path("userId") userId: Int): Response<PromotionProcessResponse>
}
