package app.billing.data

import com.bribelix.android.company.api.CustomerBillingApiService
import com.bribelix.android.company.api.CustomerBillingBadgeResponse
import com.bribelix.android.main.model.ApiResponse

/**
 * Company (big-customer) billing. Callers use the service directly through api.
 */
class BillingRepository(
    val api: CustomerBillingApiService
) {
    /** Asks for the count of bills not yet settled (the billing badge). */
    suspend fun checkNoSettle(): Result<ApiResponse<CustomerBillingBadgeResponse>?> = runCatching {
        api.getCustomerBillingBadge().body()
    }
}
