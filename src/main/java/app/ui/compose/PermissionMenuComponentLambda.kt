/*
 * Shows a menu of the features the user is allowed to use, driven by the view model's uiState. An
 * optional nav bar pops the back stack. Below it, the screen shows a spinner, an error text, or
 * the menu items whose perms appear in the user's permission set. The open flag for the battle
 * record dialog is remembered here and handed to the item list; while the flag is true, the dialog
 * draws after the column.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.sell.ui.BattleRecordDialog
import ui.components.cell.CardSection
import app.loading.ShowLoading
import app.ui.text.navBar
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.PermissionMenuViewModel
import app.ui.empty.EmptyPlaceholder

class PermissionMenuComponentLambda(
	private val viewModel: PermissionMenuViewModel,
	private val showHint: Boolean,
	private val hintText: String,
	private val repository: NavController,
	private val groupId: Int,
	private val roleId: Int
) {
	@Composable
	operator fun invoke() {
		// Any new emission of the view model's uiState flow triggers recomposition, so the
		// branches below always reflect the latest state.
		val uiState by viewModel.uiState.collectAsState()
		// 弹窗的开关状态
		val showBattleRecordDialog = remember { mutableStateOf(false) }
		
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// 标题栏
			if (showHint) {
				navBar(title = hintText,onBackClick = {repository.popBackStack()}
				)
			}
			
			Box(
				modifier = Modifier.fillMaxWidth(),
				contentAlignment = Alignment.TopStart
			) {
				// Branch order sets priority: loading beats error, and error beats data. If
				// isLoading is true while error is set, only the spinner shows.
				when {
					uiState.isLoading -> Box(
						modifier = Modifier
							.fillMaxWidth()
							.padding(32.dp),
						contentAlignment = Alignment.Center
					) { ShowLoading() }
					uiState.error != null -> uiState.error?.let { error ->
						val appColors = IBestTheme.colors
						Text(
							text = error,
							modifier = Modifier
								.align(Alignment.Center)
								.padding(16.dp),
							color = appColors.error
						)
					}
					else -> {
						// 核心筛选逻辑：仅展示用户权限集合中包含其权限标识（perms）的菜单项
						val filteredPermissions = uiState.permissions.filter { apiPermission ->
							apiPermission.perms in uiState.userPermissionPerms
						}
						
						// The list is empty when nothing loaded or when no perms value matches,
						// for example permissions ["a","b"] against user perms ["c"].
						if (filteredPermissions.isEmpty()) {
							EmptyPlaceholder(text = "暂无授权功能")
						} else {
							// 传递弹窗开关状态至Composable函数
							CardSection(inset = true) {
								PermissionMenuItemsContent(
									permissions = filteredPermissions,
									navController = repository,
									groupId = groupId,
									roleId = roleId,
									showBattleRecordDialog = showBattleRecordDialog // 传递状态
								)
							}
						}
					}
				}
			}
		}
		
		// 弹窗
		if (showBattleRecordDialog.value) {
			// Dismissing resets the shared flag, so the dialog stays closed until the flag is set
			// to true again.
			BattleRecordDialog(onDismissRequest = {
				showBattleRecordDialog.value = false
			})
		}
	}
}
