/*
 * Renders one settled-commission balance entry as a column. A full-width header row holds a label
 * on the left and the entry's money amount on the right. After a 6 dp gap, two smaller lines in
 * the secondary text color show the order number and the creation time. All values come from the
 * item passed in at construction and are read during composition.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import app.sell.state.BalanceDetailItem
import amount.AmountTextComposable
import app.ui.compose.ColumnContent
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The item is a read-only constructor property, so showing a different entry means building a new
 * instance.
 */
internal class BalanceDetailContent(private val detail: BalanceDetailItem) : ColumnContent {
    /**
     * Arrangement.SpaceBetween pushes the label and the amount to opposite edges of the row. The
     * amount is drawn with separate integer (20 sp) and decimal (14 sp) sizes.
     */
    @Composable
    override fun invoke(scope: ColumnScope) { Column { Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) { Text("佣金(已结算)", color = IBestTheme.colors.primaryText, fontSize = 15.sp); AmountTextComposable.AmountText(amount = detail.money, fontSize = 14.sp, integerFontSize = 20.sp, decimalFontSize = 14.sp, color = IBestTheme.colors.amountText) }; Spacer(modifier = Modifier.height(6.dp)); Column { Text("订单号：${detail.orderMainNo}", color = IBestTheme.colors.secondaryText, fontSize = 12.sp); Text("创建时间：${detail.createTime}", color = IBestTheme.colors.secondaryText, fontSize = 12.sp) } } }
}
