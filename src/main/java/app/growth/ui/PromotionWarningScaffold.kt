/*
 * Lays out the warning screen as a Scaffold with a top bar that navigates up and a list body from
 * PromotionWarningContent, followed by a bottom popup. The same showDialog state goes to both the
 * list and the popup's content, and the popup is visible exactly while that state is true.
 */
package app.growth.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.defaults.PromotionWarningResult
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import popup.PopupPosition
import popup.popup

/**
 * The promotion warning screen's body (ScreenLambda3.java, kind 2): the top bar with its back
 * action, the list under it, and the bottom popup that picks the amount.
 */
@Composable
fun PromotionWarningScaffold(
    colors: ThemeColors,
    navController: NavController,
    showDialog: MutableState<Boolean>,
    targets: List<Pair<Long, String>>,
    selectedAmount: State<Long>,
    promotionState: State<PromotionWarningResult>,
    viewModel: PromotionWarningViewModel
) {
    // PromotionWarningContent returns a function of the padding, so it is called with the
    // Scaffold's paddingValues.
    Scaffold(
        topBar = { navBar(title = "全国晋升预警", onStartClick = { navController.navigateUp() }) },
        containerColor = colors.background
    ) { paddingValues ->
        PromotionWarningContent(colors, showDialog, targets, selectedAmount, promotionState)(paddingValues)
    }
    // Because the popup comes after the Scaffold, it draws over it. onClose only resets showDialog
    // to false.
    popup(
        visible = showDialog.value,
        onClose = { showDialog.value = false },
        position = PopupPosition.BOTTOM,
        cornerRadius = 16.dp,
        contentBuilder = { PromotionWarningColumnContent(viewModel, selectedAmount, colors, targets, showDialog)() }
    )
}
