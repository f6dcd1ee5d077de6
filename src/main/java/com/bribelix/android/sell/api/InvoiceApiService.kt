package com.bribelix.android.sell.api

import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.sell.data.model.InvoiceApplyRequest
import com.bribelix.android.sell.data.model.InvoiceDetailResponse
import com.bribelix.android.sell.data.model.InvoiceListResponse
import com.bribelix.android.sell.data.model.OrderDetailResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * These calls return the decoded body directly, so under Retrofit's suspend support a non-2xx
 * status throws HttpException instead of returning; callers must catch it. The invoice list sends
 * no page size, so the server decides it. Order detail is fetched here from api/order, not
 * api/invoice.
 */
interface InvoiceApiService {
    /**
     * 申请开票/补开票
     * @param request 开票申请请求参数
     * @return API 响应
     */
    @POST("api/invoice")
    suspend fun applyInvoice(@Body request: InvoiceApplyRequest): ApiResponse<Unit>
    
    /**
     * 获取订单详情
     * @param id 订单ID
     * @return 订单详情响应
     */
    @GET("api/order/{id}")
    suspend fun getOrderDetail(@Path("id") id: String): ApiResponse<OrderDetailResponse>
    
    /**
     * 获取发票列表
     * @param queryStartTime 开始时间
     * @param queryEndTime 结束时间
     * @param pageNum 页码
     * @return 发票列表响应
     */
    @GET("api/invoice/list")
    suspend fun getInvoiceList(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageNum") pageNum: Int = 1
    ): ApiResponse<InvoiceListResponse>
    
    /**
     * 获取发票详情
     * @param id 发票ID
     * @return 发票详情响应
     */
    @GET("api/invoice/{id}")
    suspend fun getInvoiceDetail(@Path("id") id: String): ApiResponse<InvoiceDetailResponse>
    
    /**
     * 删除发票
     * @param id 发票ID
     * @return API 响应
     */
    @DELETE("api/invoice/{id}")
    suspend fun deleteInvoice(@Path("id") id: String): ApiResponse<Unit>
}
