package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.sell.state.BalanceDetailItem
import app.sell.state.BalanceItem
import app.sell.state.HomeCleaningWalletUiState
import app.sell.state.LoadMoreStatus
import app.ui.dialog.iBestDialog
import app.ui.chip.NoticeBar
import app.ui.compose.UiAction
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.JqFenxiaoDetailData
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel

/** The screen's error effect (WalletMessageEffect): an error in the observed state is cleared. */
fun walletMessageEffect(state: HomeCleaningWalletUiState, viewModel: HomeCleaningWalletViewModel) {
    if (state.error != null) {
        viewModel.uiState.value = viewModel.uiState.value.copy(error = null)
    }
}

/**
 * Body of the home-cleaning wallet: title bar, the notice, the balance card (its withdrawal shows the sync notice
 * dialog, [submitting] its flag; the statement is UiAction kind 19: the statement with the token, or a token reload
 * while there is none), the revenue overview and the balance details with their load-more footer (the next page
 * while more are left, a retry after a failed page).
 */
@Composable
fun walletScreenLambda(
    navController: NavController,
    state: HomeCleaningWalletUiState,
    viewModel: HomeCleaningWalletViewModel,
    submitting: Boolean,
    onSubmittingChange: (Boolean) -> Unit
) {
    val stateHolder = rememberUpdatedState(state)
    val toStatement = UiAction(navController, viewModel, stateHolder, 19)
    Column(modifier = Modifier.fillMaxSize()) {
        navBar(title = "家清网钱包", onBack = { navController.popBackStack() })
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (state.alertTitle.isNotEmpty()) item { NoticeBar(text = state.alertTitle) }
            item {
                WalletBalanceCard(
                    balanceData = state.fenxiaoDetail,
                    isLoading = state.isLoading,
                    onClickManage = { onSubmittingChange(true) },
                    onClickDetail = toStatement
                )
            }
            val overview = state.balanceList.filterIsInstance<BalanceItem>()
            if (overview.isNotEmpty()) item { RevenueOverviewCard(overview) }
            val details = state.balanceDetails.filterIsInstance<BalanceDetailItem>()
            if (details.isEmpty()) item { EmptyState() } else items(details) { BalanceDetailItem(it) }
            if (details.isNotEmpty()) when (state.loadMoreStatus) {
                LoadMoreStatus.MORE -> item { LoadMoreTrigger(state.pageNum, viewModel::loadMoreBalanceDetails) }
                LoadMoreStatus.ERROR -> item { RetryLoadingItem(viewModel)(this) }
                else -> {}
            }
        }
    }
    iBestDialog(
        visible = submitting,
        onClose = { onSubmittingChange(false) },
        title = "提示",
        message = "2026年4月11日起，家清网数据会陆续同步完毕，同步完毕后陆续能够进行提现操作",
        onConfirm = { onSubmittingChange(false) },
        onCancel = { onSubmittingChange(false) },
    )
}

/** Inside the balance card: the header with the withdrawal button, then the commission totals. */
@Composable
fun ColumnScope.walletBalanceCardContent(colors: ThemeColors, balanceData: JqFenxiaoDetailData?, onClickManage: () -> Unit) =
    WalletBalanceCardContent(colors, balanceData, onClickManage).content(this)

@Composable
fun ColumnScope.balanceDetailContent(item: BalanceDetailItem) = BalanceDetailContent(item).invoke(this)

/** The inner card of the balance card: total commission, offline commission and what was withdrawn. */
class WalletBalanceColumnContent(private val colors: ThemeColors, private val detailData: JqFenxiaoDetailData?) {
    @Composable
    fun content(scope: ColumnScope) {
        Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            listOf("累计佣金" to detailData?.totalCommission, "线下佣金" to detailData?.totalOfflineCommission,
                "已提现" to detailData?.accountWithdraw).forEach { (label, value) ->
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(value ?: "0", color = colors.onBrandPrimary, fontSize = 16.sp)
                    Text(label, color = colors.onBrandPrimary.copy(alpha = 0.85f), fontSize = 12.sp)
                }
            }
        }
    }
}
