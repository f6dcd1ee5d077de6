/*
 * Shows the wallet distribution result inside the caller's padding and picks what to draw from the
 * current action state. A ShareAction shows a centered loading indicator, and a
 * WalletDistributionSuccess passes its data to SummaryCards. An ErrorResult shows its message
 * centered. Reading walletState.value here makes the column recompose whenever that state changes.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.sell.state.ActionBase
import app.sell.state.ErrorResult
import app.sell.state.ShareAction
import app.sell.state.WalletDistributionSuccess
import app.loading.ShowLoading

@Composable
internal fun WalletDistributionSummaryContent(
    padding: PaddingValues,
    walletState: androidx.compose.runtime.State<ActionBase>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)  // 先应用传入的 padding
            .padding(16.dp),  // 再添加自己的内容 padding
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only these three types draw anything, and any other ActionBase value leaves the column
        // empty.
        when (val state = walletState.value) {
            is ShareAction -> {
                // Fills the column, so the indicator sits in the middle of the space left after
                // both paddings.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            }

            is WalletDistributionSuccess -> {
                // 显示汇总信息
                SummaryCards(state.data)
            }

            is ErrorResult -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The text color comes from the LocalAppColors composition local, because no
                    // colors are passed into this function.
                    Text(
                        text = state.message,
                        color = LocalAppColors.current.textColor
                    )
                }
            }
        }
    }
}
