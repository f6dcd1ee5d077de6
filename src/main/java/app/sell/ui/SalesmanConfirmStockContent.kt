/*
 * Draws the salesman stock-confirmation screen from a state object and the list of pending stock
 * changes. confirmState is typed Any but matched against UiState3's Loading, Success and Error
 * cases, and it decides which branch shows. pendingRecords supplies the row count and the rows
 * themselves. In the Success branch, a header card calls viewModel.batchConfirm, and each record
 * is drawn by LazyListItemFactory with code 7. The caller owns every State passed in; this
 * function only reads them.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.LazyListItemFactory
import app.sell.state.UiState3 as UiState
import com.bribelix.android.company.api.StockChange
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel

/**
 * 业务员确认库存内容
 *
 * 根据界面状态显示加载中、空列表、待确认列表或错误信息
 */
@Composable
fun SalesmanConfirmStockContent(
    listState: LazyListState,
    pendingRecords: State<List<StockChange>>,
    viewModel: SalesmanConfirmStockViewModel,
    isConfirming: State<Boolean>,
    confirmState: State<Any>,
    paddingValues: PaddingValues
) {
    // Colours come from the app's composition-local palette, while text styles still come from
    // MaterialTheme.typography.
    val colors = LocalAppColors.current
    // Padding is applied before background, so only the inner area is painted with
    // colors.background and the padded margin is not.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(colors.background)
    ) {
        // The when has no else branch. Since the subject is Any, a value matching none of the
        // three types leaves the box empty.
        when (confirmState.value) {
            is UiState.Loading -> {
                // While loading, the spinner shows only when no records exist yet. If records are
                // already present, this branch draws nothing until the state changes.
                if (pendingRecords.value.isEmpty()) {
                    ShowLoading(modifier = Modifier.align(Alignment.Center))
                }
            }

            is UiState.Success -> {
                // An empty list shows SalesmanConfirmStockEmptyState. Otherwise the list shows the
                // header card followed by one item per record.
                if (pendingRecords.value.isEmpty()) {
                    SalesmanConfirmStockEmptyState()
                } else {
                    // The caller's listState keeps the scroll position. The header is lazy item 0,
                    // so record n is lazy item n + 1.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // 批量确认按钮
                        item {
                            // The warning colour at 10 % alpha gives the header its tint.
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                colors = CardDefaults.cardColors(containerColor = colors.warning.copy(alpha = 0.1f)),
                                shape = RoundedCornerShape(12.dp)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Column(modifier = Modifier.weight(1f)) {
                                        // The count is read from the list on each composition. For
                                        // example, three pending records show 共 3 条待确认.
                                        Text(
                                            text = "共 ${pendingRecords.value.size} 条待确认",
                                            style = MaterialTheme.typography.bodyLarge,
                                            fontWeight = FontWeight.Bold,
                                            color = colors.textPrimary
                                        )
                                        Text(
                                            text = "库存变更需要您的确认",
                                            style = MaterialTheme.typography.bodySmall,
                                            color = colors.textSecondary
                                        )
                                    }
                                    // The button is disabled while isConfirming is true, so taps
                                    // cannot start another batchConfirm until that flag turns
                                    // false again.
                                    Button(
                                        onClick = { viewModel.batchConfirm() },
                                        enabled = !isConfirming.value,
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = colors.primary
                                        ),
                                        shape = RoundedCornerShape(8.dp)
                                    ) {
                                        Text("批量确认")
                                    }
                                }
                            }
                        }

                        // 待确认列表
                        items(pendingRecords.value.size) { LazyListItemFactory(7, pendingRecords.value, viewModel)(this, it) }
                    }
                }
            }

            is UiState.Error -> {
                // The error text is centred in its own full-size box inside the padded outer box.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The value is cast again because confirmState.value is a property read that
                    // Kotlin cannot smart-cast after the is check.
                    Text(
                        text = (confirmState.value as UiState.Error).message,
                        color = colors.error
                    )
                }
            }
        }
    }
}
