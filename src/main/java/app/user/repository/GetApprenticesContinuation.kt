/*
 * Fetches the apprentice list through the wrapper's target, cast to UserApiService, and returns
 * the Retrofit Response, or any exception thrown on the way, inside a Result.
 */
package app.user.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.user.api.UserApiService
import retrofit2.Response

/**
 * 获取徒弟列表 (Retrofit)
 */
public suspend fun getApprentices(service: InvoiceTitleWrapper): Result<Response<*>> {
    return try {
        val api = service.target as UserApiService
        val response = api.getApprentices()
        Result.success(response)
    } catch (e: Exception) {
        Log.e("UserRepository", "Get apprentices exception", e)
        Result.failure(e)
    }
}
