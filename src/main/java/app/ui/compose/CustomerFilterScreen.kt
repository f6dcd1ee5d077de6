package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.company.state.CustomerItem
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel

/**
 * Customer assets: the buyers of a period, filtered by product and by how often they bought
 * (loadCustomerOrders with the filter as it stands).
 */
@Composable
fun CustomerFilterScreen(
    onNavigateUp: () -> Unit,
    viewModel: CustomerFilterViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    val colors = LocalAppColors.current

    Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
        navBar(title = "客户资产", onStartClick = onNavigateUp)
        Column(modifier = Modifier.fillMaxWidth().background(colors.cardBackground).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = state.startDate, modifier = Modifier.weight(1f), singleLine = true, label = { Text("开始日期") },
                    onValueChange = { viewModel.state.value = viewModel.state.value.copy(startDate = it) },
                )
                OutlinedTextField(
                    value = state.endDate, modifier = Modifier.weight(1f), singleLine = true, label = { Text("结束日期") },
                    onValueChange = { viewModel.state.value = viewModel.state.value.copy(endDate = it) },
                )
            }
            FilterChoice(
                label = state.selectedProduct?.name ?: "选择产品",
                options = state.productOptions.map { it.name },
                onChoose = { index -> viewModel.state.value = viewModel.state.value.copy(selectedProduct = viewModel.state.value.productOptions[index]) },
            )
            FilterChoice(
                label = state.selectedBuyCount?.name ?: "选择购买次数",
                options = state.buyCountOptions.map { it.name },
                onChoose = { index -> viewModel.state.value = viewModel.state.value.copy(selectedBuyCount = viewModel.state.value.buyCountOptions[index]) },
            )
            Button(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                onClick = viewModel::loadCustomerOrders,
            ) { Text("查询") }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                state.isLoading -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                state.error != null -> Text(state.error ?: "", color = colors.error, modifier = Modifier.align(Alignment.Center))
                !state.showResult -> Unit
                state.customers.isEmpty() -> EmptyPlaceholder(modifier = Modifier.fillMaxWidth(), text = "暂无客户")
                else -> LazyColumn(contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    item { Text("共 ${state.totalCount} 位客户", color = colors.textSecondary, fontSize = 13.sp) }
                    items(state.customers, key = { it.id }) { customer ->
                        Column(modifier = Modifier.fillMaxWidth().background(colors.cardBackground, RoundedCornerShape(8.dp))) {
                            CustomerCard(customer) { viewModel.toggleCustomerDetails((it as CustomerItem).id) }.invoke(this)
                        }
                    }
                }
            }
        }
    }
}

/** A field showing the chosen option; a tap opens the list of options. */
@Composable
private fun FilterChoice(label: String, options: List<String>, onChoose: (Int) -> Unit) {
    val open = remember { mutableStateOf(false) }
    val colors = LocalAppColors.current
    Box {
        Text(
            text = "$label ▾",
            color = colors.textPrimary,
            modifier = Modifier.fillMaxWidth().clickable { open.value = true }.padding(vertical = 8.dp),
        )
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
            options.forEachIndexed { index, option ->
                DropdownMenuItem(text = { Text(option) }, onClick = { open.value = false; onChoose(index) })
            }
        }
    }
}
