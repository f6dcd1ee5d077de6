/*
 * Draws a table from the PerformanceStatisticsUiState state: a header, one row per monthly item
 * with dividers between rows, and a totals row. Reading statistics.value here recomposes the table
 * when the state changes.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import app.sell.state.PerformanceStatisticsUiState
import com.bribelix.android.sell.data.model.MonthlyStatisticsItem

internal class MonthlyStatisticsColumn(val statistics: State<PerformanceStatisticsUiState>) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StatisticsTableHeader()
            // Entries that are not MonthlyStatisticsItem are dropped, and this filtered list feeds
            // both the rows and the count.
            val list = statistics.value.statisticsList.filterIsInstance<MonthlyStatisticsItem>()
            for ((index, item) in list.withIndex()) {
                StatisticsRow(item)
                // Dividers go only between rows: 3 items get dividers after indices 0 and 1, while
                // zero or one item gets none.
                if (index < list.size - 1) {
                    divider(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = LocalAppColors.current.divider
                    )
                }
            }
            // count sums nums over the filtered items, so it is 0 for an empty list.
            TotalRow(
                receivableMoney = statistics.value.receivableMoney,
                receivedMoney = statistics.value.receivedMoney,
                count = list.sumOf { it.nums }
            )
        }
    }
}
