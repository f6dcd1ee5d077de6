/*
 * Renders the promotion-path panel: a header with the current tier label and a tappable reselect
 * link, a count and percentage row, and a thin progress bar. It holds no state; all figures come
 * from the caller, and taps go out through onReselect.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.PromotionUiState
import com.bribelix.ibest.ui.theme.IBestTheme

// ─── 晋升配置区 ───
@Composable
internal fun PromotionConfigContent(
    tier: PromotionUiState,
    completed: Int,
    total: Int,
    progress: Float,
    onReselect: () -> Unit,
    items: List<*>,
) {
    val c = IBestTheme.colors
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("晋升路径设置", color = c.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(6.dp))
                // The label uses only tier.systemType, with an empty list passed to levelLabel.
                Text("当前档位：${levelLabel(tier.systemType, emptyList())}", color = c.textSecondary, fontSize = 13.sp)
            }
            // Only the text itself is clickable.
            Text("重新选择", color = c.accent, fontSize = 13.sp, fontWeight = FontWeight.Medium, modifier = Modifier.clickable { onReselect() })
        }
        Row(verticalAlignment = Alignment.Top) {
            // items is read only for emptiness: if it is empty, the total shows as 0 whatever
            // total is.
            Text("进度 $completed/${if (items.isEmpty()) 0 else total}", color = c.textSecondary, fontSize = 13.sp)
            Spacer(Modifier.weight(1f))
            // toInt truncates, so progress 0.456 shows 45%.
            Text("${(progress * 100).toInt()}%", color = c.accent, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
        // Progress track with the filled part on top
        Box(Modifier.fillMaxWidth().height(6.dp).background(c.track, RoundedCornerShape(3.dp))) {
            // fillMaxWidth(progress) makes the fill that fraction of the track, so 0.25 gives a
            // quarter width; fillMaxSize then only fills the 6dp height.
            Box(Modifier.fillMaxWidth(progress).fillMaxSize().background(c.accent, RoundedCornerShape(3.dp)))
        }
    }
}
