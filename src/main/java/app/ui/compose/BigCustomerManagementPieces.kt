package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import K0.ErrorRetryView
import app.loading.ShowLoading
import app.ui.compose2.SearchField
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.BuyerItem
import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel

/*
 * The Kotlin form of BigCustomerManagementContent.kt (decompiled, calling Compose by its JVM names) and of the
 * pieces it names: the nav bar, the unit-name search, and loading, error, empty or the buyer list below it.
 * bigCustomerAction is CustomerListAction.java (BigCustomerManagementAction there) in Kotlin.
 */

@Composable
fun BigCustomerManagementContent(
    viewModel: BigCustomerManagementViewModel,
    onBack: () -> Unit,
    onItemClick: (BuyerItem) -> Unit,
) {
    val state = viewModel.stateFlow.collectAsState()
    val searchQuery = remember { mutableStateOf("") }
    // Keyed on Unit: the first load runs once when the content enters composition.
    LaunchedEffect(Unit) { viewModel.reload() }
    val colors = LocalAppColors.current

    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        navBar(title = "大客户管理", onStartClick = onBack)
        SearchField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            label = "单位名称",
            placeholder = "请输入单位名称",
            onKeyboardAction = remember(viewModel) { { searchBuyers(viewModel, searchQuery.value) } },
        )
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            val s = state.value
            // Loading and error replace the content only while no customers are loaded.
            when {
                s.isLoading && s.customers.isEmpty() ->
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
                s.error != null && s.customers.isEmpty() ->
                    ErrorRetryView(
                        message = s.error ?: "未知错误",
                        onRetry = remember(viewModel) { { bigCustomerAction(viewModel, 0) } },
                        onDismiss = remember(viewModel) { { bigCustomerAction(viewModel, 1) } },
                    )
                s.customers.isEmpty() -> EmptyPlaceholder(modifier = Modifier.fillMaxSize(), text = "暂无数据")
                else -> CustomerList(
                    s.customers.filterIsInstance<BuyerItem>(),
                    onItemClick,
                    remember(viewModel) { { bigCustomerAction(viewModel, 2) } },
                    s.hasMore,
                    s.isLoading,
                )
            }
        }
    }
}

/** Kind 0 reloads, kind 1 clears the error, any other kind asks for the next page when there is one and no load runs. */
private fun bigCustomerAction(viewModel: BigCustomerManagementViewModel, kind: Int) {
    val state = viewModel.state
    when (kind) {
        0 -> viewModel.reload()
        1 -> state.value = state.value.copy(error = null)
        else -> if (state.value.hasMore && !state.value.isLoading) {
            val next = state.value.currentPage + 1
            state.value = state.value.copy(currentPage = next)
            viewModel.loadCustomers(next, null)
        }
    }
}

/** A keyword search starts over from page 1 with the typed unit name. */
private fun searchBuyers(viewModel: BigCustomerManagementViewModel, keyword: String) {
    viewModel.state.value = viewModel.state.value.copy(isLoading = true, customers = emptyList(), error = null, hasMore = true, currentPage = 1)
    viewModel.loadCustomers(1, keyword.ifBlank { null })
}

/**
 * One card a buyer (its detail button hands the buyer on), then, while more pages exist, a footer that asks for
 * the next page (onLoadMore) once it shows and no load runs.
 */
fun LazyListScope.customerListItems(
    list: List<BuyerItem>,
    hasFooter: Boolean,
    onItemClick: (BuyerItem) -> Unit,
    loading: Boolean,
    onLoadMore: () -> Unit,
) {
    items(list, key = { it.id }) { item -> CustomerItem(item) { onItemClick(item) } }
    if (hasFooter) {
        item {
            LaunchedEffect(list.size, loading) { if (!loading) onLoadMore() }
            Text(
                text = if (loading) "加载中..." else "加载更多",
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                color = LocalAppColors.current.textSecondary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
