package com.bribelix.android.sell.api

import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.sell.data.model.AreaResponse
import com.bribelix.android.sell.data.model.BankBranchResponse
import com.bribelix.android.sell.data.model.BankCardAddRequest
import com.bribelix.android.sell.data.model.BankCardResponse
import com.bribelix.android.sell.data.model.BankResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 资管 API 服务接口
 */
interface CapitalApiService {

    /**
     * 添加银行卡
     */
    @POST("api/bankCard/{id}")
    suspend fun addBankCard(
        @Path("id") id: Int,
        @Body request: BankCardAddRequest
    ): Response<ApiResponse<Unit>>

    /**
     * 删除银行卡
     */
    @DELETE("api/bankCard/{id}")
    suspend fun deleteBankCard(
        @Path("id") id: String
    ): Response<ApiResponse<Unit>>

    /**
     * 获取地区列表
     */
    @GET("api/area")
    suspend fun getArea(): Response<AreaResponse>

    /**
     * 获取银行支行列表
     */
    @GET("api/bank/branch")
    suspend fun getBankBranch(
        @Query("bankCode") bankCode: String,
        @Query("areaId") areaId: String
    ): Response<BankBranchResponse>

    /**
     * 获取银行卡
     */
    @GET("api/bankCard")
    suspend fun getBankCard(): Response<BankCardResponse>

    /**
     * 获取银行列表
     */
    @GET("api/bank")
    suspend fun getBankList(): Response<BankResponse>

    /**
     * 商户提现
     */
    @POST("api/merchant/withdraw")
    suspend fun merchantWithdraw(
        @Body request: MerchantWithdrawRequest
    ): Response<ApiResponse<Unit>>

    /**
     * 资金流水分页（SellRepository.fetchCashFlow）: the fund-trace list, page pos within sTime..eTime
     */
    @GET("api/fundTrace")
    suspend fun getCapitalFlowPage(
        @Query("pageNum") pos: Int,
        @Query("queryStartTime") sTime: String,
        @Query("queryEndTime") eTime: String
    ): Response<ApiResponse<com.bribelix.android.sell.data.model.CashFlowPage>>
}
