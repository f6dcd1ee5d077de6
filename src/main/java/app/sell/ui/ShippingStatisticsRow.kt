/*
 * Reads a nullable statistics state and lays out three counts evenly across the full width. Each
 * count reads the state independently, so a missing state, missing data or a missing field shows 0
 * for that entry.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sell.state.ShippingStatisticsUiState

/**
 * Card content: a row with the total, offline and logistics shipment counts.
 */
internal class ShippingStatisticsRow(
    private val statsState: State<ShippingStatisticsUiState?>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Reading statsState.value during composition subscribes the row, so it recomposes
            // when new statistics arrive; ?: 0 covers a null state, null data or a null count.
            val total = statsState.value?.data?.totalNum ?: 0
            SummaryItem(title = "发货总数", count = total)
            val offline = statsState.value?.data?.offlineNum ?: 0
            SummaryItem(title = "线下发货", count = offline)
            val logistics = statsState.value?.data?.logisticsNum ?: 0
            SummaryItem(title = "快递发货", count = logistics)
        }
    }
}
