package com.bribelix.android.sell.api

import com.bribelix.android.sell.data.model.AddBankCardRequest
import com.bribelix.android.sell.data.model.BankCardListResponse
import com.bribelix.android.sell.data.model.FeeSettingRequest
import com.bribelix.android.sell.data.model.FeeSettingResponse
import com.bribelix.android.sell.data.model.FeeSettingUpdateResponse
import com.bribelix.android.sell.data.model.FundTraceResponse
import com.bribelix.android.sell.data.model.MerchantWithdrawRecordResponse
import com.bribelix.android.sell.data.model.TokenResponse
import com.bribelix.android.sell.data.model.WalletAccountResponse
import com.bribelix.android.sell.data.model.WalletBalanceResponse
import com.bribelix.android.sell.data.model.WalletDetailResponse
import com.bribelix.android.sell.data.model.WalletLogResponse
import com.bribelix.android.sell.data.model.WithdrawRecordResponse
import com.bribelix.android.sell.data.model.WithdrawRequest
import com.bribelix.android.sell.data.model.WithdrawResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 钱包API服务
 */
interface WalletApiService {
    /**
     * 获取钱包账户数据
     */
    @GET("api/wallet/account")
    suspend fun getWalletAccount(): Response<WalletAccountResponse>

    /**
     * 获取钱包详情
     */
    @GET("api/wallet/detail/{id}")
    suspend fun getWalletDetail(
        @Path("id") id: String
    ): Response<WalletDetailResponse>

    /**
     * 获取钱包日志
     */
    @GET("api/wallet/log/{walletId}")
    suspend fun getWalletLog(
        @Path("walletId") walletId: String,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("type") type: Int = 1
    ): Response<WalletLogResponse>

    /**
     * 获取组织费用设置
     */
    @GET("api/organization/feeSetting")
    suspend fun getOrganizationFeeSetting(): Response<FeeSettingResponse>

    /**
     * 设置组织费用
     */
    @POST("api/organization/feeSetting")
    suspend fun updateOrganizationFeeSetting(
        @Body request: FeeSettingRequest
    ): Response<FeeSettingUpdateResponse>

    /**
     * 资金溯源
     */
    @GET("api/fundTrace")
    suspend fun getFundTrace(
        @Query("balanceType") balanceType: Int,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Response<FundTraceResponse>

    /**
     * 获取钱包余额
     */
    @GET("api/balance/wallet")
    suspend fun getBalanceWallet(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageNum") pageNum: Int,
        @Query("type") type: String
    ): Response<WalletBalanceResponse>

    /**
     * 获取提现记录
     */
    @GET("api/withdraw")
    suspend fun getWithdrawRecord(
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageNum") pageNum: Int = 1
    ): Response<WithdrawRecordResponse>

    /**
     * 获取商家分账记录
     */
    @GET("api/transfer")
    suspend fun getMerchantWithdrawRecord(
        @Query("orderStates") orderStates: String = "1,3",
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") pageNum: Int = 1
    ): Response<MerchantWithdrawRecordResponse>

    /**
     * 获取银行卡列表
     */
    @GET("api/bankCard/career")
    suspend fun getBankCardList(): Response<BankCardListResponse>

    /**
     * 获取 jqToken
     */
    @GET("api/user/jqToken")
    suspend fun getJqToken(
        @Query("platform") platform: Int = 2
    ): Response<TokenResponse>

    /**
     * 提现
     */
    @POST("api/withdraw")
    suspend fun withdraw(
        @Body request: WithdrawRequest
    ): Response<WithdrawResponse>

    /**
     * 添加银行卡
     */
    @POST("api/bankCard/career")
    suspend fun addBankCard(
        @Body request: AddBankCardRequest
    ): Response<WithdrawResponse>
}
