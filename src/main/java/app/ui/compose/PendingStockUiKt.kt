/*
 * Renders the team's pending stock changes. PendingStockConfirmationScreen collects the view
 * model's UI state, asks it to refresh when the screen first appears, and passes both to
 * PendingStockConfirmationContent inside ScreenContainer. PendingStockCard turns a change's status
 * code into a label, text color and background, then hands them to PendingStockCardContent inside
 * a flat card. StockItemsTable lists a change's products as rows, each with an initial-letter
 * badge, the name and the quantity.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.components.ScreenContainer
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.TeamPendingStockItem
import com.bribelix.android.company.api.TeamPendingStockProductItem
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun PendingStockCard(stockChange: TeamPendingStockItem) {
    // Theme colors come from a composition local, so they must be read here inside the composable.
    val colors = LocalAppColors.current
    // 1 = confirmed, 2 = rejected, anything else = still pending
    val statusText = when (stockChange.status) {
        1 -> "已确认"
        2 -> "已拒绝"
        else -> "待确认"
    }
    // The color and background branches use the same codes as the label, so the three stay
    // matched. A new status code has to be added to all three. For example, 0 falls to the else
    // branch in each and gives the pending label, warning color and warning background.
    val statusColor = when (stockChange.status) {
        1 -> colors.success
        2 -> colors.error
        else -> colors.warning
    }
    val statusBackground = when (stockChange.status) {
        1 -> colors.successBackground
        2 -> colors.errorBackground
        else -> colors.warningBackground
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        PendingStockCardContent(colors, stockChange, statusBackground, statusText, statusColor)
    }
}

@Composable
fun PendingStockConfirmationScreen(
    navController: NavController? = null,
    viewModel: PendingStockConfirmationViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    // The Unit key never changes, so refresh runs once when the screen enters composition and not
    // on later recompositions. It runs again if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    ScreenContainer {
        PendingStockConfirmationContent(navController, uiState, viewModel)
    }
}

@Composable
fun StockItemsTable(stockChangeItems: List<TeamPendingStockProductItem>) {
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxWidth()) {
        if (stockChangeItems.isEmpty()) {
            Text(
                "暂无商品",
                modifier = Modifier.padding(vertical = 8.dp),
                color = colors.textPrimary,
                fontSize = 13.sp,
            )
            // Column is inline, so this return leaves StockItemsTable and skips the row loop. An
            // empty list shows only the placeholder.
            return
        }
        stockChangeItems.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null product or name becomes "", and trimming makes a whitespace-only name
                // count as empty. For example, "  Tea " becomes "Tea" and the badge shows "T".
                val name = item.product?.name?.trim() ?: ""
                // Avatar showing the first letter of the product name
                Box(
                    modifier = Modifier.size(40.dp).background(colors.primaryLight, RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        if (name.isNotEmpty()) name.take(1) else "?",
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the name all the width left over, so the quantity stays at the
                // right edge. A long name is cut to one line with an ellipsis.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        if (name.isEmpty()) "--" else name,
                        color = colors.onSurface,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // A null quantity is shown as "x0".
                Text(
                    "x${item.nums ?: 0}",
                    color = colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                )
            }
            // Dividers go only between rows, so a list of three items gets two dividers.
            if (index != stockChangeItems.lastIndex) {
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            }
        }
    }
}
