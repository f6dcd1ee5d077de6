/*
 * Lays out a team-member selection screen as a Column. The top holds a select-all row and a
 * divider, and below them comes a single body chosen from the UI state. Checks run in a fixed
 * order: loading first, then error, then an empty list, and finally the member list. So a spinner
 * hides any error, and an error hides the empty message. The select-all toggle is forwarded to the
 * view model, and the list uses the caller's LazyListState.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.company.state.TeamMemberSelectionUiState
import app.ui.divider.divider
import app.ui.theme.ThemeColors
import app.ui.theme.LocalAppColors
import app.loading.ShowLoading
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel

@Composable
fun TeamMemberSelectionContent(
    paddingValues: PaddingValues,
    uiState: State<TeamMemberSelectionUiState>,
    viewModel: TeamMemberSelectionViewModel,
    theme: ThemeColors,
    listState: LazyListState
) {
    // background is applied before padding, so the colour fills the whole area behind the scaffold
    // insets while the content sits inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.background)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 全选行
        SelectAllAction(
            isAllSelected = uiState.value.isAllSelected,
            onToggle = { viewModel.toggleSelectAll() }
        )

        // 全选行和列表之间的分隔线
        divider()

        // 列表内容
        if (uiState.value.isLoading) {
            // Every body Box uses weight(1f), so it takes only the height left below the
            // select-all row and the divider.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                ShowLoading()
            }
        } else if (uiState.value.error != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // This branch runs only once loading has finished, and it shows the state's own
                // error message in the Material error colour.
                Text(
                    text = uiState.value.error ?: "加载失败",
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.error
                )
            }
        } else if (uiState.value.memberSelections.isEmpty()) {
            // This is reached only when the state is not loading and has no error, so an empty
            // memberSelections means the load succeeded but returned no members.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                val colors = LocalAppColors.current
                Text(
                    text = "暂无成员数据",
                    fontSize = 14.sp,
                    color = colors.textPrimary
                )
            }
        } else {
            // The list also uses weight(1f). Its scroll state comes from the caller, so the scroll
            // position is held outside this composable.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                state = listState
            ) {
                // Row content is delegated to ListItem, which receives the whole state holder and
                // the view model rather than a snapshot of the list.
                ListItem(uiState, viewModel)
            }
        }
    }
}
