/*
 * Renders the customer-transfer list inside a parent Column. When the filtered user list is empty
 * it shows a centred placeholder; otherwise it shows a spaced, scrolling list with one row per
 * user. Both the list and the search query are read from the observed state. Each row gets a click
 * action built from the view model.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.CustomerTransferUiState
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel

@Composable
fun ColumnScope.CustomerTransferContent(
    uiState: State<CustomerTransferUiState>,
    viewModel: CustomerTransferViewModel
) {
    // An empty filteredUsers covers two cases: no candidates at all, and a search that matched
    // nothing. Reading uiState.value here makes the composable recompose when the state changes.
    if (uiState.value.filteredUsers.isEmpty()) {
        // weight(1f) is only available because this is a ColumnScope extension. It gives the
        // placeholder the Column's remaining height, so the placeholder centres within that space.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            val colors = LocalAppColors.current
            // The message depends on searchQuery: a non-empty query selects the no-search-results
            // text, and an empty query selects the nothing-to-transfer text.
            EmptyPlaceholder(
                text = if (uiState.value.searchQuery.isNotEmpty()) "未搜索到相关用户" else "暂无可转移人员",
                placeholderTextColor = colors.textSecondary,
                imageSize = 120.dp,
                icon = { EmptyTransferIcon() }
            )
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keying rows by id keeps each row tied to its user when filtering removes or reorders
            // entries. Two users with the same id would make LazyColumn throw.
            items(uiState.value.filteredUsers, key = { it.id }) { user ->
                TransferUserRow(
                    user = user,
                    onClick = CustomerTransferActions(viewModel, 2)
                )
            }
        }
    }
}
