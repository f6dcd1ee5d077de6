/*
 * Fetches the user's edu token and, unlike the sibling calls, keeps the full type
 * Response<ApiResponse<EduTokenData>>, so callers can read the token without casting.
 */
package app.user.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.main.model.ApiResponse
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.data.model.EduTokenData
import retrofit2.Response

/**
 * 获取用户 edu 令牌 (Retrofit)
 */
public suspend fun getUserEdu(service: InvoiceTitleWrapper): Result<Response<ApiResponse<EduTokenData>>> {
    return try {
        val api = service.target as UserApiService
        val response = api.getUserEdu()
        // This is reached for any returned Response, including an HTTP error status, so callers
        // must still check the Response.
        Result.success(response)
    } catch (e: Exception) {
        Log.e("UserRepository", "Get user edu token exception", e)
        Result.failure(e)
    }
}
