package app.login.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.login.UiState
import app.ui.text.navBar
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Kotlin form of UpdatePasswordContent2.java (which javac cannot compile: it calls Scaffold by its
 * mangled JVM name): the "修改密码" bar, whose back arrow pops the screen, over UpdatePasswordContent.
 */
@Composable
fun UpdatePasswordContent2(
    navController: NavController,
    newPassword: MutableState<String>,
    newPasswordVisible: MutableState<Boolean>,
    confirmPassword: MutableState<String>,
    confirmVisible: MutableState<Boolean>,
    viewModel: UpdatePasswordViewModel,
    uiState: State<UiState>,
    message: MutableState<String?>,
) {
    Scaffold(
        topBar = { navBar(title = "修改密码", startIcon = "arrow-left", onStartClick = { navController.popBackStack() }) },
        containerColor = IBestTheme.colors.background,
    ) { padding ->
        UpdatePasswordContent(padding, newPassword, newPasswordVisible, confirmPassword, confirmVisible, viewModel, uiState, message)
    }
}
