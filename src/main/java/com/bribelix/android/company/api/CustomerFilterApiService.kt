/*
 * Declares two Retrofit suspend GET calls that send a required queryStartTime/queryEndTime range
 * and optional goodsBn and buyNums filters as query parameters; Retrofit omits any query parameter
 * whose value is null, so filters left at their default are not sent.
 */
package com.bribelix.android.company.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Callers get a Response and must check its status before reading the body; page size defaults to
 * 99 for detail and 20 for orders.
 */
interface CustomerFilterApiService {
    
    /**
     * 获取客户订单详情
     */
    @GET("api/distribution/customer/detail")
    suspend fun getCustomerDetail(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("userId") userId: String,
        @Query("goodsBn") goodsBn: String? = null,
        @Query("buyNums") buyNums: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 99
    ): Response<CustomerDetailResponse>
    
    /**
     * 获取客户订单列表
     */
    @GET("api/distribution/customer/orders")
    suspend fun getCustomerOrders(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("goodsBn") goodsBn: String? = null,
        @Query("buyNums") buyNums: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Response<CustomerOrdersResponse>
}
