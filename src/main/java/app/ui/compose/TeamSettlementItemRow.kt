/*
 * Builds the body of one team settlement card as a composable lambda, so the caller places it
 * inside its own ColumnScope container. It reads only the given TeamSettlementItem and theme
 * colors, and holds no state. The header row shows a one-letter avatar tile, the team name and a
 * small "详情" button. Below a divider, two equal-width columns show the inNums and saleNums totals,
 * each passed through formatNumber.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.sell.ui.StatItem
import app.ui.theme.ThemeColors
import com.bribelix.android.company.data.model.TeamSettlementItem
import java.util.Locale

// Card content for one team settlement row
internal fun teamSettlementItemCardContent(
    colors: ThemeColors,
    item: TeamSettlementItem
): @Composable ColumnScope.() -> Unit = {
    // 每项
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // 1. 頭像 + 名字
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar and name are grouped in their own row, so the outer SpaceBetween pushes the
            // button to the right edge and the pair stays together on the left.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val teamName = item.teamName
                // Uppercasing with Locale.ROOT gives the same letter on every device locale; for
                // example "alpha" shows "A". An empty team name yields an empty string, so the
                // tile is drawn blank.
                val avatarText = teamName.take(1).uppercase(Locale.ROOT)
                // A fixed 36dp rounded tile keeps every avatar the same size, whatever letter it
                // holds.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(colors.primaryLight, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = avatarText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colors.primary
                    )
                }
                // The full name sits 8dp to the right of the tile, from the spacedBy in the
                // enclosing row.
                Text(
                    text = teamName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.textPrimary
                )
            }
            StyledButton(
                variant = ButtonVariant.PRIMARY,
                size = ButtonSize.SMALL,
                text = "详情",
                onClick = {}
            )
        }
        // Equal 16dp spacers above and below the divider keep it centered between the header and
        // the stats.
        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = colors.divider,
            thickness = 1.dp
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 3. 两列统计数据
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // 收货数据
            StatItem(
                label = "收货总数",
                value = formatNumber(item.inNums),
                modifier = Modifier.weight(1f),
                colors.primary
            )

            // The divider gets an explicit 40dp height, so its length does not depend on how the
            // row sizes it. The two StatItems both use weight(1f), so each gets half of the width
            // left over after the 1dp divider.
            VerticalDivider(
                modifier = Modifier.height(40.dp),
                thickness = 1.dp,
                color = colors.divider
            )

            // 销售数据
            StatItem(
                label = "销售总数",
                value = formatNumber(item.saleNums),
                modifier = Modifier.weight(1f),
                valueColor = colors.secondary,
                horizontalAlignment = Alignment.End
            )
        }
    }
}
