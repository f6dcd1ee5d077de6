package com.bribelix.android.company.api

import com.bribelix.android.main.model.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 商品相关 API 服务
 */
interface GoodsApiService {
    
    /**
     * 获取货品列表
     * @param orderByColumn 排序字段，默认 sort
     * @param pageNum 页码，默认 1
     * @param pageSize 每页数量，默认 999
     */
    @GET("api/goods/list")
    suspend fun getGoodsList(
        @Query("orderByColumn") orderByColumn: String = "sort",
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 999
    ): Response<GoodsListResponse>
    
    /**
     * 获取盘点列表
     * @param orgType 组织类型，默认 manager
     * @param name 商品名称（可选）
     * @param pageNum 页码，默认 1
     * @param pageSize 每页数量，默认 10
     */
    @GET("api/goods/inventory/list/{orgType}")
    suspend fun getInventoryList(
        @Path("orgType") orgType: String = "manager",
        @Query("name") name: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ApiResponse<InventoryListData>>
    
}
