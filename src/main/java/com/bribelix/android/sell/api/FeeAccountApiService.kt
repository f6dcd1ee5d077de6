/*
 * Declares Retrofit suspend endpoints for a fee account: a paged bill query, a recharge and a
 * transfer. Each returns the model wrapped only in Retrofit's Response, with no ApiResponse
 * envelope, so callers check the HTTP status and a possibly null body themselves. For the bill
 * query only the time range is required, since orderStates, pageNum and pageSize have defaults.
 */
package com.bribelix.android.sell.api

import com.bribelix.android.sell.data.model.FeeAccountBillResponse
import com.bribelix.android.sell.data.model.FeeAccountRechargeRequest
import com.bribelix.android.sell.data.model.FeeAccountRechargeResponse
import com.bribelix.android.sell.data.model.FeeAccountTransferRequest
import com.bribelix.android.sell.data.model.FeeAccountTransferResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Instances come from Retrofit, and every method is suspend, so each call must run inside a
 * coroutine.
 */
interface FeeAccountApiService {

    /**
     * 账户额度流水查询
     */
    @GET("api/feeAccount/bill")
    suspend fun getFeeAccountBill(
        @Query("orderStates") orderStates: String = "1,3",
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<FeeAccountBillResponse>

    /**
     * 充值额度
     */
    @POST("api/feeAccount")
    suspend fun setFeeAccount(@Body request: FeeAccountRechargeRequest): Response<FeeAccountRechargeResponse>

    /**
     * 额度转手续费
     */
    @POST("api/feeAccount/transfer")
    suspend fun feeAccountTransfer(@Body request: FeeAccountTransferRequest): Response<FeeAccountTransferResponse>
}
