/*
 * Marks one message as read and returns the Retrofit Response, or the caught exception, as a
 * Result.
 */
package app.user.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.user.api.UserApiService
import retrofit2.Response

public suspend fun readMessage(service: InvoiceTitleWrapper, messageId: Long): Result<Response<*>> {
    return try {
        // The id is sent in a string-valued map under the key "id", so 42L is sent as "42".
        val params = mapOf(
            "id" to messageId.toString()
        )
        val api = service.target as UserApiService
        val response = api.readMessage(params)
        Result.success(response)
    } catch (e: Exception) {
        Log.e("UserRepository", "Read message exception", e)
        Result.failure(e)
    }
}
