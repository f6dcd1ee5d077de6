package com.bribelix.android.company.api

import com.bribelix.android.core.model.EmptyDataResponse
import com.bribelix.android.main.model.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 库存相关 API 服务接口
 */
interface StockApiService {
    
    /**
     * 获取库存记录列表
     * GET /api/inventory/records
     */
    @GET("api/inventory/records")
    suspend fun getInventoryRecords(
        @retrofit2.http.Query("shopId") shopId: String,
        @retrofit2.http.Query("startDate") startDate: String,
        @retrofit2.http.Query("endDate") endDate: String,
        @retrofit2.http.Query("pageNum") pageNum: Int = 1,
        @retrofit2.http.Query("pageSize") pageSize: Int = 10
    ): Response<ApiResponse<InventoryRecordListData>>
    
    /**
     * 获取库存列表
     * GET /api/stock/{shopId}
     */
    @GET("api/stock/{shopId}")
    suspend fun getStockList(
        @Path("shopId") shopId: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ApiResponse<StockListData>>
    
    /**
     * 获取出入库交易列表
     * GET /api/stockChange/list
     */
    @GET("api/stockChange/list")
    suspend fun getStockChangeList(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("teamType") teamType: String? = null
    ): Response<ApiResponse<StockChangeListData>>
    
    /**
     * 创建出入库记录
     * POST /api/stockChange/create
     */
    @POST("api/stockChange/create")
    suspend fun createStockChange(
        @Body request: StockChangeRequest
    ): Response<EmptyDataResponse<Unit>>
    
    /**
     * 出入库
     * POST /api/stock/stockChange
     */
    @POST("api/stock/stockChange")
    suspend fun stockChange(
        @Body request: StockChangeTransferRequest
    ): Response<EmptyDataResponse<Unit>>
    
    /**
     * 获取退货列表
     * GET /api/stock/refundStockList
     */
    @GET("api/stock/refundStockList")
    suspend fun refundStockList(
        @Query("status") status: Int? = null,
        @Query("type") type: Int? = null,
        @Query("queryStartTime") queryStartTime: String? = null,
        @Query("queryEndTime") queryEndTime: String? = null,
        @Query("whereTypes") whereTypes: String? = null,
        @Query("roleName") roleName: String? = "manager",
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ApiResponse<StockChangeListData>>
    
    /**
     * 获取待处理出入库列表
     * GET /api/stock/list
     */
    @GET("api/stock/list")
    suspend fun getPendingStockList(
        @Query("status") status: Int? = null,
        @Query("type") type: Int? = null,
        @Query("queryStartTime") queryStartTime: String? = null,
        @Query("queryEndTime") queryEndTime: String? = null,
        @Query("whereTypes") whereTypes: String? = "1,11",
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("fromShopId") fromShopId: String? = null
    ): Response<ApiResponse<StockChangeListData>>
    
    /**
     * 在途出入库列表
     * GET /api/stock/tripList
     */
    @GET("api/stock/tripList")
    suspend fun getTripList(
        @Query("type") type: String? = null,
        @Query("status") status: Int? = null,
        @Query("toShopId") toShopId: String? = null,
        @Query("fromShopId") fromShopId: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("queryStartTime") queryStartTime: String? = null,
        @Query("queryEndTime") queryEndTime: String? = null
    ): Response<ApiResponse<StockChangeListData>>
    
    /**
     * 在途出入库列表
     * GET /api/stock/sellerList
     */
    @GET("api/stock/sellerList")
    suspend fun getSellerList(
        @Query("type") type: String? = null,
        @Query("status") status: Int? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("limit") limit: Int = 10
    ): Response<ApiResponse<StockChangeListData>>
    
    /**
     * 在途出入库确认
     * POST /api/stock/{id}/confirm
     */
    @POST("api/stock/{id}/confirm")
    suspend fun confirmSellerList(
        @Path("id") id: String,
        @Body request: StockConfirmRequest
    ): Response<EmptyDataResponse<Unit>>
    
    /**
     * 获取队内冻结出入库列表
     * GET /api/distribution/teamFrozenStock/{teamId}
     */
    @GET("api/distribution/teamFrozenStock/{teamId}")
    suspend fun getTeamPendingStock(
        @Path("teamId") teamId: String,
        @Query("id") id: String,
        @Query("pageSize") pageSize: Int = 9999
    ): Response<ApiResponse<TeamPendingStockListData>>
    
    /**
     * 获取分销库存列表
     * GET /api/distribution/stock
     */
    @GET("api/distribution/stock")
    suspend fun getDistributionStock(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 9999
    ): Response<ApiResponse<DistributionStockData>>
    
    /**
     * 获取团队成员的库存
     * GET /api/team/stock/{shopId}
     */
    @GET("api/team/stock/{shopId}")
    suspend fun getTeamStockList(
        @Path("shopId") shopId: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 9999
    ): Response<ApiResponse<DistributionStockData>>
    
    /**
     * 获取在途出入库列表（分销）
     * GET /api/distribution/tripStock
     */
    @GET("api/distribution/tripStock")
    suspend fun getTripStock(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 9999
    ): Response<ApiResponse<DistributionStockData>>
}
