/*
 * Draws the salesman promotion-progress page and the two post labels used for one promotion
 * detail. PromotionScreen puts SalesmanPromotionContent into a scaffold whose bar pops the
 * navigation stack, and it passes the theme colours, view model and UI state down unchanged. Both
 * post labels fall back to 无 when the name is null and use the same padding and size, so only
 * colour and weight tell them apart.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.SalesmanManagementUiState
import app.ui.theme.LocalAppColors
import app.ui.text.navBar
import com.bribelix.android.company.data.model.PromotionProcessDetail
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel

/** The detail's current post in medium weight, or 无 (CurrentPostText.java). */
@Composable
fun CurrentPostText(detail: PromotionProcessDetail) {
    Text(
        text = detail.currentPostName ?: "无",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = LocalAppColors.current.textPrimary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** The detail's target post in bold and the primary colour, or 无 (TargetPostText.java). */
@Composable
fun TargetPostText(detail: PromotionProcessDetail) {
    // Same padding and 13sp size as CurrentPostText; the primary colour and bold weight mark the
    // target post.
    Text(
        text = detail.targetPostName ?: "无",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = LocalAppColors.current.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The salesmen's promotion page (SalesmanScreenContent2.java kind 1): the bar 业务员晋升进度 over
 * SalesmanPromotionContent.
 */
@Composable
fun PromotionScreen(navController: NavController, viewModel: SalesmanManagementViewModel, uiState: State<SalesmanManagementUiState>) {
    // The colours are read once from the composition local and handed to the content, so the
    // content draws with the same theme as the scaffold's background.
    val colors = LocalAppColors.current
    // Back only pops the nav stack and never calls the view model; the content receives the inner
    // padding so it stays clear of the bar.
    Scaffold(
        topBar = { navBar(title = "业务员晋升进度", onBack = { navController.popBackStack() }) },
        containerColor = colors.background,
    ) { padding ->
        SalesmanPromotionContent(padding, viewModel, uiState, colors)
    }
}
