package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.card.AppCard
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.TeamSettlementItem
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.NumberFormat
import java.util.Locale

/**
 * 分队结算: the bar over TeamSettlementContent (the totals, the 分队名称 search and one row per team), as
 * TeamSettlementViewModel loaded them.
 */
@Composable
fun TeamSettlementScreen(
    onNavigateUp: () -> Unit,
    viewModel: TeamSettlementViewModel = hiltViewModel()
) {
    val state = viewModel.uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val teamName = remember { mutableStateOf("") }
    IBestTheme {
        val colors = LocalAppColors.current
        Scaffold(topBar = { navBar(title = "分队结算", onStartClick = onNavigateUp) }, containerColor = colors.background) { padding ->
            TeamSettlementContent(viewModel, keyboardController, colors, state, teamName)(padding)
        }
    }
}

/** A count with the grouping of the default locale (12345 reads 12,345 in an English one). */
fun formatNumber(value: Int): String = NumberFormat.getNumberInstance(Locale.getDefault()).format(value)

/** One of the three totals: icon and label, the figure, and one detail line under it. */
@Composable
fun StatCard(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    detailLabel1: String,
    detailValue1: String,
    iconContent: @Composable () -> Unit,
) {
    val colors = LocalAppColors.current
    // The card's content is StatCardContent: icon and label, the bold figure, a divider, the detail pair.
    AppCard(modifier = modifier, contentPadding = PaddingValues(0.dp)) {
        StatCardContent(colors, value, detailLabel1, detailValue1, iconContent, label).invoke(this)
    }
}

/** A team's row: the card around TeamSettlementItemRow.kt's content. */
@Composable
fun TeamSettlementItemRow(item: TeamSettlementItem) {
    val colors = LocalAppColors.current
    AppCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp), content = teamSettlementItemCardContent(colors, item))
}
