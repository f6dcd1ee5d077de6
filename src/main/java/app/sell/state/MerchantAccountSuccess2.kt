/*
 * Merchant account loading as one state: Loading, OperatingRow, Success holding account data, or
 * Error with a message.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.MerchantAccountData

sealed class AccountState2 {
    data object Loading : AccountState2()
    data object OperatingRow:AccountState2()
    data class Success(val data: MerchantAccountData) : AccountState2()
    data class Error(val message: String) : AccountState2()
}
