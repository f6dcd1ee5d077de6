/*
 * Renders one wallet-log entry in three parts: a type label beside the amount, a description row,
 * then the creation time. Item is a ColumnScope extension, so a caller must run it inside a column
 * scope, e.g. with(IncomeExpenseItem(log, color, label)) { Item() }.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.sell.data.model.WalletLogItem
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * amountValue is a Color used only for the amount text, and typeLabel is shown verbatim under the
 * fixed caption.
 */
class IncomeExpenseItem(
    private val walletLogItem: WalletLogItem,
    private val amountValue: Color,
    private val typeLabel: String
) {
    @Composable
    fun ColumnScope.Item() {
        val item = walletLogItem

        Column {
            // 类型 和 金额
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                // The weight gives this column all the width the amount leaves free. That keeps
                // the amount at the right edge, and a long label wraps instead of pushing the
                // amount out.
                Column(Modifier.weight(1f)) {
                    Text("变动类型", color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
                    Spacer(Modifier.height(4.dp))
                    Text(typeLabel, color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
                }
                // change is widened to Long and passed to MoneyFormat.centsToYuan, and the result
                // gets a ¥ prefix. No sign is added here; only amountValue's color sets this row
                // apart.
                Text("¥" + app.core.MoneyFormat.centsToYuan(item.change.toLong()), color = amountValue, fontSize = 20.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, textAlign = androidx.compose.ui.text.style.TextAlign.End)
            }

            androidx.compose.foundation.layout.Spacer(Modifier.height(12.dp))

            // 说明
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text("说明", color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
                // The weight lets the description wrap within the width left after the caption and
                // the 8 dp gap.
                Text(item.sourceDesc, color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium, modifier = Modifier.weight(1f))
            }

            androidx.compose.foundation.layout.Spacer(Modifier.height(12.dp))
            // createdAt is printed as stored, with no reformatting.
            Text(item.createdAt, color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
        }
    }
}
