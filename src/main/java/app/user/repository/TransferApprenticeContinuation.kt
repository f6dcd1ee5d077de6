/*
 * Transfers an apprentice to another target id through UserApiService and returns the Retrofit
 * Response, or any caught exception, as a Result.
 */
package app.user.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.data.model.TransferApprenticeRequest
import retrofit2.Response

/**
 * 转让徒弟 (Retrofit)
 */
public suspend fun transferApprentice(
    service: InvoiceTitleWrapper, 
    apprenticeId: Int, 
    targetId: Int
): Result<Response<*>> {
    return try {
        val api = service.target as UserApiService
        // The ids are passed by position, apprenticeId first and then targetId, so this order must
        // match the parameters of the request's constructor.
        val request = TransferApprenticeRequest(
            apprenticeId,
            targetId
        )
        val response = api.transferApprentice(request)
        Result.success(response)
    } catch (e: Exception) {
        Log.e("UserRepository", "Transfer apprentice exception", e)
        Result.failure(e)
    }
}
