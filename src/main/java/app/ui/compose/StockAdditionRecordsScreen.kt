/*
 * Shows stock addition records and pages in more of them as the user scrolls. Each record card
 * turns its status code into a label and a pair of colors. The screen reads view-model state
 * through a remembered derived state and watches the last visible list index. When that index
 * nears the end of the loaded records, it asks the view model to load more. Drawing of the list
 * itself is handed to StockAdditionRecordsContent inside IBestTheme.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.card.AppCard as ContentCard
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun StockAdditionRecordCard(change: StockChange) {
    val appColors = LocalAppColors.current
    // label, label color, badge background
    val (label, labelColor, backgroundColor) = when (change.status) {
        // Status codes 0, 1 and 2 map to pending, confirmed and rejected; any other value, for
        // example 5, falls through to the gray unknown label.
        0 -> Triple("待确认", appColors.warning, appColors.warningLight)
        1 -> Triple("已确认", appColors.success, appColors.successLight)
        2 -> Triple("已拒绝", appColors.danger, appColors.dangerLight)
        else -> Triple("未知", appColors.gray, appColors.grayLight)
    }

    ContentCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        StockAdditionRecordCardContent(
            stockChange = change,
            backgroundColor = backgroundColor,
            label = label,
            labelColor = labelColor
        )
    }
}

@Composable
fun StockAdditionRecordsScreen(
    navController: NavController,
    model: StockAdditionRecordsViewModel = hiltViewModel()
) {
    val uiState = remember { derivedStateOf { model.uiState.value } }
    val lazyListState = rememberLazyListState()

    // Requests the next page once the list is scrolled close to its end
    LaunchedEffect(lazyListState) {
        snapshotFlow {
            // Yields 0 when no item is laid out yet; snapshotFlow emits only when this index
            // changes.
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }.collect { lastVisibleIndex ->
            val visibleItemsThreshold = uiState.value.records.size - 3
            // The isLoadingMore check keeps a second request from starting while a page is still
            // loading.
            if (lastVisibleIndex >= visibleItemsThreshold && !uiState.value.isLoadingMore) {
                model.loadMore()
            }
        }
    }

    IBestTheme {
        StockAdditionRecordsContent(navController, model, uiState, lazyListState)
    }
}
