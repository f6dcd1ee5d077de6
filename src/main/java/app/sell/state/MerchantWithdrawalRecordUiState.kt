/*
 * Holds the withdrawal record screen: loading flags, error message, records, their total and date
 * range.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.MerchantWithdrawRecordItem

data class MerchantWithdrawalRecordUiState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val records: List<MerchantWithdrawRecordItem> = emptyList(),
    val totalCount: Int = 0,
    val startDate: String = "",
    val endDate: String = ""
)
