package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.company.state.UserPermissionsUiState
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import ui.components.cell.CardSection
import ui.components.cell.cell

/** The 业务员管理 bar; back pops the screen. */
@Composable
fun UserPermissionsTopBar(navController: NavController) {
    navBar(title = "业务员管理", onBack = { navController.popBackStack() })
}

/**
 * The salesman editor's list (UserPermissionsContentLambda, LazyListSectionLambda kind 11): the notice
 * (ListLambdas.firstLambda), basic info, the promotion card when the system is on, for a non-manager the function grants and the
 * customer-transfer cell, then the template's products and the save button.
 */
@Composable
fun UserPermissionsContent(
    padding: PaddingValues,
    state: State<UserPermissionsUiState>,
    viewModel: UserPermissionsViewModel,
    navController: NavController,
    userId: String,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).background(LocalAppColors.current.background),
    ) {
        item { ScreenContentLambda4.permissionNotice.invoke(Unit) }
        item { UserPermissionsLambda(viewModel, state, 1)() }
        if (state.value.showPromotionSystem) item { UserPermissionsLambda(state, viewModel, 3)() }
        if (!state.value.targetIsManager) {
            item {
                CardSection(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), title = "功能授权") {
                    Box(Modifier.padding(12.dp)) { androidx.compose.foundation.layout.Column { PermissionMenuContent(state, viewModel) } }
                }
            }
            item {
                cell(
                    title = "企微客户",
                    endText = "离职前去转移客户",
                    endColor = LocalAppColors.current.textHint,
                    showDivider = false,
                    isClickable = true,
                    showArrow = true,
                    onClick = { navController.navigate("customer_transfer/$userId") },
                )
            }
        }
        item {
            CardSection(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), title = "定价商品") {
                Box(Modifier.padding(12.dp)) { androidx.compose.foundation.layout.Column { PricingProductsContent(state) } }
            }
        }
        item { SaveButtonItem(viewModel, userId, state).invoke(this) }
    }
}
