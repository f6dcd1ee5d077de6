/*
 * Draws the body of a screen for choosing a team member when adding stock: a search field on top,
 * and below it one of four views picked from the observed UI state. The class is built with the
 * theme colors, the view model, a State holding the UI state and a tap callback, and is then
 * called like a function with the scaffold's padding. Search edits and the retry button are passed
 * to the view model. Each read of uiState.value during composition subscribes this content to that
 * State, so it redraws whenever the State changes.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.TeamMemberAddStockListUiState
import app.icons.Icon
import app.loading.ShowLoading
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.compose2.SearchField
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.SalesmanItem as SalesmanData
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel

/**
 * 功能：团队成员新增库存 - 列表内容
 * Features:
 * - 响应式状态管理（uiState from ViewModel）
 * - 支持加载中、错误、空状态
 */
internal class TeamMemberAddStockListContent(
    private val themeColors: ThemeColors,
    private val viewModel: TeamMemberAddStockListViewModel,
    private val uiState: State<TeamMemberAddStockListUiState>,
    private val onMemberClick: (SalesmanData, Int) -> Unit
) {
    /**
     * Called as content(paddingValues). The insets are applied once to the outer Column, so the
     * search bar and the content area both sit inside them.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 搜索栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(themeColors.background)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The field shows searchQuery from the state and sends every edit to the view
                // model. The text shown changes only when a new searchQuery comes back through
                // uiState.
                SearchField(
                    value = uiState.value.searchQuery,
                    onValueChange = { query -> viewModel.updateSearchQuery(query) },
                    placeholder = "搜索队员姓名"
                )
            }

            // 中间内容区（占满剩余空间）
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(themeColors.pageBackground),
                contentAlignment = Alignment.TopStart
            ) {
                // The branch order sets priority: loading beats an error, and an error beats an
                // empty list. A state with isLoading true and a non-null error shows only the
                // spinner.
                if (uiState.value.isLoading) {
                    ShowLoading(
                        label = "加载中...",
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else if (uiState.value.error != null) {
                    // The error view stacks an icon, the message and a retry button, centered in
                    // the remaining area.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            name = "warning",
                            color = themeColors.warning,
                            size = 48.sp
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = uiState.value.error ?: "加载失败",
                            color = themeColors.textSecondary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // Retry calls loadSalesmanList directly. Whatever state the view model
                        // publishes next picks the branch on the next recomposition.
                        StyledButton(
                            text = "重新加载",
                            onClick = { viewModel.loadSalesmanList() },
                            variant = ButtonVariant.PRIMARY,
                            size = ButtonSize.SMALL
                        )
                    }
                } else if (uiState.value.salesmanList.isEmpty()) {
                    // The empty message depends on the query. With the query "Li" and no matches,
                    // it shows the no-search-results text. With an empty query, it shows the
                    // no-member-data text.
                    EmptyPlaceholder(
                        modifier = Modifier.align(Alignment.Center),
                        text = if (uiState.value.searchQuery.isNotEmpty()) "未搜索到相关队员" else "暂无队员数据",
                        icon = {
                            Icon(
                                name = "group",
                                color = themeColors.textSecondary,
                                size = 48.sp
                            )
                        }
                    )
                } else {
                    // The LazyColumn fills the weighted box, so only the list scrolls and the
                    // search bar stays in place.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each row's key is the salesman's userId, or its index when userId is
                        // null. Compose requires keys to be unique within one list, so entries
                        // must not share a userId. The index passed to onMemberClick is the
                        // position in the list currently shown. For example, with three entries,
                        // tapping the last one sends index 2.
                        itemsIndexed(
                            items = uiState.value.salesmanList,
                            key = { index, salesman -> salesman.userId ?: index }
                        ) { index, salesman ->
                            SalesmanListItem(
                                item = salesman,
                                colors = themeColors,
                                onClick = { onMemberClick(salesman, index) }
                            )
                        }
                    }
                }
            }
        }
    }
}
