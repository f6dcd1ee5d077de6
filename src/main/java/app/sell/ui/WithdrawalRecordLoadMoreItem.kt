/*
 * Renders the footer of the withdrawal record list from the current
 * MerchantWithdrawalRecordUiState. It shows a spinner while the next page loads, a message once
 * all records are loaded, and otherwise a pull-up hint with a progress count. Reading
 * uiState.value inside the Column makes the footer recompose whenever the state changes.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.sell.state.MerchantWithdrawalRecordUiState
import app.ui.theme.LocalAppColors

/** Footer item of the merchant withdrawal record list. */
class WithdrawalRecordLoadMoreItem(
    private val uiState: State<MerchantWithdrawalRecordUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Content stacks from the top and is centered horizontally, with 16dp above and below to
        // set the footer apart from the last record.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            val state = uiState.value
            // Loading more takes priority, and after that the loaded count is compared with
            // totalCount. For example, 20 of 20 records shows the all-loaded text, while 12 of 20
            // shows the hint with 12/20. When totalCount is 0, even an empty list counts as fully
            // loaded.
            when {
                // 正在加载更多
                state.isLoadingMore -> {
                    ShowLoading(
                        size = 24.dp,
                    )
                }

                // 已加载全部
                state.records.size >= state.totalCount -> {
                    Text(
                        text = "已加载全部数据 (${state.totalCount}条)",
                        color = LocalAppColors.current.text,
                        fontSize = 14.sp
                    )
                }

                else -> {
                    // 显示上拉加载更多提示
                    Text(
                        text = "上拉加载更多 (${state.records.size}/${state.totalCount})",
                        color = LocalAppColors.current.text,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
