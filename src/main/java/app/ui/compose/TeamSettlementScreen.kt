package app.ui.compose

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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loading.ShowLoading
import app.ui.card.AppCard
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 分队结算: the totals of the manager's teams (stock, in, sold, sales, received, receivable) over
 * one card per team, as TeamSettlementViewModel loaded them.
 */
@Composable
fun TeamSettlementScreen(
    onNavigateUp: () -> Unit,
    viewModel: TeamSettlementViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    IBestTheme {
        val colors = LocalAppColors.current
        Scaffold(topBar = { navBar(title = "分队结算", onStartClick = onNavigateUp) }, containerColor = colors.background) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                val error = state.error
                when {
                    state.isLoading -> ShowLoading(Modifier.align(Alignment.Center))
                    error != null -> Text(error, Modifier.align(Alignment.Center), color = colors.textSecondary)
                    else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        item {
                            AppCard(modifier = Modifier.fillMaxWidth()) {
                                Row(Modifier.fillMaxWidth()) {
                                    total("库存", "${state.stockNums}", Modifier.weight(1f))
                                    total("入库", "${state.inNums}", Modifier.weight(1f))
                                    total("销量", "${state.saleNums}", Modifier.weight(1f))
                                }
                                Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
                                    total("销售额", "¥%.2f".format(state.saleMoney), Modifier.weight(1f))
                                    total("已收", "¥%.2f".format(state.receivedMoney), Modifier.weight(1f))
                                    total("应收", "¥%.2f".format(state.receivableMoney), Modifier.weight(1f))
                                }
                            }
                        }
                        items(state.teamList) { team ->
                            AppCard(modifier = Modifier.fillMaxWidth()) {
                                Text(team.teamName, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                                Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                                    total("库存", "${team.stockNums}", Modifier.weight(1f))
                                    total("销量", "${team.saleNums}", Modifier.weight(1f))
                                    total("销售额", "¥%.2f".format(team.saleMoney), Modifier.weight(1f))
                                }
                                Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                                    total("已收", "¥%.2f".format(team.receivedMoney), Modifier.weight(1f))
                                    total("应收", "¥%.2f".format(team.receivableMoney), Modifier.weight(1f))
                                    total("入库", "${team.inNums}", Modifier.weight(1f))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun total(label: String, value: String, modifier: Modifier) {
    val colors = IBestTheme.colors
    Column(modifier) {
        Text(label, color = colors.textSecondary, fontSize = 12.sp)
        Text(value, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}
