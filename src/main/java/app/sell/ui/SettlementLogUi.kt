/*
 * Wraps a settlement log entry in a padded full-width card, with the entry's change colored by its
 * sign. Also provides the screen entry point, which applies the app theme and then passes its view
 * model and navigation controller to the log content.
 */
package app.sell.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.SettlementLogItem
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel
import androidx.navigation.NavController
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
internal fun SettlementLogCard(item: SettlementLogItem) {
    val colors = LocalAppColors.current
    // A change of exactly zero falls through to the primary text color, so it reads as neither
    // gain nor loss.
    val changeColor = when {
        item.change > 0 -> colors.positive
        item.change < 0 -> colors.negative
        else -> colors.textPrimary
    }

    val modifier = Modifier.fillMaxWidth()
    AppCard(
        modifier = modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(16.dp),
        content = { SettlementLogCardContent(item, changeColor) }
    )
}

/**
 * 结算日志
 */
@Composable
fun SettlementLogScreen(model: SettlementLogViewModel = hiltViewModel(),
                        navController: NavController) {
    // By default the view model is obtained through Hilt, so callers usually need to pass only the
    // NavController.
    IBestTheme {
        SettlementLogContent(model, navController)
    }
}
