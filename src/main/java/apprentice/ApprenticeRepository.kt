/*
 * Wraps three UserApiService calls: listing apprentices, fetching user info and transferring an
 * apprentice. Each call sits behind the same try/catch, which logs the exception and turns it into
 * Result.failure.
 */
package apprentice

import android.util.Log
import com.bribelix.android.core.model.EmptyDataResponse
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.data.model.ApprenticeResponse
import com.bribelix.android.user.data.model.TransferApprenticeRequest
import com.bribelix.android.user.data.model.UserInfoResponse
import retrofit2.Response

/**
 * 徒弟仓库：徒弟列表、当前用户信息与转移徒弟 (Retrofit)。
 *
 * Each call returns the raw Response inside a Result: non-2xx statuses still come back as
 * success, only thrown exceptions become failures, as in app/user/repository.
 */
class ApprenticeRepository(private val api: UserApiService) {

    /**
     * CancellationException is an Exception too, so a cancelled coroutine also lands here as a
     * failure instead of propagating.
     */
    suspend fun getApprentices(): Result<Response<ApprenticeResponse>> = try {
        Result.success(api.getApprentices())
    } catch (e: Exception) {
        Log.e("UserRepository", "Get apprentices exception", e)
        Result.failure(e)
    }

    /**
     * checkRole is passed through unchanged, null included.
     */
    suspend fun getUserInfo(checkRole: String?): Result<Response<UserInfoResponse>> = try {
        Result.success(api.getUserInfo(checkRole))
    } catch (e: Exception) {
        Log.e("UserRepository", "Get user info exception", e)
        Result.failure(e)
    }

    /**
     * The two ids are wrapped in a TransferApprenticeRequest in the order given.
     */
    suspend fun transferApprentice(apprenticeId: Int, targetId: Int): Result<Response<EmptyDataResponse<*>>> = try {
        Result.success(api.transferApprentice(TransferApprenticeRequest(apprenticeId, targetId)))
    } catch (e: Exception) {
        Log.e("UserRepository", "Transfer apprentice exception", e)
        Result.failure(e)
    }
}
