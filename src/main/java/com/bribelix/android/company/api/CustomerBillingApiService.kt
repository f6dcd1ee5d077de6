package com.bribelix.android.company.api

import com.bribelix.android.main.model.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 客户账单相关 API 服务
 */
interface CustomerBillingApiService {

    /**
     * 获取客户账单列表
     * GET /api/companyBillings
     */
    @GET("api/companyBillings")
    suspend fun getCustomerBillingList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("statusIn") statusIn: String? = null,
        @Query("queryStartTime") queryStartTime: String? = null,
        @Query("queryEndTime") queryEndTime: String? = null
    ): Response<ApiResponse<CustomerBillingListResponse>>

    /**
     * 获取客户账单详情
     * GET /api/companyBillings/{id}
     */
    @GET("api/companyBillings/{id}")
    suspend fun getCustomerBillingDetail(
        @Path("id") id: String
    ): Response<ApiResponse<CustomerBillingDetail>>

    /**
     * 获取债务明细列表
     * GET /api/companyBillings/manage
     */
    @GET("api/companyBillings/manage")
    suspend fun getDebtDetailsList(
        @Query("statusIn") statusIn: String? = null,
        @Query("nickName") nickName: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("queryStartTime") queryStartTime: String? = null,
        @Query("queryEndTime") queryEndTime: String? = null
    ): Response<ApiResponse<DebtDetailsListResponse>>

    /**
     * 获取客户账单角标
     * GET /api/companyBillings/counterBadge
     */
    @GET("api/companyBillings/counterBadge")
    suspend fun getCustomerBillingBadge(): Response<ApiResponse<CustomerBillingBadgeResponse>>
}
