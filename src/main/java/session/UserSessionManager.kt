/*
 * Exposes the user store's team flow as the current user and fetches the salesman list from the
 * company API. The list call returns null when the HTTP response is not successful.
 */
package session

import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.sell.data.model.SalesmanListResponse
import kotlinx.coroutines.flow.Flow

/**
 * 当前登录用户与可接收徒弟的业务员列表。
 */
class UserSessionManager(
    private val userManager: UserPreferences,
    private val companyApi: CompanyApiService
) {
    /** 当前用户信息，随本地用户数据变化而发出 */
    val currentUser: Flow<UserInfo> = userManager.teamFlow

    /**
     * 在职业务员列表（status 0）；HTTP 失败时为 null。
     */
    suspend fun fetchSalesmen(): SalesmanListResponse? {
        val response = companyApi.getSalesmanList(0, null, null, 999)
        // Retrofit's body() is itself nullable, so null can also come back from a successful
        // response.
        return if (response.isSuccessful) response.body() else null
    }
}
