/*
 * Feeds the combined stock list from the UI state into a lazy list, one TeamMemberItemContent per
 * entry, reading state.value when the list content is built. mode picks between unkeyed rows
 * passed i = 0 and keyed rows passed i = 1.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import app.company.state.TeamMemberAddStockUiState

class StockListContent(
    val state: State<TeamMemberAddStockUiState>,
    val viewModel: TeamMemberAddStockViewModel,
    val mode: Int,
) : ValueCallback2 {
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // Only mode 0 takes this branch; with no key, rows are tracked by their position
                // in the list.
                scope.items(state.value.combinedStockList) { item ->
                    TeamMemberItemContent(dto = item, viewModel = viewModel, state = state, i = 0)
                }
            }
            else -> {
                // The key is the item's code, or its provinceName when the code is blank; lazy
                // list keys must be unique, so no two entries may resolve to the same value.
                scope.items(state.value.combinedStockList, key = { item -> item.code.ifBlank { item.provinceName } }) { item ->
                    TeamMemberItemContent(dto = item, viewModel = viewModel, state = state, i = 1)
                }
            }
        }
    }
}
