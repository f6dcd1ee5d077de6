/*
 * Renders one fund trace record as a small two-row, three-column table. The first row holds fixed
 * bold labels, and the second holds the item's balance change, balance before and balance after,
 * each passed through formatAmount. The class only carries the theme colors and the item. Its
 * Content extension must be called with a ColumnScope receiver, meaning from inside a parent
 * Column. Both rows use the same weighted column layout, so each label sits directly above its
 * value.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.FundTraceItem

/**
 * Both constructor values are read only while composing. The class keeps no Compose state, so
 * showing a different record means composing with an instance built for that item.
 */
internal class FundTraceItemContent(
    private val colors: ThemeColors,
    private val item: FundTraceItem,
) {
    /**
     * Being an extension on ColumnScope, this is called with a receiver, for example inside Column
     * { with(content) { Content() } }. The inner Column then lays out the header and data rows in
     * that order.
     */
    @Composable
    fun ColumnScope.Content() {
        // 使用 Column + verticalArrangement = Arrangement.Top 实现「上对齐」，
        // 即内容区域的所有子项都贴紧容器顶部；column 内部再用 Row 做表格布局。
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 表头：余额变动 | 变动前余额 | 变动后余额
            // 使用 Row + Arrangement.SpaceEvenly 保证三列均分；
            // 每列都是 Text，并通过 weight(1f) 撑满等宽空间。
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // The header order must stay the same as the data cells below. Each of the three
                // cells takes weight 1f, so a 300dp row gives every column 100dp. Because the
                // weights use up all the width, SpaceEvenly has no spare space to add between
                // cells.
                Text(
                    text = "余额变动",
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = "变动前余额",
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = "变动后余额",
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }

            // 数据行：余额变动 | 变动前余额 | 变动后余额
            // 同样按等宽三列布局，并带背景色。
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.rowBackground)
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // This cell pairs with the first header label. Renaming or moving one side would
                // misalign labels and values. In the Row above, background comes before padding,
                // so the 8dp vertical padding is also painted with the row color.
                Text(
                    text = formatAmount(item.balanceChange),
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
                // Shown under the second header label.
                Text(
                    text = formatAmount(item.balanceBefore),
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
                // Shown under the third header label, keeping the same left-to-right order as the
                // header.
                Text(
                    text = formatAmount(item.balanceAfter),
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
