package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**
 * The customer_management route: the customer option list (CustomerManagementComponent) under its
 * 客户管理 bar, its debt row showing the workbench's unread count, as the route's decompiled body
 * (ComposeScreenFunction kind 0) draws it.
 */
@Composable
fun CustomerManagementScreen(
    onNavigateUp: () -> Unit,
    navController: NavController? = null,
    workbench: WorkbenchViewModel = hiltViewModel(),
) {
    CustomerManagementComponent(enableTopBar = true, navController = navController, selectedIndex = workbench.unreadCount.value)
}
