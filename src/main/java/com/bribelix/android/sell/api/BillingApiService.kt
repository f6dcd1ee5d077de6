package com.bribelix.android.sell.api

import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.sell.data.model.AgentConfigResponse
import com.bribelix.android.sell.data.model.AppletConfigResponse
import com.bribelix.android.sell.data.model.BillingCalculateResponse
import com.bribelix.android.sell.data.model.BillingListResponse
import com.bribelix.android.sell.data.model.BillingVerifyRequest
import com.bribelix.android.sell.data.model.CreateBillingItem
import com.bribelix.android.sell.data.model.CreateBillingRequest
import com.bribelix.android.sell.data.model.CreateBillingResponse
import com.bribelix.android.sell.data.model.MonthlyStatisticsResponse
import com.bribelix.android.sell.data.model.OrderStatusResponse
import com.bribelix.android.sell.data.model.PaymentQrResponse
import com.bribelix.android.sell.data.model.ProductListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Billing API 服务接口
 */
interface BillingApiService {
    
    /**
     * 获取账单列表
     * 
     * @param queryStartTime 查询开始时间
     * @param queryEndTime 查询结束时间
     * @param depositAmount 保证金金额（可选）
     * @param pageSize 每页大小，默认 10
     * @param pageNum 页码，默认 1
     * @param billingType 账单类型（可选）
     * @param whereStatusIn 状态过滤（可选）
     */
    @GET("api/billings/list")
    suspend fun getBillingList(
        @Query("depositAmount") depositAmount: Int? = null,
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") pageNum: Int = 1,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("billingType") billingType: Int? = null,
        @Query("whereStatusIn") whereStatusIn: String? = null
    ): Response<BillingListResponse>
    
    /**
     * 获取月度账单统计
     * 
     * @param queryStartTime 查询开始时间
     * @param queryEndTime 查询结束时间
     */
    @GET("api/billings/statisticsMonth")
    suspend fun getMonthlyStatistics(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<MonthlyStatisticsResponse>
    
    /**
     * 获取 JQ 订单状态（带 URL）
     * 
     * @param id 订单ID
     */
    @GET("api/billings/jq/order_with_url/{id}")
    suspend fun getOrderStatus(
        @Path("id") id: String
    ): Response<OrderStatusResponse>

    /**
     * 检查 JQ 订单支付状态
     * 
     * @param id 订单ID
     */
    @GET("api/billings/jq/order/check_paid/{id}")
    suspend fun checkPaidJqOrder(
        @Path("id") id: String
    ): Response<OrderStatusResponse>

    /**
     * 核销账单
     *
     * @param id 账单ID
     */
    @POST("api/billings/{id}/verify")
    suspend fun billingsVerify(
        @Path("id") id: String,
        @Body request: BillingVerifyRequest
    ): Response<ApiResponse<Unit>>

    /**
     * 计算账单金额
     */
    @POST("api/billings/calculateMoney")
    suspend fun calculateMoney(
        @Body items: List<CreateBillingItem>
    ): Response<ApiResponse<BillingCalculateResponse>>

    /**
     * 创建账单
     */
    @POST("api/billings")
    suspend fun createBilling(
        @Body request: CreateBillingRequest
    ): Response<ApiResponse<CreateBillingResponse>>

    /**
     * 获取代理配置信息
     *
     * @param agentId 代理ID
     * @param url 代理URL
     */
    @GET("api/applet/agent/{agentId}")
    suspend fun getAgentConfig(
        @Path("agentId") agentId: String,
        @Query("url") url: String
    ): Response<AgentConfigResponse>

    /**
     * 获取管理端账单列表
     *
     * @param userNickName 用户昵称（可选）
     * @param depositAmount 保证金金额，默认 0
     * @param pageSize 每页大小，默认 10
     * @param pageNum 页码，默认 1
     * @param queryStartTime 查询开始时间
     * @param queryEndTime 查询结束时间
     */
    @GET("api/billings/manager/list")
    suspend fun getBillingManagerList(
        @Query("user.nickName") userNickName: String? = null,
        @Query("depositAmount") depositAmount: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") pageNum: Int = 1,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<BillingListResponse>

    /**
     * 获取应用配置
     *
     * @param agentId 代理ID
     * @param url 代理URL
     */
    @GET("api/applet/{agentId}")
    suspend fun getConfig(
        @Path("agentId") agentId: String,
        @Query("url") url: String
    ): Response<AppletConfigResponse>

    /**
     * 获取销售商品列表
     */
    @GET("api/billings/products")
    suspend fun getSellProducts(): Response<ProductListResponse>

    /**
     * 获取用户扫码支付二维码
     *
     * @param id 账单ID
     */
    @POST("api/payment/userScan/{id}")
    suspend fun getUserScanQr(
        @Path("id") id: String
    ): Response<ApiResponse<PaymentQrResponse>>
}
