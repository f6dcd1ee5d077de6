/*
 * Declares the suspend HTTP calls for orders, stock, wallet settlement, daily reports, the battle
 * and top endpoints and merchant onboarding as a Retrofit interface, so each method becomes one
 * request whose path, query and body come from its annotations. Calls share no state and need no
 * set order, but each must run inside a coroutine. Most return retrofit2.Response, which hands
 * non-2xx replies back for the caller to inspect. getOrderDetail returns its body type directly,
 * so Retrofit throws HttpException on such a reply instead. Nullable query arguments left as null
 * are dropped from the URL, and defaults such as limit 9999 or pageSize 99999 fetch everything in
 * one page.
 */
package com.bribelix.android.sell.api

import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.sell.data.model.BankResponse
import com.bribelix.android.sell.data.model.BattleManageResponse
import com.bribelix.android.sell.data.model.BattleTeamsResponse
import com.bribelix.android.sell.data.model.BattleTopResponse
import com.bribelix.android.sell.data.model.DepositResponse
import com.bribelix.android.sell.data.model.FrozenStockResponse
import com.bribelix.android.sell.data.model.OrderDetailResponse
import com.bribelix.android.sell.data.model.OrderListResponse
import com.bribelix.android.sell.data.model.RakeBackListResponse
import com.bribelix.android.sell.data.model.SalesPerformanceResponse
import com.bribelix.android.sell.data.model.SalesmanListResponse
import com.bribelix.android.sell.data.model.SellerReturnRequest
import com.bribelix.android.sell.data.model.SettlementLogResponse
import com.bribelix.android.sell.data.model.ShippingStatisticsResponse
import com.bribelix.android.sell.data.model.StockInfoResponse
import com.bribelix.android.sell.data.model.TeamDetailResponse
import com.bribelix.android.sell.data.model.TeamInfoResponse
import com.bribelix.android.sell.data.model.TeamPerformanceResponse
import com.bribelix.android.sell.data.model.TeamUserDailyReportResponse
import com.bribelix.android.sell.data.model.TodoCountResponse
import com.bribelix.android.sell.data.model.UserSalesDetailResponse
import com.bribelix.android.sell.data.model.WalletDistributeRequest
import com.bribelix.android.sell.data.model.WalletDistributeResponse
import com.bribelix.android.sell.data.model.WalletDistributionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 出货系统API服务
 */
interface SellApiService {
    /**
     * 获取出货待办数量
     */
    @GET("api/todo/count")
    suspend fun getTodoCount(
        @Query("roleName") roleName: String
    ): Response<ApiResponse<TodoCountResponse>>

