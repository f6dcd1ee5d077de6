/*
 * Renders the customer filter screen body for the caller's padding and chooses one of two layouts
 * from the current CustomerFilterUiState: a centered loading indicator, or a LazyColumn of list
 * content. The list content is built by LazyListSectionLambda from the view model, the filter
 * state and the two mutable states. It is handed to the LazyColumn as its content lambda.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.lazylist.LazyListSectionLambda
import app.company.state.CustomerFilterUiState
import app.loading.ShowLoading
import app.ui.compose.base.ColumnContent
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel

class FilterContentLambda(
    private val filterState: State<CustomerFilterUiState>,
    private val viewModel: CustomerFilterViewModel,
    private val searchText: MutableState<*>,
    private val selectedStatus: MutableState<*>
) : ColumnContent {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reading through the delegate subscribes this composable to filterState, so every new
        // state value recomposes it and re-evaluates the branch below.
        val state by filterState
        // The indicator replaces the screen only when nothing has loaded yet; a reload with
        // customers already present falls to the else branch, which keeps the existing list
        // visible.
        when {
            // 加载中且没有数据
            state.isLoading && state.customers.isEmpty() -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    // 简单加载提示
                    ShowLoading()
                }
            }
            else -> {
                // 正常显示内容
                
                // 列表内容按状态与 ViewModel 记忆
                val listContent = remember(filterState, viewModel) {
                    // The key is the State object, not its current value, so new state emissions
                    // reuse the same section lambda; it is rebuilt only when filterState or
                    // viewModel change as references.
                    LazyListSectionLambda(
                        viewModel, filterState, searchText, selectedStatus, 5
                    )
                }
                // The caller's paddingValues are applied outside the list, then 16dp of inner
                // content padding and 16dp gaps between items.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = listContent
                )
            }
        }
    }
}
