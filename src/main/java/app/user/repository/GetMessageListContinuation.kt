/*
 * Requests one page of messages, passing page and pageSize to the API unchanged, and wraps the
 * Retrofit Response or any thrown exception in a Result.
 */
package app.user.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.user.api.UserApiService
import retrofit2.Response

public suspend fun getMessageList(
    service: InvoiceTitleWrapper,
    page: Int,
    pageSize: Int
): Result<Response<*>> {
    return try {
        // A target of another type fails the cast here and ends up as Result.failure.
        val api = service.target as UserApiService
        val response = api.getMessageList(page, pageSize)
        Result.success(response)
    } catch (e: Exception) {
        Log.e("UserRepository", "Get message list exception", e)
        Result.failure(e)
    }
}
