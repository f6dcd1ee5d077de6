/*
 * Team management screen in Compose: TeamManagementScreen collects the view model's flows and a
 * refresh flag from the navigation back stack, then hands them, plus remembered disband-dialog
 * state, to TeamManagementContent2 inside IBestTheme. TeamCard wraps a single team's content in a
 * card and passes along its disband callback and manage permission. QuickActionGrid builds a
 * team's five shortcut actions and lays them out three per row using QuickActionButton.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.card.AppCard as BasicCard
import app.icons.Icon
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.api.TeamItem
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Stacked icon and label in a rounded, clickable column; the caller's modifier comes first, so the
 * weight given by the grid applies before the clip and padding.
 */
@Composable
fun QuickActionButton(
    icon: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, color = LocalAppColors.current.iconColor, size = 22.sp)
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = label,
            color = LocalAppColors.current.textColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * The five action routes are built on every composition from the given team and navigator.
 */
@Composable
fun QuickActionGrid(team: TeamItem, navigator: NavController) {
    // Each action opens its trip-team screen for this team (TeamNavigationRoute kinds 0 to 4).
    val actions = listOf(
        QuickAction(
            icon = "goods-collect-o",
            label = "出差队库存",
            onClick = TeamNavigationRoute(navigator, team, 0)
        ),
        QuickAction(
            icon = "friends-o",
            label = "队员库存",
            onClick = TeamNavigationRoute(navigator, team, 1)
        ),
        QuickAction(
            icon = "add-o",
            label = "总部加货",
            onClick = TeamNavigationRoute(navigator, team, 2)
        ),
        QuickAction(
            icon = "orders-o",
            label = "加货历史",
            onClick = TeamNavigationRoute(navigator, team, 3)
        ),
        QuickAction(
            icon = "revoke",
            label = "回货历史",
            onClick = TeamNavigationRoute(navigator, team, 4)
        )
    )
    // Rounded panel that holds the rows of actions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.background)
            .padding(8.dp)
    ) {
        // chunked(3) splits the five actions into rows of 3 and 2.
        actions.chunked(3).forEachIndexed { rowIndex, rowActions ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // 动作按钮
                rowActions.forEach { action ->
                    QuickActionButton(
                        icon = action.icon,
                        label = action.label,
                        onClick = action.onClick,
                        modifier = Modifier.weight(1f)
                    )
                }
                // 用空白占位符填充剩余位置，使按钮的宽度一致
                repeat(3 - rowActions.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // (actions.size - 1) / 3 is the index of the last row: (5 - 1) / 3 = 1, so only row 0
            // gets the 8dp gap below it.
            if (rowIndex < (actions.size - 1) / 3) {
                Spacer(modifier = Modifier.height(8.dp)) // 行间距
            }
        }
    }
}

/**
 * canManage and onDisbandClick are forwarded to TeamCardContent unchanged; the card only adds full
 * width and 16dp padding.
 */
@Composable
fun TeamCard(
    team: TeamItem,
    navigator: NavController,
    travelTarget: String? = null,
    canManage: Boolean = false, // 权限参数
    onDisbandClick: () -> Unit // 解散队伍回调
) {

    BasicCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // TeamCardContent's result is invoked immediately with this, the receiver of BasicCard's
        // content lambda.
        TeamCardContent(team, canManage, travelTarget, navigator) { onDisbandClick() }(this)
    }
}

@Composable
fun TeamManagementScreen(
    navController: NavController? = null,
    viewModel: TeamManagementViewModel = hiltViewModel()
) {
    // Each flow is collected as Compose state, so any emission recomposes the screen.
    val loadingState by viewModel.stateFlow.collectAsState()
    val errorState by viewModel.typeStateFlow.collectAsState()
    val teamsState by viewModel.promotionStats.collectAsState()
    // With no navController, or no back stack entry, this chain yields null and shouldRefresh
    // stays false.
    val refreshFlag =
        navController?.currentBackStackEntry?.savedStateHandle?.getStateFlow("refresh_team_list", false)
            ?.collectAsState()
    val shouldRefresh = refreshFlag?.value ?: false
    // 监听刷新标志
    LaunchedEffect(shouldRefresh) {
        RefreshTeamEffect(shouldRefresh, viewModel, navController)
    }
    // 解散确认对话框状态
    val showDisbandDialog = remember { mutableStateOf(false) }
    val selectedTeamForDisband = remember { mutableStateOf<TeamItem?>(null) }
    IBestTheme {
        // Loading, error and team list states go down as plain values, while the two dialog states
        // go down as MutableState holders.
        TeamManagementContent2(
            viewModel, navController, loadingState, errorState, teamsState,
            selectedTeamForDisband, showDisbandDialog
        )
    }
}
