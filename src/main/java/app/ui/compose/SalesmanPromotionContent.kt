/*
 * Renders the salesman promotion statistics page: a search field, a fixed notice bar, and a
 * weighted area that shows loading, error, empty or list content from the current
 * SalesmanManagementUiState. The list is the state's salesmanList minus anyone whose role name
 * contains 经理. Each row reads its expansion, detail, loading and error entries from the state's
 * maps by the salesman's trimmed user id, and toggling a row passes that same id to
 * togglePromotionExpand. While a reload runs over existing data, a small spinner pill sits on top
 * of the content instead of replacing it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon

import app.company.state.SalesmanManagementUiState
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import app.ui.chip.IBestNoticeBar
import app.ui.compose2.SearchField

/**
 * 业务员晋升统计 - 页面内容
 */
@Composable
fun SalesmanPromotionContent(
    paddingValues: PaddingValues,
    viewModel: SalesmanManagementViewModel,
    uiState: State<SalesmanManagementUiState>,
    colors: ThemeColors
) {
    // 列表中不显示角色名含“经理”的业务员
    val filteredList = uiState.value.salesmanList.filter { salesman ->
        val roleName = salesman.roleName?.trim().orEmpty()
        // A null role name becomes an empty string, so salesmen with no role are kept in the list.
        !roleName.contains("经理")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Each keystroke builds a new SearchQueryLambda and applies it to the new text. The
        // keyboard action goes through SearchQueryHandler instead.
        SearchField(
            value = uiState.value.searchQuery,
            onValueChange = { SearchQueryLambda(viewModel, 1)(it) },
            placeholder = "搜索业务员姓名",
            onKeyboardAction = { SearchQueryHandler(viewModel, uiState, 0).invoke() },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        )

        IBestNoticeBar(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            text = "晋升数据每60分钟更新一次",
            textColor = colors.accent,
            backgroundColor = colors.accentLight,
            leadingIcon = "info-o",
            leadingIconColor = colors.accent,
            height = 36.dp,
            cornerRadius = 10.dp
        )

        // weight(1f) gives this box all the height left under the search field and notice bar, so
        // the list scrolls inside it.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The first true branch wins. For example, isLoading true with an empty filtered list
            // shows the spinner even if error is set, while isLoading false with a non-blank error
            // shows the error even when rows exist.
            when {
                // The full-page spinner only appears while no filtered row is visible. It checks
                // filteredList, so a list holding only managers also lands here while loading.
                uiState.value.isLoading && filteredList.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading(label = "加载中...")
                    }
                }
                // A blank error string counts as no error and falls through to the next branches.
                !uiState.value.error.isNullOrBlank() -> {
                    // The retry action calls RetryButton within the scope of a RetryButtonContent
                    // built from the view model and state.
                    EmptyPlaceholder(
                        text = uiState.value.error ?: "加载失败",
                        imageSize = 120.dp,
                        action = {
                            Column { with(RetryButtonContent(viewModel, uiState)) { RetryButton() } }
                        },
                        icon = { Icon("warning", color = colors.warning, size = 64.sp) },
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                // Reached only when there is no error and no rows pass the filter, and no load is
                // in progress.
                filteredList.isEmpty() -> {
                    // A query of only spaces counts as no search. For example, a query of "  "
                    // shows 暂无业务员信息 with the contact icon, not 未找到业务员.
                    val hasSearch = uiState.value.searchQuery.trim().isNotEmpty()
                    EmptyPlaceholder(
                        text = if (hasSearch) "未找到业务员" else "暂无业务员信息",
                        imageSize = 120.dp,
                        action = {
                            Column { SalesmanEmptyRetryContent(hasSearch, viewModel, uiState).invoke(this) }
                        },
                        icon = { Icon(if (hasSearch) "search" else "contact", color = colors.secondaryText, size = 64.sp) },
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(
                            horizontal = 16.dp,
                            vertical = 12.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Rows are addressed by index with no key, so Compose ties each row's
                        // composition to its position in filteredList.
                        items(filteredList.size) { idx ->
                            // The salesman's key in the state's maps: his trimmed user id.
                            val bindId = filteredList[idx].userId?.trim().orEmpty()
                            // isLoading is passed as false for every row, and per-row progress
                            // comes from isDetailLoading. A row with a null user id gets the empty
                            // string as its key, so all such rows share one expansion and detail
                            // entry.
                            SalesmanPromotionItem(
                                salesman = filteredList[idx],
                                viewModel = viewModel,
                                isExpanded = uiState.value.expandedSalesmanIds.contains(
                                    bindId
                                ),
                                isLoading = false,
                                promotionProcessDetail = uiState.value.promotionProcesses[
                                    bindId
                                ],
                                isDetailLoading = uiState.value.loadingSalesmanIds.contains(
                                    bindId
                                ),
                                errorMessage = uiState.value.detailErrorByUserId[bindId],
                                onToggle = {
                                    viewModel.togglePromotionExpand(
                                        bindId
                                    )
                                }
                            )
                        }
                    }
                }
            }

            // This check uses the unfiltered salesmanList, not filteredList, so the overlay
            // appears whenever a load runs after any salesman has been received.
            if (uiState.value.isLoading && uiState.value.salesmanList.isNotEmpty()) {
                // A 999.dp corner radius is far larger than half the pill's height, which gives
                // fully round ends. The 0.92 alpha lets the list show faintly through.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = colors.surface.copy(alpha = 0.92f),
                    tonalElevation = 2.dp,
                    shadowElevation = 2.dp,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp)
                ) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = 14.dp,
                            vertical = 8.dp
                        )
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp
                        )
                    }
                }
            }
        }
    }
}
