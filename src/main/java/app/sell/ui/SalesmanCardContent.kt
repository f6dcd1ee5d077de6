/*
 * Draws one card for a WalletDistributionItem: a header with an icon, the nickname and mobile, a
 * divider, then three money figures, with a button that reports the item back through onAction.
 * The class only holds the item and the callback, and Content reads them on each composition.
 * Content is an extension on ColumnScope, so it can only be called from inside a Column-style
 * scope. When balance is greater than zero, a small badge and the action button appear; otherwise
 * both are left out.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Holds the item shown on the card and the callback run when its button is pressed; both are fixed
 * for the life of this instance.
 */
class SalesmanCardContent(
    private val item: WalletDistributionItem,
    private val onAction: (WalletDistributionItem) -> Unit
) {

    @Composable
    fun ColumnScope.Content() {
        // Inner column that pads the whole card by 16dp and stacks header, divider, stats and the
        // optional button from the top.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 40dp box clipped with a 20dp corner radius, which is half its size, so the
                // tinted background is a circle behind the icon.
                Box(
                    Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(IBestTheme.colors.primary.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        name = "manager-o",
                        color = IBestTheme.colors.primary,
                        size = 20.sp
                    )
                }
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives this text column all the width left in the row, which pushes
                // the optional badge to the far end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = item.nickName,
                        style = TextStyle(
                            color = IBestTheme.colors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        text = item.mobile,
                        style = TextStyle(
                            color = IBestTheme.colors.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                }

                // Pending Badge
                if (item.balance > 0) {
                    // The badge reads "pending distribution" and uses the same balance > 0 test as
                    // the button, so the two always appear together.
                    Box(
                        modifier = Modifier
                            .background(IBestTheme.colors.primary.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "待发放",
                            style = TextStyle(
                                color = IBestTheme.colors.primary,
                                fontSize = 10.sp
                            )
                        )
                    }
                }
            }

            // This spacer and the one after the divider keep 16dp above and below the 1dp line.
            Spacer(Modifier.height(16.dp))

            // Divider
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(IBestTheme.colors.border.copy(alpha = 0.5f))
            )

            Spacer(Modifier.height(16.dp))

            // Stats
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Amounts are divided by 100.0 and formatted to two decimals after a "¥" sign; for
                // example, a totalBalance of 12345 shows as ¥123.45. String.format uses the
                // default locale, so the decimal mark can differ by device.
                StatItem(
                    label = "累计存款",
                    value = "¥" + "%.2f".format(item.totalBalance / 100.0),
                    modifier = Modifier.weight(1f)
                )
                // The distributed figure is derived as totalBalance minus balance. With
                // totalBalance 12345 and balance 2345, it shows ¥100.00.
                StatItem(
                    label = "累计发放",
                    value = "¥" + "%.2f".format((item.totalBalance - item.balance) / 100.0),
                    modifier = Modifier.weight(1f)
                )
                // The available figure uses the primary colour and end alignment, so the third
                // column lines up with the card's right edge.
                StatItem(
                    label = "可发放",
                    value = "¥" + "%.2f".format(item.balance / 100.0),
                    valueColor = IBestTheme.colors.primary,
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End
                )
            }

            // Action Button
            if (item.balance > 0) {
                // This spacer sits inside the condition, so no extra gap is left under the stats
                // when the button is hidden.
                Spacer(Modifier.height(16.dp))
                // Pressing the button passes the same item this card was built with to onAction;
                // the card itself changes no state.
                StyledButton(
                    text = "发放存款",
                    modifier = Modifier.fillMaxWidth(),
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.NORMAL,
                    pill = true,
                    onClick = {
                        onAction(item)
                    }
                )
            }
        }
    }
}
