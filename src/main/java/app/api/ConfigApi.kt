package app.api

import com.bribelix.android.growth.data.model.PromotionWarningResponse
import com.bribelix.android.growth.data.model.TodoCountResponse
import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.main.model.AppConfigInfoData
import com.bribelix.android.main.model.ConfigData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("api/config/info")
    suspend fun fetchAppConfigInfo(): Response<ApiResponse<AppConfigInfoData>>

    /**
     * This returns the body directly rather than a Response, so Retrofit throws on any non-2xx
     * status instead of returning it.
     */
    @GET("api/config/sys:top:notice")
    suspend fun fetchTopNotice(): ApiResponse<ConfigData>

    @GET("api/todo/count")
    suspend fun getTodoCount(
        @Query("roleName") roleName: String
    ): Response<ApiResponse<TodoCountResponse>>

    /**
     * The result is not wrapped in ApiResponse. Callers read code, msg and data from it directly.
     */
    @GET("api/promotion/achieved_list")
    suspend fun fetchAchievedPromotions(
        @Query("money") money: Long
    ): Response<PromotionWarningResponse>
}
