/*
 * Renders a deposit summary section: a header with a primary-coloured accent bar and a title, then
 * an elevated card. The card shows the cumulative deposit and withdrawn deposit amounts side by
 * side, next to a button for deposit details. The composable holds no state; both amounts are
 * displayed exactly as passed in. Its only interaction is forwarding the button click to the
 * caller's callback.
 */
package app.feebalance.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The caller's modifier is applied only to the outer column, with fillMaxWidth chained after it,
 * so the section spans whatever width it is given; inner elements start from fresh modifiers.
 */
@Composable
public fun DepositInfoCard(
    depositAmount: Double,
    withdrawnAmount: Double,
    onDepositDetailsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Section header: accent bar followed by the title
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 4 by 16 dp bar filled with the theme primary colour, separated from the title by
            // the 8 dp spacer that follows.
            Box(modifier = Modifier.width(4.dp).height(16.dp).background(IBestTheme.colors.primary))
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "存款",
                color = IBestTheme.colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
        AppCard(
            modifier = Modifier.fillMaxWidth(),
            cornerRadius = 8.dp,
            contentPadding = PaddingValues(16.dp),
            elevation = 12.dp,
            shadowColor = IBestTheme.colors.cardShadow
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both amount columns take weight 1f, so once the fixed 100 dp button is measured
                // they split the remaining row width equally.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "累计存款",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 13.sp
                    )
                    // Formats with exactly two decimals and no grouping, e.g. 1234.5 becomes
                    // "1234.50"; the decimal separator follows the default locale, as
                    // String.format without a locale does.
                    Text(
                        String.format("%.2f", depositAmount),
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "已提现存款",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 13.sp
                    )
                    Text(
                        String.format("%.2f", withdrawnAmount),
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // A small, ghost-styled primary button; tapping it calls onDepositDetailsClick
                // directly with no arguments.
                StyledButton(
                    modifier = Modifier.width(100.dp),
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    text = "存款明细",
                    ghost = true,
                    onClick = onDepositDetailsClick
                )
            }
        }
    }
}
