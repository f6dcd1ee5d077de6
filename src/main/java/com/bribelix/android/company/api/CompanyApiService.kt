/*
 * Declares the Retrofit endpoints the company side of the app calls for teams, orders, salesmen,
 * resigned staff, commission tracking, pricing templates, the invite QR code and user permissions.
 * Each suspend method becomes one HTTP request built from its path, path values, query values and
 * JSON body. Replies come back in retrofit2.Response and carry one of three kinds of payload: a
 * dedicated response type, an ApiResponse<T> envelope, or EmptyDataResponse when only the outcome
 * matters. The methods share no state. The pricing product and salesman calls need a template id,
 * which createPricingTemplate returns and getPricingTemplates lists.
 */
package com.bribelix.android.company.api

import com.bribelix.android.company.data.model.ExtractDepositRequest
import com.bribelix.android.company.data.model.PermissionSaveRequest
import com.bribelix.android.company.data.model.PermissionsAllResponse
import com.bribelix.android.company.data.model.PricingProductsData
import com.bribelix.android.company.data.model.ResetPasswordRequest
import com.bribelix.android.company.data.model.ResignedEmployeeListResponse
import com.bribelix.android.company.data.model.ReturnGoodsRequest
import com.bribelix.android.company.data.model.SalesTrackResponse
import com.bribelix.android.company.data.model.UserEditRequest
import com.bribelix.android.core.model.EmptyDataResponse
import com.bribelix.android.main.model.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. Because every method returns Response<...>, a
 * non-2xx status reaches the caller as a value to check with isSuccessful rather than as a thrown
 * HttpException, while network and conversion failures still throw. Paths have no leading slash,
 * so they are resolved relative to the base URL and keep any path prefix it has.
 */
interface CompanyApiService {
    // 获取总部人员
    @GET("api/team/headquarter/user")
    suspend fun getHeadquarterUsers(
        @Query("teamId") teamId: String = ""
    ): Response<HeadquarterUserResponse>
    /**
     * The request object is serialized as the JSON body by the configured converter. Unlike
     * getHeadquarterUsers, the reply is wrapped in ApiResponse<AddTeamResponse>, so callers unwrap
     * its data field instead of reading a dedicated response type.
     */
    @POST("api/team/add")
    suspend fun addTeam(
        @Body request: AddTeamRequest
    ): Response<ApiResponse<AddTeamResponse>>

    /**
     * This is a POST with no body: the team is identified only by the path segment, which Retrofit
     * URL-encodes. The star-projected EmptyDataResponse ignores any payload, so callers can judge
     * the result only by the HTTP status and the envelope fields.
     */
    @POST("api/team/disbandTeam/{teamId}")
    suspend fun disbandTeam(
        @Path("teamId") teamId: String
    ): Response<EmptyDataResponse<*>>

    // 获取团队成员
    @GET("api/team/teamMember/{teamId}")
    suspend fun getTeamMembers(
        @Path("teamId") teamId: String
    ): Response<TeamMemberResponse>

