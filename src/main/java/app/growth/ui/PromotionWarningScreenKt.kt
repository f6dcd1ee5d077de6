/*
 * Two composables live here: one shows a single promotion warning as a padded card with money
 * formatting, and one builds the warning screen. The screen collects the view model's warning and
 * delay flows as state, keeps a dialog flag, and passes these with three fixed target amounts to a
 * scaffold inside IBestTheme.
 */
package app.growth.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.growth.data.model.PromotionWarningItem
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import java.text.DecimalFormat

@Composable
fun PromotionWarningListItem(item: PromotionWarningItem) {
    val alarmL4Color = LocalAppColors.current
    // Groups thousands and keeps two decimals, so 1234.5 gives "1,234.50" under a US locale; the
    // instance is rebuilt on every recomposition.
    val decimalFormat = DecimalFormat("#,##0.00")

    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        content = PromotionWarningCardContent(item, alarmL4Color, decimalFormat),
    )
}



@Composable
fun PromotionWarningScreen(
    navController: NavController,
    viewModel: PromotionWarningViewModel = hiltViewModel()
) {
    val colors: ThemeColors = LocalAppColors.current
    val promotionState = viewModel.warningStateFlow.collectAsState()
    val delayState = viewModel.delayMillisFlow.collectAsState()
    // Kept across recompositions and starting false, so no dialog shows until something sets it.
    val showDialog = remember { mutableStateOf(false) }

    // Target amounts with their labels
    val targets = listOf(
        Pair(200000L, "20万"), Pair(300000L, "30万"), Pair(400000L, "40万")
    )



    // The states are passed unread, so only the code that reads them recomposes when they change.
    IBestTheme { PromotionWarningScaffold(colors, navController, showDialog, targets, delayState, promotionState, viewModel) }
}
