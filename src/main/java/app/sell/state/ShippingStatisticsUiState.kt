/*
 * Shipping statistics screen state: loading flag, optional data, optional error, chosen date.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.ShippingStatisticsData
import java.util.Date

data class ShippingStatisticsUiState(
    val isLoading: Boolean,
    val data: ShippingStatisticsData?,
    val error: String?,
    val selectedDate: Date
)