    /**
     * The request body names the team and the user, and the server path is used exactly as
     * written. The result is again an EmptyDataResponse, so a success tells the caller nothing
     * more than that the removal was accepted.
     */
    @POST("api/team/removeUserToTeam")
    suspend fun removeUserFromTeam(
        @Body request: RemoveUserFromTeamRequest
    ): Response<EmptyDataResponse<*>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so only the filters a caller
     * sets reach the server. Present values are appended in declaration order. For example,
     * getOrderList(pageNum = 2, payState = 1) requests
     * api/order/list?pageNum=2&payState=1&limit=10, and passing limit = null drops the page size
     * entirely. The String filters are sent verbatim, so any list formatting is up to the caller.
     */
    @GET("api/order/list")
    suspend fun getOrderList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("orderState") orderState: Int? = null,
        @Query("payState") payState: Int? = null,
        @Query("allowedShip") allowedShip: String? = null,
        @Query("shipStates") shipStates: String? = null,
        @Query("shipState") shipState: Int? = null,
        @Query("properties") properties: String? = null,
        @Query("limit") limit: Int? = 10
    ): Response<com.bribelix.android.company.data.model.OrderListResponse>
    
    /**
     * The order id travels only in the path and the POST carries no body. The caller sees the
     * outcome through the HTTP status and the EmptyDataResponse envelope.
     */
    @POST("api/order/confirm/{id}")
    suspend fun confirmOrder(@Path("id") id: String): Response<EmptyDataResponse<*>>
    
    /**
     * 退货
     */
    @POST("api/user/refundStock")
    suspend fun returnGoods(
        @Body request: ReturnGoodsRequest
    ): Response<EmptyDataResponse<*>>

    /**
     * 获取公司业务员列表（按状态/姓名/岗位/类型等条件）
     * GET /api/team/user/list
     */
    @GET("api/team/user/list")
    suspend fun getSalesmanList(
        @Query("status") status: Int,
        @Query("nickName") nickName: String?,
        @Query("position") position: String?,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String? = null
    ): Response<com.bribelix.android.sell.data.model.SalesmanListResponse>
    
    /**
     * 编辑用户信息
     * POST /api/user/edit
     */
    @POST("api/user/edit")
    suspend fun editUser(@Body userEditRequest: UserEditRequest): Response<EmptyDataResponse<*>>
    
    /**
     * 重置业务员密码
     * POST /api/userInfo/resetSalesmanPwd
     */
    @POST("api/userInfo/resetSalesmanPwd")
    suspend fun resetPassword(
        @Body request: ResetPasswordRequest
    ): Response<EmptyDataResponse<*>>
    
    /**
     * 提取保证金
     * POST /api/wallet/transferBankSaving
     */
    @POST("api/wallet/transferBankSaving")
    suspend fun extractDeposit(
        @Body request: ExtractDepositRequest
    ): Response<EmptyDataResponse<*>>
    
    /**
     * 获取离职员工列表
     * GET /api/user/leaveUser
     * @param nickName 员工姓名（可选，默认空字符串）
     * @param pageSize 页大小（可选，默认99）
     */
    @GET("api/user/leaveUser")
    suspend fun getResignedEmployees(
        @Query("nickName") nickName: String = "",
        @Query("pageSize") pageSize: Int = 99
    ): Response<ResignedEmployeeListResponse>

    /**
     * 转接客户
     * GET /api/user/transferCustomer
     * @param handover 被转让人ID
     * @param takeover 接收人ID
     */
    @GET("api/user/transferCustomer")
    suspend fun transferCustomer(
        @Query("handover") handover: String,
        @Query("takeover") takeover: String
    ): Response<ApiResponse<Any?>>

    /**
     * 获取销售业绩追踪数据
     * GET /api/commission/seller
     * @param pageSize 每页大小（默认10）
     * @param pageNum 页码（默认1）
     * @param queryStartTime 开始时间（必填）
     * @param queryEndTime 结束时间（必填）
     */
    @GET("api/commission/seller")
    suspend fun getSalesTrackData(
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") pageNum: Int = 1,
        @Query("queryStartTime") queryStartTime: String,
        @Query("queryEndTime") queryEndTime: String
    ): Response<SalesTrackResponse>

    /**
     * 获取团队列表
     * GET /api/team/list
     * @param type 团队类型（必填）
     * @param pageNum 页码（默认 1）
     */
    @GET("api/team/list")
    suspend fun getTeamList(
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int = 1
    ): Response<TeamListResponse>

    /**
     * 获取团队成员的职位列表
     * GET /api/team/teamMember/roles
     */
    @GET("api/team/teamMember/roles")
    suspend fun getRoleOptions(): Response<ApiResponse<RoleOptionsData>>

    /**
     * 获取定价模版列表
     * GET /api/sellerPricing/pricings
     * @param id 定价模版ID（可选）
     */
    @GET("api/sellerPricing/pricings")
    suspend fun getPricingTemplates(
        @Query("id") id: String? = null
    ): Response<ApiResponse<PricingTemplatesData>>

    /**
     * 创建定价模版
     * POST /api/sellerPricing/pricing
     * @param request 请求参数
     * @return 包含新创建定价模版ID的响应
     */
    @POST("api/sellerPricing/pricing")
    suspend fun createPricingTemplate(
        @Body request: CreatePricingTemplateRequest
    ): Response<ApiResponse<CreatePricingTemplateResponse>>

    /**
     * 删除定价模版
     * POST /api/sellerPricing/del/{id}
     * @param id 定价模版ID
     * @return 删除结果
     */
    @POST("api/sellerPricing/del/{id}")
    suspend fun deletePricingTemplate(
        @Path("id") id: String
    ): Response<EmptyDataResponse<*>>

    /**
     * 获取定价模版商品列表（公司配价）
     * GET /api/sellerPricing/{pricingId}/products
     * @param pricingId 定价模版ID
     * @param pageSize 页大小（默认 99）
     */
    @GET("api/sellerPricing/{pricingId}/products")
    suspend fun getPricingProducts(
        @Path("pricingId") pricingId: String,
        @Query("pageSize") pageSize: Int = 99
    ): Response<ApiResponse<PricingProductsData>>

    /**
     * 移除定价模版商品（公司配价）
     * POST /api/sellerPricing/del/{templateId}/product/{productId}
     */
    @POST("api/sellerPricing/del/{templateId}/product/{productId}")
    suspend fun deleteProductFromPricing(
        @Path("templateId") templateId: String,
        @Path("productId") productId: String
    ): Response<EmptyDataResponse<*>>

    /**
     * 获取可选商品列表（公司配价新增商品）
     * GET /api/sellerPricing/{templateId}/canSelect
     * @param templateId 定价模版ID
     * @param pageNum 页码（默认 1）
     * @param pageSize 页大小（默认 10）
     */
    @GET("api/sellerPricing/{templateId}/canSelect")
    suspend fun getSelectableProducts(
        @Path("templateId") templateId: String,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ApiResponse<SelectableProductsData>>

    /**
     * 将商品添加到定价模版（公司配价新增商品）
     * POST /api/sellerPricing/products
     * @param request 请求参数
     * @return 添加结果
     */
    @POST("api/sellerPricing/products")
    suspend fun addProductToPricing(
        @Body request: AddProductToPricingRequest
    ): Response<EmptyDataResponse<*>>

    /**
     * 获取团队类型字典
     * GET /api/team/typeDict
     */
    @GET("api/team/typeDict")
    suspend fun getTeamTypeDict(): Response<TeamTypeDictResponse>

    /**
     * 给定价模版添加业务员
     * POST /api/sellerPricing/pricing/users
     * @param request 请求参数
     */
    @POST("api/sellerPricing/pricing/users")
    suspend fun assignSalesmenToPricing(
        @Body request: AssignSalesmenToPricingRequest
    ): Response<EmptyDataResponse<*>>

    /**
     * 获取员工二维码 (我的二维码)
     * GET /api/user/inviteQr
     */
    @GET("api/user/inviteQr")
    suspend fun getInviteQr(): Response<ApiResponse<InviteQrData>>

    /**
     * 获取所有权限列表
     * GET /api/permissions/all
     */
    @GET("api/permissions/all")
    suspend fun getAllPermissions(): Response<PermissionsAllResponse>

    /**
     * 获取用户权限付权信息
     * GET /api/permissions/info/{userId}
     * @param userId 用户ID
     */
    @GET("api/permissions/info/{userId}")
    suspend fun getUserPermissions(
        @Path("userId") userId: String
    ): Response<ApiResponse<PermissionsInfoData>>

    /**
     * 全量更新用户权限
     * POST /api/permissions/save/{userId}
     * @param userId 用户ID
     * @param permissions 权限保存请求列表
     */
    @POST("api/permissions/save/{userId}")
    suspend fun saveUserPermissions(
        @Path("userId") userId: String,
        @Body permissions: List<PermissionSaveRequest>
    ): Response<EmptyDataResponse<*>>

    /**
     * 局部更新用户权限
     * POST /api/permissions/update/{userId}
     * @param userId 用户ID
     * @param permissions 权限code列表
     */
    @POST("api/permissions/update/{userId}")
    suspend fun updateUserPermissions(
        @Path("userId") userId: String,
        @Body permissions: List<String>
    ): Response<ApiResponse<String>>

}
