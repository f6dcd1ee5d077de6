/*
 * Draws a card with a trip team's stats: two equal stat tiles for performance and sale count, a
 * thin divider, then the creation and disband times with an optional away-days badge.
 * TripTeamStatsCardContent takes its data at construction and hands each time pair to the private
 * TimeInfoItem. Missing values fall back to defaults instead of hiding a field.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ColumnContent
import app.ui.compose.clipRounded
import app.ui.tag.AppButton
import app.ui.tag.BadgeVariant
import com.bribelix.android.sell.data.model.TripTeamStatsItem
import com.bribelix.ibest.ui.theme.IBestTheme

class TripTeamStatsCardContent(
    val stats: TripTeamStatsItem,
    val awayDays: Long?
) : ColumnContent {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // 统计数据区
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Modifier order matters here: clipping before background gives the tile rounded
                // corners, and padding after background puts the spacing inside the tinted area. A
                // null amount shows as ¥0.0, and the Double is printed in its default string form,
                // so 1234.5 shows as ¥1234.5 with no fixed decimals.
                statItem(
                    label = "累计业绩",
                    value = "¥${stats.performanceAmount ?: 0.0}",
                    icon = "gold-coin-o",
                    accent = true,
                    modifier = Modifier
                        .weight(1f)
                        .clipRounded(12.dp)
                        .background(IBestTheme.colors.accentSoft.copy(alpha = 0.08f))
                        .padding(12.dp)
                )
                // Uses the same weight and clipping as the first tile so the two split the row
                // evenly. A null sale count shows as 0, and this tile uses the muted surface with
                // accent off.
                statItem(
                    label = "成交单数",
                    value = "${stats.saleNums ?: 0}",
                    icon = "todo-list-o",
                    accent = false,
                    modifier = Modifier
                        .weight(1f)
                        .clipRounded(12.dp)
                        .background(IBestTheme.colors.surfaceMuted)
                        .padding(12.dp)
                )
            }

            // Inset by 16 dp on each side to match the padding of the rows above and below.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = IBestTheme.colors.divider
            )

            // 时间信息区
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // Taking the leftover width through weight pushes the badge to the row's end.
                // Bottom alignment keeps the badge level with the last time line.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    TimeInfoItem(
                        label = "创建于",
                        value = stats.createdAt
                    )
                    // A disband time of "-" shows the in-progress text unhighlighted. Null is
                    // passed through, and TimeInfoItem shows "-" for it, also unhighlighted. Any
                    // other string is shown as is in the primary colour.
                    TimeInfoItem(
                        label = "解散于",
                        value = if (stats.disbandAt == "-") "进行中" else stats.disbandAt,
                        isHighlighted = stats.disbandAt != "-" && stats.disbandAt != null
                    )
                }

                // 出差天数标签（仅在有天数时显示）
                awayDays?.let { days ->
                    AppButton(
                        type = BadgeVariant.PRIMARY,
                        text = "已出差 $days 天",
                        border = false,
                        block = false
                    )
                }
            }
        }
    }
}

/**
 * Lays out one time line: a small tertiary-coloured label, then the value 8 dp to its right, with
 * "-" shown for null and the primary colour used only when isHighlighted is true.
 */
@Composable
private fun TimeInfoItem(
    label: String,
    value: String?,
    isHighlighted: Boolean = false
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            color = IBestTheme.colors.textTertiary,
            fontSize = 11.sp
        )
        Text(
            text = value ?: "-",
            color = if (isHighlighted)
                IBestTheme.colors.primary
            else
                IBestTheme.colors.textPrimary,
            fontSize = 11.sp,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
