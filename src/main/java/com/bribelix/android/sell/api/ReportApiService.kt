/*
 * Retrofit interface with six suspend GET calls to report endpoints under api/reports/v1, each
 * resolved against the Retrofit base URL. Every call sends the same two query parameters,
 * queryStartTime and queryEndTime, and differs only in path and result type. They must be called
 * from a coroutine.
 */
package com.bribelix.android.sell.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each method returns a Retrofit Response, not the bare body. A non-2xx status therefore does not
 * throw, so callers must check isSuccessful and handle a null body. Network failures still throw
 * from the call.
 */
interface ReportApiService {
    /**
     * 查询产品销售报表
     */
    @GET("api/reports/v1/products")
    suspend fun getReportProducts(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ReportProductsResponse>

    /**
     * 查询收益报表
     */
    @GET("api/reports/v1/profits")
    suspend fun getReportProfits(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ReportProfitsResponse>

    /**
     * 查询销售人员报表
     */
    @GET("api/reports/v1/salesMan")
    suspend fun getReportSalesMan(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ReportSalesManResponse>

    /**
     * 查询数据总览报表
     */
    @GET("api/reports/v1/statics")
    suspend fun getReportStatics(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ReportStaticsResponse>

    /**
     * 查询库存报表
     */
    @GET("api/reports/v1/stocks")
    suspend fun getReportStocks(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ReportStocksResponse>

    /**
     * 查询团队报表
     */
    @GET("api/reports/v1/teams")
    suspend fun getReportTeams(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ReportTeamsResponse>
}
