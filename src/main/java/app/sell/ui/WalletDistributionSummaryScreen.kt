/*
 * Renders a wallet distribution summary screen. WalletDistributionSummaryScreen gets its view
 * model through Hilt, asks it to load once and collects its state flow. It maps each state into an
 * app.sell.state.ActionBase value and hands that, wrapped in a State, to
 * WalletDistributionSummaryContent below the bar from ScreenComposables. SummaryCards stacks three
 * SummaryCard instances, one each for totalBalance, cumulative and balance of a
 * WalletDistributionData, each tinted with its own ThemeColors accent.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bribelix.android.sell.data.model.WalletDistributionData
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import app.core.MoneyFormat
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.ThemeColors

/**
 * Cards run top to bottom in a fixed order, 16dp apart. Each card's gradient fades from 0.15 to
 * 0.05 alpha of that card's accent, so the three cards differ only in title, amount, label text
 * and accent.
 */
@Composable
internal fun SummaryCards(data: com.bribelix.android.sell.data.model.WalletDistributionData) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SummaryCard(
            title = "累计存款",
            amount = data.totalBalance,
            iconName = "balance-o",
            accentColor = ThemeColors.balanceAccent,
            gradientColors = listOf(
                ThemeColors.balanceAccent.copy(alpha = 0.15f),
                ThemeColors.balanceAccent.copy(alpha = 0.05f)
            ),
            amountColor = ThemeColors.balanceAccent
        )
        SummaryCard(
            title = "累计发放",
            amount = data.cumulative,
            iconName = "records-o",
            accentColor = ThemeColors.recordsAccent,
            gradientColors = listOf(
                ThemeColors.recordsAccent.copy(alpha = 0.15f),
                ThemeColors.recordsAccent.copy(alpha = 0.05f)
            ),
            amountColor = ThemeColors.recordsAccent
        )
        SummaryCard(
            title = "可发放存款",
            amount = data.balance,
            iconName = "gift-o",
            accentColor = ThemeColors.giftAccent,
            gradientColors = listOf(
                ThemeColors.giftAccent.copy(alpha = 0.15f),
                ThemeColors.giftAccent.copy(alpha = 0.05f)
            ),
            amountColor = ThemeColors.giftAccent
        )
    }
}

/**
 * The amount is a Long handed straight to MoneyFormat.format, so any unit conversion or sign
 * handling happens there and not here.
 */
@Composable
fun SummaryCard(
    title: String,
    amount: Long,
    iconName: String,
    accentColor: Color,
    gradientColors: List<Color>,
    amountColor: Color
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        // The gradient is painted inside the Card's content with the same 12dp rounded shape as
        // the Card, so its corners line up with the Card's outline. The 16dp padding comes after
        // the background, so the gradient also fills the padded margin.
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(gradientColors),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(PaddingValues(all = 16.dp))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // iconName is shown as plain text in the accent colour, at the same bodySmall size
                // as the title beside it.
                Text(
                    text = iconName,
                    style = TextStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        color = accentColor
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    style = TextStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        color = ThemeColors.textPrimary
                    )
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The amount uses the headlineLarge font size in bold. Only the size is taken from
            // that theme style, not its other attributes.
            Text(
                text = MoneyFormat.format(amount),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                    color = amountColor
                )
            )
        }
    }
}

@Composable
fun WalletDistributionSummaryScreen(
    viewModel: WalletDistributionViewModel = hiltViewModel()
) {
    // collectAsState starts from the StateFlow's current value, so the first frame shows whatever
    // state the view model already holds before loading begins.
    val uiState by viewModel.distributionStateFlow.collectAsState()

    // Load the distribution data once when the screen enters composition
    LaunchedEffect(Unit) {
        viewModel.loadDistribution()
    }

    // The theme wraps both the bar and the body, so both read their typography and colours from
    // it.
    IBestTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            // The bar: the first commit's ScreenComposables index 14 (存款发放汇总).
            ScreenComposables.walletDistributionSummary()
            // The body: the first commit's WalletDistributionSummaryContent, over the view model's state in the
            // first commit's kinds (ShareAction loading, WalletDistributionSuccess, ErrorResult).
            val state = when (val s = uiState) {
                is WalletDistributionViewModel.WalletDistributionState.Loading -> app.sell.state.ShareAction.INSTANCE
                is WalletDistributionViewModel.WalletDistributionState.Success -> app.sell.state.WalletDistributionSuccess(s.data)
                is WalletDistributionViewModel.WalletDistributionState.Error -> app.sell.state.ErrorResult(s.message)
            }
            // The when that builds state is an expression with no else branch, so any new
            // WalletDistributionState subtype must get a mapping there before this compiles.
            // rememberUpdatedState keeps one State object across recompositions and writes the
            // newest mapped value into it each time. Readers of that State inside the content
            // therefore see updates without being handed a new parameter.
            WalletDistributionSummaryContent(PaddingValues(0.dp), androidx.compose.runtime.rememberUpdatedState<app.sell.state.ActionBase>(state))
        }
    }
}
