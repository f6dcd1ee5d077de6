/*
 * Turns each promotion service call into a Kotlin Result through one shared helper, so callers
 * branch only on success or failure. Each method forwards to one service method. The class keeps
 * no state beyond the service and adds no caching or retries.
 */
package app.billing.data

import com.bribelix.android.company.api.OrganizationSettingRequest
import com.bribelix.android.company.api.OrganizationSettingResponse
import com.bribelix.android.company.api.PromotionApiService
import com.bribelix.android.company.data.model.CustomPostRequest
import com.bribelix.android.company.data.model.PostListResponse
import com.bribelix.android.company.data.model.PromotionConditionListResponse
import com.bribelix.android.company.data.model.PromotionProcessResponse
import com.bribelix.android.company.data.model.PromotionRelationBatchRequest
import com.bribelix.android.company.data.model.PromotionRelationListResponse
import com.bribelix.android.company.data.model.TeamPromotionRelationRequest
import com.bribelix.android.company.data.model.TeamPromotionRelationResponse
import com.bribelix.android.main.model.ApiResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * The promotion system's calls. Each returns a failed Result on a non-2xx status, an empty body or
 * a thrown exception, and the parsed body otherwise (its own code is left to the caller).
 */
class PromotionRemoteDataSource(
    private val api: PromotionApiService
) {
    /**
     * runCatching also catches what request() itself throws, such as a network IOException, so it
     * comes back as a failed Result.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>): Result<T> = runCatching {
        val response = request()
        // HttpException keeps the response, so a caller can read the status code and error body
        // from the failure.
        if (!response.isSuccessful) throw HttpException(response)
        // A 2xx with no body, such as 204, fails with this message instead of giving null, which
        // keeps every result type non-null.
        response.body() ?: throw IllegalStateException("响应数据为空")
    }

    /**
     * Reads return typed response bodies, while the writes below return the generic ApiResponse
     * envelope.
     */
    suspend fun getPostList(): Result<PostListResponse> = call { api.getPostList() }

    suspend fun createCustomPost(request: CustomPostRequest): Result<ApiResponse<Any>> = call { api.createCustomPost(request) }

    suspend fun updateCustomPost(request: CustomPostRequest): Result<ApiResponse<Any>> = call { api.updateCustomPost(request) }

    suspend fun deleteCustomPost(customPostId: Int): Result<ApiResponse<Any>> = call { api.deleteCustomPost(customPostId) }

    suspend fun getPromotionConditionList(): Result<PromotionConditionListResponse> = call { api.getPromotionConditionList() }

    suspend fun getPromotionRelationList(): Result<PromotionRelationListResponse> = call { api.getPromotionRelationList() }

    suspend fun createPromotionRelations(request: PromotionRelationBatchRequest): Result<ApiResponse<Any>> =
        call { api.createPromotionRelations(request) }

    suspend fun updatePromotionRelations(request: PromotionRelationBatchRequest): Result<ApiResponse<Any>> =
        call { api.updatePromotionRelations(request) }

    /**
     * No identifier is sent; the request carries no arguments at all.
     */
    suspend fun deleteAllPromotionRelations(): Result<ApiResponse<Any>> = call { api.deleteAllPromotionRelations() }

    suspend fun getOrganizationSetting(): Result<OrganizationSettingResponse> = call { api.getOrganizationSetting() }

    suspend fun updateOrganizationSetting(request: OrganizationSettingRequest): Result<ApiResponse<Any>> =
        call { api.updateOrganizationSetting(request) }

    suspend fun getTeamPromotionRelation(teamId: String): Result<TeamPromotionRelationResponse> = call { api.getTeamPromotionRelation(teamId) }

    suspend fun bindTeamPromotionRelation(request: TeamPromotionRelationRequest): Result<TeamPromotionRelationResponse> =
        call { api.bindTeamPromotionRelation(request) }

    /**
     * userId goes to the service as given, and any id check is left to the server.
     */
    suspend fun getPromotionProcess(userId: Int): Result<PromotionProcessResponse> = call { api.getPromotionProcess(userId) }
}
