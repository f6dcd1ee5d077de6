/*
 * Renders one stock-return record as a card. A header row puts the team member's nickname beside a
 * thin primary-colored bar, with a small rounded badge at the far end. Below it come the return
 * time and then a table of returned products. The caller supplies the badge text and variant, so
 * choosing a status look happens outside this composable. Each stock change item becomes one
 * ProductRow under a name and quantity header.
 */
package app.sell.ui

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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.company.api.StockChange
import app.ui.tag.AppButton
import app.ui.tag.BadgeSize
import app.ui.tag.BadgeVariant
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun ColumnScope.RefundHistoryCard(
    change: StockChange,
    badgeText: String,
    badge: BadgeVariant,
) {
    Column {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .size(width = 3.dp, height = 14.dp)
                        .background(IBestTheme.colors.primary, IBestTheme.shapes.chip)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    change.user?.nickName ?: "未知队员",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = IBestTheme.colors.textPrimary,
                )
            }
            AppButton(
                text = badgeText,
                variant = badge,
                size = BadgeSize.SMALL,
                rounded = true,
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("还货时间：", fontSize = 13.sp, color = IBestTheme.colors.textSecondary)
            // createdAt is shown exactly as it arrives, with no date formatting here.
            Text(change.createdAt, fontSize = 13.sp, color = IBestTheme.colors.textPrimary)
        }
        Spacer(Modifier.height(16.dp))
        Column(
            Modifier
                .fillMaxWidth()
                .background(IBestTheme.colors.surface, IBestTheme.shapes.card)
                .padding(8.dp),
        ) {
            Row(Modifier.fillMaxWidth().padding(bottom = 6.dp)) {
                Text(
                    "商品名称",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = IBestTheme.colors.textSecondary,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    "数量",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = IBestTheme.colors.textSecondary,
                    modifier = Modifier.width(60.dp),
                    textAlign = TextAlign.End,
                )
            }
            // The divider under the header is drawn at 0.5 alpha, stronger than the 0.3 dividers
            // between product rows.
            divider(color = IBestTheme.colors.divider.copy(alpha = 0.5f))
            change.stockChangeItems.forEachIndexed { index, item ->
                ProductRow(item)
                // Dividers go only between items. With 3 items, indices 0 and 1 get one after them
                // and index 2 does not. An empty list draws only the header and its divider.
                if (index < (change.stockChangeItems.size - 1)) {
                    divider(color = LocalAppColors.current.divider.copy(alpha = 0.3f))
                }
            }
        }
    }
}
