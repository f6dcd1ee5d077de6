/*
 * Renders one debt record as a full-width block with a header row, a thin divider, then two
 * label-value rows. The header groups a user icon with the shop user's nick name on the left and
 * puts the caller's subtitle on the right. The rows show the amount and company, then the contact
 * name and phone. Colors come from the passed ThemeColors, and every shown value is read straight
 * from the DebtDetailsItem.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.company.api.DebtDetailsItem
import app.icons.Icon

@Composable
fun ColumnScope.DebtDetailsItemContent(
    colors: ThemeColors,
    subtitle: String,
    item: DebtDetailsItem
) {
    // Spacing between the header, divider and rows comes from AppDimens.itemSpacing, and the
    // divider's own vertical padding is added on top of that gap.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
    ) {
        // SpaceBetween pushes the subtitle to the right edge while the inner row keeps the icon
        // and nick name together on the left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon("user-o", color = colors.primary, size = 16.sp)
                Spacer(Modifier.width(6.dp))
                Text(item.shop.user.nickName, fontSize = AppTextSizes.size14Sp, fontWeight = FontWeight.Medium, color = colors.textPrimary)
            }
            Text(subtitle, fontSize = AppTextSizes.size12Sp, color = colors.textSecondary)
        }
        HorizontalDivider(Modifier.padding(vertical = AppDimens.dividerPadding), thickness = 0.5.dp, color = colors.divider)
        // The amount is divided by 100.0, so a stored 12345 is shown as ¥123.45, and this entry is
        // the one passed isHighlight = true.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 金额以分为单位存储
            InfoItem("欠款金额", "¥${item.money / 100.0}", isHighlight = true)
            InfoItem(label = "公司", value = item.companyName)
        }
        // Top alignment lines up contact name and phone by their top edges, so a taller entry does
        // not shift the other toward the vertical center.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            InfoItem(label = "联系人", value = item.contactName)
            InfoItem(label = "电话", value = item.contactPhone)
        }
    }
}
