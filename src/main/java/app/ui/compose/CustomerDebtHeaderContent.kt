/*
 * Draws a section header row: a small vertical bar, an 8dp gap, then a medium-weight label, with
 * the bar and label both in the theme's primary color. The theme is fixed at construction, and
 * invoke() is the composable entry point that emits the row.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.theme.ThemeColors

class CustomerDebtHeaderContent(
    private val theme: ThemeColors,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bar has no content, so its size comes only from the 3dp by 14dp modifiers; the
            // 1.5f radius argument is half of the 3dp width.
            Box(
                modifier = ComposeHelpers.roundedBackground(
                    1.5f,
                    Modifier
                        .width(3.dp)
                        .height(14.dp),
                    theme.primary,
                ),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "欠款明细列表",
                fontSize = AppTextSizes.size14Sp,
                fontWeight = FontWeight.Medium,
                color = theme.primary,
            )
        }
    }
}
