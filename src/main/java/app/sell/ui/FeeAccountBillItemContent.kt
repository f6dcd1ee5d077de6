/*
 * Lays out one fee account bill entry as two rows in the current theme colours: the bill code with
 * a signed amount, then the time and the balance left after the entry.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.FeeAccountBillItem

/** Body of a fee bill card: the bill code and its income or expenditure, then the time and the balance after it. */
@Composable
fun FeeAccountBillItemContent(item: FeeAccountBillItem) {
    val colors = LocalAppColors.current
    Column {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(item.trxCode, color = colors.textPrimary, fontSize = 15.sp)
            // A positive income is shown with a plus in the primary colour; otherwise the
            // expenditure is shown with a minus. So income 0 and expenditure 12.5 shows "-12.50",
            // and both zero shows "-0.00".
            Text(if (item.income > 0) "+%.2f".format(item.income) else "-%.2f".format(item.expenditure),
                color = if (item.income > 0) colors.primary else colors.textPrimary, fontSize = 16.sp)
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(item.trxTime, color = colors.textSecondary, fontSize = 12.sp)
            Text("余额：%.2f".format(item.balance), color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}
