package app.ui.compose

import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.SalesmanManagementUiState
import app.icons.Icon
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import com.google.gson.Gson

/**
 * The salesman management screen's scaffold (SalesmanScreenContent2.java kind 0): the theme's
 * background, and the list drawn into its inner padding.
 */
@Composable
fun SalesmanScreenContent(
    navController: NavController,
    state: SalesmanManagementUiState,
    model: SalesmanManagementViewModel
) {
    val colors = LocalAppColors.current
    val uiState = rememberUpdatedState(state)
    Scaffold(containerColor = colors.background) { padding ->
        SalesmanScreenContent(navController, colors, uiState, model).invoke(padding)
    }
}

/** Title row of the salesman list; back pops the screen. */
@Composable
fun SalesmanTopBar(onBack: () -> Unit) {
    navBar(title = "业务员管理", onBack = onBack)
}

/** One salesman of the list; a tap opens the salesman's permissions (route user_permissions/{salesmanItemJson}). */
@Composable
fun SalesmanItem(
    salesman: com.bribelix.android.sell.data.model.SalesmanItem,
    colors: ThemeColors,
    navController: NavController
) {
    SalesmanListItemContent(
        salesman = salesman,
        onClick = { navController.navigate("user_permissions/" + Uri.encode(Gson().toJson(salesman))) },
        colors = colors
    )
}

/** Picture under the empty salesman list's text. */
@Composable
fun PromotionEmptyContent(colors: ThemeColors) {
    Icon(name = "empty", size = 48.sp, color = colors.textSecondary)
}
