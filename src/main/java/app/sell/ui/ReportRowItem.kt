/*
 * Returns the content lambda for one item of a lazy report list, which draws row `index` of a
 * `TeamReportSuccess` with alternating even and odd background colours. `source` must be a
 * `TeamReportSuccess`, since any other `NoticeBase` makes the cast throw. A 90 dp salesman cell
 * stays fixed while the value cells sit inside a horizontally scrolling box driven by the caller's
 * `scrollState`. Passing one `ScrollState` to every row makes all rows scroll together.
 */
package app.sell.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.state.NoticeBase
import app.sell.state.TeamReportSuccess
import app.ui.theme.LocalAppColors

// ════════════════════════════════════════════════════════════════
// 报表数据行（LazyItem 版本）
// ════════════════════════════════════════════════════════════════

fun reportRowItem(
    scrollState: ScrollState,
    source: NoticeBase,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val s   = source as TeamReportSuccess
    val row = s.rows[index]
    val colors = LocalAppColors.current
    val rowBg = if (index % 2 == 0) colors.evenRowBackground else colors.oddRowBackground

    Row(
        modifier = Modifier
            .height(48.dp)
            .background(rowBg),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 冻结列：业务员标签（90）
        Box(
            modifier = Modifier
                .width(90.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // This name cell is outside the `horizontalScroll` box, so it stays in view while the
            // value columns move.
            Text(
                text = row.salesmanName,
                style = TextStyle(color = colors.textPrimary, fontSize = 13.sp),
            )
        }

        // 可横向滚动的内容列
        Box(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(scrollState),
            contentAlignment = Alignment.TopStart,
        ) {
            // The inner row fills the 48 dp height and centres its cells vertically, even though
            // the outer row aligns to the top.
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The first header is skipped because the frozen name cell covers it, so `i` runs
                // from 0 to `headers.size - 2`. With 6 headers, `i` 0–2 are product columns, 3 is
                // the manager receivable and 4 is the manager received.
                s.headers.drop(1).forEachIndexed { i, h ->
                    val str = when {
                        // A product missing from `productAmounts` is shown as "0".
                        i < s.headers.size - 3 -> row.productAmounts[h]?.toString() ?: "0"
                        // Both manager amounts are formatted with no decimal places.
                        i == s.headers.size - 3 -> "%.0f".format(row.managerReceivable)
                        else                     -> "%.0f".format(row.managerReceived)
                    }
                    // Colour is picked by exact header text, independent of the column's position.
                    val textColor = when (h) {
                        "经理应收" -> colors.receivable
                        "经理实收" -> colors.received
                        else       -> colors.textPrimary
                    }
                    // Width comes from the header's length rather than the value's, so a column
                    // has the same width in every row.
                    Text(
                        text     = str,
                        modifier = Modifier.width(if (h.length > 4) 140.dp else 90.dp),
                        style    = TextStyle(
                            color     = textColor,
                            fontSize  = 13.sp,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }

    if (index < s.rows.size - 1) {
        // A divider is added after every row except the last.
        HorizontalDivider(
            modifier  = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color     = colors.divider.copy(alpha = 0.5f),
        )
    }
}