    /**
     * 获取订单列表
     */
    @GET("api/order/list")
    suspend fun getOrderList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("orderState") orderState: Int? = null,
        @Query("payState") payState: Int? = null,
        @Query("shipState") shipState: Int? = null,
        @Query("shipStates") shipStates: String? = null,
        @Query("allowedShip") allowedShip: Boolean? = null
    ): Response<OrderListResponse>

    /**
     * 获取订单详情
     */
    @GET("api/order/{id}")
    suspend fun getOrderDetail(
        @Path("id") id: String
    ): ApiResponse<OrderDetailResponse>

    /**
     * 获取库存信息
     */
    @GET("api/stock/{id}")
    suspend fun getStockInfo(
        @Path("id") id: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 9999
    ): Response<ApiResponse<StockInfoResponse>>

    /**
     * 卖家仅退回
     */
    @POST("api/stock/seller/returnOnly")
    suspend fun sellerReturnOnly(
        @Body request: SellerReturnRequest
    ): Response<ApiResponse<Unit>>

    /**
     * 获取冻结库存列表
     */
    @GET("api/stockChange/frozenStock/saleMan/list")
    suspend fun getFrozenStockList(
        @Query("pageSize") pageSize: Int = 99999
    ): Response<ApiResponse<FrozenStockResponse>>

    /**
     * 获取出货统计数据
     */
    @GET("api/sales")
    suspend fun getShippingStatistics(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ShippingStatisticsResponse>

    /**
     * 获取团队信息（通过经理手机号）
     */
    @POST("api/proxy/jshop/team_info_by_manager_phone")
    suspend fun getTeamInfoByManagerPhone(
        @Body request: TeamInfoRequest
    ): Response<TeamInfoResponse>

    /**
     * 获取团队信息
     */
    data class TeamInfoRequest(
        val phone: String,
        val start_date: String,
        val end_date: String
    )

    /**
     * 获取业务员列表
     */
    @GET("api/team/user/list")
    suspend fun getSalesmanList(
        @Query("status") status: Int,
        @Query("pageSize") pageSize: Int
    ): Response<SalesmanListResponse>

    /**
     * 获取银行列表
     */
    @GET("api/bank")
    suspend fun getBanks(): Response<BankResponse>

    /**
     * Sends a bare GET with no query or body. Unlike getTodoCount, the declared body type is
     * DepositResponse itself rather than ApiResponse wrapped around it, so the converter parses
     * the reply straight into that class. Callers should check isSuccessful before reading body(),
     * because body() is null on a non-2xx reply and the error content is only in errorBody().
     */
    @GET("api/balance/deposit")
    suspend fun getDeposit(): Response<DepositResponse>

    /**
     * 获取钱包分配数据
     */
    @GET("api/wallet/distribution")
    suspend fun getWalletDistribution(
        @Query("nickName") nickName: String? = null,
        @Query("type") type: Int = 2
    ): Response<WalletDistributionResponse>

    /**
     * 钱包分配
     */
    @POST("api/wallet/settlement")
    suspend fun distributeWallet(
        @Body request: WalletDistributeRequest
    ): Response<WalletDistributeResponse>

    /**
     * 获取结算日志
     */
    @GET("api/wallet/settlementLog")
    suspend fun getSettlementLog(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<SettlementLogResponse>

    /**
     * 获取返点记录
     */
    @GET("api/balance/rakeBack/list")
    suspend fun getRakeBackList(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("page") page: Int = 1
    ): Response<RakeBackListResponse>

    /**
     * 获取团队报表
     */
    @GET("api/daily/teamList")
    suspend fun getTeamPerformance(
        @Query("teamId") teamId: String?,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<TeamPerformanceResponse>

    /**
     * 获取团队详情
     */
    @GET("api/daily/teamDetail/{teamId}")
    suspend fun getTeamDetail(
        @Path("teamId") teamId: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<TeamDetailResponse>

    /**
     * 导出团队日报表
     */
    @POST("api/report/export/team-daily")
    suspend fun exportTeamDailyReport(
        @Body request: ReportExportTeamDailyRequest
    ): Response<ReportExportResponse>

    /**
     * 导出人货对账报表
     */
    @POST("api/report/export/people-goods")
    suspend fun exportPeopleGoodsReport(
        @Body request: ReportExportPeopleGoodsRequest
    ): Response<ReportExportResponse>

    /**
     * 导出业务员业绩报表
     */
    @POST("api/report/export/salesman-performance")
    suspend fun exportSalesmanPerformanceReport(
        @Body request: ReportExportSalesmanPerformanceRequest
    ): Response<ReportExportResponse>

    /**
     * 获取团队业务员日报表
     */
    @GET("api/daily/userList")
    suspend fun getTeamUserDailyReport(
        @Query("teamId") teamId: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<TeamUserDailyReportResponse>

    /**
     * 获取业务员销售详情
     */
    @GET("api/daily/userDetail/{unionId}")
    suspend fun getUserSalesDetail(
        @Path("unionId") unionId: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<UserSalesDetailResponse>

    /**
     * 获取批销统计表
     */
    @GET("api/billings/salesPerformanceDay")
    suspend fun getSalesPerformanceDay(
        @Query("shopId") shopId: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<SalesPerformanceResponse>

    /**
     * 获取战斗数据
     */
    @GET("api/battle")
    suspend fun getBattle(): Response<com.bribelix.android.main.model.ApiResponse<com.bribelix.android.sell.data.model.BattleData>>

    /**
     * 获取销售端战斗数据
     */
    @GET("api/battle/seller")
    suspend fun getSellerBattle(): Response<com.bribelix.android.main.model.ApiResponse<com.bribelix.android.sell.data.model.SellerBattleResponse>>

    /**
     * 获取战斗管理数据
     */
    @GET("api/battle/manage")
    suspend fun getBattleManage(): Response<BattleManageResponse>

    /**
     * 获取战斗团队列表
     */
    @GET("api/battle/teams")
    suspend fun getBattleTeams(): Response<BattleTeamsResponse>

    /**
     * 获取 TOP 排行榜
     * @param queryStartTime 查询开始时间
     * @param queryEndTime 查询结束时间
     * @param size 查询条数
     */
    @GET("api/battle/top")
    suspend fun getBattleTop(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("size") size: Int
    ): Response<BattleTopResponse>

    /**
     * 商家入驻 - 注册商家
     */
    @POST("api/merchant/register")
    suspend fun registerMerchant(): Response<com.bribelix.android.main.model.ApiResponse<Unit>>

    /**
     * 商家入驻 - 全民B2B
     */
    @POST("api/merchant/transferB2b")
    suspend fun merchantTransferB2b(): Response<com.bribelix.android.main.model.ApiResponse<Unit>>

    /**
     * 商家入驻 - S0业务
     */
    @POST("api/merchant/s0")
    suspend fun merchantS0(): Response<com.bribelix.android.main.model.ApiResponse<Unit>>

    /**
     * 商家入驻 - 微信P2B
     */
    @POST("api/merchant/wechatPay")
    suspend fun merchantWechatPay(): Response<com.bribelix.android.main.model.ApiResponse<Unit>>

    /**
     * 商家入驻 - 对公B2B
     */
    @POST("api/merchant/enterprisePay")
    suspend fun merchantEnterprisePay(
        @Body request: MerchantEnterprisePayRequest
    ): Response<com.bribelix.android.main.model.ApiResponse<Unit>>

    /**
     * 商家入驻 - 通知打款
     */
    @POST("api/merchant/notice")
    suspend fun merchantNotice(
        @Body request: MerchantNoticeRequest
    ): Response<com.bribelix.android.main.model.ApiResponse<Unit>>

    /**
     * 商家入驻 - 取消入驻
     */
    @PUT("api/merchant/cancel")
    suspend fun merchantCancel(
        @Body request: MerchantCancelRequest
    ): Response<com.bribelix.android.main.model.ApiResponse<Unit>>

    /**
     * 商家入驻 - 提交营业执照
     */
    @POST("api/merchant/licence")
    suspend fun submitMerchantLicense(
        @Body request: com.bribelix.android.sell.data.model.MerchantLicenseRequest
    ): Response<com.bribelix.android.sell.data.model.MerchantLicenseResponse>

    /**
     * 商家入驻 - 修改营业执照
     */
    @PUT("api/merchant/licence")
    suspend fun putMerchantLicense(): Response<com.bribelix.android.sell.data.model.MerchantLicenseResponse>

    /**
     * 商家入驻 - 执照详情
     */
    @GET("api/merchant/licence")
    suspend fun getMerchantLicense(): Response<com.bribelix.android.sell.data.model.MerchantLicenseResponse>

    /**
     * 商家入驻 - 账户详情
     */
    @GET("api/merchant/account")
    suspend fun getMerchantAccount(): Response<com.bribelix.android.sell.data.model.MerchantAccountResponse>

    /**
     * 商家入驻 - 用户的商家记录
     */
    @GET("api/merchant")
    suspend fun getMerchantApplications(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<com.bribelix.android.sell.data.model.MerchantApplicationResponse>

    /**
     * 用户统计（SellRepository.fetchUserStatistics）
     */
    @GET("api/user/statistics")
    suspend fun getUserStatistics(
        @Query("userId") userId: String
    ): Response<com.bribelix.android.main.model.ApiResponse<Any>>

    /**
     * 同步商户订单（SellRepository.syncOrders）
     */
    @POST("api/merchant/order/sync")
    suspend fun syncBusinessMerchantOrders(): Response<com.bribelix.android.main.model.ApiResponse<Any>>

    /**
     * 商户分页列表（SellRepository.fetchPageList）
     */
    @GET("api/merchant/page")
    suspend fun getMerchantPageList(
        @Query("teamId") teamId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Response<com.bribelix.android.main.model.ApiResponse<Any>>
}
