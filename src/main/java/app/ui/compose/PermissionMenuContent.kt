/*
 * Fills a caller's Column with a hint line and a grid of permission switches, three per row. Each
 * switch's checked state comes from uiState.value. A toggle passes the menu item to the view
 * model's togglePermission, so the grid changes only when that updates the state.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.action.SwitchMenuItem
import app.company.state.UserPermissionsUiState
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.data.model.PermissionMenuItem
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

/**
 * 权限菜单布局
 */
@Composable
fun ColumnScope.PermissionMenuContent(uiState: State<UserPermissionsUiState>, viewModel: UserPermissionsViewModel) {
    val colors = LocalAppColors.current
    Text(
        text = "选择该用户可代替经理操作的功能：",
        modifier = Modifier.padding(bottom = 12.dp),
        color = colors.textSecondary,
        fontSize = 12.sp
    )

    // 每行三个菜单项
    val menuRows = uiState.value.permissionOptions.chunked(3)

    // Rows sit 12dp apart. An empty permissionOptions list leaves only the hint line.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        menuRows.forEach { rowItems: List<PermissionMenuItem> ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each cell has weight 1f, so the cells of a row share its width equally after the
                // 8dp gaps.
                rowItems.forEach { menu ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Matching is done on strings: menuId's toString() must appear in
                        // selectedPermissions, so an id of 12 matches the entry "12".
                        val isSelected = uiState.value.selectedPermissions.contains(menu.menuId.toString())

                        // A null menuName shows as empty text. The checked value comes only from
                        // state, not from the switch itself.
                        SwitchMenuItem(
                            text = menu.menuName ?: "",
                            checked = isSelected,
                            onCheckedChange = { viewModel.togglePermission(menu) },
                            size = 14.dp,
                            fontSize = 12.sp
                        )
                    }
                }
                // 不足三个时用占位补齐
                val placeholders = 3 - rowItems.size
                // Pads short rows so each cell keeps a third of the width. With 7 options the rows
                // hold 3, 3 and 1 items, and the last row gets 2 spacers. Full rows get 0.
                repeat(placeholders) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
