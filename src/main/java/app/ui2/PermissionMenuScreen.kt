/*
 * Gives two ways into the function-permission menu, each inside IBestTheme.
 * PermissionMenuComponent passes its arguments straight to PermissionMenuComponentLambda.
 * PermissionMenuScreen adds a Scaffold with a title bar whose start action goes back, and feeds
 * the workbench to-do counts to PermissionMenuContent2 with the Scaffold's padding.
 */
package app.ui2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.compose.PermissionMenuComponentLambda
import app.ui.compose.PermissionMenuContent2
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.PermissionMenuViewModel
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**
 * The Lambda helper returns a composable that is called right away; the NavController arrives
 * under the name callback, and both counts default to zero.
 */
@Composable
fun PermissionMenuComponent(
    title: String = "\u529f\u80fd\u6743\u9650",
    showBackButton: Boolean = false,
    callback: NavController,
    salesCount: Int = 0,
    invoiceCount: Int = 0,
    viewModel: PermissionMenuViewModel = hiltViewModel(),
) {
    IBestTheme {
        PermissionMenuComponentLambda(viewModel, showBackButton, title, callback, salesCount, invoiceCount)()
    }
}

@Composable
fun PermissionMenuScreen(navController: NavController) {
    // getTodoCountDetail is called on every recomposition of this function.
    val todoCountDetail = hiltViewModel<WorkbenchViewModel>().getTodoCountDetail()
    IBestTheme {
        // Kotlin form of ScreenScaffoldContent.java's permission branch (功能权限 bar over PermissionMenuContent2).
        Scaffold(
            topBar = { navBar(title = "功能权限", onStartClick = { navController.popBackStack() }) },
            containerColor = IBestTheme.colors.background,
        ) { padding -> PermissionMenuContent2(navController, todoCountDetail)(padding) }
    }
}
