/*
 * Draws a shipping statistics screen as one column: a hint line, a tappable date row, a summary
 * card, then an area that fills the remaining height. Tapping the date row only sets expanded to
 * true, and this class never reads that flag back. The date shown comes from the view model's own
 * uiState, while the summary card and the loading switch read the uiState passed to the
 * constructor. While that state reports loading, a spinner replaces the table, which shows items
 * under the sections titles.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.card.AppCard
import app.loading.ShowLoading
import app.sell.state.ShippingStatisticsUiState
import app.table.IBestTable
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel

/**
 * 发货量统计内容
 */
class ShippingStatsContent(
    val theme: ThemeColors,
    val items: List<Any?>,
    val sections: MutableList<Any?>,
    val expanded: MutableState<Boolean>,
    val viewModel: ShippingStatisticsViewModel,
    val uiState: State<ShippingStatisticsUiState?>,
) {
    /**
     * Applies paddingValues to the whole column so every section sits inside the caller's insets.
     * Reading the State values here makes the screen recompose when they change.
     */
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
        ) {
            // 提示文字
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(theme.background)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = "查看每天的发货量统计",
                    				color = theme.hint,
                    fontSize = 14.sp,
                )
            }
            // 日历选择器
            Row(
                modifier = Modifier
                    .clickable(onClick = remember { { expanded.value = true } })
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The date is re-formatted with the view model's dateFormat on every
                // recomposition. The row's click handler is a remembered lambda, so the same
                // instance sets expanded.value to true across recompositions.
                val date = viewModel.dateFormat.format(viewModel.uiState.value.selectedDate)
                Text(
                    	    text = date,
                    color = theme.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = theme.accent
                )
            }

            // 统计摘要卡片
            AppCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(12.dp),
                backgroundColor = LocalAppColors.current.cardBackground,
            ) {
                // Builds a ShippingStatisticsRow around the same uiState and invokes it at once,
                // with the card's content scope as receiver.
                ShippingStatisticsRow(
                    statsState = uiState
                )(this)
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The !! throws a NullPointerException if uiState holds null, so the state must be
            // non-null before this screen composes. Only isLoading picks the branch: when it is
            // true the spinner shows, even if items is non-empty.
            if (uiState.value!!.isLoading) {
                // weight(1f) gives this box all the height left after the header, the card and the
                // 16 dp spacer, so the spinner is centred in that space.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading(
                        modifier = Modifier.size(48.dp),
                        size = 36.dp,
                        color = theme.accent
                    )
                }
            } else {
                // The table uses the same weight(1f) as the loading box, so it fills the same
                // area. Each entry of items becomes a row and sections supplies the titles, with
                // row and column borders and 12 dp cell padding.
                IBestTable(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    data = items,
                    titles = sections,
                    is_show_row_border = true,
                    is_show_column_border = true,
                    cell_padding = 12.dp
                )
            }
        }
    }
}
