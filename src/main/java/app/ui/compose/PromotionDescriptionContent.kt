/*
 * Renders a promotion's description as a left-aligned column of two texts with 6dp spacing. The
 * first is a small label-colored line built from the promotion's system type and relations through
 * levelLabel. The second is a larger semibold title line with fixed text.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.PromotionUiState
import app.ui.theme.LocalAppColors

internal class PromotionDescriptionContent(
    private val promotion: PromotionUiState
) {
    /**
     * Invoked as content() from a composable scope; the promotion is fixed at construction, so
     * showing different data needs a new instance.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "档位：${levelLabel(promotion.systemType, promotion.relations)}",
                fontSize = 13.sp,
                color = LocalAppColors.current.labelColor
            )
            Text(
                text = "已保存的晋升制度设置",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = LocalAppColors.current.titleColor
            )
        }
    }
}
