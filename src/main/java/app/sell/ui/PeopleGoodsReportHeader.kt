/*
 * Draws the header of a team report table as a lazy list item. It is a 52dp-high row with a fixed
 * 90dp first-column title, then the other column titles in a horizontally scrollable strip,
 * followed by a thin full-width divider. The horizontal offset comes from the caller's
 * ScrollState, so anything else driven by the same state moves in step with these titles.
 * reportState must be a TeamReportSuccess, because its headers are read through a cast.
 */
package app.sell.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.state.NoticeBase
import app.sell.state.TeamReportSuccess
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors

/** 表头行 */
@Composable
fun LazyItemScope.PeopleGoodsReportHeader(
    scrollState: ScrollState,
    reportState: NoticeBase
) {
    val c: ThemeColors = LocalAppColors.current
    androidx.compose.foundation.layout.Row(
        modifier = androidx.compose.ui.Modifier.height(52.dp).background(c.background),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        // 业务员列头
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier
                .width(90.dp)
                .fillMaxHeight(),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            Text(
                text = "业务员",
                style = androidx.compose.ui.text.TextStyle(
                    color = c.textColor,
                    fontSize = 13.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.ExtraBold
                )
            )
        }

        // 其余列头 (水平滚动)
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier
                .weight(1f)
                .horizontalScroll(scrollState),
            contentAlignment = androidx.compose.ui.Alignment.Companion.TopStart
        ) {
            // The first header is dropped because the fixed left column shows its own title. This
            // row is as wide as the remaining titles combined, so when that exceeds the weighted
            // box, horizontalScroll lets it slide.
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier.Companion.fillMaxHeight(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                (reportState as TeamReportSuccess).headers.drop(1).forEach { headerText ->
                    val isHighlight =
                        headerText == "经理应收" || headerText == "经理实收"
                    // Titles longer than four characters get 140dp and others get 90dp, so a
                    // four-character title gets 90dp and a five-character one gets 140dp. The two
                    // titles checked for highlighting use highlightColor and ExtraBold, and all
                    // others use textColor and Bold.
                    Text(
                        text = headerText,
                        modifier = Modifier.width(if (headerText.length > 4) 140.dp else 90.dp),
                        style = androidx.compose.ui.text.TextStyle(
                            color = if (isHighlight) c.highlightColor else c.textColor,
                            fontSize = 13.sp,
                            fontWeight = if (isHighlight) androidx.compose.ui.text.font.FontWeight.Companion.ExtraBold else androidx.compose.ui.text.font.FontWeight.Companion.Bold,
                            textAlign = androidx.compose.ui.text.style.TextAlign.Companion.Center
                        )
                    )
                }
            }
        }
    }
    // The divider is emitted after the row, directly in the item, so it spans the full width
    // beneath both the fixed and scrolling parts.
    androidx.compose.material3.HorizontalDivider(
        modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(),
        thickness = 0.5.dp,
        color = c.dividerColor
    )
}
