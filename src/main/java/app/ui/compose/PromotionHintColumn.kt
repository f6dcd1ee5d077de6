/*
 * Shows a two-line confirmation hint from a promotion state. The first line is a level label
 * derived from systemType, and the second is a prompt to confirm before saving. Both text colors
 * come from LocalAppColors.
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

class PromotionHintColumn(@JvmField val state: PromotionUiState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An empty list is passed as the second argument, so the label can draw only on
        // systemType.
        val levelLabel = levelLabel(state.systemType, emptyList())
        // Lines are 8.dp apart and start-aligned.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Text("档位：$levelLabel", fontSize = 13.sp, color = LocalAppColors.current.textSecondary)
            // The prompt is larger and semibold, and uses the primary text color.
            Text("请确认后提交保存", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = LocalAppColors.current.textPrimary)
        }
    }
}
