package com.bribelix.android.company.api

import com.bribelix.android.main.model.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 买家信息相关接口
 */
interface BuyerApiService {
    /**
     * 获取业务员下买家列表（分页）
     */
    @GET("api/buyer")
    suspend fun getSalesManBuyerList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("name") name: String? = null
    ): Response<ApiResponse<BuyerListResponse>>

    /**
     * 根据 ID 获取业务员下买家详情
     */
    @GET("api/buyer/{id}")
    suspend fun getBuyerDetail(@Path("id") id: String): Response<ApiResponse<BuyerDetail>>

    /**
     * 获取买家订单列表（业务员视角）
     */
    @GET("api/buyer/order/{id}")
    suspend fun getBuyerOrders(
        @Path("id") id: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ApiResponse<OrderListResponse>>

    /**
     * 获取当前公司下买家列表（分页）
     */
    @GET("api/buyer/company")
    suspend fun getCompanyBuyerList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("name") name: String? = null
    ): Response<ApiResponse<BuyerListResponse>>

    /**
     * 根据 ID 获取公司下买家详情
     */
    @GET("api/buyer/company/{id}")
    suspend fun getBuyerCompanyDetail(@Path("id") id: String): Response<ApiResponse<BuyerDetail>>

    /**
     * 获取买家订单列表（公司视角）
     */
    @GET("api/buyer/orderCompany/{id}")
    suspend fun getBuyerCompanyOrders(
        @Path("id") id: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ApiResponse<OrderListResponse>>
}
