/*
 * Supplies a column-scoped composable lambda that draws a skeleton placeholder for a mailbox card.
 * It stacks three rounded bars inside a column with 16 dp padding, and fills each bar with the
 * theme's placeholder colour.
 */
package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors

object MailboxCardContent {
    /**
     * Each bar reads LocalAppColors.current during composition, so the placeholder follows the
     * active theme; the bars go into a new inner Column rather than the receiver scope.
     */
    val instance: @Composable (ColumnScope.() -> Unit) = {
        Column(modifier = Modifier.padding(16.dp)) {
            // 模拟标题骨架
            Box(
                modifier = Modifier
                    .width(60.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(LocalAppColors.current.placeholder)
            )

            // Gaps of 12 dp and then 8 dp separate the bars, so the block is 16+24+12+12+8+16+16 =
            // 104 dp tall with padding.
            Spacer(modifier = Modifier.height(12.dp))

            // 模拟时间骨架
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(LocalAppColors.current.placeholder)
            )

            // The last bar fills the available width, unlike the fixed 60 dp and 120 dp bars above
            // it.
            Spacer(modifier = Modifier.height(8.dp))

            // 模拟内容骨架
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(LocalAppColors.current.placeholder)
            )
        }
    }
}
