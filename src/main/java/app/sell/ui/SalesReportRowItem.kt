/*
 * Draws the totals row of a team sales report as a divider above a 52dp row. The row label sits in
 * a fixed 90dp box outside the scroll area, so it stays in place while the value columns scroll
 * with the scrollState passed in by the caller. Value columns follow reportState.headers after the
 * first header. Each column gets a placeholder or a manager total, based on its position. Its
 * color comes from matching the header text exactly.
 */
package app.sell.ui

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
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.state.TeamReportSuccess
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun LazyItemScope.SalesReportRowItem(
    scrollState: ScrollState,
    reportState: TeamReportSuccess,
) {
    // The divider is drawn before the row, so it separates this row from the rows above it.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = IBestTheme.colors.divider
    )
    Row(
        modifier = Modifier
            .height(52.dp)
            .background(IBestTheme.colors.rowBackground),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .width(90.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "合计",
                style = TextStyle(
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )
        }
        // weight(1f) gives the scrolling part whatever width is left after the 90dp label.
        Box(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(scrollState),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val hs = reportState.headers
                // Only the last two columns carry totals; the others show a placeholder
                hs.drop(1).forEachIndexed { index, header ->
                    val value = when {
                        index < hs.size - 3 -> "--"
                        // %.0f prints a whole number using the default locale, so 1234.6 prints as
                        // 1235.
                        index == hs.size - 3 -> String.format("%.0f", reportState.totalManagerReceivable)
                        else -> String.format("%.0f", reportState.totalManagerReceived)
                    }
                    // Only these two exact header strings get the receivable and received colors;
                    // any other header uses the primary text color.
                    val colorValue = when (header) {
                        "经理应收" -> IBestTheme.colors.receivable
                        "经理实收" -> IBestTheme.colors.received
                        else -> IBestTheme.colors.textPrimary
                    }
                    Text(
                        text = value,
                        modifier = Modifier.width(
                         if (header.length>4) 140.dp else 90.dp
                        ),
                        style = TextStyle(
                            color = colorValue,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}
