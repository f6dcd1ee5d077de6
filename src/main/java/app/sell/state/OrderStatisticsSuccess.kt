/*
 * Order statistics state: Loading, Success wrapping the statistics response, or Error carrying a
 * message.
 */
package app.sell.state

import com.bribelix.android.company.data.model.OrderStatisticsResponse

sealed class OrderStatisticsUiState {
    data object Loading : OrderStatisticsUiState()
    data class Success(val data: OrderStatisticsResponse) : OrderStatisticsUiState()
    data class Error(val message: String) : OrderStatisticsUiState()
}
