/*
 * Renders one cash-flow entry as a card row. The composable is stateless and reads its text colour
 * from LocalAppColors on each composition.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.MoneyFormat
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.CashFlowItem

/** 收支流水's row for one CashFlowItem (ItemContentBlock kind 12): its description, then the change in 元 (type 1 is income). */
object CashFlowScreens {
    @Composable
    fun CashFlowItemRow(item: CashFlowItem) {
        SimpleCard(modifier = Modifier.fillMaxWidth()) {
            // SpaceBetween pushes the description to the left edge and the amount to the right.
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = item.description, color = LocalAppColors.current.text)
                // Only type 1 gets "+"; any other type, including unknown ones, is shown as an
                // outflow with "-" before the converted amount.
                Text(text = (if (item.type == 1) "+" else "-") + MoneyFormat.centsToYuan(item.amount) + "元", color = LocalAppColors.current.text)
            }
        }
    }
}
