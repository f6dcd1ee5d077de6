package com.bribelix.android.company.api

import com.bribelix.android.company.data.model.OrderStatisticsResponse
import com.bribelix.android.core.model.EmptyDataResponse
import com.bribelix.android.main.model.ApiResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Order API service using Response wrapper
 */
interface OrderApiService {

    /**
     * Create payment order
     * POST /api/order/create
     */
    @POST("api/order/create")
    suspend fun createOrder(
        @Body request: CreateOrderRequest
    ): Response<ApiResponse<CreateOrderResponse>>

    /**
     * Cancel order
     * POST /api/order/cancel/{orderId}
     */
    @POST("api/order/cancel/{orderId}")
    suspend fun cancelOrder(
        @Path("orderId") orderId: String
    ): Response<EmptyDataResponse<Any?>>

    /**
     * Generate payment QR code
     * POST full pathUrl
     */
    @POST
    suspend fun generatePayQrCode(
        @Url url: String
    ): Response<ApiResponse<PaymentQrData>>

    /**
     * Query payment result
     * GET /api/order/payResult/{orderId}
     */
    @GET("api/order/payResult/{orderId}")
    suspend fun queryPayResult(
        @Path("orderId") orderId: String
    ): Response<ApiResponse<Any?>>

    /**
     * Get order detail by order id
     * GET /api/order/{orderId}
     */
    @GET("api/order/{orderId}")
    suspend fun getOrderDetail(
        @Path("orderId") orderId: String
    ): Response<ApiResponse<OrderDetailData>>

    /**
     * H5 pay
     * POST full pathUrl
     */
    @POST
    suspend fun h5Pay(
        @Url url: String,
        @Body request: H5PayRequest
    ): Response<ApiResponse<H5PayData>>

    /**
     * Get available payment methods
     * GET /payWay
     */
    @GET("payWay")
    suspend fun getPaymentMethods(): Response<ApiResponse<PaymentMethodsData>>

    /**
     * Add address
     * POST /api/address
     */
    @POST("api/address")
    suspend fun addAddress(
        @Body request: AddAddressRequest
    ): Response<EmptyDataResponse<Any?>>

    /**
     * Delete address
     * DELETE /api/address/{addressId}
     */
    @DELETE("api/address/{addressId}")
    suspend fun deleteAddress(
        @Path("addressId") addressId: String
    ): Response<EmptyDataResponse<Any?>>

    /**
     * Get default address
     * GET /api/address/default
     */
    @GET("api/address/default")
    suspend fun getDefaultAddress(): Response<ApiResponse<DefaultAddressData>>

    /**
     * Get address detail
     * GET /api/address/{addressId}
     */
    @GET("api/address/{addressId}")
    suspend fun getAddressDetail(
        @Path("addressId") addressId: String
    ): Response<ApiResponse<AddressDetailData>>

    /**
     * Get address list
     * GET /api/address
     */
    @GET("api/address")
    suspend fun getAddressList(): Response<ApiResponse<AddressListData>>

    /**
     * Get area tree
     * GET /api/area
     */
    @GET("api/area")
    suspend fun getAreaTree(): Response<ApiResponse<AreaTreeData>>

    /**
     * Get logistic list
     * GET /api/order/logistic/list
     */
    @GET("api/order/logistic/list")
    suspend fun getLogisticList(): Response<ApiResponse<LogisticListData>>

    /**
     * Get order statistics
     * GET /api/order/statistics
     */
    @GET("api/order/statistics")
    suspend fun getOrderStatistics(
        @Query("orderStates") orderStates: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<ApiResponse<OrderStatisticsResponse>>
}
