/*
 * Draws a statistics card as one centered, padded column. A header row pairs caller-supplied
 * content with a small label, followed by a bold value, a full-width divider, a small subtitle and
 * a medium-weight footer. All colors come from the passed ThemeColors: the secondary tone for
 * label and subtitle, the primary tone for value and footer, and the divider color for the rule.
 * The type holds only its constructor values, so the same inputs always render the same card.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

class StatCardContent(
    val colors: ThemeColors,
    val value: String,
    val subtitle: String,
    val footer: String,
    val content: @Composable () -> Unit,
    val label: String
) : ColumnContent {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content slot draws first, left of the label, with 4 dp between them. Both are
            // centered vertically, so a taller slot keeps the label level with it.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()

                Text(
                    text = label,
                    color = colors.textSecondary,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }

            // Spacers of 8 dp separate header, value, divider and subtitle. Only 2 dp sits between
            // subtitle and footer, keeping those two visually paired.
            Spacer(modifier = Modifier.height(8.dp))
            // The value's 20 sp is the largest size on the card, against 12 sp footer, 11 sp label
            // and 10 sp subtitle.
            val valueSize = 20.sp

            Text(
                text = value,
                color = colors.textPrimary,
                fontSize = valueSize,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The divider fills the width left inside the column's 12 dp padding, not the card's
            // outer edge.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colors.divider
            )

            Spacer(modifier = Modifier.height(8.dp))
            val subtitleSize = 10.sp

            Text(
                text = subtitle,
                color = colors.textSecondary,
                fontSize = subtitleSize
            )

            Spacer(modifier = Modifier.height(2.dp))
            val footerSize = 12.sp

            Text(
                text = footer,
                color = colors.textPrimary,
                fontSize = footerSize,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
