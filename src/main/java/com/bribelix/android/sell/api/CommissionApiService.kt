package com.bribelix.android.sell.api

import com.bribelix.android.main.model.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 佣金 API 服务接口
 */
interface CommissionApiService {

    // ==================== 佣金相关 ====================

    /**
     * 获取佣金统计
     * GET /api/commission/statistics
     */
    @GET("api/commission/statistics")
    suspend fun getCommissionStatistics(
        @Query("orderStates") orderStates: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ApiResponse<CommissionStatisticsResponse>>

    /**
     * 获取佣金订单列表
     * GET /api/commission/order
     */
    @GET("api/commission/order")
    suspend fun getCommissionOrder(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderStates") orderStates: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("buyerId") buyerId: String? = null
    ): Response<ApiResponse<CommissionOrderResponse>>

    /**
     * 获取下级佣金订单列表
     * GET /api/commission/childOrder
     */
    @GET("api/commission/childOrder")
    suspend fun getCommissionChildOrder(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderStates") orderStates: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("buyerId") buyerId: String
    ): Response<ApiResponse<CommissionChildOrderResponse>>
}
