/*
 * Supplies the content of one LazyColumn item: a full-width AppCard with zero padding that holds
 * PerformanceStatisticsHeader.
 */
package app.sell.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.card.AppCard

/**
 * 业绩统计列表项：铺满宽度、无内边距的卡片。
 */
class PerformanceStatisticsItem(
    private val state: State<*>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        AppCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
            // The state is passed on without being read, so this item does not itself subscribe to
            // its changes.
            PerformanceStatisticsHeader(state = state)
        }
    }
}
