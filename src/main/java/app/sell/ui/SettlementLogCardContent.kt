/*
 * Renders one settlement log entry and holds the log's shared empty-list icon. The card emits a
 * header row, a time line and an optional remark with no container of its own, so the caller's
 * layout stacks them. The amount is stored in cents and converted to yuan only when drawn.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.MoneyFormat
import app.icons.IBestIcon
import com.bribelix.android.sell.data.model.SettlementLogItem
import com.bribelix.ibest.ui.theme.IBestTheme

/** One settlement record: the member and the amount (in changeColor), then the time and the remark. */
@Composable
fun SettlementLogCardContent(item: SettlementLogItem, changeColor: Color) {
    // Colours are read once from the theme, so every text here follows the current IBestTheme
    // palette.
    val c = IBestTheme.colors
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the name and mobile take all the free width, so the amount keeps its
        // natural size at the row's end.
        Text(text = "${item.nickName}  ${item.mobile}", modifier = Modifier.weight(1f), fontSize = 15.sp, color = c.textPrimary)
        // item.change is handed to centsToYuan as a cent count, and the currency sign is prepended
        // to its result.
        Text(text = "¥" + MoneyFormat.centsToYuan(item.change), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = changeColor)
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = item.createdAt, fontSize = 13.sp, color = c.textSecondary)
    // A null or empty remark skips both the spacer and the text, so no stray 4 dp gap is left
    // under the time.
    if (!item.remark.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = item.remark, fontSize = 13.sp, color = c.textSecondary)
    }
}

/** The settlement log's fixed pieces. */
object SettlementLogSingletons {
    /** The empty list's icon: the first commit's ScreenComposables index 10 (ComposableLambdaHolder7.java). */
    val emptyIcon: @Composable () -> Unit = { ScreenComposables.settlementLog() }
}
