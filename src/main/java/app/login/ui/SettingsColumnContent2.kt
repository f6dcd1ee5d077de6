/*
 * Renders the body of the settings screen from the profile state. It shows a card for role and
 * account binding, a version row, and rows for account cancellation and logout, then a role action
 * sheet, an ethnicity picker popup and a logout sheet. Most visibility flags are hoisted
 * MutableStates: rows set them to true and the overlays reset them to false. Actions go to three
 * view models: binding goes to jqBindingViewModel, config reads and role switching go to
 * profileViewModel, and ethnicity and logout go to profileSecurityViewModel.
 */
package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import animation.IBestPicker
import animation.PickerOption
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import popup.PopupPosition
import popup.popup
import ui.components.cell.CardSection
import com.bribelix.android.core.model.Role
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import app.login.SaveState
import app.login.UserInfoSuccess
import androidx.navigation.NavController

/**
 * The unbind, cancel-account and logout dialog flags are only set to true here. The dialogs that
 * read and clear them are declared in SettingsScreenContent.
 */
@Composable
fun SettingsColumnContent2(
    values: PaddingValues,
    unbindDialogVisible: MutableState<Boolean>,
    roleSheetVisible: MutableState<Boolean>,
    logoutSheetVisible: MutableState<Boolean>,
    cancelAccountDialogVisible: MutableState<Boolean>,
    logoutDialogVisible: MutableState<Boolean>,
    profileState: State<SaveState>,
    selectedRoleKey: State<String?>,
    jqBindingViewModel: JqBindingViewModel,
    profileSecurityViewModel: ProfileSecurityViewModel,
    profileViewModel: ProfileViewModel,
    roles: List<Role>,
    navController: NavController,
) {
    val gap = 12.dp
    // The nation picker flag is local and remembered, unlike the hoisted flags, so it resets when
    // this composable leaves the composition. SettingsColumnContent is handed it together with the
    // role sheet flag.
    val nationPickerVisible = remember { mutableStateOf(false) }
    // Any state other than UserInfoSuccess gives null here, so every value derived from the user
    // below falls back to null or empty.
    val currentUserInfo = (profileState.value as? UserInfoSuccess)?.userInfo
    val unionId = currentUserInfo?.unionId
    // The pair holds the row label and its click action. A loaded user with a non-empty unionId
    // gets the unbind label, and clicking it only opens the unbind confirmation dialog. A null or
    // "" unionId, or no loaded user, gets the bind label, and clicking it calls startBinding
    // directly.
    val (bindActionText, onBindAction) = when {
        profileState.value is UserInfoSuccess && !unionId.isNullOrEmpty() -> "解绑家清网账号" to { unbindDialogVisible.value = true }
        profileState.value is UserInfoSuccess -> "绑定家清网账号" to { jqBindingViewModel.startBinding() }
        else -> "绑定家清网账号" to { jqBindingViewModel.startBinding() }
    }
    // Both values are read from appConfig on every recomposition. versionName fills the version
    // row.
    val versionName = profileViewModel.appConfig.versionName
    val availableRoles = profileViewModel.appConfig.roles
    // An empty selected key falls back to the role of the loaded user
    val effectiveRoleKey = selectedRoleKey.value?.ifEmpty { null } ?: currentUserInfo?.role
    // If no config role has the effective key, selectedRole is null and the role label is shown as
    // an empty string.
    val selectedRole = availableRoles.firstOrNull { it.roleKey == effectiveRoleKey }
    val selectedRoleName = selectedRole?.roleName.orEmpty()
    // Config order is kept and the list is filtered by the user's roleNames. For example, config
    // roles A, B, C with roleNames [C, A] give [A, C]. With no loaded user the list is empty, so
    // the role sheet has no actions.
    val visibleRoles = currentUserInfo?.roleNames?.let { names ->
        availableRoles.filter { it.roleKey in names }
    }.orEmpty()

    Column(
        modifier = Modifier.fillMaxSize().padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(gap))
        CardSection {
            SettingsColumnContent(selectedRoleName, visibleRoles, bindActionText, onBindAction, navController, roleSheetVisible, profileState, nationPickerVisible)
        }

        Spacer(modifier = Modifier.height(gap))
        CardSection {
            // Clicking this row navigates to the version route. The value shown on the right is
            // the config versionName.
            CommonListItem(
                title = "版本说明",
                value = versionName,
                onClick = { navController.navigate(AppRoute.Version.route) },
            )
        }

        Spacer(modifier = Modifier.height(gap))
        CardSection {
            // Neither row acts directly. Each only raises the flag of its confirmation dialog, and
            // cancelAccount or logout runs when that dialog is confirmed.
            CommonListItem(
                title = "注销家清网账号",
                value = "",
                onClick = { cancelAccountDialogVisible.value = true },
            )
            CommonListItem(
                title = "退出登录",
                value = "",
                onClick = { logoutDialogVisible.value = true },
            )
        }
        Spacer(modifier = Modifier.weight(1f))

        // The sheet lists the same visibleRoles passed to SettingsColumnContent. Each entry shows
        // the roleName and carries the roleKey as its value.
        ActionSheet(
            show = roleSheetVisible.value,
            onClose = { roleSheetVisible.value = false },
            options = ActionSheetOptions(
                title = "切换角色",
                actions = visibleRoles.map { role -> ActionSheetItem(name = role.roleName, value = role.roleKey) },
                cancelText = "取消",
                onSelect = { roleKey, _ ->
                    roleKey.value?.takeIf{it!="-1"}?.apply {
                        // Only a non-null key other than "-1" reaches switchRole. The sheet closes
                        // in every case.
                        profileViewModel.switchRole(this)
                    }
                    roleSheetVisible.value = false
                }
            )
        )
        // 民族设置 picker: the chosen ethnic is set in the view model's scope and the picker closes at once.
        popup(
            visible = nationPickerVisible.value,
            onClose = { nationPickerVisible.value = false },
            position = PopupPosition.BOTTOM,
        ) {
            // The picker has a single column, and each ethnicity is both its label and its value.
            // The picker closes without waiting for the launched update to finish.
            IBestPicker(
                options = listOf(ethnicities.map { PickerOption(it, it) }),
                title = "选择民族",
                onConfirm = { picked ->
                    picked.first()?.let { profileSecurityViewModel.viewModelScope.launch { profileSecurityViewModel.updateEthnic(it) } }
                    nationPickerVisible.value = false
                },
                onCancel = { nationPickerVisible.value = false },
            )
        }
        // This sheet is shown while logoutSheetVisible is true. Both buttons below clear that
        // flag.
        popup(
            visible = logoutSheetVisible.value,
            onClose = { logoutSheetVisible.value = false },
            position = PopupPosition.BOTTOM,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = gap, vertical = gap),
                verticalArrangement = Arrangement.spacedBy(gap),
            ) {
                Text(
                    text = "注销账号将清除本地登录信息，并停止消息推送与订阅，该操作不可逆。",
                    color = LocalAppColors.current.textSecondary,
                )
                Button(modifier = Modifier.fillMaxWidth(), onClick = { logoutSheetVisible.value = false }) {
                    Text(text = "取消注销")
                }
                // The sheet is hidden first, then logout is called on the security view model.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        logoutSheetVisible.value = false
                        profileSecurityViewModel.logout()
                    },
                ) {
                    Text(text = "确认注销账号")
                }
            }
        }
    }
}
