/*
 * Shows the tools workbench. It reads the team and the selected role from the user preferences,
 * picks the role to use, and hands both to WorkbenchContent inside a scaffold with a title bar. A
 * LaunchedEffect keyed on the team value runs LoadingStateEffect with the dialog flag. Confirming
 * the dialog closes it and starts the binding flow in JqBindingViewModel.
 */
package com.bribelix.android.main.ui

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.dialog.iBestDialog
import app.ui.screens2.LoadingStateEffect
import app.ui.screens2.WorkbenchContent
import app.ui.text.navBar
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 日常工具 (route tools): the menus of the user's role (the selected role, else the one in the user info)
 * with their badges; asks to bind 家清网 while the user is not bound.
 */
@Composable
fun WorkbenchScreen(navController: NavController) {
    val viewModel: WorkbenchViewModel = hiltViewModel()
    val jqBindingViewModel: JqBindingViewModel = hiltViewModel()
    val userState = viewModel.userManager.teamFlow.collectAsState(initial = null)
    val selectedRole = viewModel.userManager.userFlow.collectAsState(initial = "")
    // An empty selected role falls back to the team's role, or to empty text while the team is
    // null. For example, selected "" with team role "manager" gives "manager".
    val role = selectedRole.value.ifEmpty { userState.value?.role.orEmpty() }
    // remember keeps this flag across recompositions but not across a configuration change.
    val dialogVisible = remember { mutableStateOf(false) }
    // Keyed on the team value, so each new value, including the first null, cancels the running
    // effect and starts it again.
    LaunchedEffect(userState.value) { LoadingStateEffect(userState, dialogVisible) }

    // Close, cancel and confirm all hide the dialog. Only confirm also starts binding.
    iBestDialog(
        visible = dialogVisible.value,
        onClose = { dialogVisible.value = false },
        title = "未绑定家清网",
        message = "您暂未绑定家清网，请点击绑定前往家清网完成绑定",
        confirmText = "绑定",
        onConfirm = {
            dialogVisible.value = false
            jqBindingViewModel.startBinding()
        },
        onCancel = { dialogVisible.value = false },
    )
    // The scaffold's padding is passed into the content, which keeps it clear of the top bar.
    Scaffold(
        topBar = { navBar(modifier = Modifier.statusBarsPadding(), title = "日常工具") },
        containerColor = IBestTheme.colors.background,
    ) { padding ->
        WorkbenchContent(viewModel, navController, role, userState)(padding)
    }
}
