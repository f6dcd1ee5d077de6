/*
 * Wallet screen UI built with Jetpack Compose. HomeCleaningWalletScreen collects the view model's
 * UI state, keeps a local submitting flag and passes both, with callbacks, to walletScreenLambda
 * inside the app theme. The other composables take their data and callbacks as parameters and hold
 * no remembered state. They read their colors from LocalAppColors. LoadMoreTrigger also runs a
 * side effect that asks for the next page.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.sell.state.BalanceDetailItem
import app.sell.state.BalanceItem
import com.bribelix.ibest.ui.theme.IBestTheme as AppTheme
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.JqFenxiaoDetailData
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel

@Composable
fun SectionTitle(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 4 by 16 dp accent bar in the primary color; with a 2 dp corner radius, half its width,
        // the short ends come out fully round.
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(16.dp)
                .background(LocalAppColors.current.primary, RoundedCornerShape(2.dp))
        )
        Spacer(Modifier.width(8.dp))
        Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = LocalAppColors.current.textPrimary)
    }
}


@Composable
fun EmptyState() {
    // The empty text reads "no transaction data yet", and the icon slot is filled by
    // ScreenComposables.homeCleaningWallet().
    EmptyPlaceholder(
        text = "暂无流水数据",
        icon = { ScreenComposables.homeCleaningWallet() }
    )
}

@Composable
fun RevenueOverviewCard(recordList: List<BalanceItem>) {
    Column {
        SectionTitle("收益概览")

        AppCard(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(12.dp)
        ) {
            // The result of RevenueOverviewListContent is called with the card's content scope as
            // receiver, so the rows sit inside the card's 12 dp padding.
            RevenueOverviewListContent(items = recordList).invoke(this)
        }
    }
}

@Composable
fun LoadMoreTrigger(currentPage: Int, onLoadMore: () -> Unit) {
    // Requests the next page each time the page number changes.
    LaunchedEffect(currentPage) {
        onLoadMore()
    }

    // The spinner shows for as long as this trigger stays in composition.
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        ShowLoading()
    }
}

@Composable
fun BalanceDetailItem(item: BalanceDetailItem) {
    // With 4 dp above and below each card, two cards placed directly one after the other end up 8
    // dp apart.
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        contentPadding = PaddingValues(12.dp)
    ) {
        balanceDetailContent(item)
    }
}

@Composable
fun HomeCleaningWalletScreen(
    navController: NavController,
    viewModel: HomeCleaningWalletViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state is not collected while the
    // screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // This uses remember rather than rememberSaveable, so the flag resets to false if the activity
    // is recreated. Children change it only through onSubmittingChange.
    var submitting by remember { mutableStateOf(false) }
    // The effect restarts only when state.error changes. Two equal error values in a row do not
    // run walletMessageEffect a second time.
    LaunchedEffect(state.error) { walletMessageEffect(state, viewModel) }
    AppTheme {
        walletScreenLambda(
            navController = navController,
            state = state,
            viewModel = viewModel,
            submitting = submitting,
            onSubmittingChange = { submitting = it }
        )
    }
}

@Composable
fun WalletBalanceCard(
    balanceData: JqFenxiaoDetailData?,
    isLoading: Boolean,
    onClickManage: () -> Unit,
    onClickDetail: () -> Unit
) {
    val colors = LocalAppColors.current

    // Placeholder while the first balance load is still running.
    if (isLoading && balanceData == null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colors.primary),
            contentAlignment = Alignment.Center
        ) {
            // onPrimary keeps the spinner visible against the primary-colored box.
            CircularProgressIndicator(color = colors.onPrimary)
        }
        return
    }

    // The shadow is the primary color at 30% alpha, so the 8 dp elevation glows in the card's own
    // hue instead of showing a grey shadow.
    AppCard(
        modifier = Modifier
            .fillMaxWidth(),
        cornerRadius = 8.dp,
        backgroundColor = colors.primary,
        elevation = 8.dp,
        shadowColor = colors.primary.copy(alpha = 0.3f)
    ) {
        walletBalanceCardContent(
            colors = colors,
            balanceData = balanceData,
            onClickManage = onClickManage
        )
        // The statement (UiAction kind 19): the card's only way to 洗牌流水.
        TextButton(onClick = onClickDetail) { Text("明细", color = colors.onPrimary) }
    }
}
