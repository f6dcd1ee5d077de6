package com.bribelix.android.company.api

import com.bribelix.android.company.data.model.TeamSettlementResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 团台结算相关 API
 */
interface TeamSettlementApiService {

    /**
     * 获取团台结算列表
     */
    @GET("api/teamData/list")
    suspend fun getTeamSettlementData(
        @Query("name") name: String? = null
    ): Response<TeamSettlementResponse>
}
