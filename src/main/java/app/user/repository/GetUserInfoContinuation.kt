/*
 * Fetches details for one user id and wraps the Retrofit Response, or any thrown exception, in a
 * Result.
 */
package app.user.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.user.api.UserApiService
import retrofit2.Response

/**
 * 获取用户详细信息 (Retrofit)
 */
public suspend fun getUserInfo(service: InvoiceTitleWrapper, userId: String): Result<Response<*>> {
    return try {
        // If the target is not a UserApiService, this throws ClassCastException, which the catch
        // turns into Result.failure.
        val api = service.target as UserApiService
        val response = api.getUserInfo(userId)
        Result.success(response)
    } catch (e: Exception) {
        Log.e("UserRepository", "Get user info exception", e)
        Result.failure(e)
    }
}
