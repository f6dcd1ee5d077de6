/*
 * Builds the settings screen: three confirmation dialogs and a Scaffold whose top bar is
 * ScreenContent and whose body is SettingsColumnContent2. The dialogs and the column share the
 * same hoisted MutableState flags. The column sets a flag to true to open a dialog, and each
 * dialog's onDismiss sets it back to false. Confirming a dialog calls the matching
 * ProfileSecurityViewModel action: unbindJq, cancelAccount or logout. Every other parameter is
 * forwarded unchanged to SettingsColumnContent2.
 */
package app.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.dialog.iBestDialog
import app.ui.theme.LocalAppColors
import com.bribelix.android.core.model.Role
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import app.login.SaveState
import androidx.navigation.NavController

@Composable
fun SettingsScreenContent(
    profileSecurityViewModel: ProfileSecurityViewModel,
    unbindDialogVisible: MutableState<Boolean>,
    cancelAccountDialogVisible: MutableState<Boolean>,
    logoutDialogVisible: MutableState<Boolean>,
    navController: NavController,
    jqBindingViewModel: JqBindingViewModel,
    profileViewModel: ProfileViewModel,
    profileState: State<SaveState>,
    selectedRoleKey: State<String?>,
    roleSheetVisible: MutableState<Boolean>,
    logoutSheetVisible: MutableState<Boolean>,
    roles: List<Role>

) {
    // The theme colors are read once per composition and used only for the Scaffold background.
    val themeColor = LocalAppColors.current

    // Confirming calls unbindJq, then the dialog closes through onDismiss.
    iBestDialog(
        open = unbindDialogVisible.value,
        onDismiss = { unbindDialogVisible.value = false },
        title = "提示",
        message = "确定要解绑家清网账号吗？",
        showCancelButton = true,
        closeOnConfirm = true,
        onConfirm = { profileSecurityViewModel.unbindJq() }
    )

    // This dialog does not pass closeOnConfirm, unlike the unbind dialog. Whether it closes on
    // confirm depends on iBestDialog's default, because onConfirm only calls cancelAccount and
    // does not clear the flag.
    iBestDialog(
        open = cancelAccountDialogVisible.value,
        onDismiss = { cancelAccountDialogVisible.value = false },
        title = "尊敬的客户",
        message = "在您注销账户后，系统将永久清除与您账户关联的所有数据，包括但不限于个人资料、订单记录、账户余额及权益信息等，相关数据将无法恢复。请您知悉，此操作不可逆转。若确认继续注销，请点击下方确认按钮。",
        showCancelButton = true,
        onConfirm = { profileSecurityViewModel.cancelAccount() }
    )

    // As with account cancellation, confirming here only calls logout. The flag is reset solely
    // through onDismiss.
    iBestDialog(
        open = logoutDialogVisible.value,
        onDismiss = { logoutDialogVisible.value = false },
        title = "退出登录",
        message = "确认退出登录？",
        showCancelButton = true,
        onConfirm = { profileSecurityViewModel.logout() }
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Scaffold's inner padding is passed as values, and SettingsColumnContent2 applies it
        // so its cards start below the top bar.
        Scaffold(
            topBar = {
                ScreenContent(
                    navController = navController,
                )
            },
            containerColor = themeColor.background,
        ) { values ->
            SettingsColumnContent2(
                values = values,
                unbindDialogVisible = unbindDialogVisible,
                roleSheetVisible = roleSheetVisible,
                logoutSheetVisible = logoutSheetVisible,
                cancelAccountDialogVisible = cancelAccountDialogVisible,
                logoutDialogVisible = logoutDialogVisible,
                profileState = profileState,
                selectedRoleKey = selectedRoleKey,
                jqBindingViewModel = jqBindingViewModel,
                profileSecurityViewModel = profileSecurityViewModel,
                profileViewModel = profileViewModel,
                roles = roles,
                navController = navController,
            )
        }
    }
}
