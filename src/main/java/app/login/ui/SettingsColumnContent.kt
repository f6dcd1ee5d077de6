/*
 * Adds four settings rows to the caller's column: role switch, nation setting, theme toggle and
 * change password. The role and nation rows only set MutableState flags the caller owns to open
 * its dropdown or dialog. The theme row calls back, and the password row navigates.
 */
package app.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.login.SaveState
import app.login.UserInfoSuccess
import cell.cell

@Composable
internal fun ColumnScope.SettingsColumnContent(
    roleDisplayName: String,
    roleOptions: List<*>,
    themeName: String,
    onToggleTheme: () -> Unit,
    navController: NavController,
    expanded: MutableState<Boolean>,
    nationState: State<SaveState>,
    showNationDialog: MutableState<Boolean>
) {
    val roleDisplayText = roleDisplayName.ifEmpty { "未设置角色" }

    cell(
        title = "切换角色",
        subtitle = roleDisplayText,
        showArrow = true,
        clickable = true,
        onClick = {
            if (roleOptions.isNotEmpty()) {
                // With no role options the click does nothing, so the dropdown is never opened
                // empty.
                expanded.value = true
            }
        },
        icon = SettingsComposables.userCircleLambda
    )
    val saveState = nationState
    val itemText =
        (saveState.value as? UserInfoSuccess)?.let {
            // The placeholder also shows when the state is not UserInfoSuccess, or when userInfo
            // or ethnic is null or empty.
            it.userInfo?.ethnic?.takeIf { it.isNotEmpty() } ?: "未设置"
        } ?: "未设置"
    cell(
        title = "民族设置",
        subtitle = itemText,
        showArrow = true,
        clickable = true,
        onClick = {
            showNationDialog.value = true
        },
        icon = SettingsComposables.friendsLambda
    )

    cell(
        title = themeName,
        showArrow = true,
        clickable = true,
        onClick = onToggleTheme,
        icon = SettingsComposables.wechatLambda
    )

    cell(title = "修改密码", showArrow = true, clickable = true, onClick = {
        navController.navigate(Screen.ChangePassword.route)
    }, icon = SettingsComposables.lockLambda)
}
