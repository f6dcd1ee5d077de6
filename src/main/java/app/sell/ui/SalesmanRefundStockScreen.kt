package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.invoice.InvoiceTitleWrapper
import app.loading.ShowLoading
import app.sell.state.ResultState
import app.sell.state.SalesmanRefundStockSubmitter
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import button.StyledButton
import com.bribelix.android.sell.data.model.ReturnStockItem
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch
import toast.AppContext

/**
 * 经理退货 (仅退回): the salesman's stock with something available; a quantity per product is
 * returned to the upper shop through SalesmanRefundStockSubmitter (POST api/stock/seller/returnOnly),
 * then the refund history opens.
 */
@Composable
fun SalesmanRefundStockScreen(
    onNavigateUp: () -> Unit,
    onNavigateToRefundHistory: () -> Unit,
    viewModel: SalesmanRefundStockViewModel = hiltViewModel()
) {
    val state by viewModel.itemsFlow.collectAsState()
    val items by viewModel.selectedFlow.collectAsState()
    val submitting by viewModel.loadingFlow.collectAsState()
    val counts = remember { mutableStateMapOf<String, String>() }
    val scope = rememberCoroutineScope()
    IBestTheme {
        val colors = IBestTheme.colors
        Scaffold(
            topBar = { navBar(title = "退货", endText = "退货记录", onStartClick = onNavigateUp, onEndClick = onNavigateToRefundHistory) },
            bottomBar = {
                StyledButton(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = "归还",
                    loading = submitting,
                    disabled = items.isEmpty(),
                    onClick = {
                        val refund = items.mapNotNull { item ->
                            counts[item.productId]?.toIntOrNull()?.takeIf { it > 0 }?.let { ReturnStockItem(item.productId, it) }
                        }
                        if (refund.isEmpty()) {
                            InvoiceTitleWrapper.showError(AppContext.context, "请输入退货数量")
                        } else {
                            scope.launch {
                                SalesmanRefundStockSubmitter(
                                    viewModel, refund,
                                    onSuccess = { counts.clear(); onNavigateToRefundHistory() },
                                    onError = { InvoiceTitleWrapper.showError(AppContext.context, it) }
                                ).submit()
                            }
                        }
                    }
                )
            },
            containerColor = colors.background
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                when (val s = state) {
                    is ResultState.Loading -> ShowLoading(Modifier.align(Alignment.Center))
                    is ResultState.Error -> Text(s.message, Modifier.align(Alignment.Center), color = colors.textSecondary)
                    is app.sell.state.ErrorState6 -> Text(s.message, Modifier.align(Alignment.Center), color = colors.textSecondary)
                    is ResultState.Success -> if (items.isEmpty()) {
                        EmptyPlaceholder(Modifier.align(Alignment.Center), "暂无可退库存")
                    } else {
                        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            items(items) { item ->
                                AppCard(modifier = Modifier.fillMaxWidth()) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Column(Modifier.weight(1f)) {
                                            Text(item.product.name, color = colors.textPrimary, fontSize = 15.sp)
                                            Text("可退数量：${item.availableStock}", color = colors.textSecondary, fontSize = 12.sp)
                                        }
                                        OutlinedTextField(
                                            value = counts[item.productId] ?: "",
                                            onValueChange = { counts[item.productId] = it.filter(Char::isDigit) },
                                            modifier = Modifier.width(96.dp),
                                            singleLine = true,
                                            placeholder = { Text("0") }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
