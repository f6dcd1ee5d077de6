package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.icons.Icon
import app.ui.card.AppCard
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.TripTeamStatsItem
import com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * 出差队统计: the trip leader's teams with their sales (TripTeamStatsContent under a title bar); a
 * tapped team opens its detail.
 */
@Composable
fun TripTeamStatsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToDetail: (TripTeamStatsItem) -> Unit,
    viewModel: TripTeamStatsViewModel = hiltViewModel()
) {
    val uiState = viewModel.stats.collectAsState()
    IBestTheme {
        Scaffold(
            topBar = { navBar(title = "出差队统计", onStartClick = onNavigateUp) },
            containerColor = IBestTheme.colors.background
        ) { padding ->
            TripTeamStatsContent(uiState, viewModel, onNavigateToDetail)(padding)
        }
    }
}

/** One trip team of the stats list: its name over TripTeamStatsCardContent. */
@Composable
fun TripTeamStatsItem(team: TripTeamStatsItem, onClick: (TripTeamStatsItem) -> Unit = {}) {
    AppCard(
        modifier = Modifier.fillMaxWidth().clickable { onClick(team) },
        contentPadding = PaddingValues(0.dp),
        cornerRadius = 12.dp
    ) {
        Text(
            text = team.teamName ?: "-",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = IBestTheme.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        TripTeamStatsCardContent(team, awayDays(team)).invoke(this)
    }
}

/** Days from the team's creation to its disbanding, or to today while it is still out; null without a creation date. */
private fun awayDays(team: TripTeamStatsItem): Long? {
    val created = team.createdAt?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return null
    val end = team.disbandAt?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now()
    return ChronoUnit.DAYS.between(created, end)
}

/** A figure of the trip-team card: icon and label over the value; the accented one in the primary colour. */
@Composable
fun statItem(label: String, value: String, icon: String, accent: Boolean, modifier: Modifier = Modifier) {
    val colors = IBestTheme.colors
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, color = if (accent) colors.primary else colors.textSecondary, size = 14.sp)
            Spacer(Modifier.width(4.dp))
            Text(label, color = colors.textSecondary, fontSize = 12.sp)
        }
        Text(value, color = if (accent) colors.primary else colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
