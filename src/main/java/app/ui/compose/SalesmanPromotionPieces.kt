package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
    Text(
        text = detail.targetPostName ?: "无",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = LocalAppColors.current.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The salesmen's promotion list (SalesmanScreenContent2.java kind 1, with SalesmanPromotionItem cards in
 * place of SalesmanPromotionContent, still out): one card per salesman (managers left out), opened to show the
 * salesman's promotion progress.
 */
@Composable
fun PromotionScreen(navController: NavController, viewModel: SalesmanManagementViewModel, uiState: SalesmanManagementUiState) {
    val salesmen = uiState.salesmanList.filter { !(it.roleName?.trim().orEmpty()).contains("经理") }
    Scaffold(
        topBar = { navBar(title = "业务员晋升进度", onBack = { navController.popBackStack() }) },
        containerColor = LocalAppColors.current.background,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(salesmen) { salesman ->
                val id = salesman.userId?.trim().orEmpty()
                SalesmanPromotionItem(
                    salesman = salesman,
                    viewModel = viewModel,
                    isExpanded = id in uiState.expandedSalesmanIds,
                    isLoading = false,
                    promotionProcessDetail = uiState.promotionProcesses[id],
                    isDetailLoading = id in uiState.loadingSalesmanIds,
                    errorMessage = uiState.detailErrorByUserId[id],
                    onToggle = { viewModel.togglePromotionExpand(id) },
                )
            }
        }
    }
}
