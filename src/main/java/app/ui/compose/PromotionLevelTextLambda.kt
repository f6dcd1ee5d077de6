/*
 * Renders a fixed, stateless block of promotion-path text: a semibold 16sp heading above two 13sp
 * lines, one giving the six-tier ladder and one the five-tier ladder. Colours come from
 * IBestTheme.colors, so the text follows the active theme. Because invoke() is an operator,
 * callers can write PromotionLevelTextLambda() just like a composable function call.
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
import com.bribelix.ibest.ui.theme.IBestTheme

object PromotionLevelTextLambda {

    @Composable
    operator fun invoke() {
        val colors = IBestTheme.colors

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "晋升路径",
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The inner column uses 4dp spacing, tighter than the outer 8dp, so the two ladder
            // lines read as one group under the heading.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "6档制：业务员 → 主管 → 总监 → 副经理 → 实习/值班经理 → 经理",
                    color = colors.textPrimary,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
                Text(
                    "5档制：业务员 → 主管 → 总监 → 副经理 → 经理",
                    color = colors.textPrimary,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }
}
