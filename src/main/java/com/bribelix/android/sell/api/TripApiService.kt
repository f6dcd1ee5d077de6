package com.bribelix.android.sell.api

import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.sell.data.model.ItemSaleResponse
import com.bribelix.android.sell.data.model.TeamMemberSaleResponse
import com.bribelix.android.sell.data.model.TripTeamStatsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 旅行相关 API 服务
 */
interface TripApiService {

    /**
     * 获取旅行团队统计数据列表
     */
    @GET("api/daily/v1/tripLeader/teamList")
    suspend fun getTripTeamList(): Response<ApiResponse<TripTeamStatsResponse>>

    /**
     * 获取团队详情
     */
    @GET("api/daily/v1/team/{teamId}")
    suspend fun getItemMemberSale(
        @Path("teamId") teamId: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ApiResponse<TeamMemberSaleResponse>>

    /**
     * 获取商品销售统计
     */
    @GET("api/daily/v1/team/itemSale/{teamId}")
    suspend fun getItemSale(
        @Path("teamId") teamId: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ApiResponse<ItemSaleResponse>>
}
