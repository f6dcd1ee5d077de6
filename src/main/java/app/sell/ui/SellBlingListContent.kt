/*
 * Builds the offline order list header: a nav bar whose back action pops the NavController, a
 * tinted warning banner, and filter tabs. The tabs show two fixed options and forward any change
 * to the view model, while their current value comes from the observed total count.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import androidx.navigation.NavController
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import app.ui.theme.ThemeColors
import app.ui.text.navBar

class SellBlingListContent(
    private val theme: ThemeColors,
    private val bankTabs: NavController,
    private val viewModel: SellBlingListViewModel,
    private val totalCount: State<Int>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(theme.secondaryBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            navBar(title = "线下订单", onBack = { bankTabs.popBackStack() })

            // 提示横幅带背景色
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.accent.copy(alpha = 0.1f))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // The text uses theme.accent at full strength, while the box behind it uses the
                // same color at 10% alpha.
                Text(
                    text = "线下订单一定要确保用户支付成功后再离开用户现场！",
                    style = TextStyle(
                        fontSize = 13.sp,
                        color = theme.accent,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // Reading totalCount.value here ties this composable to that state, so it recomposes
            // whenever the count changes.
            val total = totalCount.value.toString()
            // A bound method reference, so a tab change calls onFilterTypeChanged directly on this
            // view model.
            val status = viewModel::onFilterTypeChanged
            val typeArray = FilterOption("0", "已支付")
            // Option ids are the strings "0" for paid and "1" for all, and list order sets tab
            // order.
            val filterTypes = listOf(typeArray, FilterOption("1", "全部"))
            IBestTabs(
                options = filterTypes,
                value = total,
                onValueChange = status,
            )
        }
    }
}
