/*
 * Renders a two-line header for a saved promotion setting. The first line is a semibold title
 * built from a prefix plus levelLabel applied to the state's systemType and relations. Below it
 * sits a smaller fixed subtitle. Both lines are stacked left-aligned with 6dp between them.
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

@Composable
fun PromotionHeaderContent(
    promotion: PromotionUiState,
) {
    val colors = LocalAppColors.current
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "档位：${levelLabel(promotion.systemType, promotion.relations)}",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = colors.titleColor,
        )
        // Reads LocalAppColors.current again instead of using colors; within the same composition
        // both give the same value.
        Text(
            text = "已保存的晋升制度设置",
            fontSize = 13.sp,
            color = LocalAppColors.current.subtitleColor,
        )
    }

}
