/*
 * Builds the content lambda for one lazy-list item: a bold summary row with a fixed label, the
 * sale count and the amount, on the theme's row background. Rows use weights, so the three cells
 * share the width after padding in a 2:1:1 ratio. The function is not composable itself; it
 * returns a composable with a LazyItemScope receiver for the caller to hand to a lazy list.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.UserSalesDetailData

// Total row shown as a lazy list item.
fun SalesDetailItem(
    salesDetail: UserSalesDetailData
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.rowBackground)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 of a total of 2 gives the label half the inner width. For example, a 360dp row
        // minus 2×16dp padding leaves 328dp, so the label gets 164dp.
        Text(
            text = "合计",
            modifier = Modifier.weight(1f),
            style = TextStyle(
                fontSize = 14.sp,
                color = LocalAppColors.current.primaryText,
                fontWeight = FontWeight.Bold
            )
        )

        // Weight 0.5 gives the count a quarter of the inner width (82dp in the 360dp example), and
        // the text is centred in that cell.
        Text(
            text = salesDetail.saleNums.toString(),
            style = TextStyle(
                fontSize = 14.sp,
                color = LocalAppColors.current.primaryText,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.weight(0.5f),
            textAlign = TextAlign.Center
        )

        // The amount is turned into a string with toString before it is passed on. It takes the
        // last quarter of the row.
        AmountTextComposable(
            amount = salesDetail.amount.toString(),
            amountColor = LocalAppColors.current.primaryText,
            amountSize = 14.sp,
            modifier = Modifier.weight(0.5f),
        )
    }
}
