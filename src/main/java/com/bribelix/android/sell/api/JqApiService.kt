package com.bribelix.android.sell.api

import com.bribelix.android.sell.data.model.JqDistributionResponse
import com.bribelix.android.sell.data.model.JqFenxiaoDetailResponse
import com.bribelix.android.sell.data.model.JqFenxiaoTokenResponse
import com.bribelix.android.sell.data.model.WithdrawRecordListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * JQ系统API服务接口
 */
interface JqApiService {
    
    /**
     * 根据 unionid 和 mobile 获取 token
     * @param unionId unionid
     * @param mobile 手机号
     * @return Token响应
     */
    @GET("fenxiao/api/fenxiao/tokenByUnionidMobile")
    suspend fun getFenxiaoToken(
        @Query("unionid") unionId: String,
        @Query("mobile") mobile: String
    ): Response<JqFenxiaoTokenResponse>
    
    /**
     * 获取分销数据
     * @param appType 应用类型，默认为 "h5"
     * @param appTypeName 应用类型名称，默认为 "H5"
     * @param token Token
     * @return 分销数据响应
     */
    @GET("fenxiao/api/fenxiao/detail")
    suspend fun getFenxiaoDetail(
        @Query("app_type") appType: String = "h5",
        @Query("app_type_name") appTypeName: String = "H5",
        @Query("token") token: String
    ): Response<JqFenxiaoDetailResponse>
    
    /**
     * 获取分销首页数据
     * @param request 请求参数（包含 method 和 token）
     * @return 分销首页数据响应
     */
    @POST("api.html")
    suspend fun getDistributionIndex(
        @Body request: JqDistributionRequest
    ): Response<JqDistributionResponse>
    
    /**
     * 获取提现记录列表
     * @param request 请求参数（包含 method 和 token）
     * @return 提现记录列表响应
     */
    @POST("api.html")
    suspend fun getWithdrawRecordList(
        @Body request: JqWithdrawRecordRequest
    ): Response<WithdrawRecordListResponse>
}
