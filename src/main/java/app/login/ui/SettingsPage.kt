/*
 * Hosts the settings page and reacts to the results of its account actions. SettingsPage holds the
 * dialog and sheet flags as remembered state and passes them to SettingsScreenContent, together
 * with the three view models and the collected profile state and role key. Five effects, each
 * keyed on one outcome flow, turn a result into navigation, a toast, or a profile reload. After a
 * success, the unbind and ethnic effects write the idle state back, so the next attempt starts
 * from idle.
 */
package app.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.invoice.InvoiceTitleWrapper
import app.login.ClosedState
import app.login.EmptyState
import app.login.ErrorAction
import app.login.ErrorEffect
import app.login.ErrorInfo
import app.login.ErrorMessage
import app.login.ErrorEvent2
import app.login.EnabledState
import app.login.EthnicState
import app.login.HideState
import app.login.OpenState
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import toast.AppContext

/**
 * 系统设置 (route settings): SettingsScreenContent with the dialog and sheet flags it shares with its
 * rows, the stored user and selected role from ProfileViewModel, and the outcomes of its actions, as
 * the collectors of the first commit handle them (LogoutFailureCollector, LogoutCollector,
 * UnbindAccountCollector, BindFailureCollector, NationalityCollector): logged out or account cancelled -> [onAccountLogout];
 * unbound or ethnic set -> toast, profile reloaded; failures -> toast with the reason.
 */
@Composable
fun SettingsPage(
    navController: NavController,
    onNavigateUp: () -> Unit,
    onAccountLogout: () -> Unit,
    onNavigateToSalesTrack: () -> Unit = {},
    onNavigateToIncomeSummary: () -> Unit = {},
    onNavigateToWalletSelection: () -> Unit = {},
    onNavigateToHomeCleaningStatement: (String) -> Unit = {},
    profileSecurityViewModel: ProfileSecurityViewModel = hiltViewModel(),
    jqBindingViewModel: JqBindingViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel(),
) {
    // The rows of SettingsScreenContent open and close these flags. They live here so the dialogs
    // survive recomposition of the page.
    val unbindDialogVisible = remember { mutableStateOf(false) }
    val cancelAccountDialogVisible = remember { mutableStateOf(false) }
    val logoutDialogVisible = remember { mutableStateOf(false) }
    val roleSheetVisible = remember { mutableStateOf(false) }
    val logoutSheetVisible = remember { mutableStateOf(false) }
    val profileState = profileViewModel.userInfoState.collectAsState()
    // The role key is null until the user flow first emits.
    val selectedRoleKey = profileViewModel.userManager.userFlow.collectAsState(initial = null)
    // The flow names do not match their contents here. Going by the states the effects test,
    // phoneStateFlow carries the logout outcome and passwordStateFlow the account-cancellation
    // outcome.
    val logoutState = profileSecurityViewModel.phoneStateFlow.collectAsState()
    val cancelState = profileSecurityViewModel.passwordStateFlow.collectAsState()
    val unbindState = profileSecurityViewModel.accountStateFlow.collectAsState()
    val bindState = jqBindingViewModel.bindingStateFlow.collectAsState()
    val ethnicState = profileSecurityViewModel.ethnicStateFlow.collectAsState()

    // Each effect restarts when its state value changes. States that no branch matches, such as
    // the loading ones, do nothing.
    LaunchedEffect(logoutState.value) {
        when (val state = logoutState.value) {
            is HideState -> onAccountLogout()
            is ErrorEffect -> InvoiceTitleWrapper.showError(AppContext.context, "退出登录失败: " + state.message)
        }
    }
    // A cancelled account leaves through the same onAccountLogout path as a logout.
    LaunchedEffect(cancelState.value) {
        when (val state = cancelState.value) {
            is EmptyState -> onAccountLogout()
            is ErrorMessage -> InvoiceTitleWrapper.showError(AppContext.context, "注销失败: " + state.message)
        }
    }
    LaunchedEffect(unbindState.value) {
        when (val state = unbindState.value) {
            is ClosedState -> {
                InvoiceTitleWrapper.showSuccess(AppContext.context, "解绑成功")
                profileViewModel.reloadProfile()
                // Writing the open state back means a later successful unbind is again a change of
                // value, so this effect fires and the toast shows again.
                profileSecurityViewModel.accountState.value = OpenState.first
            }
            is ErrorAction -> InvoiceTitleWrapper.showError(AppContext.context, "解绑失败: " + state.message)
        }
    }
    LaunchedEffect(ethnicState.value) {
        when (val state = ethnicState.value) {
            is EthnicState.EthnicSetSuccessState -> {
                InvoiceTitleWrapper.showSuccess(AppContext.context, "设置民族成功")
                profileViewModel.reloadProfile()
                // EnabledState.first is the idle start. Resetting to it lets the next successful
                // ethnic setting re-trigger the toast and the profile reload.
                profileSecurityViewModel.ethnicState.value = EnabledState.first
            }
            is ErrorEvent2 -> InvoiceTitleWrapper.showError(AppContext.context, "设置民族失败: " + state.message)
        }
    }
    // Only a binding failure is handled on this page. Other binding states pass through this
    // effect unused.
    LaunchedEffect(bindState.value) {
        (bindState.value as? ErrorInfo)?.let { InvoiceTitleWrapper.showError(AppContext.context, "绑定失败: " + it.message) }
    }

    IBestTheme {
        // The role list comes from the app configuration held by ProfileViewModel, not from a
        // flow, so it is read again on each recomposition.
        SettingsScreenContent(
            profileSecurityViewModel = profileSecurityViewModel,
            unbindDialogVisible = unbindDialogVisible,
            cancelAccountDialogVisible = cancelAccountDialogVisible,
            logoutDialogVisible = logoutDialogVisible,
            navController = navController,
            jqBindingViewModel = jqBindingViewModel,
            profileViewModel = profileViewModel,
            profileState = profileState,
            selectedRoleKey = selectedRoleKey,
            roleSheetVisible = roleSheetVisible,
            logoutSheetVisible = logoutSheetVisible,
            roles = profileViewModel.appConfig.roles,
        )
    }
}
