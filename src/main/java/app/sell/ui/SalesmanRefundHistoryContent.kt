/*
 * Renders the top of the salesman return-history screen, titled "还货记录": a nav bar whose back
 * action pops the NavController stack, then a four-tab filter row. The selected tab is read from
 * the RefundHistoryUiState held in the shared State. Taps are passed to the view model's
 * selectTab, so the highlight moves only after the view model updates that state.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.navigation.NavController
import app.ui.text.navBar
import app.ui.tabs.filterTabs
import ui.tabs.FilterOption
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import app.sell.state.RefundHistoryUiState

// 销售员返款记录页面内容

class SalesmanRefundHistoryContent(
    private val actions: NavController,
    private val onTabSelected: SalesmanRefundHistoryViewModel,
    private val uiState: State<RefundHistoryUiState>
) {

    @Composable
    operator fun invoke() {
        val colors = LocalAppColors.current

        // 外层 Column 包含NavBar + Tabs
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 导航栏标题"还货记录"
            navBar(
                title = "还货记录",
                onBack = { actions.popBackStack() }
            )

            // 销售员返款记录标签页
            val tabTitles = listOf("全部", "待确认", "已确认", "已拒绝")
            // Each tab's key is its list index as a string, so "全部" is "0" and "待确认" is "1".
            // selectedTab.toString() must give the same form for any tab to show as selected.
            val rememberedTabs = tabTitles.mapIndexed { idx, title ->
                FilterOption(value = idx.toString(), label = title)
            }

            // 当前选中的标签
            val tabKey = uiState.value.selectedTab.toString()

            // selectTab receives the string key from the tapped FilterOption, not the int index or
            // the label.
            filterTabs(
                selectedKey = tabKey,
                onSelect = { key -> onTabSelected.selectTab(key) },
                tabs = rememberedTabs,
                selectedColor = LocalAppColors.current.primary,
                unselectedColor = LocalAppColors.current.primary
            )
        }
    }
}
