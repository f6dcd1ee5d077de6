/*
 * Renders a salesman management screen in Compose, with cards for single salesmen and a tappable
 * warning banner. SalesmanManagementScreen takes its view model, collects its uiState and asks it
 * to load salesmen. It then passes the state and model to SalesmanScreenContent inside IBestTheme.
 * SalesmanItemCard and WarningBanner forward taps to caller callbacks and keep no state of their
 * own.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.icons.Icon
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SalesmanItemCard(
    item: SalesmanItem,
    colors: app.ui.theme.ThemeColors,
    onActionClick: () -> Unit,
    onItemClick: () -> Unit
) {
    // The card has two separately clickable rows, so a tap on the name row and a tap on the arrow
    // row reach different callbacks.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 12.dp,
        contentPadding = PaddingValues(16.dp),
        elevation = 2.dp
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Only this header row calls onItemClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onItemClick),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.nickName ?: "",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = colors.textPrimary,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = item.status ?: "",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colors.textPrimary
                )
            }

            // This row calls onActionClick, and Arrangement.End puts the arrow at the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onActionClick),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    name = "arrow",
                    size = 14.sp,
                    color = colors.textPrimary
                )
            }
        }
    }
}

@Composable
fun SalesmanManagementScreen(
    navController: NavController,
    model: SalesmanManagementViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsState()

    // A Unit key runs loadSalesmen once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadSalesmen()
    }

    IBestTheme {
        SalesmanScreenContent(
            navController = navController,
            state = state,
            model = model
        )
    }
}

@Composable
fun WarningBanner(onClick: () -> Unit) {
    // Colors come from the LocalAppColors composition local, not a parameter, so the banner
    // follows whatever theme provides them.
    val colors = app.ui.theme.LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.warningBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            name = "warning",
            size = 16.sp,
            color = colors.warning
        )
        // Fixed warning text about money matters in operations on salesmen who have left, asking
        // the user to read the instructions.
        Text(
            text = "离职业务员操作涉及钱款事项，请仔细阅读说明",
            fontSize = 13.sp,
            color = colors.textPrimary,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f)
        )
        Icon(
            name = "arrow",
            size = 14.sp,
            color = colors.textPrimary
        )
    }
}
